/*
 * Wraps a native image-effects engine in a Java API. A constructor checks that the native library
 * is loaded, runs native init, and keeps the returned handle in mEnginePtr, where 0 means no
 * engine. Most public methods first check that the handle is non-zero, then pass it with their
 * arguments to a matching native method, then report the call to the QueenLogger singleton's
 * logger. A typical caller constructs the engine, sets an input (texture, byte array, native
 * buffer or Bitmap), calls render() and reads the output, then calls release(). release() frees
 * the Java-side textures, the handles and the native engine, and resets the handle to 0, so every
 * guarded method then throws.
 */
package com.aliyun.android.libqueen;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import androidx.annotation.Keep;

import com.aliyun.android.libqueen.util.ContextManager;

import app.queen.MaterialManager;
import app.queen.NativeLoader;
import app.queen.QueenUtil;
import app.queen.engine.QueenLogger;
import app.queen.error.QueenException;
import app.queen.handle.NativeHandle;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 图像算法引擎, 美颜
 */
@Keep
public class QueenEngine {
    private static final String TAG = QueenEngine.class.getSimpleName();

    /**
     * Read once when the class initializes and never assigned again here, so every later
     * isLibraryLoaded() call sees this snapshot, even if the loader's state changes afterwards.
     */
    private static boolean sLibraryLoaded = NativeLoader.isLoaded();
    /**
     * Holds the loader's recorded error so that constructors can wrap it in a QueenException when
     * the library is not loaded.
     */
    private static Throwable sThrowable;

    /**
     * Native engine handle, passed as the first argument of every engine-level native call; 0
     * before a successful init and after release(), which is exactly what initialized() tests.
     */
    private long mEnginePtr;
    /**
     * Created on the first setInputBitMap call and reused for later bitmaps; release() frees it
     * and sets it back to null.
     */
    private Texture2D mInputTexture = null;
    /**
     * One output wrapper, reused by every successful autoGenOutTexture call and released in
     * release().
     */
    private Texture2D mOutTexture = null;
    /**
     * Textures made by createTexture2D; release() calls release on each of them, but the list
     * itself is never cleared.
     */
    private ArrayList<NativeHandle> mHandles = new ArrayList<>();

    private Context mContext;

    /**
     * -1 means no render thread has been recorded; the first render() or renderTexture() call
     * stores its calling thread, and setGlThreadId can overwrite the value at any time.
     */
    private long mGlThreadId = -1;

    /**
     * Lazily filled cache for hashCodeStr().
     */
    private String mHachCodeStr = null;

    static {
        // Copied at class load, next to the sLibraryLoaded snapshot, so the loaded flag and the
        // load error come from the same moment.
        sThrowable = NativeLoader.loadError;
    }

    /**
     *
     * 创建 QueenEngine
     *
     * @param context : Context
     * @throws QueenException : 异常
     * */
    public QueenEngine(Context context) throws QueenException {
        // Passes false as toScreen, which the next constructor forwards, so withContext and
        // toScreen both end up false.
        this(context, false);
    }

    /**
     * 创建 QueenEngine
     *
     * @param context  : Context
     * @param toScreen : 是否渲染到屏幕
     * @throws QueenException : 异常
     */
    public QueenEngine(Context context, boolean toScreen) throws QueenException {
        // Always sets withContext to false; use the three-argument constructor to control it.
        this(context, false, toScreen);
    }

    /**
     * Guard used by most public methods; it throws the unchecked IllegalStateException, not
     * QueenException, whenever the handle is 0.
     */
    private void checkEngineState() {
        if (!initialized()) {
            throw new IllegalStateException("queen engine is illegal state");
        }
    }

    private void init(Context context, QueenConfig queenConfig) throws QueenException {
        // The logger hears about the configuration before the library check, so this runs even
        // when construction then fails.
        QueenLogger.LoggerHolder.getInstance().getLogger().onConfigured(context, queenConfig);

        // initInner repeats this check but only returns silently, so the exception has to be
        // thrown here.
        if (!isLibraryLoaded()) {
            throw new QueenException(sThrowable);
        }

        initInner(context, queenConfig);

        // A zero handle from nInit is the only failure signal, and it becomes a checked exception
        // before the engine is registered anywhere.
        if (!initialized()) {
            throw new QueenException("queen engine initialize failure");
        }

        // Registration with MaterialManager and the logger's init happen only after the handle is
        // known to be valid.
        MaterialManager.getInstance().attachEngine(this);
        QueenLogger.LoggerHolder.getInstance().getLogger().init(context, queenConfig, this);
    }

    /**
     * 判断美颜是否为异步
     *
     * @return false
     */
    public boolean isRenderAsync() {
        // Always false: rendering runs synchronously on the calling thread.
        return false;
    }

    /**
     * 创建 QueenEngine
     *
     * @param context      : Context
     * @param withContext  : 写入配置的 withContext
     * @param toScreen     : 是否渲染到屏幕
     * @throws QueenException : 异常
     */
    public QueenEngine(Context context, boolean withContext, boolean toScreen) throws QueenException {
        // A new config with only these two flags set; all other fields keep their QueenConfig
        // defaults, and initInner fills in cachePath.
        QueenConfig queenConfig = new QueenConfig();
        queenConfig.withContext = withContext;
        queenConfig.toScreen = toScreen;
        init(context, queenConfig);
    }

    /**
     * Uses the caller's config object directly, so a null cachePath in it is overwritten in place
     * by initInner.
     */
    public QueenEngine(Context context, QueenConfig queenConfig) throws QueenException {
        init(context, queenConfig);
    }

    private void initInner(Context context, QueenConfig queenConfig) {
        if (!isLibraryLoaded()) {
            return;
        }

        // Stores the application context rather than the one passed in, so a short-lived context
        // such as an Activity is not retained; ContextManager below still receives the original
        // context.
        mContext = context.getApplicationContext();

        ContextManager.setContext(context);

        // Only a missing path is replaced, with the app cache directory; the default is written
        // into queenConfig before nInit reads it.
        if (queenConfig.cachePath == null) {
            queenConfig.cachePath = mContext.getCacheDir().getPath();
        }

        // nInit gets the filled-in config; a 0 result leaves the engine uninitialized, and init
        // then throws.
        mEnginePtr = nInit(mContext, queenConfig);
    }

