/*
 * Turns raw sensor angles from OrientationEventListener into one of four ActivityLookup
 * orientations and pushes each change to registered OrientationCallback listeners.
 * onOrientationChanged drops the unknown angle, resolves it against the current orientation and
 * notifies only when the result differs. Resolution uses tight bands around 0, 90, 180 and 270,
 * keeps the current orientation when it borders the angle, and otherwise falls back to 90-degree
 * quadrants. lastOrientation and autoRotate are static, so every instance reads and writes the
 * same values.
 */
package app.solvovio.orientation;

import android.content.Context;
import android.view.OrientationEventListener;

import java.util.ArrayList;
import java.util.List;

/**
 * OrientationListener - Manages device orientation detection and transitions
 * Handles orientation changes for landscape/portrait mode switching
 */
public class OrientationListener extends OrientationEventListener {
    /**
     * Static, so setAutoRotate on one instance changes resolution for all instances and for direct
     * resolveOrientation calls.
     */
    private static boolean autoRotate;
    private static ActivityLookup lastOrientation;
    private ActivityLookup currentOrientation = ActivityLookup.PORTRAIT;
    private List<OrientationCallback> listeners;

    static {
        lastOrientation = ActivityLookup.UNKNOWN;
        autoRotate = false;
    }

    /**
     * Returns null outside the four 21-degree bands; for example 95 gives LANDSCAPE, while 30
     * gives null and goes on to the fallback logic.
     */
    private static ActivityLookup classifyAngle(int angle) {
        return (angle >= 0 && angle <= 10) || (angle >= 350 && angle <= 359)
                ? ActivityLookup.PORTRAIT
                : (angle >= 80 && angle <= 100)
                ? ActivityLookup.LANDSCAPE
                : (angle >= 170 && angle <= 190)
                ? ActivityLookup.PORTRAIT_REVERSE
                : (angle >= 260 && angle <= 280)
                ? ActivityLookup.LANDSCAPE_REVERSE
                : null;
    }

    /**
     * Boundaries are uneven: 45 gives PORTRAIT, 46 LANDSCAPE, 135 and 225 PORTRAIT_REVERSE, 315
     * PORTRAIT; any value outside 0 to 359 also ends as PORTRAIT.
     */
    private static ActivityLookup quadrantOrientation(int angle) {
        return (angle >= 0 && angle <= 45) || (angle >= 315 && angle < 360)
                ? ActivityLookup.PORTRAIT
                : (angle > 45 && angle < 135)
                ? ActivityLookup.LANDSCAPE
                : (angle >= 135 && angle <= 225)
                ? ActivityLookup.PORTRAIT_REVERSE
                : (angle > 225 && angle < 315)
                ? ActivityLookup.LANDSCAPE_REVERSE
                : ActivityLookup.PORTRAIT;
    }

    public static ActivityLookup getLastOrientation() {
        return lastOrientation;
    }

    /**
     * Exact multiples of 90 fall into the last branch, but resolveOrientation never reaches here
     * with them because classifyAngle already claims those angles.
     */
    private static ActivityLookup[] candidatePair(int angle) {
        return (angle > 0 && angle < 90)
                ? new ActivityLookup[]{ActivityLookup.PORTRAIT, ActivityLookup.LANDSCAPE}
                : (angle > 90 && angle < 180)
                ? new ActivityLookup[]{ActivityLookup.LANDSCAPE, ActivityLookup.PORTRAIT_REVERSE}
                : (angle > 180 && angle < 270)
                ? new ActivityLookup[]{ActivityLookup.PORTRAIT_REVERSE, ActivityLookup.LANDSCAPE_REVERSE}
                : new ActivityLookup[]{ActivityLookup.LANDSCAPE_REVERSE, ActivityLookup.PORTRAIT};
    }

    public static void setLastOrientation(ActivityLookup orientation) {
        lastOrientation = orientation;
    }

    /**
     * Example: angle 45 with lookup PORTRAIT is outside every band, candidatePair gives PORTRAIT
     * and LANDSCAPE, so PORTRAIT is kept; with lookup PORTRAIT_REVERSE it falls to
     * quadrantOrientation and also returns PORTRAIT.
     */
    public static ActivityLookup resolveOrientation(int angle, ActivityLookup lookup) {

        if (autoRotate) {
            // With autoRotate on, 350 becomes (350 + 90) % 360 = 80, which classifies as
            // LANDSCAPE.
            int newangle = (angle + 90) % 360;
            angle = newangle;
        }

        ActivityLookup s_orientation = classifyAngle(angle);
        if (null != s_orientation) {
            return s_orientation;
        }

        else {
            ActivityLookup scondition[] = candidatePair(angle);

            if ((lookup == scondition[0] || lookup == scondition[1])) {
                return lookup;
            }
            else {
                return quadrantOrientation(angle);
            }
        }
    }

    public OrientationListener(Context context) {
        super(context);
        listeners = new ArrayList<>();
    }

    public void addListener(OrientationCallback listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * This clears the static lastOrientation for all instances but leaves currentOrientation, so
     * the next angle in the same orientation sends no notification.
     */
    public void reset() {
        lastOrientation = ActivityLookup.UNKNOWN;
        listeners.clear();
    }

    /**
     * A RuntimeException from the platform call is printed and swallowed, so callers never see it.
     */
    public void disable() {
        try {
            super.disable();
            return;
        }
        catch (RuntimeException runtimeexception) {
            runtimeexception.printStackTrace();
        }
    }

    public void enable() {
        try {
            super.enable();
            return;
        }
        catch (RuntimeException runtimeexception) {
            runtimeexception.printStackTrace();
        }
    }

    /**
     * Re-sends the current orientation even when nothing changed, and also overwrites
     * lastOrientation with it.
     */
    public void refresh() {
        notifyListeners(currentOrientation);
    }

    /**
     * Listeners must not add or remove listeners inside onOrientationUpdate, since the for-each
     * loop over the ArrayList would then throw.
     */
    public void notifyListeners(ActivityLookup orientation) {
        setLastOrientation(orientation);

        List<OrientationCallback> listeners = this.listeners;

        for (OrientationCallback listener : listeners) {
            listener.onOrientationUpdate(orientation);
        }

    }

    public void removeListener(OrientationCallback callback) {
        if (callback != null && listeners.contains(callback)) {
            listeners.remove(callback);
        }
    }

    public void setAutoRotate(boolean enabled) {
        autoRotate = enabled;
    }

    public void onOrientationChanged(int angle) {

        // OrientationEventListener passes -1 when the device lies too flat to give an angle.
        if (angle == -1) {
            return;
        }

        ActivityLookup orientation = resolveOrientation(angle, currentOrientation);

        if (orientation == null) {
            return;
        }

        // The first resolved orientation seeds lastOrientation only while it is still UNKNOWN.
        if (lastOrientation == ActivityLookup.UNKNOWN) {
            lastOrientation = orientation;
        }
        if (currentOrientation != orientation) {
            currentOrientation = orientation;
            notifyListeners(currentOrientation);
            return;
        }
    }

    /**
     * Implemented by anything that wants each new orientation chosen by this listener.
     */
    public interface OrientationCallback {

        void onOrientationUpdate(ActivityLookup lookup);
    }

}
