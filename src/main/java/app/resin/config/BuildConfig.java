package app.resin.config;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.aliyun.maliang.android.libresin";
  public static final String BUILD_TYPE = "release";
}