    /**
     * 通过已有的引擎指针创建美颜实例
     */
    public QueenEngine(Context context, long enginePtr, QueenConfig queenConfig) throws QueenException {
        // Wraps a handle created elsewhere; unlike init, this path never calls the logger's
        // onConfigured.
        if (!isLibraryLoaded()) {
            throw new QueenException(sThrowable);
        }
        mContext = context.getApplicationContext();
        ContextManager.setContext(context);

        if (queenConfig.cachePath == null) {
            queenConfig.cachePath = mContext.getCacheDir().getPath();
        }

        // 0 is the "not initialized" value, so it is rejected; this check runs only after the
        // context and cachePath setup above.
        if (enginePtr == 0) {
            throw new QueenException("invalid instancePrt");
        }

        // The native side returns the handle this object will use, and the later check tests that
        // returned value rather than the argument.
        mEnginePtr = nInitWithEnginePtr(enginePtr, mContext, queenConfig);

        // Here MaterialManager registration happens before the non-zero check, the reverse of the
        // order in init.
        MaterialManager.getInstance().attachEngine(this);

        if (!initialized()) {
            throw new QueenException("queen engine initialize failure");
        }

        QueenLogger.LoggerHolder.getInstance().getLogger().init(context, queenConfig, this);
    }

    /**
     * 引擎是否已经初始化
     */
    private boolean initialized() {
        return mEnginePtr != 0;
    }

    /**
     * 检查 native 库是否已经加载
     */
    private static boolean isLibraryLoaded() {
        return sLibraryLoaded;
    }

    /**
     * 释放引擎及其持有的纹理
     */
    public synchronized void release() {
        // synchronized, as getEngineRuntimeInfo is, so those two never interleave. A second call
        // skips the native part because the handle is already 0, but onReleased is logged on every
        // call.
        if (initialized()) {
            if (mInputTexture != null) {
                mInputTexture.release();
                mInputTexture = null;
            }
            if (mOutTexture != null) {
                mOutTexture.release();
                mOutTexture = null;
            }
            // The handles are released while mEnginePtr is still set, before the native engine
            // goes away.
            for (NativeHandle handle : mHandles) {
                handle.release();
            }
            // The audio processor is looked up by this engine's handle and released before
            // nRelease, while that handle is still valid.
            AudioProcessor.getInstance(mEnginePtr).release();
            nRelease(mEnginePtr);
            // After this, every method that calls checkEngineState throws, and createTexture2D can
            // no longer add handles.
            mEnginePtr = 0;
        }
        QueenLogger.LoggerHolder.getInstance().getLogger().onReleased();
    }

    /**
     * 创建 Texture, 由引擎在 release 时一并释放
     *
     * @return : Texture2D
     */
    public Texture2D createTexture2D() {
        checkEngineState();

        // The texture is bound to the current engine handle and recorded in mHandles, so release()
        // frees it; the caller should not expect it to outlive the engine.
        Texture2D texture = new Texture2D(mEnginePtr);
        mHandles.add(texture);

        return texture;
    }

    /**
     * 从字节数组到直接内存
     *
     * @param bytes : 字节数组
     * @return : 返回直接内存地址
     */
    public long allocateNativeBuffer(byte[] bytes) {
        // Does not use the engine handle and has no state check. The returned address belongs to
        // the caller until it is passed to releaseNativeBuffer.
        long addr = nAllocateNativeBuffer(bytes);
        QueenLogger.LoggerHolder.getInstance().getLogger().onBytesReady(bytes, addr);
        return addr;
    }

    /**
     * buffer 不再使用时，释放掉
     *
     * @param addr : 直接内存地址
     */
    public void releaseNativeBuffer(long addr) {
        // Frees an address from allocateNativeBuffer; nothing here tracks which addresses are
        // still live.
        nReleaseNativeBuffer(addr);
        QueenLogger.LoggerHolder.getInstance().getLogger().onTimeChanged(addr);
    }

    /**
     * <pre>
     * 设置引擎的 OpenGL 显示范围
     * </pre>
     *
     * @param x      : X坐标
     * @param y      : Y坐标
     * @param width  : 尺寸宽
     * @param height : 尺寸高
     */
    public void setScreenViewport(int x, int y, int width, int height) {
        checkEngineState();
        // The viewport is forwarded as given; no range checks are made on the Java side.
        nSetScreenViewport(mEnginePtr, x, y, width, height);
        QueenLogger.LoggerHolder.getInstance().getLogger().onRegionChanged(x, y, width, height);
    }

    /**
     * <pre>
     * 设置引擎的 图像 输出渲染范围
     *
     * </pre>
     *
     * @param x      : X坐标
     * @param y      : Y坐标
     * @param width  : 尺寸宽
     * @param height : 尺寸高
     */
    public void setOutputRect(int x, int y, int width, int height) {
        checkEngineState();
        nSetOutputRect(mEnginePtr, x, y, width, height);
        QueenLogger.LoggerHolder.getInstance().getLogger().onRectChanged(x, y, width, height);
    }

    /**
     * <pre>
     * 设置当前处理的是哪一帧
     * </pre>
     *
     * @param pts : 当前帧序号
     */
    public void setCurrentPts(long pts) {
        checkEngineState();
        // Forwards the frame number as a long, unlike the int pts taken by the data-input methods.
        nSetCurrentPts(mEnginePtr, pts);
    }

    /**
     * <pre>
     * 开启日志调试
     * </pre>
     */
    public void enableDebugLog() {
        checkEngineState();
        // Turns on debug logging natively first, then in the Java logger.
        setLogDebug(mEnginePtr, true);

        QueenLogger.LoggerHolder.getInstance().getLogger().enableDebug();
    }

