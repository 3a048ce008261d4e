/*
 * A checked exception type that wraps either a message or an underlying cause.
 */
package app.queen.error;

/**
 * Queen Error Exception.
 */
public class QueenException extends Exception {
    public QueenException(String message) {
        super(message);
    }

    public QueenException(Throwable cause) {
        super(cause);
    }
}
