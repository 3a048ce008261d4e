// Stand-in for the TapAd SDK's string helper.
package app.sellano.core.download.common.util;

public class StringUtils {
    public static boolean isNotEmpty(String s) {
        return s != null && !s.isEmpty();
    }
}
