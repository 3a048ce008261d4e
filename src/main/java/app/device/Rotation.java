/*
 * Four quarter-turn rotations, each carrying its angle in degrees, from 0 to 270.
 */
package app.device;

public enum Rotation {
    ROTATE_0(0), ROTATE_90(90), ROTATE_180(180), ROTATE_270(270);

    private final int mDegree;

    Rotation(int degree) {
        mDegree = degree;
    }

    public int getDegree() {
        return mDegree;
    }
}
