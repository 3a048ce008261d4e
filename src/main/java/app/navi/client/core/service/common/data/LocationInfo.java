package app.navi.client.core.service.common.data;

/**
 * One location fix: position in degrees of its coordType (0 wgs84, 2 bd09ll, 3 gcj02), speed,
 * bearing (direction of travel), accuracy and altitude; abnormal marks a fix the positioning SDK distrusts.
 */
public class LocationInfo implements Cloneable {
    public double latitude;
    public double longitude;
    public double altitude;
    public float speed;
    public float accuracy;
    public float bearing;
    public int coordType;
    public boolean abnormal;
    public int satellites;
    public int signalLevel;
    public String provider;
    public long time;
    public String extra;
    public int flags;
    public int gpsStatus;
    private String source;

    /** Where the fix came from ("gps", "net", "sdk"). */
    public String getSource() {
        return source;
    }

    @Override
    public LocationInfo clone() {
        try {
            return (LocationInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "LocationInfo(" + latitude + ", " + longitude + " type " + coordType + " accuracy " + accuracy
                + (abnormal ? " abnormal" : "") + ")";
    }
}
