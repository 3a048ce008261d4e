/*
 * Callback that delivers a single boolean value each time it changes.
 */
package app;

public interface BooleanCallback {
    void onChanged(boolean booleanValue);
}