    /**
     * <pre>
     * 设置虚拟抠图的背景
     * </pre>
     *
     * @param imagePath : 背景图片素材路径
     * @param horizontal : 背景图片是否水平翻转
     * @param vertical  : 背景图片是否垂直翻转
     */
    public void setAISegmentBackgroundImage(String imagePath, boolean horizontal, boolean vertical) {
        checkEngineState();
        nSetAISegmentBackgroundImage(mEnginePtr, imagePath, horizontal, vertical);
        QueenLogger.LoggerHolder.getInstance().getLogger().onMessage(imagePath);
    }

    /**
     * <pre>
     *  设置抠图前景的边缘 padding
     * </pre>
     * @param edgePadding : 边缘像素
     * */
    public void setAISegmentForegroundPadding(int edgePadding) {
        checkEngineState();
        // The padding in pixels is forwarded unchecked; the logger records it as a plain code.
        nSetAISegmentForegroundPadding(mEnginePtr, edgePadding);
        QueenLogger.LoggerHolder.getInstance().getLogger().onCodeReceived(edgePadding);
    }

    /**
     * 获取引擎句柄
     */
    public long getEngineHandler() {
        return mEnginePtr;
    }

    /**
     * 设置绿幕参数
     */
    public void setGreenScreen(String imagePath, boolean autoAlign, float weight, boolean postRemoveGreen) {
        // Uses 2 for process; the value is passed through to native unchanged.
        setGreenScreen(imagePath, autoAlign, weight, postRemoveGreen, 2);
    }

    public void setGreenScreen(String imagePath, boolean autoAlign, float weight, boolean postRemoveGreen, int process) {
        checkEngineState();
        nSetGreenScreen(mEnginePtr, imagePath, autoAlign, weight, postRemoveGreen, process);
        QueenLogger.LoggerHolder.getInstance().getLogger().onNamedDetails(imagePath, autoAlign, weight, postRemoveGreen);
    }

    /**
     * 设置背景抠图处理动作
     *
     * @param type : 分割类型
     */
    public void setSegmentBackgroundProcessType(int type) {
        checkEngineState();
        nSetSegmentBackgroundProcessType(mEnginePtr, type);
        QueenLogger.LoggerHolder.getInstance().getLogger().onStatusChanged(type);
    }

    /**
     * <pre>
     * 获取引擎输出纹理 ID
     * </pre>
     *
     * @return : 引擎的输出纹理
     */
    public int getAutoGenOutTextureId() {
        // Reads the id without checkEngineState, so nothing is thrown here after release().
        return nGetOutTextureId(mEnginePtr);
    }

    /**
     * <pre>
     * 更新输入纹理
     * </pre>
     *
     * @param tid : 纹理ID
     */
    public void updateInputTexture(int tid) {
        checkEngineState();

        // Only swaps the input texture id; size and OES flag keep whatever setInputTexture last
        // set.
        nUpdateInputTextureId(mEnginePtr, tid);
        QueenLogger.LoggerHolder.getInstance().getLogger().onEventCode(tid);
    }

    /**
     * <pre>
     * 更新输入纹理矩阵
     * </pre>
     *
     * @param matrixFloatArray : 纹理变换矩阵
     */
    public void updateInputMatrix(float[] matrixFloatArray) {
        checkEngineState();

        // Sets the texture transform only; renderTexture sets the same matrix and renders in one
        // step.
        nUpdateOesTextureMatrix(mEnginePtr, matrixFloatArray);
        QueenLogger.LoggerHolder.getInstance().getLogger().onMatrixUpdated(matrixFloatArray);
    }

    public void setInputFlip(int flip) {
        checkEngineState();

        nSetInputFlip(mEnginePtr, flip);
        QueenLogger.LoggerHolder.getInstance().getLogger().onIndexReceived(flip);
    }

    /**
     * <pre>
     * 使用纹理更新输入并运行算法
     * </pre>
     *
     * @param buffer : 纹理ID
     * @param width  : 宽
     * @param height : 高
     * @param isOes  : 是否为 OES 纹理
     */
    public void updateInputTextureBufferAndRunAlg(int buffer, int width, int height, boolean isOes) {
        checkEngineState();
        // GL state is reset before the thread check and the input call; resetAllGLState does its
        // own state check and logs onFinished.
        resetAllGLState();

        // Verifies that the call is made on the expected GL thread before any native work.
        QueenUtil.checkGlThread(this);
        nUpdateInputTextureBufferAndRunAlg(mEnginePtr, buffer, width, height, isOes);
        QueenLogger.LoggerHolder.getInstance().getLogger().onTextureBufferInput(buffer, width, height, isOes);
    }

    /**
     * <pre>
     * 使用数据更新输入
     *
     * </pre>
     *
     * @param buffer : byte[] 数组
     * @param out    : 输出数组
     */
    public int processBufferData(byte[] buffer, byte[] out, int width, int height, int format, int rotate, int stride, int pts, int rowPadding) {
        checkEngineState();

        QueenUtil.checkGlThread(this);
        // The native int result is returned unchanged, and out receives the processed data; unlike
        // the sibling input methods, nothing is logged.
        return nProcessBufferAndRunAlg(mEnginePtr, buffer, out, width, height, format, rotate, stride, pts, rowPadding);
    }

    /**
     * <pre>
     * 使用 NativeBuffer 更新输入
     *
     * </pre>
     *
     * @param nativeBuffer : 直接内存地址
     */
    public void updateInputNativeBufferAndRunAlg(long nativeBuffer, int width, int height, int format, int rotate, int stride, int pts, int rowPadding) {
        checkEngineState();

        QueenUtil.checkGlThread(this);
        // nativeBuffer is an address such as one from allocateNativeBuffer; it must stay allocated
        // for the duration of this call.
        nUpdateInputNativeBufferAndRunAlg(mEnginePtr, nativeBuffer, width, height, format, rotate, stride, pts, rowPadding);
        QueenLogger.LoggerHolder.getInstance().getLogger().onTimestampFrame(nativeBuffer, width, height, format, rotate, stride, pts, rowPadding);
    }

