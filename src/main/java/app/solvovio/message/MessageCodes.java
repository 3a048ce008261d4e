/*
 * Holds integer message and event codes, three script key strings, two model limit values and
 * three status results, all as compile-time constants. The class has no behaviour; callers compare
 * incoming values against these fields. Because they are static final primitives and strings,
 * their values are copied into any class that reads them at compile time, so changing a value here
 * needs those classes rebuilt too.
 */
package app.solvovio.message;

/**
 * MessageCodes - Contains message type constants and identifiers
 */
public class MessageCodes {

    /**
     * The CODE_ values run from 6 to 1001 with gaps, so an unlisted number between them has no
     * name here.
     */
    public static final int CODE_6 = 6;
    public static final int CODE_7 = 7;
    public static final int CODE_8 = 8;
    public static final int CODE_9 = 9;
    public static final int CODE_10 = 10;
    public static final int CODE_11 = 11;
    public static final int CODE_12 = 12;
    public static final int CODE_13 = 13;
    public static final int CODE_50 = 50;
    public static final int CODE_101 = 101;
    public static final int CODE_102 = 102;
    public static final int CODE_103 = 103;
    public static final int CODE_104 = 104;
    public static final int CODE_201 = 201;
    public static final int CODE_202 = 202;
    public static final int CODE_301 = 301;
    public static final int CODE_302 = 302;
    public static final int CODE_303 = 303;
    public static final int CODE_304 = 304;
    public static final int CODE_305 = 305;
    public static final int CODE_306 = 306;
    public static final int CODE_401 = 401;
    public static final int CODE_1001 = 1001;
    /**
     * The EVENT_ values continue numbering right after CODE_1001, so that constant and these share
     * one number space.
     */
    public static final int EVENT_1002 = 1002;
    public static final int EVENT_1003 = 1003;
    public static final int EVENT_1004 = 1004;
    public static final int EVENT_1005 = 1005;
    public static final int EVENT_1006 = 1006;
    public static final int EVENT_1007 = 1007;
    public static final int EVENT_1008 = 1008;
    public static final int EVENT_1009 = 1009;
    public static final int EVENT_1010 = 1010;
    public static final int EVENT_1011 = 1011;
    public static final int EVENT_1012 = 1012;
    public static final int EVENT_1013 = 1013;
    public static final int EVENT_1021 = 1021;
    public static final int EVENT_1022 = 1022;
    public static final int EVENT_1023 = 1023;
    public static final int EVENT_1024 = 1024;
    public static final int EVENT_1025 = 1025;
    public static final int EVENT_1026 = 1026;
    public static final int EVENT_1027 = 1027;
    public static final int EVENT_1028 = 1028;
    public static final int EVENT_1029 = 1029;
    public static final int EVENT_1030 = 1030;
    public static final int EVENT_1031 = 1031;
    public static final int EVENT_1301 = 1301;
    public static final int EVENT_1401 = 1401;
    public static final int EVENT_1501 = 1501;
    public static final int EVENT_1601 = 1601;
    public static final int EVENT_1801 = 1801;
    public static final int EVENT_1901 = 1901;
    public static final int EVENT_1902 = 1902;
    public static final int EVENT_2001 = 2001;
    public static final int EVENT_2002 = 2002;
    public static final int EVENT_3001 = 3001;
    public static final int EVENT_3002 = 3002;
    public static final int EVENT_4001 = 4001;
    public static final int EVENT_5001 = 5001;
    public static final int EVENT_5002 = 5002;
    public static final int EVENT_5003 = 5003;
    public static final int EVENT_5210 = 5210;
    public static final int EVENT_5211 = 5211;
    public static final int EVENT_6001 = 6001;
    /**
     * EVENT_4100 and EVENT_4101 are declared after EVENT_6001, so the list is not in numeric
     * order; check by value for a clash before adding a new code.
     */
    public static final int EVENT_4100 = 4100;
    public static final int EVENT_4101 = 4101;
    public static final int EVENT_7001 = 7001;
    public static final int EVENT_8100 = 8100;
    public static final int EVENT_8200 = 8200;
    public static final int EVENT_9001 = 9001;
    public static final int EVENT_9002 = 9002;
    public static final int EVENT_9003 = 9003;

    /**
     * String keys grouped separately from the numeric codes; each value is the lowercase form of
     * its constant name.
     */
    public static class ScriptKeys {

        public static final String KEY_SCRIPT = "script";
        public static final String KEY_MODEL_COLOR = "model_color";
        public static final String KEY_MODEL_TYPE = "model_type";
    }
    /**
     * ID_BASE has the same value as CODE_1001 but is a separate constant, so changing one leaves
     * the other as it is.
     */
    public static class ModelLimits {
        public static final int ID_BASE = 1001;
        public static final int TIMEOUT_MS = 10800;
    }
    /**
     * The result codes have OK at zero and both failure codes below zero, so a value under zero
     * marks one of the two non-OK outcomes.
     */
    public static final int STATUS_FAILED = -2;
    public static final int STATUS_ERROR = -1;
    public static final int STATUS_OK = 0;
}
