// Stand-in for the Tencent X5 web engine's WebView (com.tencent.smtt, not served): only the static
// data-directory suffix the app sets; the app's pages use the system WebView (X5WebView).
package com.tencent.smtt.sdk;

public class WebView {

    private static String dataDirectorySuffix;

    public static void setDataDirectorySuffix(String suffix) {
        dataDirectorySuffix = suffix;
    }
}
