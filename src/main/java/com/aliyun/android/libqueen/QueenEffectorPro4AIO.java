/*
 * Adapts a QueenEngine to QueenBeautyInterface: init builds the engine from a default config, a
 * shared GL context or a copied aio config, and the onProcess methods feed a texture, a CPU image
 * buffer or both to it and return the result. Each process call saves the bound framebuffer, lets
 * the optional params holder write settings into the engine, runs detection and rendering, then
 * rebinds the saved framebuffer. An output texture is kept across frames and rebuilt only when the
 * input texture id or size changes. The engine field is used without a null check while
 * processing, so init must have succeeded first; release frees the engine and the output texture.
 */
package com.aliyun.android.libqueen;

import android.content.Context;
import android.opengl.GLES20;

import androidx.annotation.Keep;

import com.aliyun.android.libqueen.aio.IBeautyParamsHolder;
import com.aliyun.android.libqueen.aio.QueenBeautyInterface;
import com.aliyun.android.libqueen.aio.QueenImageFormat;

import java.nio.IntBuffer;

@Keep
public class QueenEffectorPro4AIO implements QueenBeautyInterface {
    private QueenEngine mQueenEngine;
    private Texture2D mOutTexture2D;

    /**
     * Id and (possibly swapped) size of the input the current output texture was built for,
     * compared on each frame.
     */
    private int mLastInputTextureId;
    private int mLastInputW;
    private int mLastInputH;
    private IBeautyParamsHolder mIParamsHolder;

    /**
     * Identity transform used when an OES texture arrives without a texture matrix.
     */
    private final float[] IDENTITY_MATRIX = {1.0F, 0, 0, 0,
            0.0F, 1.0F, 0, 0,
            0.0F, 0, 1.0F, 0,
            0.0F, 0, 0, 1.0F
    };


    /**
     * Copies field by field into the engine's own config; fields not listed keep QueenConfig
     * defaults, and a null aioConfig throws inside init's try block.
     */
    private QueenConfig createConfigFromAioConfig(com.aliyun.android.libqueen.aio.QueenConfig aioConfig){
        QueenConfig config = new QueenConfig();

        config.countryCode = aioConfig.countryCode;
        config.cachePath = aioConfig.cachePath;
        config.withContext = aioConfig.withContext;
        config.withNewGlThread = aioConfig.withNewGlThread;
        config.toScreen = aioConfig.toScreen;
        config.resDir = aioConfig.resDir;
        config.enableStats = aioConfig.enableStats;
        config.enableDebugLog = aioConfig.enableDebugLog;
        config.extraInfo = aioConfig.extraInfo;
        config.shareGlContext = aioConfig.shareGlContext;
        config.licenseKey = aioConfig.licenseKey;
        config.licenseFile = aioConfig.licenseFile;
        config.licenseVer = aioConfig.licenseVer;
        config.algInputMode = aioConfig.algInputMode;

        return config;
    }

    private void updateInputTextureIfNeed(int inputTex, int inputW, int inputH, boolean isExternalTex) {
        int textureWidth = inputW;
        int textureHeight = inputH;
        // External textures swap the sizes: a 1280×720 input gives the engine, output texture and
        // viewport 720×1280.
        if (isExternalTex) {
            textureWidth = inputH;
            textureHeight = inputW;
        } else {
            textureWidth = inputW;
            textureHeight = inputH;
        }

        // 优化：有相关属性变化时再创建 OutTexture
        if (mOutTexture2D == null || mLastInputTextureId != inputTex || mLastInputW != textureWidth || mLastInputH != textureHeight) {
            // Order matters: the old output is freed, the engine gets the new input, a new output
            // of the same size is generated and registered, and the viewport is matched to it.
            if (mOutTexture2D != null) {
                mOutTexture2D.release();
                mOutTexture2D = null;
            }

            mQueenEngine.setInputTexture(inputTex, textureWidth, textureHeight, isExternalTex);
            mOutTexture2D = mQueenEngine.autoGenOutTexture(true);
            mQueenEngine.updateOutTexture(mOutTexture2D.getTextureId(), textureWidth, textureHeight, true);
            mQueenEngine.setScreenViewport(0, 0, textureWidth, textureHeight);

            // 更新 OES inputTexture
            mLastInputTextureId = inputTex;
            mLastInputW = textureWidth;
            mLastInputH = textureHeight;
        }
    }

    @Override
    public void init(Context context) {
        // Passes 0, so no GL context is shared.
        init(context, 0);
    }

