package app.queen;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.aliyun.android.libqueen";
  public static final String BUILD_TYPE = "release";
  public static final String BUILD_NUMBER = "33321465";
  public static final String FLAVOR = "queen";
  public static final boolean TRACE_ENABLED = false || false;
  public static final String VERSION_NAME = "6.7.0-official-pro";
}
