/*
 * Single-method callback receiving three float coordinates: x, y and z.
 */
package ar.landenia.bridge;

public interface PositionListener {
    void onPosition(float x, float y, float z);
}