    /**
     * <pre>
     * 使用数据更新输入
     *
     * </pre>
     *
     * @param buffer : byte[] 数组
     * @param format : 格式
     * @param width  : 宽
     * @param height : 高
     */
    public void updateInputDataAndRunAlg(byte[] buffer, int format, int width, int height, int rotate, int stride, int pts, int rowPadding) {
        // This overload chain passes flipHorizontal false and then flipVertical false; each level
        // repeats the GL thread check before reaching the ten-argument version.
        QueenUtil.checkGlThread(this);

        updateInputDataAndRunAlg(buffer, format, width, height, rotate, stride, pts, rowPadding, false);
    }

    public void updateInputDataAndRunAlg(byte[] buffer, int format, int width, int height, int rotate, int stride, int pts, int rowPadding, boolean flipHorizontal) {
        QueenUtil.checkGlThread(this);

        updateInputDataAndRunAlg(buffer, format, width, height, rotate, stride, pts, rowPadding, flipHorizontal, false);
    }

    /**
     * <pre>
     * 使用数据更新输入
     *
     * </pre>
     *
     * @param buffer : byte[] 数组
     * @param format : 格式
     * @param width  : 宽
     * @param height : 高
     */
    public void updateInputDataAndRunAlg(byte[] buffer, int format, int width, int height, int rotate, int stride, int pts, int rowPadding, boolean flipHorizontal, boolean flipVertical) {
        checkEngineState();

        QueenUtil.checkGlThread(this);
        // The Java parameters flipHorizontal and flipVertical map to the native mirror and flip
        // arguments, in that order.
        nUpdateInputDataAndRunAlg(mEnginePtr, buffer, format, width, height, rotate, stride, pts, rowPadding, flipHorizontal, flipVertical);
        QueenLogger.LoggerHolder.getInstance().getLogger().onFrameData(buffer, format, width, height, rotate, stride, pts, rowPadding, flipHorizontal, flipVertical);
    }

    /**
     * <pre>
     * 使用 Bitmap 的像素数据更新输入
     * </pre>
     *
     * @param bitmap : 输入图片
     */
    public void updateInputDataAndRunAlg(Bitmap bitmap) {
        checkEngineState();
        QueenUtil.checkGlThread(this);

        // Example: a 720x1280 ARGB_8888 bitmap has a byte count of 720*1280*4 = 3,686,400.
        // ByteBuffer.allocate makes a heap buffer, so array() returns the backing array that
        // copyPixelsToBuffer filled.
        ByteBuffer buffer = ByteBuffer.allocate(bitmap.getByteCount());
        bitmap.copyPixelsToBuffer(buffer);
        // Sends the pixels as format 2 with rotate, stride, pts and rowPadding all 0, through the
        // eight-argument overload, so both flips are false.
        updateInputDataAndRunAlg(buffer.array(), 2, bitmap.getWidth(), bitmap.getHeight(), 0, 0, 0, 0);
        QueenLogger.LoggerHolder.getInstance().getLogger().onBitmapInput(bitmap);
    }

    /**
     * <pre>
     * 添加效果贴纸
     * -
     * {@link QueenEngine#addMaterial(String, int)}
     * </pre>
     *
     * @param materialPath : 贴纸路径
     */
    public boolean addMaterial(String materialPath) {
        // Uses 0 for loopCount.
        return addMaterial(materialPath, 0);
    }

    /**
     * <pre>
     * 添加效果贴纸
     * </pre>
     *
     * @param materialPath : 贴纸路径
     */
    public boolean addMaterial(String materialPath, int loopCount) {
        checkEngineState();
        // The native success flag is both logged with the path and returned to the caller.
        boolean result = nAddMaterial(mEnginePtr, materialPath, loopCount);
        QueenLogger.LoggerHolder.getInstance().getLogger().onStringEvent(materialPath, result);
        return result;
    }

    /**
     * <pre>
     * 移除效果素材
     * </pre>
     *
     * @param materialPath : 素材路径
     */
    public boolean removeMaterial(String materialPath) {
        checkEngineState();
        // Returns the native result and logs it with the path.
        boolean result = nRemoveMaterial(mEnginePtr, materialPath);
        QueenLogger.LoggerHolder.getInstance().getLogger().onNamedFlag(materialPath, result);
        return result;
    }


    /**
     * No checkEngineState here; the current handle value is passed to native as it is.
     */
    public void setBodyPoseDetectType(int type) {
        nSetBodyPoseDetectType(mEnginePtr, type);
    }

    public void resetBodySportPoseDetectCount(boolean isReset) {
        // Only true triggers the native reset; false does nothing.
        if (isReset) {
            nResetBodySportPoseDetectCount(mEnginePtr);
        }
    }

    /**
     * <pre>
     * 设置 筛选滤镜模板
     * </pre>
     *
     * @param templatePath : 模板路径
     */
    public void setFilter(String templatePath) {
        // Uses false for needPlay.
        setFilter(templatePath, false);
    }

    /**
     * <pre>
     * 设置滤镜素材
     * </pre>
     *
     * @param path      : 滤镜素材路径
     * @param needPlay
     */
    public void setFilter(String path, boolean needPlay) {
        checkEngineState();
        nSetFilter(mEnginePtr, path, needPlay);
        QueenLogger.LoggerHolder.getInstance().getLogger().onNamedValue(path, needPlay);
    }


    /**
     * <pre>
     * 设置化妆 ALPHA 值
     * </pre>
     *
     * @param makeupType : 化妆类型
     * @param alpha      : alpha 值
     */
    public void setMakeupAlpha(int makeupType, float alpha, float light) {
        checkEngineState();
        // makeupType, alpha and light go to native unchanged, and the logger receives all three.
        nSetMakeupAlpha(mEnginePtr, makeupType, alpha, light);
        QueenLogger.LoggerHolder.getInstance().getLogger().onPointUpdated(makeupType, alpha, light);
    }

