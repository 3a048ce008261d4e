package app;

import android.hardware.Sensor;
import android.hardware.SensorManager;

/**
 * Orientation against north from accelerometer and magnetometer.
 */
public class AbsoluteSensor extends OrientationSensor {
    public AbsoluteSensor(SensorManager manager) {
        super(manager, Sensor.TYPE_GEOMAGNETIC_ROTATION_VECTOR);
    }
}
