/*
 * Process-wide ad settings kept in volatile static fields: a channel string, an enabled flag, an
 * event listener and a log level.
 */
package app.sellano.core;

import app.sellano.core.download.config.log.EventListener;
import app.sellano.core.download.config.log.LogLevel;
import app.sellano.core.download.common.util.StringUtils;

import java.util.Map;

/**
 * 保存并获取配置项：开关、事件监听与日志等级。
 */
public class AdSettings {
    private static volatile String channel = "";
    private static volatile boolean enabled;
    private static volatile LogLevel logLevel;
    /**
     * Starts as a no-op listener, so getLogListener returns non-null until configure replaces it;
     * configure stores its arguments without null checks.
     */
    private static volatile EventListener logListener = new EventListener() {
        @Override
        public void onEvent(String eventName, Map<String, String> events) {

        }
    };

    static {
        // Logging stays at NONE until configure supplies a level.
        logLevel = LogLevel.NONE;
    }

    public static String getChannel() {
        return channel;
    }

    public static void setChannel(String newChannel) {
        // Values rejected by StringUtils.isNotEmpty leave the previous channel in place.
        if (StringUtils.isNotEmpty(newChannel)) {
            channel = newChannel;
        }
    }

    public static void configure(boolean newEnabled, EventListener listener, LogLevel newLevel) {
        enabled = newEnabled;
        logListener = listener;
        logLevel = newLevel;
    }

    public static boolean isEnabled() {
        return enabled;
    }



    public static LogLevel getLogLevel() {
        return logLevel;
    }

    public static EventListener getLogListener() {
        return logListener;
    }
}
