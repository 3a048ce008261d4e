/*
 * Wraps a native session handle, a resource path and a type so that an algorithm-detection
 * callback can be registered with and removed from native code, together with an optional
 * "&"-separated key=value parameter string. After each registration change it reads the
 * enableAudioDetect entry of that string and starts or stops the shared AudioProcessor for the
 * same handle. Unregistering first forces that entry to 0, so capture stops. setParams has to be
 * called before registerCallback for the parameters to reach native code and the audio switch.
 */
package com.aliyun.android.libqueen;

import androidx.annotation.Keep;

public class Algorithm {
    public static final String TAG = "Algorithm";
    private String params;
    private long handle;
    private String path;
    private int type;

    public Algorithm(long handle, String path, int type) {
        this.handle = handle;
        this.path = path;
        this.type = type;
    }

    /**
     * Throws when the handle is 0, so neither native call is ever made with an empty session.
     */
    private void checkValid() {
        if (!isValid()) {
            throw new IllegalStateException("queen Sticker is illegal state");
        }
    }

    /**
     * Rebuilds params with the value of any entry containing enableAudioDetect set to 0 and other
     * entries kept as they are; each entry, the last included, gets a trailing "&", e.g.
     * "a=1&enableAudioDetect=1" becomes "a=1&enableAudioDetect=0&". A null params is left alone.
     */
    private void disableAudioDetect() {
        if (params != null) {
            String[] detail = params.split("&");
            StringBuffer param = new StringBuffer();
            for (String p : detail) {
                if (p.contains("enableAudioDetect")) {
                    param.append(p.split("=")[0]);
                    param.append("=");
                    param.append(0);
                } else {
                    param.append(p);
                }
                param.append("&");
            }
            params = param.toString();
        }
    }

    /**
     * Takes the text after "=" in the first matching entry that has one; an entry with no value
     * leaves enable at 0, which stops capture, and a non-numeric value makes Integer.valueOf
     * throw.
     */
    private void updateAudioProcessor() {
        if (params != null && params.contains("enableAudioDetect")) {
            String[] detail = params.split("&");
            int enable = 0;
            for (String param : detail) {
                if (param.contains("enableAudioDetect")) {
                    String[] enab = param.split("=");
                    if (enab.length > 1) {
                        enable = Integer.valueOf(enab[1]);
                        break;
                    }
                }
            }

            // Only exactly 1 starts capture; any other number stops it.
            if (enable == 1) {
                AudioProcessor.getInstance(getHandle()).start2();
            } else {
                AudioProcessor.getInstance(getHandle()).stop();
            }
        }
    }

    /**
     * @return 返回道具参数
     */
    public String getParams() {
        return params;
    }

    /**
     * @return Sticker 会话句柄
     */
    public long getHandle() {
        return handle;
    }

    /**
     * @return 道具路径
     */
    public String getPath() {
        return path;
    }

    /**
     * 道具当前会话句柄是否有效
     */
    public boolean isValid() {
        return handle != 0;
    }


    public void registerCallback(OnAlgDetectListener onAlgDetectListener) {
        checkValid();
        // Native registration comes first, then the audio switch reads the same params.
        nRegisterAlgCallBack(this.handle, this.type, onAlgDetectListener, this.path, this.params);
        updateAudioProcessor();
    }

    public void setParams(String params) {
        this.params = params;
    }

    private native int nRegisterAlgCallBack(long handle, int type, OnAlgDetectListener onAlgDetectListener, String path, String params);

    public void unregisterCallback() {
        checkValid();
        nUnRegisterAlgCallBack(this.handle, this.type, this.path);
        // Runs after native unregistration; forcing the entry to 0 makes the following update stop
        // capture.
        disableAudioDetect();
        updateAudioProcessor();
    }

    private native int nUnRegisterAlgCallBack(long handle, int type, String path);


    @Keep
    public interface OnAlgDetectListener {
        /**
         * 算法检测完成
         */
        public int onAlgDetectFinish(int type, Object result);
    }

}
