package com.baidu.navisdk.tts;

/**
 * Stand-in for the navi TTS's state listener: a(text) spoken, b(code, info) error, c() idle.
 */
public interface OnTTSStateChangedListener {
    void a(String text);

    void b(int code, String info);

    void c();
}
