// Stand-in for the AR SDK's app-info service, under /ar/app/ of the backend stand-in:
//   POST /ar/app/info  package=<name>[&content=..&writeKey=..&readKey=..] -> {"code":0,"data":{info}}
//   POST /ar/app/list  resId=<id>                                        -> {"code":0,"data":[{info}, ...]}
// The infos come from "arApps" in config.json: "packages" (name -> version, description, features and
// the resource package it ships as) and "lists" (resource id -> package names). An info's download
// url (also its abis[0]) points at that package's zip under /ar/res/ of this server (ArResApi).
// Keys and content are taken as sent; an unknown package or resource id gets {"code":404,"msg":...}.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

final class ArAppApi {
    static final String PATH = "/ar/app/";

    private ArAppApi() {
    }

    static void handle(JsonObject apps, HttpExchange ex) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) form.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        String base = "http://" + ex.getRequestHeaders().getFirst("Host");
        String path = ex.getRequestURI().getPath(), name = form.getOrDefault(path.endsWith("/list") ? "resId" : "package", "");
        JsonElement data = null;
        if (path.equals(PATH + "info")) {
            data = info(apps, name, base);
        } else if (path.equals(PATH + "list") && apps.getAsJsonObject("lists").has(name)) {
            JsonArray infos = new JsonArray();
            for (JsonElement pkg : apps.getAsJsonObject("lists").getAsJsonArray(name)) {
                infos.add(info(apps, pkg.getAsString(), base));
            }
            data = infos;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("code", data == null ? 404 : 0);
        answer.addProperty("msg", data == null ? "not found: " + path + " " + name : "ok");
        if (data != null) answer.add("data", data);
        byte[] out = answer.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** The info of a package of the data, or null. */
    private static JsonObject info(JsonObject apps, String name, String base) {
        JsonObject pkg = apps.getAsJsonObject("packages").getAsJsonObject(name);
        if (pkg == null) return null;
        JsonObject info = pkg.deepCopy();
        String url = base + "/ar/res/" + info.remove("resource").getAsString() + ".zip";
        info.addProperty("packageName", name);
        info.addProperty("downloadUrl", url);
        JsonArray abis = new JsonArray();
        abis.add(url);
        info.add("abis", abis);
        return info;
    }
}
