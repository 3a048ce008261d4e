/*
 * Builds one JSON string from the batch: each sample's events go into an array inside that
 * sample's object, and the samples array sits in the top object beside the four figures and the
 * session. clear empties the same lists and zeroes the figures so one instance can be refilled.
 */
package app.sdk.core;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A batch of timed samples with their events, the four summary figures and the session id, as
 * reported to analytics in JSON.
 */
public class PerfSummary {
    public final List<Sample> samples = new ArrayList<>();
    public long first;
    public long second;
    public long third;
    public long fourth;
    public String sessionId;

    public static class Sample {
        public int id;
        public long start;
        public long end;
        public final List<Event> events = new ArrayList<>();

        public static class Event {
            public String name;
            public String category;
            public long time;
            public int count;
        }
    }

    public String toJson() {
        try {
            JSONArray list = new JSONArray();
            for (Sample sample : samples) {
                JSONArray events = new JSONArray();
                for (Sample.Event event : sample.events) {
                    // An event with a null name or category loses that key, since org.json drops a
                    // key put with a null value.
                    events.put(new JSONObject().put("name", event.name).put("category", event.category)
                            .put("time", event.time).put("count", event.count));
                }
                list.put(new JSONObject().put("id", sample.id).put("start", sample.start).put("end", sample.end)
                        .put("events", events));
            }
            // A null sessionId likewise leaves the session key out.
            return new JSONObject().put("samples", list).put("first", first).put("second", second)
                    .put("third", third).put("fourth", fourth).put("session", sessionId).toString();
        } catch (JSONException e) {
            // Any JSONException yields the empty object instead of propagating.
            return "{}";
        }
    }

    public void clear() {
        // The samples list is final, so it is emptied in place and anyone holding it sees it
        // empty.
        samples.clear();
        first = second = third = fourth = 0;
        sessionId = null;
    }
}
