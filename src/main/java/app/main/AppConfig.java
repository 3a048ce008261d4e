/*
 * Constants for the app module. Being static final primitives and strings, they are inlined into
 * callers at compile time.
 */
package app.main;

/**
 * Application configuration constants.
 */
public final class AppConfig {

    /**
     * 应用包名
     */
    public static final String PACKAGE_NAME = "com.example.core.main";

    /**
     * 构建类型
     */
    public static final String BUILD_TYPE = "release";

    public static final boolean DEBUG = false;

    public static final boolean LOG_ENABLED = false;

}
