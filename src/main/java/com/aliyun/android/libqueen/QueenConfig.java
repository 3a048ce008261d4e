package com.aliyun.android.libqueen;

/**
 * 引擎配置, 由 native 初始化时读取
 */
public class QueenConfig {
    public String countryCode;
    /**
     * null: 使用 Context 的缓存目录
     */
    public String cachePath;
    public boolean withContext;
    public boolean withNewGlThread;
    public boolean toScreen;
    public boolean enableStats;
    public boolean enableDebugLog;
    public String resDir;
    public String extraInfo;
    public String licenseKey;
    public String licenseFile;
    public long shareGlContext;
    public int licenseVer;
    public int algInputMode;
}
