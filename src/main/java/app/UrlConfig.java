package app;

/**
 * Addresses of the AR SDK's server. The system property "ar.server" (scheme, host and port) points
 * them at another server.
 */
public class UrlConfig {
    private static final String SERVER = "https://pelralix.example";

    public static String getServer() {
        return System.getProperty("ar.server", SERVER);
    }

    public static String getInfoUrl() {
        return getServer() + "/ar/info";
    }
}
