/*
 * Named integer constants: zero and the negative values carry result-code names, while the two
 * positive values are named for start and stop events.
 */
package ar.landenia.bridge;

public class ErrorCodes {
    public static final int SUCCESS = 0;
    public static final int ERROR_FAILED = -1;
    public static final int ERROR_UNKNOWN = -2;

    public static final int ERROR_INVALID_PARAM = -86;
    public static final int ERROR_INVALID_IMAGE = -96;
    public static final int ERROR_NOT_INITIALIZED = -97;

    public static final int EVENT_START = 5031;
    public static final int EVENT_STOP = 5032;
}
