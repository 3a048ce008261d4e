// Stand-in for the TapAd SDK's event listener: told of every event the SDK reports
// (ad.download.report.event.EventReporter), with its parameters.
package app.sellano.core.download.config.log;

import java.util.Map;

public interface EventListener {
    void onEvent(String eventName, Map<String, String> events);
}
