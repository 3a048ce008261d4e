package com.baidu.mapapi.map;

/**
 * Stand-in for the map SDK's watch map view; only its dismiss callback type is used.
 */
public class WearMapView {

    /** Told when a swipe starts dismissing the map (a()) and when it is dismissed. */
    public interface b_2 {
        void a();

        void onDismiss();
    }
}
