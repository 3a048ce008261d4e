package app.http;

import java.io.IOException;

/**
 * An HTTP request failed on its connection.
 */
public class HttpException extends Exception {
    public HttpException(IOException cause) {
        super(cause);
    }
}
