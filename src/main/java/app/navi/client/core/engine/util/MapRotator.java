package app.navi.client.core.engine.util;

import app.navi.client.core.engine.NaviEngine;

/**
 * Turns the guidance map: rotateTo(from, to, duration) sets the map's rotation to the target
 * angle (radians), ending where the animation would.
 */
public final class MapRotator {
    private static final MapRotator INSTANCE = new MapRotator();

    public static MapRotator getInstance() {
        return INSTANCE;
    }

    public void rotateTo(double fromRadians, double toRadians, int durationMs) {
        double degrees = Math.toDegrees(toRadians) % 360;
        NaviEngine.getInstance().getMapController().setRotation((float) (degrees < 0 ? degrees + 360 : degrees));
    }
}
