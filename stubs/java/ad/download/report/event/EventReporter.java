// Stand-in for the TapAd SDK's event reporter: event(id).send(params) POSTs {event, params} to the
// ad server's "/event" on a background thread and tells AdSettings' event listener.
package ad.download.report.event;

import com.tapsdk.tapad.internal.utils.TapADLogger;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ad.data.AdServer;
import ad.download.report.event.params.ParamsProvider;
import app.sellano.core.AdSettings;
import app.sellano.core.download.config.log.EventListener;

public class EventReporter {
    private static final EventReporter INSTANCE = new EventReporter();
    private final ExecutorService sender = Executors.newSingleThreadExecutor();

    public static EventReporter getInstance() {
        return INSTANCE;
    }

    public Event event(int id) {
        return new Event(id);
    }

    public class Event {
        private final int id;

        Event(int id) {
            this.id = id;
        }

        public void send(final ParamsProvider provider) {
            sender.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        Map<String, String> params = provider.getParams();
                        EventListener listener = AdSettings.getLogListener();
                        if (listener != null) listener.onEvent(String.valueOf(id), params);
                        Map<String, Object> body = new HashMap<>();
                        body.put("event", id);
                        body.put("params", params);
                        AdServer.post("/event", body);
                    } catch (Exception e) {
                        TapADLogger.e("event " + id + " not sent: " + e.getMessage());
                    }
                }
            });
        }
    }
}
