package com.aliyun.android.libqueen.aio;

import android.content.Context;

/**
 * 一体化美颜接口: 初始化, 纹理/数据逐帧处理, 参数设置, 释放
 */
public interface QueenBeautyInterface {
    void init(Context context);

    void init(Context context, QueenConfig queenConfig);

    void init(Context context, long sharedContext);

    void enableDebugMode();

    int onProcessBuffer(byte[] bytes, @QueenImageFormat int inputFormat, byte[] bytes1, int width, int height);

    int onProcessBuffer(byte[] bytes, @QueenImageFormat int inputFormat, byte[] bytes1, int width, int height,
                        int inputAngle, int outAngle, int flipAxis);

    int onProcessTexture(int inputTex, boolean isOES, float[] textureMatrix, int textureWidth, int textureHeight,
                         int inputAngle, int outAngle, int flipAxis);

    int onProcessTextureAndBuffer(int inputTex, boolean isOES, float[] textureMatrix, int textureWidth, int textureHeight,
                                  int inputAngle, int outAngle, int flipAxis, byte[] imageData,
                                  @QueenImageFormat int imageDataFormat);

    void setBeautyParams(IBeautyParamsHolder paramsHolder);

    void release();
}