    /**
     * <pre>
     * 设置化妆图片
     * </pre>
     *
     * @param makeupType : 化妆类型
     * @param pathArray  : 图片路径
     */
    public void setMakeupImage(int makeupType, String[] pathArray, int lookUpNum, int lightLevel) {
        checkEngineState();
        // The path array and both integers are forwarded as given; no checks are made on the Java
        // side.
        nSetMakeupImage(mEnginePtr, makeupType, pathArray, lookUpNum, lightLevel);
        QueenLogger.LoggerHolder.getInstance().getLogger().onMakeupImage(makeupType, pathArray, lookUpNum, lightLevel);
    }

    /**
     * 开启或关闭美颜类型
     *
     * @param beautyType : 美颜类型
     * @param enable     : 是否开启
     */
    public void enableBeautyType(int beautyType, boolean enable) {
        // Uses false for renderRevert and, through the next overload, 0 for renderType.
        enableBeautyType(beautyType, enable, false);
    }

    /**
     * 开启或关闭美颜类型
     *
     * @param beautyType   : 美颜类型
     * @param renderRevert : 是否绘制的颠倒
     */
    public void enableBeautyType(int beautyType, boolean enable, boolean renderRevert) {
        enableBeautyType(beautyType, enable, renderRevert, 0);
    }

    /**
     * 开启或关闭美颜类型
     *
     * @param beautyType : 美颜类型
     * @param renderType : 渲染类型
     */
    public void enableBeautyType(int beautyType, boolean enable, int renderType) {
        // Keeps renderRevert false and forwards the given renderType.
        enableBeautyType(beautyType, enable, false, renderType);
    }

    /**
     * 开启或关闭美颜类型
     *
     * @param beautyType   : 美颜类型
     * @param renderRevert : 是否绘制的颠倒
     * @param renderType   : 渲染类型
     */
    public void enableBeautyType(int beautyType, boolean enable, boolean renderRevert, int renderType) {
        checkEngineState();
        nEnableBeautyType(mEnginePtr, beautyType, enable, renderRevert, renderType);
        QueenLogger.LoggerHolder.getInstance().getLogger().onBeautyTypeEnabled(beautyType, enable, renderRevert, renderType);
    }

    /**
     * <pre>
     * 设置美颜参数
     * 参考 #QueenParams
     * </pre>
     *
     * @param paramType : 效果
     * @param paramValue       : 强度
     */
    public void setBeautyParam(int paramType, float paramValue) {
        checkEngineState();
        // Parameter ids and values are forwarded as they are; getBeautyParam reads them back from
        // native.
        nSetBeautyParams(mEnginePtr, paramType, paramValue);
        QueenLogger.LoggerHolder.getInstance().getLogger().onLevelChanged(paramType, paramValue);
    }

    /**
     * <pre>
     * 获取美颜参数
     * 参考 #QueenParams
     * </pre>
     *
     * @param paramType : 效果
     */
    public float getBeautyParam(int paramType) {
        checkEngineState();
        return nGetBeautyParams(mEnginePtr, paramType);
    }

    /**
     * <pre>
     * 开启或关闭某个效果
     * 参考 #QueenFeatures
     * </pre>
     *
     * @param feature
     * @param enabled
     */
    public void enableEffect(int feature, boolean enabled) {
        checkEngineState();
        // Unlike most setters, this one is not reported to the logger.
        nEnableEffect(mEnginePtr, feature, enabled);
    }

    /**
     * <pre>
     * 效果是否存在
     * 参考 #QueenFeatures
     * </pre>
     */
    public boolean isEffectExit(int action) {
        checkEngineState();

        // The query answers for the action id given, straight from native.
        return nIsEffectExit(mEnginePtr, action);
    }

    /**
     * <pre>
     * 效果是否已开启
     * 参考 #QueenFeatures
     * </pre>
     */
    public boolean isEffectEnable(int action) {
        checkEngineState();

        return nIsEffectEnable(mEnginePtr, action);
    }


    /**
     * <pre>
     * 设置颜色渲染
     *
     * </pre>
     *
     * @param colorString : 颜色串
     */
    public void setPureColorToBackground(String colorString, int portraitFollow, float snapTime) {
        checkEngineState();
        // Not reported to the logger.
        nSetPureColorToBackground(mEnginePtr, colorString, portraitFollow, snapTime);
    }

    /**
     * <pre>
     * 更新出图纹理
     * 供引擎直接输出到某个纹理
     * </pre>
     *
     * @param tid    : 纹理id
     * @param width  : 宽
     * @param height : 高
     */
    public void updateOutTexture(int tid, int width, int height) {
        // Uses false for rotation.
        updateOutTexture(tid, width, height, false);
    }

    public void updateOutTexture(int tid, int width, int height, boolean rotation) {
        checkEngineState();
        nUpdateOutTexture(mEnginePtr, tid, width, height, rotation);
        QueenLogger.LoggerHolder.getInstance().getLogger().onLayerReset(tid, width, height, rotation);
    }

    /**
     * <pre>
     * 移除出图纹理
     * </pre>
     */
    public void removeOutTexture() {
        checkEngineState();
        nRemoveOutTexture(mEnginePtr);
    }

    /**
     * <pre>
     * 引擎生成 纹理
     * </pre>
     *
     * @return : Texture2D
     */
    public Texture2D autoGenOutTexture() {
        return autoGenOutTexture(false);
    }

    /**
     * <pre>
     * 引擎生成 纹理
     * 为 true 时宽高互换
     * </pre>
     */
    public Texture2D autoGenOutTexture(boolean keepRatio) {
        checkEngineState();
        // keepRatio is passed to native as its rotated argument.
        int texId = nAutoGenOutTexture(mEnginePtr, keepRatio);

        // A non-positive id means no texture was produced: null is returned and any earlier
        // mOutTexture is kept unchanged.
        if (texId <= 0) {
            return null;
        }

        // The same wrapper object is returned on every success, so callers holding it see it
        // re-initialized by later calls.
        if (mOutTexture == null) {
            mOutTexture = new Texture2D(mEnginePtr);
        }

        int[] s = new int[2];
        // nGetOutSize fills the two-element array with the engine's output size.
        nGetOutSize(mEnginePtr, s);

        // With keepRatio the two sizes are passed in reverse order: if s is {1280, 720},
        // initWithTexture receives 720 and then 1280.
        if (keepRatio) {
            mOutTexture.initWithTexture(texId, s[1], s[0], false);
        } else {
            mOutTexture.initWithTexture(texId, s[0], s[1], false);
        }
        QueenLogger.LoggerHolder.getInstance().getLogger().onTextureReady(keepRatio, mOutTexture);
        return mOutTexture;
    }

