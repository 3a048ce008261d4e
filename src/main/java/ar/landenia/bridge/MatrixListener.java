/*
 * Single-method callback receiving one float array through onMatrix.
 */
package ar.landenia.bridge;

public interface MatrixListener {
    void onMatrix(float[] matrix);
}
