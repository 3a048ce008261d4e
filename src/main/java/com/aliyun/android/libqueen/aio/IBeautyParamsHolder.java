package com.aliyun.android.libqueen.aio;

import com.aliyun.android.libqueen.QueenEngine;

/**
 * 每帧处理前把美颜参数写入引擎
 */
public interface IBeautyParamsHolder {
    void onWriteParamsToBeauty(QueenEngine engine);
}