    /***
     * <pre>
     * 重置引擎的 GL 状态
     * </pre>
     *
     */
    public void resetAllGLState() {
        checkEngineState();
        // Resets the engine's GL state and then logs onFinished.
        nResetAllGLState(mEnginePtr);
        QueenLogger.LoggerHolder.getInstance().getLogger().onFinished();
    }

    /**
     * <pre>
     * 渲染并返回引擎输出结果
     * {@link #getAutoGenOutTextureId()}
     *
     * </pre>
     */
    public int render() {
        checkEngineState();
        // onStarted is logged before the GL reset and the thread recording.
        QueenLogger.LoggerHolder.getInstance().getLogger().onStarted();
        resetAllGLState();

        // Only the first render fixes the thread id; later renders from other threads leave it
        // unchanged unless setGlThreadId is called.
        if (-1 == mGlThreadId) {
            mGlThreadId = Thread.currentThread().getId();
        }

        // The native result is logged and returned as is; per the Javadoc, the output texture is
        // read via getAutoGenOutTextureId().
        int result = nRender(mEnginePtr);
        QueenLogger.LoggerHolder.getInstance().getLogger().onResultCode(result);
        return result;
    }

    /**
     * <pre>
     * 更新纹理矩阵后渲染并返回引擎输出结果
     * {@link #getAutoGenOutTextureId()}
     *
     * </pre>
     */
    public int renderTexture(float[] matrixFloatArray) {
        checkEngineState();

        // The matrix is logged first, then applied after the GL reset and before nRender, so this
        // frame uses it.
        QueenLogger.LoggerHolder.getInstance().getLogger().onFloatsReady(matrixFloatArray);
        resetAllGLState();
        nUpdateOesTextureMatrix(mEnginePtr, matrixFloatArray);

        if (-1 == mGlThreadId) {
            mGlThreadId = Thread.currentThread().getId();
        }

        int result = nRender(mEnginePtr);
        QueenLogger.LoggerHolder.getInstance().getLogger().onFrameResult(matrixFloatArray, result);
        return result;
    }

    public void setGlThreadId(long glThreadId) {
        // Overrides the thread recorded by render; there is no check that it names a real thread.
        mGlThreadId = glThreadId;
    }

    public long getGlThreadId() {
        // Returns -1 until a render call or setGlThreadId sets the id.
        return mGlThreadId;
    }

    /**
     * <pre>
     * 打开关闭人脸点调试
     * </pre>
     */
    @Deprecated
    public void enableFacePointDebug(boolean enable) {
        checkEngineState();

        // Same as enableDetectPointDebug with type 0.
        nEnableDetectPointDebug(mEnginePtr, 0, enable);
        QueenLogger.LoggerHolder.getInstance().getLogger().onSwitch(enable);
    }

    /**
     * <pre>
     * 打开关闭检测点调试
     * </pre>
     */
    public void enableDetectPointDebug(int type, boolean enable) {
        checkEngineState();
        nEnableDetectPointDebug(mEnginePtr, type, enable);
        QueenLogger.LoggerHolder.getInstance().getLogger().onToggle(type, enable);
    }

    /**
     * AR 书写清屏
     */
    public void cleanScreen4ArWriting() {
        // Sent without the state check and not logged.
        nCleanScreen4ArWriting(mEnginePtr);
    }

    /**
     * AR 书写相关设置
     *
     * @param enable 开启关闭
     * @param role   角色
     */
    public void setArWriting(boolean enable, int role) {
        // Forwarded without the state check, then logged.
        nSetArWriting(mEnginePtr, enable, role);
        QueenLogger.LoggerHolder.getInstance().getLogger().onFlagIndexChanged(enable, role);
    }

    /**
     * 计算2个人像的相似度
     *
     * @param face1 人物1的特征
     * @param face2 人物2的特征
     * @return 相似度
     */
    public float calFaceSimilarity(float[] face1, float[] face2) {
        checkEngineState();
        // Both feature arrays go to native as given, and its similarity value is returned
        // unchanged.
        return nCalFaceSimilarity(mEnginePtr, face1, face2);
    }

    /**
     * 从图片提取人脸特征
     *
     * @param bitmap 输入图片
     * @return 人脸特征
     */
    public float[] extractFaceFeature(Bitmap bitmap) {
        // QueenUtil.bitmapToBytes makes the byte data, and the bitmap's own width and height are
        // sent with it.
        return extractFaceFeature(QueenUtil.bitmapToBytes(bitmap), bitmap.getWidth(), bitmap.getHeight());
    }

    /**
     * 提取人脸特征
     *
     * @param bgrData 输入数据
     * @param width   输入宽
     * @param height  输入高
     * @return 人脸特征
     */
    public float[] extractFaceFeature(byte[] bgrData, int width, int height) {
        checkEngineState();
        // Returns whatever array native produces for the given bytes and size.
        return nExtractFaceFeature(mEnginePtr, bgrData, width, height);
    }

    /**
     * 获取引擎的运行情况
     */
    public synchronized HashMap getEngineRuntimeInfo() {
        HashMap info = null;
        // Returns null both when no engine exists and when native returns null, so callers must
        // handle null.
        if (mEnginePtr == 0) {
            return info;
        }
        Object object = nGetEngineRuntimeInfo(mEnginePtr);
        if (object != null) {
            // The native result is cast to HashMap, so a result of any other type throws
            // ClassCastException.
            info = (HashMap) object;
        }
        return info;
    }

