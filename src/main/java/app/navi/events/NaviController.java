package app.navi.events;

import android.os.Message;

import app.navi.client.core.engine.NaviEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * The host's side of guidance: start() hands the guidance engine the handler for its messages
 * (EventHandler), the location fixes (LocationHandler) and the heading (HeadingHandler); the
 * listeners added hear what the engine reports.
 */
public class NaviController {
    private static int tick;

    private final List<NaviListener> listeners = new ArrayList<>();
    private final EventHandler eventHandler = new EventHandler(this);
    private final LocationHandler locationHandler = new LocationHandler(this);
    private final HeadingHandler headingHandler = new HeadingHandler(this);
    private int routeState;

    public void start() {
        NaviEngine engine = NaviEngine.getInstance();
        engine.setHandler(eventHandler);
        engine.setHeadingCallback(headingHandler);
        engine.getLocationService().addResultListener(locationHandler);
        engine.getGuide().start();
    }

    public void stop() {
        NaviEngine engine = NaviEngine.getInstance();
        engine.getGuide().stop();
        engine.getLocationService().removeResultListener(locationHandler);
        engine.setHeadingCallback(null);
        engine.setHandler(null);
    }

    public void addListener(NaviListener listener) {
        listeners.add(listener);
    }

    /** The state of the route the engine guides along (message 4098's arg1). */
    public int getRouteState() {
        return routeState;
    }

    public static void handleRouteMessage(NaviController controller, Message msg) {
        controller.routeState = msg.arg1;
    }

    public static List<NaviListener> getListeners(NaviController controller) {
        return controller.listeners;
    }

    public static void advanceTick() {
        tick++;
    }

    public static int getTick() {
        return tick;
    }

    public static void refreshNavi(NaviController controller) {
        if (NaviEngine.getInstance().getView() != null) {
            NaviEngine.getInstance().getView().refresh();
        }
    }
}
