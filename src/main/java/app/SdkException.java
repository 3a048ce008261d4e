package app;

/**
 * An AR SDK error with its error number.
 */
public class SdkException extends Exception {
    private final int errorNumber;

    public SdkException(int errorNumber) {
        this.errorNumber = errorNumber;
    }

    public SdkException(int errorNumber, String message) {
        super(message);
        this.errorNumber = errorNumber;
    }

    public int getErrorNumber() {
        return errorNumber;
    }
}
