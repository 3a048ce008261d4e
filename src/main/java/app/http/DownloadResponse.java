/*
 * Holds a downloaded body; each getStream call returns a new stream that starts at byte 0.
 */
package app.http;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/**
 * The body of a finished download.
 */
public class DownloadResponse {
    private final byte[] body;

    public DownloadResponse(byte[] body) {
        this.body = body;
    }

    public InputStream getStream() {
        return new ByteArrayInputStream(body);
    }
}
