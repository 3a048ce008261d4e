/*
 * Single-method callback receiving one double value through onValue.
 */
package ar.landenia.bridge;

public interface ValueListener {
    void onValue(double value);
}