    @Override
    public void init(Context context,
                     com.aliyun.android.libqueen.aio.QueenConfig queenConfig) {
        // Any exception is printed and swallowed, so this call leaves mQueenEngine unassigned.
        try {
            QueenConfig config = createConfigFromAioConfig(queenConfig);

            mQueenEngine = new QueenEngine(context, config);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void init(Context context,
                     long sharedContext) {
        try {
            QueenConfig config = new QueenConfig();

            // Only a positive handle turns on sharing; 0 or a negative value keeps the defaults.
            if (sharedContext > 0) {
                config.shareGlContext = sharedContext;
                config.withContext = true;
            }

            mQueenEngine = new QueenEngine(context, config);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void enableDebugMode() {
        if (mQueenEngine != null) {
            mQueenEngine.enableDebugLog();
        }
    }

    @Override
    public int onProcessBuffer(byte[] bytes,
                               @QueenImageFormat int inputFormat,
                               byte[] bytes1,
                               int width, int height) {
        // Same as the full overload with angles and flip axis all 0.
        return onProcessBuffer(bytes, inputFormat, bytes1, width, height, 0, 0, 0);
    }

    @Override
    public int onProcessTexture(int inputTex, boolean isOES,
                                float[] textureMatrix,
                                int textureWidth, int textureHeight,
                                int inputAngle, int outAngle,
                                int flipAxis) {
        // The caller's framebuffer binding is saved here and restored before returning, whatever
        // the engine binds meanwhile.
        int[] origin = new int[1];
        GLES20.glGetIntegerv(GLES20.GL_FRAMEBUFFER_BINDING, IntBuffer.wrap(origin));

        if (mIParamsHolder != null) {
            // Parameters are written before the frame is processed, so they apply to this frame.
            mIParamsHolder.onWriteParamsToBeauty(mQueenEngine);
        }

        updateInputTextureIfNeed(inputTex, textureWidth, textureHeight, isOES);

        mQueenEngine.setSegmentInfoFlipY(true);
        mQueenEngine.updateInputTextureBufferAndRunAlg(inputAngle, outAngle, flipAxis, false);

        // 存在外部OES纹理，没有设置 textureMatrix，则填充单位矩阵
        if (textureMatrix == null && isOES) {
            textureMatrix = IDENTITY_MATRIX;
        }

        // A return of 0 yields the output texture; any other value hands back the input texture
        // unchanged, so the caller still gets a frame.
        int ret = textureMatrix != null ? mQueenEngine.renderTexture(textureMatrix) : mQueenEngine.render();
        int outTex = (ret == 0) ? mOutTexture2D.getTextureId() : inputTex;

        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, origin[0]);
        return outTex;
    }

    /**
     * Like onProcessTexture, but detection runs on the CPU imageData in the given format at the
     * texture's size, while rendering still comes from the texture.
     */
    @Override
    public int onProcessTextureAndBuffer(int inputTex, boolean isOES,
                                         float[] textureMatrix,
                                         int textureWidth, int textureHeight,
                                         int inputAngle, int outAngle,
                                         int flipAxis,
                                         byte[] imageData,
                                         @QueenImageFormat int imageDataFormat) {
        int[] origin = new int[1];
        GLES20.glGetIntegerv(GLES20.GL_FRAMEBUFFER_BINDING, IntBuffer.wrap(origin));

        if (mIParamsHolder != null) {
            mIParamsHolder.onWriteParamsToBeauty(mQueenEngine);
        }

        mQueenEngine.setSegmentInfoFlipY(true);
        // update inputTexture & runAlg
        updateInputTextureIfNeed(inputTex, textureWidth, textureHeight, isOES);

        mQueenEngine.updateInputDataAndRunAlg(imageData, getQueenFormat(imageDataFormat), textureWidth, textureHeight, 0, inputAngle, outAngle, flipAxis);

        if (textureMatrix == null && isOES) {
            textureMatrix = IDENTITY_MATRIX;
        }
        // 如果不存在外部OES纹理，渲染 inputTexture
        int ret = textureMatrix != null ? mQueenEngine.renderTexture(textureMatrix) : mQueenEngine.render();
        int outTex = (ret == 0) ? mOutTexture2D.getTextureId() : inputTex;

        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, origin[0]);
        return outTex;
    }

    @Override
    public int onProcessBuffer(byte[] bytes,
                               @QueenImageFormat int inputFormat,
                               byte[] bytes1,
                               int width, int height,
                               int inputAngle, int outAngle,
                               int flipAxis) {
        int[] origin = new int[1];
        GLES20.glGetIntegerv(GLES20.GL_FRAMEBUFFER_BINDING, IntBuffer.wrap(origin));

        mQueenEngine.setSegmentInfoFlipY(true);
        if (mIParamsHolder != null) {
            mIParamsHolder.onWriteParamsToBeauty(mQueenEngine);
        }

        // No texture setup happens here; the engine's result code is returned directly rather than
        // a texture id.
        int ret = mQueenEngine.processBufferData(bytes, bytes1, getQueenFormat(inputFormat),
                width, height, 0, inputAngle, outAngle, flipAxis);

        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, origin[0]);
        return ret;
    }

    // Maps the AIO image format to the engine's format; unknown values fall back to 1
    private int getQueenFormat(@QueenImageFormat int inputFormat) {
        // Values 0, 2 and 4 pass through unchanged; for example 3 becomes 1.
        switch (inputFormat) {
            case 0:
                return 0;
            case 2:
                return 2;
            case 4:
                return 4;
            default:
                return 1;
        }
    }


    @Override
    public void setBeautyParams(IBeautyParamsHolder paramsWapper) {
        // The holder is consulted on every later frame; passing null stops parameter writes.
        mIParamsHolder = paramsWapper;
    }

    @Override
    public void release() {
        // Both fields are nulled after release, so a second call does nothing.
        if (mQueenEngine != null) {
            mQueenEngine.release();
            mQueenEngine = null;
        }

        if (mOutTexture2D != null) {
            mOutTexture2D.release();
            mOutTexture2D = null;
        }
    }
}
