/*
 * Single-method callback fired by MapStatusAdapter when a map status change starts.
 */
package app.nav.map;

public interface MapReadyCallback {
    void onReady();
}
