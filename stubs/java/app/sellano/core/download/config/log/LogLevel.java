// Stand-in for the TapAd SDK's log levels, least to most verbose (see TapADLogger).
package app.sellano.core.download.config.log;

public enum LogLevel {
    NONE, ERROR, WARN, INFO, DEBUG
}
