/*
 * Constants for the frame module, including a strict-mode flag. They are inlined at compile time,
 * so changing one requires recompiling the code that uses it.
 */
package frame.common;

/**
 * Application configuration constants.
 */
public final class FrameConfig {

    /**
     * 应用包名
     */
    public static final String PACKAGE_NAME = "com.example.frame.common";

    /**
     * 构建类型
     */
    public static final String BUILD_TYPE = "release";

    public static final boolean DEBUG = false;

    public static final boolean LOG_ENABLED = false;

    public static final boolean STRICT_MODE = false;
}
