/*
 * Called by LocationProvider once more than three consecutive abnormal SDK results have arrived.
 */
package app.navigation.location;

public interface LocationFailureListener {
    public void onLocationFixed();
}
