package map.overlay;

import org.json.JSONObject;

/**
 * A point of interest of the base map that was tapped: its name and uid from the engine's payload.
 */
public class MapPoiInfo {
    public String name;
    public String uid;

    public void parse(JSONObject json) {
        if (json == null) {
            return;
        }
        name = json.optString("tx");
        uid = json.optString("ud");
    }
}
