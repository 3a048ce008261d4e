package app;

import android.content.Context;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A feature module of the AR SDK. onCreate takes its extras (the context under EXTRA_CONTEXT);
 * the components it attaches are kept with their settings until detached; pause and resume mark
 * the module paused or running.
 */
public abstract class BaseModule {
    public static final String EXTRA_CONTEXT = "context";
    private final Map<Object, Object> components = new LinkedHashMap<>();
    private Context context;
    private boolean paused;

    public void onCreate(HashMap<String, Object> extra) {
        Object value = extra == null ? null : extra.get(EXTRA_CONTEXT);
        context = value instanceof Context ? ((Context) value).getApplicationContext() : null;
    }

    public void onDestroy() {
        components.clear();
        context = null;
    }

    public Context getContext() {
        return context;
    }

    public void attach(Object component, Object settings) {
        components.put(component, settings);
    }

    public void detach(Object component) {
        components.remove(component);
    }

    /** The attached component of this type, or null. */
    public <T> T getComponent(Class<T> type) {
        for (Object component : components.keySet()) {
            if (type.isInstance(component)) {
                return type.cast(component);
            }
        }
        return null;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public boolean isPaused() {
        return paused;
    }
}
