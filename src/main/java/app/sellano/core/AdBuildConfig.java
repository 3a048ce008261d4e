/*
 * Fixed build values for the ad library: debug flag, application id, build type, version code and
 * name, and the base address and API path for ad requests.
 */
package app.sellano.core;

public final class AdBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.tapsdk.tapad";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 31603025;
  public static final String VERSION_NAME = "3.16.3.25h1";
  public static final String AD_BASE_URL = "https://adn.tapapis.cn";
  public static final String AD_API_PATH = "/bid/adn_sdk/api_v2";
  public static final int SDK_VERSION_CODE = 31603025;
  public static final String SDK_VERSION_NAME = "3.16.3.25h1";
}
