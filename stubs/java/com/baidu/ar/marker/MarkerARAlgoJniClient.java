package com.baidu.ar.marker;

import android.os.Handler;
import android.os.Looper;

import ar.landenia.bridge.TrackingListener;

/**
 * Stand-in for the marker SDK's JNI algorithm client (the native library can't be had). It keeps
 * its tracker type, file directory, algorithm callback and listener: attaching a listener makes
 * the algorithm ready (on the main Looper: the callback's a(), then the listener's status with the
 * tracker type); release() tells the callback (b()) and the listener (onFinish()).
 */
public class MarkerARAlgoJniClient {

    /** Algorithm callback: a() when ready to track, b() when released. */
    public interface a {
        void a();

        void b();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TrackerType type;
    private final String dir;
    private a callback;
    private TrackingListener listener;
    private boolean ready;

    public MarkerARAlgoJniClient(TrackerType type, String dir) {
        this.type = type;
        this.dir = dir;
    }

    public void setCallback(a callback) {
        this.callback = callback;
    }

    public void attach(final TrackingListener trackingListener) {
        listener = trackingListener;
        handler.post(() -> {
            ready = true;
            if (callback != null) {
                callback.a();
            }
            trackingListener.onStatus(true, type + " " + dir);
        });
    }

    public void release() {
        if (ready) {
            ready = false;
            if (callback != null) {
                callback.b();
            }
            if (listener != null) {
                listener.onFinish();
            }
        }
    }
}
