/*
 * Shared string keys such as token, uid, url and level, and two distinct int codes, 101 for
 * results and 102 for requests, all compile-time constants.
 */
package com.zaltavia.frame.api.config;

public class Config {
    public static final String TOKEN = "token";
    public static final String UID = "uid";
    public static final String URL = "url";
    public static final String TITLE = "title";
    public static final String LEVER = "level";
    public static final String OBJ = "obj";
    public static final String MOBILE_VALUE = "value";
    public static final String APPVERSION = "appVersion";
    public static final int DEFAULT_RESULTCODE = 101 ;
    public static final int DEFAULT_REQUESTCODE = 102 ;
}
