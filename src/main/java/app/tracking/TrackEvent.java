package app.tracking;

/**
 * Tracking events passed to a {@link TrackEventListener}.
 */
public enum TrackEvent {
     MODEL_LOADED,

     TRACK_MODEL_APPEAR,

     TRACK_LOST,

     TRACK_FOUND,

     /**
      * Distance events mirror DistanceState, except UNKNOWN, which has no event.
      */
     TRACK_DISTANCE_TOO_FAR,

    TRACK_DISTANCE_TOO_NEAR,

     TRACK_DISTANCE_NORMAL,

     MODEL_CAN_DISAPPEARING;
}
