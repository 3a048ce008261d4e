package app;

import android.hardware.Sensor;
import android.hardware.SensorManager;

/**
 * Orientation relative to where tracking started (game rotation vector, no magnetometer).
 */
public class RelativeSensor extends OrientationSensor {
    public RelativeSensor(SensorManager manager) {
        super(manager, Sensor.TYPE_GAME_ROTATION_VECTOR);
    }
}
