package app.solvovio.config;

public final class BuildConfig {

    public static final String PACKAGE_NAME = "com.baidu.ar.arplay.core.engine3d";
    public static final  boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "1.0.6";
    public static final int VERSION_CODE = 7;
}
