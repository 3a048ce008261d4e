/*
 * Holds one pose as plain fields that its producer sets one by one.
 */
package app;

/**
 * A pose from ImuController: 4x4 matrix, heading in degrees, coordinate type, sensor accuracy.
 */
public class ImuResult {
    private float[] matrix;
    private float heading;
    private int coordinateType;
    private float[] accuracy;

    public void setMatrix(float[] matrix) {
        // Copied, so the caller may reuse its array for the next pose; getMatrix returns this copy
        // itself, not a new one.
        this.matrix = matrix.clone();
    }

    public float[] getMatrix() {
        return matrix;
    }

    public void setHeading(float heading) {
        this.heading = heading;
    }

    public float getHeading() {
        return heading;
    }

    public void setCoordinateType(int coordinateType) {
        this.coordinateType = coordinateType;
    }

    public int getCoordinateType() {
        return coordinateType;
    }

    public void setAccuracy(float[] accuracy) {
        // Kept as given, without a copy.
        this.accuracy = accuracy;
    }

    public float[] getAccuracy() {
        return accuracy;
    }
}
