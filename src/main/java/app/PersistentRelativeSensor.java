package app;

import android.hardware.Sensor;
import android.hardware.SensorManager;

/**
 * Relative orientation that goes on from a saved orientation across starts.
 */
public class PersistentRelativeSensor extends OrientationSensor {
    public PersistentRelativeSensor(SensorManager manager) {
        super(manager, Sensor.TYPE_GAME_ROTATION_VECTOR);
    }
}
