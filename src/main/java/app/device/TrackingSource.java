/*
 * Three tracking sources, each carrying a lowercase string value.
 */
package app.device;

public enum TrackingSource {
    NONE("none"),
    VIDEO("video"),
    IMU("imu");

    private final String mValue;

    TrackingSource(String value) {
        mValue = value;
    }

    public String getValue() {
        return mValue;
    }

    /**
     * Matches ignoring case, so "IMU" gives IMU; null or any unmatched string gives NONE rather
     * than an error.
     */
    public static TrackingSource getValueOf(String value) {
        if (value == null) {
            return NONE;
        }
        for (TrackingSource item : values()) {
            if (item.getValue().equalsIgnoreCase(value)) {
                return item;
            }
        }
        return NONE;
    }
}
