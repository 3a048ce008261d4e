/*
 * Static front for one shared, host-supplied SdkCallback stored by setProvider. The send methods
 * forward to it when it is set and otherwise drop the data. The getters fall back to the string
 * "empty" when no provider is registered, and an id set directly takes priority.
 */
package ar.landenia.bridge;

import android.os.Build;
import android.text.TextUtils;

public class SdkFacade {
    private static final String defaultValue = "empty";

    private static SdkCallback provider;
    private static String sdkId;

    /**
     * Returns a new array on every call, so callers may modify it freely.
     */
    public static float[] getDefaultScale() {
        return new float[]{10.0F, 10.0F, 10.0F};
    }

    public static float[] getDefaultOffset() {
        return new float[]{10.0F, 10.0F, 10.0F};
    }

    public static String getDeviceName() {
        return "Android_" + Build.MODEL;
    }

    /**
     * An id set through setSdkId wins unless it is null or empty. After that comes the provider's
     * id, and then the fallback.
     */
    public static String getSdkId() {
        if (!TextUtils.isEmpty(sdkId)) {
            return sdkId;
        }
        return provider != null ? provider.getSdkId() : defaultValue;
    }

    public static String getUserIdOrDefault() {
        return provider != null ? provider.getUserId() : defaultValue;
    }

    public static String getSdkVersion() {
        return provider != null ? provider.getVersion() : defaultValue;
    }

    public static void setSdkId(String id) {
        sdkId = id;
    }

    public static void setProvider(SdkCallback callback) {
        provider = callback;
    }

    public static void sendEvent(boolean flag, Object data) {
        if (provider != null) {
            provider.onEvent(flag, data);
        }
    }

    public static void sendFloatArray(float[] data) {
        // no-op
    }

    public static void sendFloats(float[] data) {
        if (provider != null) {
            provider.onFloats(data);
        }
    }

    public static void sendString(int id, String value) {
        if (provider != null) {
            provider.onString(id, value);
        }
    }

    public static void sendPair(float a, float b) {
        if (provider != null) {
            provider.onPair(a, b);
        }
    }

    /**
     * Returns 1 when the bytes reached a provider and 0 when none is set.
     */
    public static int sendBytes(byte[] data) {
        if (provider != null) {
            provider.onBytes(data);
            return 1;
        }
        return 0;
    }
}
