package app.http;

/**
 * A response could not be read as expected.
 */
public class ParseException extends Exception {
    public ParseException(String message) {
        super(message);
    }
}
