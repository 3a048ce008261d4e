// Stand-in for the TapAd SDK's event parameters, read when the event is sent.
package ad.download.report.event.params;

import java.util.Map;

public interface ParamsProvider {
    Map<String, String> getParams() throws Exception;
}
