package app;

import android.hardware.Sensor;
import android.hardware.SensorManager;

/**
 * Orientation against north with the gyroscope as well.
 */
public class EnhancedAbsoluteSensor extends OrientationSensor {
    public EnhancedAbsoluteSensor(SensorManager manager) {
        super(manager, Sensor.TYPE_ROTATION_VECTOR);
    }
}
