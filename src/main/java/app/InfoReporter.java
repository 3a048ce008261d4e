/*
 * Sends a JSON payload as a form-encoded POST. The parameter collection, transform and report
 * hooks do nothing beyond returning null or their input.
 */
package app;

import app.http.HttpClients;
import app.http.HttpException;
import app.http.HttpRequestBuilder;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class InfoReporter extends BaseReporter implements ResourceLoader {
  @Override
  public Map<String, Object> collectParams(List<LogEntry> logs) {
    return null;
  }

  @Override
  public JSONObject transform(JSONObject obj, LogEntry info) {
    return obj;
  }

  @Override
  public void postInfo(JSONObject json) throws HttpException, UnsupportedEncodingException {
    HttpRequestBuilder req = HttpClients.newRequest();
    if (req != null) {
      String url = UrlConfig.getInfoUrl();
      // The JSON text is URL-encoded as UTF-8 under the info key to match the form content type.
      // If no request builder is available, nothing is sent.
      String data = "info=" + URLEncoder.encode(json.toString(), "UTF-8");
      req.setUrl(url).setMethod("POST").setBody(data).addHeader("Content-Type: application/x-www-form-urlencoded");
      req.execute();
    }
  }

  @Override
  public void onReport(JSONObject json) {
  }
}
