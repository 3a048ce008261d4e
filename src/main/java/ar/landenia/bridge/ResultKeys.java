/*
 * String constants whose values spell out marker location data, location result and marker result.
 */
package ar.landenia.bridge;

public class ResultKeys {
    public static final String MARKER_LOCATION_DATA = "MarkerLocationData";
    public static final String MARKER_LOCATION_RESULT = "MarkerLocationResult";
    public static final String MARKER_RESULT = "MarkerResult";
}
