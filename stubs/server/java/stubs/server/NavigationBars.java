// The navigation bar the backend stand-in answers (/config/app). By default today's bar, config.json
// "navigation"; the system property server.bar=<name> answers instead the bar of that name under
// config.json "bars" (tab pages of the tree by master_id): the rest of the config and the look of each
// item come from today's bar, the item at the same place (or its last one).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class NavigationBars {
    private NavigationBars() {
    }

    static JsonElement navigation(JsonObject config) {
        String name = System.getProperty("server.bar", "");
        if (name.isEmpty()) return config.get("navigation");
        JsonObject bars = config.getAsJsonObject("bars");
        if (bars == null || !bars.has(name)) throw new BackendServer.Fail(404, "没有这个导航栏: " + name);
        JsonObject nav = config.getAsJsonObject("navigation").deepCopy();
        JsonArray look = nav.getAsJsonArray("view"), view = new JsonArray();
        for (JsonElement e : bars.getAsJsonArray(name)) {
            JsonObject item = look.get(Math.min(view.size(), look.size() - 1)).getAsJsonObject().deepCopy();
            for (String key : e.getAsJsonObject().keySet()) item.add(key, e.getAsJsonObject().get(key));
            view.add(item);
        }
        nav.add("view", view);
        return nav;
    }
}
