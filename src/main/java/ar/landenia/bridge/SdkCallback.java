/*
 * Callback a host supplies to the bridge. SdkFacade forwards its send calls to the on methods and
 * reads the identifiers from the getters.
 */
package ar.landenia.bridge;

public interface SdkCallback {
    float[] getDefaultSize();
    float[] getDefaultPose();

    String getSdkId();
    String getUserId();
    String getVersion();

    void onFloats(float[] data);
    void onBytes(byte[] data);
    void onEvent(boolean flag, Object value);

    void onString(int code, String message);

    void onPair(float a, float b);
    void onIntFloat(int code, int value, float scale);
    void onDoubles(int code, double[] values);
}