    /**
     * 获取应用 Context
     * */
    public Context getContext() {
        return mContext;
    }

    /**
     * <pre>
     * 更新美型各个区块数值
     * </pre>
     *
     * @param blockType 区块的类型
     * @param area      数值
     */
    public void updateFaceShape(int blockType, float area) {
        checkEngineState();
        nUpdateFaceShape(mEnginePtr, blockType, area);
        QueenLogger.LoggerHolder.getInstance().getLogger().onScaleChanged(blockType, area);
    }

    /**
     * <pre>
     * 更新身体各个区块数值
     * </pre>
     *
     * @param blockType 区块的类型
     * @param area      数值 */
    public void updateBodyShape(int blockType, float area) {
        checkEngineState();
        nUpdateBodyShape(mEnginePtr, blockType, area);
        QueenLogger.LoggerHolder.getInstance().getLogger().onValueUpdated(blockType, area);
    }

    public void setRenderAndFaceFlip(int renderFlip, int faceFlip) {
        checkEngineState();
        // Both flip values go to native unchanged.
        nSetRenderAndFaceFlip(mEnginePtr, renderFlip, faceFlip);
        QueenLogger.LoggerHolder.getInstance().getLogger().onSizeChanged(renderFlip, faceFlip);
    }

    public void setPowerSaving(boolean enable) {
        // Forwarded without the state check.
        nSetPowerSaving(mEnginePtr, enable);
        QueenLogger.LoggerHolder.getInstance().getLogger().onEnabledChanged(enable);
    }

    public void setAlgResourcePath(int algIndex, String path) {
        checkEngineState();
        // Not reported to the logger.
        nSetAlgResourcePath(mEnginePtr, algIndex, path);
    }

    public void setAlgAsych(int algIndex, boolean asyn) {
        checkEngineState();
        // The algorithm index and async flag are forwarded, then logged.
        nSetAlgAsych(mEnginePtr, algIndex, asyn);
        QueenLogger.LoggerHolder.getInstance().getLogger().onIndexToggled(algIndex, asyn);
    }

    public void setAlgFrameInterval(int algIndex, int interval) {
        checkEngineState();
        // Not reported to the logger.
        nSetAlgFrameInterval(mEnginePtr, algIndex, interval);
    }

    public void setSegmentPerformanceMode(int mode) {
        checkEngineState();
        nSetSegmentPerformanceMode(mEnginePtr, mode);
        QueenLogger.LoggerHolder.getInstance().getLogger().onModeChanged(mode);
    }

    public void setHairColor(float r, float g, float b) {
        checkEngineState();
        // The three channel values are forwarded with no range checks; not logged.
        nSetHairColor(mEnginePtr, r, g, b);
    }

    /**
     * 输出 mask 结果的坐标y是否加反转
     */
    public void setSegmentInfoFlipY(boolean flip) {
        // Forwarded without the state check.
        nSetSegmentInfoFlipY(mEnginePtr, flip);
        QueenLogger.LoggerHolder.getInstance().getLogger().onFlagChanged(flip);
    }

    /**
     * 设置静态图片输入
     * */
    public void setInputBitMap(Bitmap bitmap) {
        checkEngineState();

        // The first call creates and fills the texture, registers it as a non-OES input with this
        // bitmap's size, and sets the flips. Later calls only upload into the existing texture, so
        // the size sent to nSetInputTexture comes from the first bitmap alone.
        if (mInputTexture == null) {
            mInputTexture = new Texture2D(mEnginePtr);
            mInputTexture.loadBitmap(bitmap);

            nSetInputTexture(mEnginePtr, mInputTexture.getTextureId(), bitmap.getWidth(), bitmap.getHeight(), false);
            // These go through the public setters, so each is also state-checked and logged; the
            // values 0, then 0 and 2, are passed through unchanged.
            setInputFlip(0);
            setRenderAndFaceFlip(0, 2);
        } else {
            mInputTexture.uploadBitmap(bitmap);
        }

        // mInputTexture is non-null here on both branches, so reading its id is always possible.
        QueenLogger.LoggerHolder.getInstance().getLogger().onBitmapIndex(bitmap, mInputTexture.getTextureId());
    }

    /**
     * 设置输入纹理
     *
     * @param inputTextureId
     * @param texW
     * @param texH
     * @param oes
     */
    public void setInputTexture(int inputTextureId, int texW, int texH, boolean oes) {
        checkEngineState();
        // Writes to the Android log on every call, including the engine handle and the calling
        // thread's id.
        Log.i("QueenEngine#", mEnginePtr + " setInputTexture [textureId: " + inputTextureId +
                ", width: " + texW +
                ", height: " + texH +
                ", isOES: " + oes +
                ", thread_id: " + Thread.currentThread().getId() +
                "]");

        nSetInputTexture(mEnginePtr, inputTextureId, texW, texH, oes);
        QueenLogger.LoggerHolder.getInstance().getLogger().onTrackingChanged(inputTextureId, texW, texH, oes);
    }

    public long copyNativeBuffer(long srcNativeBuffer, long seperateTime) {
        // Used without the state check; the native return value is logged with both inputs and
        // returned.
        long linkTime = nCopyNativeBuffer(mEnginePtr, srcNativeBuffer, seperateTime);
        QueenLogger.LoggerHolder.getInstance().getLogger().onTimingUpdated(srcNativeBuffer, seperateTime, linkTime);
        return linkTime;
    }

    public long getLicenseExpirationTime() {
        // Uses getEngineHandler() with no state check, so the handle goes to native even when it
        // is 0.
        return nGetLicenseExpirationTime(getEngineHandler());
    }

    public String hashCodeStr() {
        // hashCode is not overridden in this class, so this is Object's hashCode as a string,
        // computed once and then reused.
        if (mHachCodeStr == null) {
            mHachCodeStr = String.valueOf(hashCode());
        }
        return mHachCodeStr;
    }

    public void setEffect(int effectType) {
        checkEngineState();

        // Not reported to the logger.
        nSetEffect(mEnginePtr, effectType);
    }

