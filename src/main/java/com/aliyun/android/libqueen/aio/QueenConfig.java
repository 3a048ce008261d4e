package com.aliyun.android.libqueen.aio;

/**
 * 一体化美颜接口的配置, 字段与引擎的 QueenConfig 相同, 由适配器逐项复制
 */
public class QueenConfig extends com.aliyun.android.libqueen.QueenConfig {
}
