// Stand-in for the beauty engine's material CDN (sdk-resource-queen): answers GET <path>.zip with a zip
// made from the files listed under that path in materials.json beside this server; other paths get 404.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Each request rereads materials.json and takes the path after PREFIX as its key; a missing key or
 * non-GET method gets 404, else sendZip buffers the zip so its length heads the 200 reply.
 */
public final class MaterialApi {
    static final String PREFIX = "/sdk-resource-queen/";

    private MaterialApi() {
    }

    static void handle(HttpExchange ex) throws IOException {
        JsonObject materials;
        try (InputStream in = MaterialApi.class.getResourceAsStream("/stubs/server/materials.json")) {
            materials = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        String name = ex.getRequestURI().getPath().substring(PREFIX.length());
        JsonObject files = materials.has(name) ? materials.getAsJsonObject(name) : null;
        if (files == null || !"GET".equals(ex.getRequestMethod())) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        sendZip(ex, files);
    }

    /** Answers 200 with a zip holding each listed file (name to text). */
    static void sendZip(HttpExchange ex, JsonObject files) throws IOException {
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            for (Map.Entry<String, JsonElement> file : files.entrySet()) {
                out.putNextEntry(new ZipEntry(file.getKey()));
                out.write(file.getValue().getAsString().getBytes(StandardCharsets.UTF_8));
                out.closeEntry();
            }
        }
        ex.getResponseHeaders().set("Content-Type", "application/zip");
        ex.sendResponseHeaders(200, zip.size());
        try (OutputStream os = ex.getResponseBody()) {
            zip.writeTo(os);
        }
    }
}
