// Stand-in for the AR SDK's case server: answers GET /ar/case.zip (the AR map's resource package,
// which the navigation resource request downloads) with a zip made from the files listed under
// "arCase" in config.json; anything else under that path gets 404.
package stubs.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;

final class ArCaseApi {
    static final String PATH = "/ar/case.zip";

    private ArCaseApi() {
    }

    static void handle(JsonObject files, HttpExchange ex) throws IOException {
        if (files == null || !"GET".equals(ex.getRequestMethod()) || !PATH.equals(ex.getRequestURI().getPath())) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        MaterialApi.sendZip(ex, files);
    }
}
