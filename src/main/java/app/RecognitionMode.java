package app;

/**
 * Recognition and tracking modes of the AR SDK.
 */
public enum RecognitionMode {
    IMU,
    TRACK_2D,
    TRACK_3D,
    VO,
    FACE,
    CLOUD_IR,
    ON_DEVICE_IR,
    VPAS,
    MARKER,
    DIGITAL;

    /** The mode of this number (its position above), or null. */
    public static RecognitionMode valueOf(int number) {
        RecognitionMode[] modes = values();
        return number >= 0 && number < modes.length ? modes[number] : null;
    }
}
