package app;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.URLEncoder;

import app.action.ResultListener;
import app.http.HttpClients;
import app.http.HttpException;
import app.task.ErrorCallback;
import app.version.info.AppInfoBean;

/**
 * First step of an info chain: asks the AR SDK's server (UrlConfig) for one package's info, sending
 * the package name, the content if any and the request's keys. Input: {packageName, content}.
 */
public class QueryLoader extends PipelineTask<String[], AppInfoBean> {
    static final Gson GSON = new Gson();
    private final RequestParams request;

    public QueryLoader(Context context, RequestParams request) {
        this.request = request;
    }

    @Override
    public void release() {
    }

    @Override
    public void execute(String[] input, ResultListener<AppInfoBean> listener, ErrorCallback errorCallback) {
        JsonElement data = query("/ar/app/info", errorCallback, "package", input[0], "content", input[1],
                "writeKey", request == null ? null : request.writeKey, "readKey", request == null ? null : request.readKey);
        if (data != null) {
            listener.onResult(GSON.fromJson(data, AppInfoBean.class));
        }
    }

    /**
     * Posts the fields (name, value pairs; null values left out) as a form and returns the answer's
     * data; a refusal (code other than 0) or a failed request goes to errorCallback, and null is
     * returned.
     */
    static JsonElement query(String path, ErrorCallback errorCallback, String... fields) {
        try {
            StringBuilder form = new StringBuilder();
            for (int i = 0; i < fields.length; i += 2) {
                if (fields[i + 1] != null) {
                    form.append(form.length() == 0 ? "" : "&").append(fields[i]).append('=')
                            .append(URLEncoder.encode(fields[i + 1], "UTF-8"));
                }
            }
            JsonObject answer = JsonParser.parseString(HttpClients.newRequest().setUrl(UrlConfig.getServer() + path)
                    .setMethod("POST").setBody(form.toString())
                    .addHeader("Content-Type: application/x-www-form-urlencoded").execute().text()).getAsJsonObject();
            int code = answer.get("code").getAsInt();
            if (code == 0) {
                return answer.get("data");
            }
            errorCallback.onError(code, answer.get("msg").getAsString(), null);
        } catch (HttpException | IOException e) {
            errorCallback.onError(-1, e.getMessage(), e);
        }
        return null;
    }
}
