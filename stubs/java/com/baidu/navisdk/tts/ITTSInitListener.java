package com.baidu.navisdk.tts;

/**
 * Stand-in for the navi TTS's init listener: a(code) init failed, b() init done.
 */
public interface ITTSInitListener {
    void a(int code);

    void b();
}
