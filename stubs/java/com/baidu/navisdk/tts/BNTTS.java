package com.baidu.navisdk.tts;

import android.content.Context;
import android.text.TextUtils;

/**
 * Stand-in for the navi TTS service: init checks that credentials were given (it cannot check
 * them against the voice service, so any non-empty set is taken) and answers its listener; the
 * state is 0 uninitialised, 1 idle, 2 speaking.
 */
public class BNTTS {
    public static final int STATE_UNINITIALISED = 0;
    public static final int STATE_IDLE = 1;
    public static final int ERROR_NO_CREDENTIALS = -1;

    private static int state = STATE_UNINITIALISED;
    private static OnTTSStateChangedListener stateListener;

    public static void init(Context context, String appId, String appKey, String secretKey, ITTSInitListener listener) {
        if (context == null || TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey) || TextUtils.isEmpty(secretKey)) {
            state = STATE_UNINITIALISED;
            listener.a(ERROR_NO_CREDENTIALS);
            return;
        }
        state = STATE_IDLE;
        listener.b();
    }

    public static void setOnTTSStateChangedListener(OnTTSStateChangedListener listener) {
        stateListener = listener;
    }

    public static int getTTSState() {
        return state;
    }

    /** Nothing is queued, so a text ends as soon as it is spoken. */
    static void speak(String text) {
        if (stateListener != null) {
            stateListener.a(text);
            stateListener.c();
        }
    }

    static boolean isReady() {
        return state != STATE_UNINITIALISED;
    }

    static void fail(int code, String info) {
        if (stateListener != null) {
            stateListener.b(code, info);
        }
    }
}
