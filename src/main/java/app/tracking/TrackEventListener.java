package app.tracking;

/**
 * listener of tracking state changes.
 */
public interface TrackEventListener {
    /**
     * Called with the event and the target state that accompanies it.
     */
    void onTrackEvent(TrackEvent event, TargetState targetState);
}
