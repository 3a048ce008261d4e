package app.navi.client.core.service.common.data;

/**
 * The device's heading (degrees clockwise from north) with the position and motion it was
 * measured at.
 */
public class HeadingData {
    public double direction;
    public double latitude;
    public double longitude;
    public float speed;
    public float accuracy;
    public double altitude;
}
