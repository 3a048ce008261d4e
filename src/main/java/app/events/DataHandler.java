/*
 * Handlers report a list of keys and take updates as a string-keyed map.
 */
package app.events;

import java.util.HashMap;
import java.util.List;

public interface DataHandler {

    List<String> getKeys();

    void update(HashMap<String,Object> data);
}
