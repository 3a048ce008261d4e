/*
 * Adds start and plan-result notifications to the MapEventListener callbacks.
 */
package d.d.b.mapview;

public interface ExtendedMapListener extends MapEventListener {

    void onStart();

    void onPlanResult(boolean success, String info, String playId);
}
