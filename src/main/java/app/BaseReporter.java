package app;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Map;

import app.http.HttpException;

/**
 * Sends report entries: each entry becomes a JSON object (transform), the subclass may add
 * parameters (collectParams), then the report is posted (postInfo) and handed to onReport.
 */
public abstract class BaseReporter {

    public abstract Map<String, Object> collectParams(List<LogEntry> logs);

    public abstract JSONObject transform(JSONObject obj, LogEntry info);

    public abstract void postInfo(JSONObject json) throws HttpException, UnsupportedEncodingException;

    public abstract void onReport(JSONObject json);

    /**
     * Returns false when the report could not be posted.
     */
    public boolean report(List<LogEntry> logs) {
        JSONObject report = new JSONObject();
        try {
            for (LogEntry entry : logs) {
                JSONObject item = new JSONObject();
                item.put("type", entry.type);
                item.put("message", entry.message);
                report.append("logs", transform(item, entry));
            }
            Map<String, Object> params = collectParams(logs);
            if (params != null) {
                for (Map.Entry<String, Object> param : params.entrySet()) {
                    report.put(param.getKey(), param.getValue());
                }
            }
            postInfo(report);
        } catch (JSONException | HttpException | UnsupportedEncodingException e) {
            Logger.e("report failed: " + e);
            return false;
        }
        onReport(report);
        return true;
    }
}
