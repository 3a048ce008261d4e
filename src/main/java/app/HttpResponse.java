/*
 * Reads a connection's status and whole body at construction, so the response outlives the
 * connection; text decodes the body as UTF-8.
 */
package app;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;

/**
 * A response read in full from its connection: status code and body.
 */
public class HttpResponse {
    public final int code;
    public final byte[] body;
    public final int responseType;

    public HttpResponse(HttpURLConnection connection, int responseType) throws IOException {
        this.code = connection.getResponseCode();
        this.responseType = responseType;
        // Codes of 400 and above carry their body on the error stream, which may be null; a null
        // stream leaves an empty body.
        InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
        try {
            this.body = in == null ? new byte[0] : in.readAllBytes();
        } finally {
            IoUtils.closeQuietly(in);
        }
    }

    public String text() {
        return new String(body, StandardCharsets.UTF_8);
    }
}
