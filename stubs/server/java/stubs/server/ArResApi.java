// Stand-in for the AR SDK's server: its resource packages and its info report endpoint.
//   GET  /ar/res/list?names=a,b    -> {"a": "<url of a's package>", ...}, the url carries the version
//   GET  /ar/res/<name>.zip        -> the package, a zip made from the name and its version:
//                                     <name>/manifest.txt and <name>/lib<name>.so
//   POST /ar/info  info=<urlencoded JSON>  -> the JSON is kept; {"code":0}
// Versions start at 1; bump(name) publishes a new one. Anything else answers 404.
package stubs.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ArResApi {
    private final Map<String, Integer> versions = new HashMap<>();
    private final Map<String, Integer> downloads = new HashMap<>();
    private final List<String> infos = new ArrayList<>();

    public synchronized void bump(String name) {
        versions.put(name, version(name) + 1);
    }

    public synchronized int downloads(String name) {
        return downloads.getOrDefault(name, 0);
    }

    public synchronized List<String> infos() {
        return new ArrayList<>(infos);
    }

    private int version(String name) {
        return versions.getOrDefault(name, 1);
    }

    synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String query = ex.getRequestURI().getRawQuery();
        int code = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        if (path.equals("/ar/res/list") && query != null && query.startsWith("names=")) {
            String base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/ar/res/";
            StringBuilder json = new StringBuilder("{");
            for (String name : URLDecoder.decode(query.substring(6), StandardCharsets.UTF_8).split(",")) {
                if (json.length() > 1) json.append(',');
                json.append('"').append(name).append("\":\"").append(base).append(name).append(".zip?v=").append(version(name)).append('"');
            }
            out = json.append('}').toString().getBytes(StandardCharsets.UTF_8);
        } else if (path.startsWith("/ar/res/") && path.endsWith(".zip")) {
            String name = path.substring(8, path.length() - 4);
            downloads.merge(name, 1, Integer::sum);
            out = zip(name, version(name));
            type = "application/zip";
        } else if (path.equals("/ar/info") && "POST".equals(ex.getRequestMethod())) {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            infos.add(URLDecoder.decode(body.substring(body.indexOf('=') + 1), StandardCharsets.UTF_8));
            out = "{\"code\":0,\"msg\":\"ok\"}".getBytes(StandardCharsets.UTF_8);
        } else {
            code = 404;
            out = "{\"code\":404,\"msg\":\"not found\"}".getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] zip(String name, int version) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry(name + "/manifest.txt"));
            zip.write(("name=" + name + "\nversion=" + version + "\n").getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new ZipEntry(name + "/lib" + name + ".so"));
            zip.write(("stand-in library " + name + " v" + version).getBytes(StandardCharsets.UTF_8));
        }
        return bytes.toByteArray();
    }
}
