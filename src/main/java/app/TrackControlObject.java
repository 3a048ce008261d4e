package app;

/**
 * A control object that drives a tracker.
 */
public class TrackControlObject extends ControlObject {
    public TrackControlObject(String name) {
        super(name);
    }
}
