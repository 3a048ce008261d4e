package app.navi.client.core.engine.ui;

import android.os.Bundle;

/**
 * Helpers of the guidance UI.
 */
public final class UiUtils {
    private UiUtils() {
    }

    public static final class BundleUtil {
        private BundleUtil() {
        }

        /** Puts a message's type and arguments under "type", "arg1" and "arg2". */
        public static void putMessageArgs(Bundle bundle, int type, int arg1, int arg2) {
            bundle.putInt("type", type);
            bundle.putInt("arg1", arg1);
            bundle.putInt("arg2", arg2);
        }
    }
}
