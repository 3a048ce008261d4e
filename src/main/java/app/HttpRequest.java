package app;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * What DownloadTask sends: url, method, headers, an optional body and the connection settings.
 */
public class HttpRequest {

    /**
     * Connection settings, in milliseconds.
     */
    public static class Config {
        public int connectTimeout = 15000;
        public int readTimeout = 15000;
        public boolean useCaches = false;
    }

    /**
     * A request body made of one or more streams.
     */
    public static class Body {
        private final byte[] data;

        public Body(String text) {
            data = text.getBytes(StandardCharsets.UTF_8);
        }

        public int getSize() {
            return data.length;
        }

        public InputStream[] openStreams() {
            return new InputStream[]{new ByteArrayInputStream(data)};
        }
    }

    public URL url;
    public final Config config = new Config();
    public String method = "GET";
    public final Map<String, String> headers = new LinkedHashMap<>();
    public Body body;
    public int responseType;
}
