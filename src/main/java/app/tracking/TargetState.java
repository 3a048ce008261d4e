package app.tracking;

/**
 * Target state, passed along with each {@link TrackEvent}.
 */
public interface TargetState {

    /**
     * Distance state of the tracked target
     */
    public enum DistanceState {

        /**
         * Target is at the right distance
         */
        NORMAL,
        /**
         * Target is too far away
         */
        TOO_FAR,
        /**
         * Target is too near
         */
        TOO_NEAR,
        /**
         * Distance state is unknown
         */
        UNKNOWN;
    }

    /**
     * isTracking and isLost are separate flags; nothing here makes them exclusive.
     */
    public boolean isTracking();

    public boolean isLost();

    /**
     * UNKNOWN is a valid result, so callers must handle it.
     */
    public DistanceState getDistance();

    public boolean isModelLoaded();
}
