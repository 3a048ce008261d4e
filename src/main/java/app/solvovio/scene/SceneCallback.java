/*
 * Callback contract for a scene: start, stop and reset, push named number or number-list values,
 * send named events, expose its SceneController.
 */
package app.solvovio.scene;

import java.util.HashMap;
import java.util.List;

public interface SceneCallback {

    void applyNumbers(HashMap<String, Double> map);

    void reset();

    void start();

    void stop();

    void sendEvent(String event, HashMap<String, Object> map);

    SceneController getController();

    void applyArrays(HashMap<String, List<Double>> map);
}
