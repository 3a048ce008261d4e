package app.nav.sdk.tts.listener;

/**
 * Hears the navi voice's state: idle, an error, a text spoken to the end.
 */
public interface StateListener {
    void onIdle();

    void onError(int code, String info);

    void onSpeakDone(String text);
}
