/*
 * Static wrappers that pass each call unchanged to android.opengl.Matrix. Each matrix is 16 floats
 * in column-major order, located by an offset into its array.
 */
package app.core.math;

import android.opengl.Matrix;

/**
 * 4x4 matrix helpers, column-major, over android.opengl.Matrix.
 */
public class MatrixMath {
    public static void setIdentity(float[] m, int offset) {
        Matrix.setIdentityM(m, offset);
    }

    public static void transpose(float[] result, int resultOffset, float[] m, int offset) {
        Matrix.transposeM(result, resultOffset, m, offset);
    }

    /**
     * The result is lhs times rhs. The platform method does not allow result to overlap lhs or
     * rhs.
     */
    public static void multiplyMM(float[] result, int resultOffset, float[] lhs, int lhsOffset, float[] rhs, int rhsOffset) {
        Matrix.multiplyMM(result, resultOffset, lhs, lhsOffset, rhs, rhsOffset);
    }

    public static void multiplyMV(float[] result, int resultOffset, float[] lhs, int lhsOffset, float[] rhs, int rhsOffset) {
        Matrix.multiplyMV(result, resultOffset, lhs, lhsOffset, rhs, rhsOffset);
    }

    /**
     * The angle is in degrees, about the axis (x, y, z).
     */
    public static void rotate(float[] m, int offset, float angle, float x, float y, float z) {
        Matrix.rotateM(m, offset, angle, x, y, z);
    }
}
