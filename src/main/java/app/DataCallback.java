/*
 * Callback that receives a map of values keyed by string name.
 */
package app;

import java.util.HashMap;

public interface DataCallback {

    void onData(HashMap<String, Object> dataMap);
}
