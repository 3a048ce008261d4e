/*
 * Registers for one rotation-vector sensor at game rate and turns each sample into a rotation
 * matrix. It optionally premultiplies that matrix by the orientation held when start was called,
 * then publishes a fresh array through Observable.
 */
package app;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.Observable;

import app.core.math.MatrixMath;

/**
 * The device's orientation from one rotation-vector sensor, as a 4x4 rotation matrix; observers
 * are told of each new sample. With useSavedRotation, samples are taken relative to the saved
 * orientation already in orientation.matrix.
 */
public abstract class OrientationSensor extends Observable implements SensorEventListener {

    /**
     * The current orientation.
     */
    public static class Orientation {
        public float[] matrix = new float[16];
    }

    public boolean useSavedRotation;
    public Orientation orientation = new Orientation();
    private final SensorManager manager;
    private final Sensor sensor;
    private final float[] sample = new float[16];
    private float[] base;
    private int accuracy = SensorManager.SENSOR_STATUS_UNRELIABLE;

    protected OrientationSensor(SensorManager manager, int sensorType) {
        this.manager = manager;
        // Null when the device lacks this sensor type; isAvailable reports that.
        this.sensor = manager.getDefaultSensor(sensorType);
        // Identity, so a first start with useSavedRotation leaves samples unchanged.
        MatrixMath.setIdentity(orientation.matrix, 0);
    }

    public boolean isAvailable() {
        return sensor != null;
    }

    public void start() {
        // Snapshot of the orientation at start; later samples become base times sample.
        base = useSavedRotation ? orientation.matrix.clone() : null;
        manager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
    }

    public void stop() {
        manager.unregisterListener(this);
    }

    public Orientation getOrientation() {
        return orientation;
    }

    public float[] getAccuracy() {
        // Unreliable until the first accuracy callback; the value is wrapped as a one-element
        // array.
        return new float[]{accuracy};
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        SensorManager.getRotationMatrixFromVector(sample, event.values);
        // A new array on each sample, so an observer that kept the previous matrix sees it
        // unchanged.
        float[] next = new float[16];
        if (base != null) {
            MatrixMath.multiplyMM(next, 0, base, 0, sample, 0);
        } else {
            System.arraycopy(sample, 0, next, 0, 16);
        }
        orientation.matrix = next;
        // Observable only notifies its observers after setChanged.
        setChanged();
        notifyObservers();
    }

    @Override
    public void onAccuracyChanged(Sensor changed, int value) {
        accuracy = value;
    }
}
