// Stand-in for the TapAd SDK's ad-server client (host AdBuildConfig.AD_BASE_URL, path AD_API_PATH).
// Like the app's own requests (RetrofitManager), the system property app.server, when set, replaces
// the scheme, host and port, e.g. with the backend stand-in (stubs/server, TapAdApi). Blocking calls:
// callers run them off the main thread. A non-2xx answer throws.
package ad.data;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import com.google.gson.Gson;

import app.sellano.core.AdBuildConfig;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class AdServer {
    public static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(5, TimeUnit.SECONDS).readTimeout(15, TimeUnit.SECONDS).build();
    public static final Gson GSON = new Gson();

    private AdServer() {
    }

    /** The ad server's URL of an API path such as "/reward". */
    public static HttpUrl url(String path) {
        HttpUrl url = HttpUrl.get(AdBuildConfig.AD_BASE_URL + AdBuildConfig.AD_API_PATH + path);
        String server = System.getProperty("app.server");
        if (server == null || server.isEmpty()) return url;
        HttpUrl target = HttpUrl.get(server);
        return url.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
    }

    public static String get(HttpUrl url) throws IOException {
        return call(new Request.Builder().url(url).build());
    }

    /** Posts body as JSON to an API path and returns the answer's text. */
    public static String post(String path, Map<String, ?> body) throws IOException {
        RequestBody json = RequestBody.create(MediaType.get("application/json; charset=utf-8"), GSON.toJson(body));
        return call(new Request.Builder().url(url(path)).post(json).build());
    }

    private static String call(Request request) throws IOException {
        try (Response response = CLIENT.newCall(request).execute()) {
            String text = response.body() != null ? response.body().string() : "";
            if (!response.isSuccessful()) throw new IOException("HTTP " + response.code() + " " + request.url() + ": " + text);
            return text;
        }
    }
}
