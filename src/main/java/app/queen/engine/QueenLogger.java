/*
 * Turns engine result codes into Android log lines. The engine calls the many on* callbacks, but
 * only onResultCode and onFrameResult act, passing their code to dispatchResult. That method
 * optionally logs face info, stops on success, then logs license details for code -9 or a
 * localized message for known error codes. init must run first, since it stores the Resources,
 * package name and a weak engine reference that these log routines read. LoggerHolder keeps one
 * shared logger that callers can swap for their own subclass.
 */
package app.queen.engine;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.util.Log;

import com.aliyun.android.libqueen.QueenConfig;
import com.aliyun.android.libqueen.QueenEngine;
import com.aliyun.android.libqueen.R;
import com.aliyun.android.libqueen.Texture2D;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class QueenLogger {
    /**
     * Set only through enableDebug; when true every dispatched code, including 0, also goes
     * through logFaceInfo.
     */
    private boolean debugEnabled = false;
    /**
     * Filled by init and used to look up license message strings by name.
     */
    private String packageName;
    /**
     * Null until init; logResultCode reads it unchecked, so init must come before any listed error
     * code is dispatched.
     */
    private Resources resources;
    private int mode = 0;
    /**
     * 当需要使用QueenEngine的接口来获取一些信息的时候需要使用到这里的引用
     */
    public WeakReference<QueenEngine> engineRef;

    public void enableDebug() {
        debugEnabled = true;
    }

    /**
     * The public class leaves these callbacks empty, so a subclass installed through
     * LoggerHolder.setLogger can override whichever it needs.
     */
    public void onSwitch(boolean enable) {
    }

    public void onToggle(int i, boolean b) {
    }

    public void onLayerChanged(int handle, int id, int layerType, boolean updated) {
    }

    public void onFlagChanged(boolean flag) {
    }

    public void onBitmapReady(Bitmap bitmap) {
    }

    public void onLayerReset(int handle, int id, int layerType, boolean updated) {
    }

    public void onEnabledChanged(boolean enabled) {
    }

    public void onBytesReady(byte[] array, long length) {
    }

    public void onRegionChanged(int x, int y, int width, int height) {
    }

    public void onValueUpdated(int index, float value) {
    }

    public void onSizeChanged(int width, int height) {
    }

    public void onTimeChanged(long time) {
    }

    public void onTextureReady(boolean flag, Texture2D texture) {
    }

    public void onNamedFlag(String name, boolean value) {

    }

    public void onTrackingChanged(int eventType, int handle, int r, boolean g) {
    }

    public void onStringEvent(String event, boolean flag) {

    }

    public void onTextureUpdated(Texture2D texture) {
    }

    public void onModeChanged(int mode) {
    }

    public void onScaleChanged(int id, float scale) {

    }

    public void onFloatsReady(float[] floats) {
    }

    public void onRectChanged(int x, int y, int width, int height) {
    }

    public void onStarted() {
    }

    public void onTimingUpdated(long millis, long totalMillis, long elapsedMillis) {
    }

    public void onResultCode(int code) {
        dispatchResult(code);
    }

    public void onMessage(String message) {
    }

    public void onPointUpdated(int pointIndex, float x, float y) {
    }

    public void onEventCode(int eventCode) {
    }

    public void onMatrixUpdated(float[] matrix) {
    }

    /**
     * The float data is ignored; only the event code is dispatched.
     */
    public void onFrameResult(float[] data, int eventCode) {
        dispatchResult(eventCode);
    }

    public void onFlagIndexChanged(boolean flag, int index) {
    }

    public void onStateChanged(int id, boolean flag, boolean flag2, int state) {
    }

    public void onStringArrayResult(int eventType, String[] result, int startPos, int length) {
    }

    public void onFrameData(byte[] data, int x, int y, int width, int height, int centerX, int centerY, int frameIndex, boolean mirrored, boolean flipped) {
    }

    public void onCodeReceived(int code) {
    }

    public void onReset() {
    }

    public void onIndexToggled(int index, boolean updated) {
    }

    public void onIndexChanged(int id) {
    }

    public void _onCodeReceived(int code) {
    }

    public void onLevelChanged(int level, float progress) {
    }

    public void onTimestampFrame(long frameId, int stride, int height, int x, int y, int width, int height2, int stride2) {
    }

    public void onNamedValue(String name, boolean flag) {
    }

    public void onNamedDetails(String details, boolean flag, float value, boolean flag2) {
    }

    public void onBitmapIndex(Bitmap bitmap, int index) {
    }

    public void onConfigured(Context context, QueenConfig config) {
    }

    public void onIndexReceived(int index) {
    }

    public void onFinished() {
    }

    public void onReleased() {
    }

    public void onStatusChanged(int type) {
    }

    public void onTextureBufferInput(int buffer, int width, int height, boolean isOes) {
    }

    public void onBitmapInput(Bitmap bitmap) {
    }

    public void onMakeupImage(int makeupType, String[] pathArray, int lookUpNum, int lightLevel) {
    }

    public void onBeautyTypeEnabled(int beautyType, boolean enable, boolean renderRevert, int renderType) {
    }

    public void init(Context context, QueenConfig config, QueenEngine engine) {
        resources = context.getResources();
        packageName = context.getPackageName();
        // Weak so the logger does not keep the engine alive; once it is collected, face and
        // license logging return false.
        engineRef = new WeakReference<>(engine);
    }

    /**
     * Holds the process-wide logger; the nested InstanceHolder creates the holder when its
     * getInstance is first called, relying on class initialization to make that happen once.
     */
    public static class LoggerHolder {
        private QueenLogger logger;

        private LoggerHolder() {
            logger = new QueenLogger();
        }

        public static LoggerHolder getInstance() {
            return InstanceHolder.getInstance();
        }

        public QueenLogger getLogger() {
            return logger;
        }

        public void setLogger(QueenLogger logger) {
            // A null argument installs a fresh default logger, so getLogger never returns null.
            this.logger = logger != null ? logger : new QueenLogger();
        }

        public static class InstanceHolder {
            private static LoggerHolder instance = new LoggerHolder();

            private InstanceHolder() {
            }

            public static LoggerHolder getInstance() {
                return instance;
            }
        }
    }

    private void logInfo(String debugInfo) {
        if (debugInfo != null) {
            Log.i("QUEEN_TAG_DEBUG", debugInfo);
        }
    }

    private void logError(String errorInfo) {
        if (errorInfo != null) {
            Log.e("QUEEN_TAG_ERROR", errorInfo);
        }
    }

    private void logDebug(String debugInfo) {
        if (debugInfo != null) {
            Log.d("QUEEN_TAG_DEBUG", debugInfo);
        }
    }

    /**
     * 处理普通api调用的错误码,成功不处理
     *
     * @param code 错误码
     * @return true 表示已收到错误码
     */
    public boolean logResultCode(int code) {
        /**要输出错误的代码 放在这里**/
        HashMap<Integer, Integer> hashMap = new HashMap<>();
        // Maps each listed negative code to a string resource; codes outside -2 to -8, such as -1
        // or -11, find no entry, leave msg null and are neither logged nor reported.
        hashMap.put(-3, R.string.queen_log_result_invalid_params);
        hashMap.put(-4, R.string.queen_log_result_timeout);
        hashMap.put(-5, R.string.queen_log_result_file_error);
        hashMap.put(-6, R.string.queen_log_result_file_not_exist);
        hashMap.put(-7, R.string.queen_log_result_file_unzip_error);
        hashMap.put(-8, R.string.queen_log_result_net_error);
        hashMap.put(-2, R.string.queen_log_result_invalid_handle);

        String msg = null;
        boolean rt = false;
        if (hashMap.containsKey(code)) {
            msg = resources.getString(hashMap.get(code));
            rt = true;
        }
        // logError ignores null, so unknown codes log nothing and the method returns false; for
        // example -4 logs the timeout text and returns true.
        logError(msg);
        return rt;

    }

    /**
     * 输出人脸检测信息(code 为 0 时)及无效果错误码(code 为 -10 时)
     *
     * @param code 错误码
     * @return 始终为 false
     */
    public boolean logFaceInfo(int code) {
        QueenEngine engine = null;
        if (engineRef != null) {
            engine = engineRef.get();
        }
        // Without a live engine or runtime info nothing is logged.
        if (engine == null) return false;
        HashMap<String, Object> map = engine.getEngineRuntimeInfo();
        if (map == null) return false;
        Object info = map.get("face_num");
        String face = "";
        if (info != null) {
            // The face_num value is cast to long, so the engine must store it as a Long; 2 gives
            // the face-count text followed by 2, while 0 or less gives the no-face text.
            long value = (long) info;
            if (value > 0) {
                face = resources.getString(R.string.queen_log_result_detect_face_num) + info + " ";
            } else {
                face = resources.getString(R.string.queen_log_result_detect_face_none) + " ";
            }
        }
        /**要输出错误的代码 放在这里**/
        HashMap<Integer, String> hashMap = new HashMap<>();
        StringBuffer msg = new StringBuffer();
        msg.append("[code=").append(code).append(", ").append(resources.getString(R.string.queen_log_result_no_effect)).append("]");
        // Only codes 0 and -10 have text; 0 logs the face text, which stays empty when face_num is
        // absent, and -10 logs "[code=-10, " plus the no-effect string and "]"; any other code
        // logs nothing because logInfo skips null.
        hashMap.put(0, face);
        hashMap.put(-10, msg.toString());

        String key = null;

        if (hashMap.containsKey(code)) {
            key = hashMap.get(code);
        }
        logInfo(key);

        return false;
    }

    /**
     * 输出许可证的过期时间、校验结果与功能码
     */
    public boolean logLicenseInfo() {
        QueenEngine engine = null;
        if (engineRef != null) {
            engine = engineRef.get();
        }
        if (engine == null) return false;

        StringBuffer buffer = new StringBuffer();

        HashMap<String, Object> engineInfo = engine.getEngineRuntimeInfo();
        if (engineInfo == null) return false;

        Object expireTime = engineInfo.get("expiration_time");
        if (expireTime != null) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // The expiry value is read as epoch milliseconds in a Long and formatted in the
            // device's default time zone.
            String timeStr = format.format(new Date((long) expireTime));
            buffer.append("expire time=");
            buffer.append(timeStr);
            buffer.append(" ");
        }
        // Checked only after the expiry text is built; a missing Resources returns false before
        // anything is logged.
        if (resources == null) return false;

        Object verifyCode = engineInfo.get("license_code");
        if (verifyCode != null) {
            String head = "queen_log_license_verify_msg_0";
            String end = "queen_log_license_verify_msg_max";
            int verifyCodeInt = (int) (long) verifyCode;
            int code = resources.getIdentifier(head, "string", packageName);
            int maxCode = resources.getIdentifier(end, "string", packageName);

            // Message strings are found by arithmetic on resource ids: the id of the _0 string
            // plus the code, used while the code is below the id gap to the _max string. If _0
            // resolved to id N and _max to N+5, codes 0 to 4 append the string at N+code and 5 or
            // more append nothing.
            if (verifyCodeInt < maxCode - code) {
                buffer.append("[verifyCode=");
                buffer.append(verifyCodeInt).append(", ");
                buffer.append(resources.getString(code + verifyCodeInt));
                buffer.append("] ");
            }
        }
        String featureCode = (String) engineInfo.get("license_feature_code");
        if (featureCode != null) {
            buffer.append("[");
            buffer.append(featureCode);
            buffer.append("]");
        }
        // Logged at error level and returns true even when none of the three fields was present,
        // in which case the line is empty.
        logError(buffer.toString());
        return true;
    }

    /**
     * 错误码统一入口 在需要上升到日志规则该处理的地方调用
     *
     * @param code 错误码
     */
    public void dispatchResult(int code) {
        // Face info is logged before the success check, so in debug mode code 0 still produces a
        // line.
        if (debugEnabled)
            logFaceInfo(code);

        if (code == 0) return;
        // -9 goes to the license report; every other nonzero code goes through the error-code
        // table.
        if (code == -9)
            logLicenseInfo();
        else
            logResultCode(code);

    }
}