    /****************************************************************************************************
     *
     *  Natives
     *
     ****************************************************************************************************/

    private native long nInit(Context context, QueenConfig queenConfig);

    private native void nRelease(long enginePtr);

    private native long nAllocateNativeBuffer(byte[] bytes);

    private native void nSetScreenViewport(long enginePtr, int x, int y, int width, int height);

    private native void nSetOutputRect(long enginePtr, int x, int y, int width, int height);

    /**
     * Returned unchanged by both render() and renderTexture().
     */
    private native int nRender(long enginePtr);

    private native void nSetCurrentPts(long enginePtr, long pts);

    private native void setLogDebug(long enginePtr, boolean debug);

    private native void nSetAISegmentBackgroundImage(long enginePtr, String imagePath, boolean horizontal, boolean vertical);

    private native void nSetAISegmentForegroundPadding(long enginePtr, int edge);

    private native void nSetGreenScreen(long enginePtr, String imagePath, boolean autoAlign, float weight, boolean postRemoveGreen, int process);

    private native void nSetSegmentBackgroundProcessType(long enginePtr, int type);

    private native int nGetOutTextureId(long enginePtr);

    private native void nReleaseNativeBuffer(long addr);

    /**
     * Returns the handle stored in mEnginePtr; 0 is treated as failure.
     */
    private native long nInitWithEnginePtr(long enginePtr, Context context, QueenConfig queenConfig);

    private native void nUpdateInputTextureId(long enginePtr, int inputTextureId);

    private native void nUpdateInputTextureBufferAndRunAlg(long enginePtr, int inputTextureId, int texW, int texH, boolean oes);

    /**
     * Its int result is what processBufferData returns.
     */
    private native int nProcessBufferAndRunAlg(long enginePtr, byte[] inputBuffer, byte[] output, int width, int height, int format,
                       int rotate, int stride, int pts, int rowPadding);

    private native void nUpdateInputDataAndRunAlg(long enginePtr, byte[] bytes, int format, int width, int height, int rotate, int stride, int pts, int rowPadding, boolean mirror, boolean flip);

    private native void nUpdateInputNativeBufferAndRunAlg(long enginePtr, long nativeBuffer, int width, int height, int format, int rotate, int stride, int pts, int rowPadding);
    private native void nUpdateOesTextureMatrix(long enginePtr, float[] matrix);

    private native void nSetInputFlip(long enginePtr, int flip);

    private native boolean nAddMaterial(long enginePtr, String materialPath, int loopCount);

    private native boolean nRemoveMaterial(long enginePtr, String materialPath);

    private native void nSetArWriting(long enginePtr, boolean flag, int channel);

    private native boolean nIsEffectExit(long enginePtr, int action);

    private native boolean nIsEffectEnable(long enginePtr, int action);

    private native float nGetBeautyParams(long enginePtr, int beautyType);

    private native void nSetEffect(long enginePtr, int effectType);

    private native void nSetPureColorToBackground(long enginePtr, String colorString, int portraitFollow, float snapTime);

    private native void nUpdateOutTexture(long enginePtr, int tid, int width, int height, boolean rotation);

    private native void nRemoveOutTexture(long enginePtr);

    private native void nEnableFacePointDebug(long enginePtr, boolean faceEnable);

    private native void nEnableDetectPointDebug(long enginePtr, int type, boolean faceEnable);

    private native void nCleanScreen4ArWriting(long enginePtr);

    private native float nCalFaceSimilarity(long enginePtr, float[] face1, float[] face2);

    private native float[] nExtractFaceFeature(long enginePtr, byte[] bgrData, int width, int height);

    private native void nUpdateFaceShape(long enginePtr, int blockType, float area);

    private native void nUpdateBodyShape(long enginePtr, int blockType, float area);

    private native void nResetAllGLState(long enginePtr);

    private native void nSetRenderAndFaceFlip(long enginePtr, int renderFlip, int faceFlip);

    private native void nSetPowerSaving(long enginePtr, boolean enable);

    private native void nSetAlgResourcePath(long enginePtr, int algIndex, String path);

    private native void nSetAlgAsych(long enginePtr, int algIndex, boolean asyn);

    private native void nSetAlgFrameInterval(long enginePtr, int algIndex, int interval);

    private native void nSetSegmentPerformanceMode(long enginePtr, int mode);

    private native void nSetHairColor(long enginePtr, float r, float g, float b);

    private native void nSetSegmentInfoFlipY(long enginePtr, boolean flip);

    private native void nEnableBeautyType(long enginePtr, int beautyType, boolean enable, boolean revert, int renderType);

    private native void nEnableEffect(long enginePtr, int action, boolean enable);

    private native void nSetBeautyParams(long enginePtr, int beautyType, float value);

    private native void nSetMakeupAlpha(long enginePtr, int type, float alpha, float light);

    private native void nSetMakeupImage(long enginePtr, int type, String[] pathArray, int lookUpNum, int lightLevel);

    private native void nSetFilter(long enginePtr, String templatePath, boolean needPlay);


    private native void nSetInputTexture(long enginePtr, int inputTextureId, int texW, int texH, boolean oes);

    private native void nSetBodyPoseDetectType(long enginePtr, int type);

    /**
     * Declared as Object; getEngineRuntimeInfo casts a non-null result to HashMap.
     */
    private native Object nGetEngineRuntimeInfo(long enginePtr);

    private native long nGetLicenseExpirationTime(long enginePtr);

    private native long nCopyNativeBuffer(long enginePtr, long srcNativeBuffer, long seperateTime);

    private native void nResetBodySportPoseDetectCount(long enginePtr);

    /**
     * Returns a texture id, and autoGenOutTexture treats 0 or less as failure; the Java keepRatio
     * flag arrives here as rotated.
     */
    private native int nAutoGenOutTexture(long enginePtr, boolean rotated);

    /**
     * Writes two ints into the given array, which autoGenOutTexture allocates with length 2.
     */
    private native void nGetOutSize(long enginePtr, int[] size);
}
