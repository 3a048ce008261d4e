package app;

/**
 * Receives a marker detector's set-up, release and detections.
 */
public interface MarkerListener {
    void onSetup(NamedFlag namedFlag);

    void onRelease(NamedFlag namedFlag);

    void onDetected(Detection detection);
}
