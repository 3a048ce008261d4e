// Stand-in for the TapAd ad server (AdBuildConfig.AD_BASE_URL + AD_API_PATH), part of the backend
// stand-in: BackendServer mounts it under PATH. Data: the "tapad" key of config.json (remote
// switches, the apps whose APKs it serves). State in memory: rewards granted per track id (once),
// events and monitor hits counted.
//   GET  PATH/config               the remote switches (ad.download.config.RemoteConfig)
//   POST PATH/reward               {track_id, ...} -> {rewardVerify, transId}; true only the first time,
//                                  kept as "reward:<track id>"
//   POST PATH/event                {event, params} -> counted as "event:<id>", params kept
//   GET  PATH/apk/<package>.apk    the app's APK (a zip made from its entry, "size" bytes of payload)
//   GET  PATH/apk-info?package=... {apkUrlInfoList, size, md5, identifier} (ad.data.ApkInfoFetcher)
//   GET  PATH/track/<name>?...     a monitor URL hit, counted as "track:<name>", query kept
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class TapAdApi {
    public static final String PATH = "/bid/adn_sdk/api_v2";

    private final JsonObject data;
    private final Gson gson = new Gson();
    private final Map<String, String> rewards = new HashMap<>();
    private final Map<String, List<String>> seen = new HashMap<>();
    private final Map<String, byte[]> apks = new HashMap<>();

    public TapAdApi(JsonObject data) {
        this.data = data;
    }

    /** How often "event:<id>", "track:<name>" or "reward:<track id>" arrived. */
    public synchronized int count(String key) {
        return seen.getOrDefault(key, List.of()).size();
    }

    /** What arrived with each "event:<id>" (its params as JSON) or "track:<name>" (its query). */
    public synchronized List<String> received(String key) {
        return new ArrayList<>(seen.getOrDefault(key, List.of()));
    }

    /** The APK served for a package, or null for an app it does not have. */
    public synchronized byte[] apk(String pkg) {
        JsonObject app = data.getAsJsonObject("apps").getAsJsonObject(pkg);
        if (app == null) return null;
        return apks.computeIfAbsent(pkg, p -> build(p, app));
    }

    synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(PATH.length());
        String query = ex.getRequestURI().getRawQuery();
        int status = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        if (path.startsWith("/apk/") && path.endsWith(".apk")) {
            out = apk(path.substring(5, path.length() - 4));
            type = "application/vnd.android.package-archive";
        } else if (path.equals("/apk-info")) {
            String pkg = query != null && query.startsWith("package=") ? query.substring(8) : "";
            out = apk(pkg) == null ? null : json(info(pkg, "http://" + ex.getRequestHeaders().getFirst("Host")));
        } else if (path.startsWith("/track/")) {
            note("track:" + path.substring(7), query == null ? "" : query);
            out = json(new JsonObject());
        } else if (path.equals("/config")) {
            out = json(data.get("remote_config"));
        } else if ("POST".equals(ex.getRequestMethod()) && (path.equals("/reward") || path.equals("/event"))) {
            JsonObject body = JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            out = json(path.equals("/reward") ? reward(body) : event(body));
        } else {
            out = null;
        }
        if (out == null) {
            status = 404;
            out = "{\"msg\":\"not found\"}".getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private JsonObject reward(JsonObject body) {
        String track = body.get("track_id").getAsString();
        boolean first = !rewards.containsKey(track);
        if (first) rewards.put(track, UUID.randomUUID().toString());
        note("reward:" + track, first ? "granted" : "refused");
        JsonObject o = new JsonObject();
        o.addProperty("rewardVerify", first);
        o.addProperty("transId", rewards.get(track));
        return o;
    }

    private JsonObject event(JsonObject body) {
        note("event:" + body.get("event").getAsInt(), gson.toJson(body.get("params")));
        return new JsonObject();
    }

    private JsonObject info(String pkg, String base) {
        byte[] apk = apk(pkg);
        JsonObject o = new JsonObject();
        JsonArray urls = new JsonArray();
        urls.add(base + PATH + "/apk/" + pkg + ".apk");
        o.add("apkUrlInfoList", urls);
        o.addProperty("size", apk.length);
        o.addProperty("md5", md5(apk));
        o.addProperty("identifier", pkg);
        return o;
    }

    private void note(String key, String what) {
        seen.computeIfAbsent(key, k -> new ArrayList<>()).add(what);
    }

    private byte[] json(Object o) {
        return gson.toJson(o).getBytes(StandardCharsets.UTF_8);
    }

    /** A zip holding the app's name and package, and "size" bytes of payload counted up from its package's hash. */
    private static byte[] build(String pkg, JsonObject app) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                zip.putNextEntry(new ZipEntry("package.txt"));
                zip.write((pkg + "\n" + app.get("label").getAsString() + "\n").getBytes(StandardCharsets.UTF_8));
                zip.putNextEntry(new ZipEntry("assets/payload.bin"));
                zip.setLevel(0);
                byte[] payload = new byte[app.get("size").getAsInt()];
                for (int i = 0; i < payload.length; i++) payload[i] = (byte) (pkg.hashCode() + i);
                zip.write(payload);
            }
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String md5(byte[] b) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(b)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
