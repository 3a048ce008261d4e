/*
 * Adapts BNTTS state callbacks to a StateListener, forwarding idle, error and speech-done events;
 * speech done also releases the audio focus taken by TtsPlayer.playText.
 */
package app.nav.tts;

import com.baidu.navisdk.tts.OnTTSStateChangedListener;

import app.nav.sdk.tts.listener.StateListener;

public final class TtsStateAdapter implements OnTTSStateChangedListener {
    public final StateListener listener;

    public TtsStateAdapter(StateListener listener) {
        this.listener = listener;
    }

    @Override
    public void c() {
        listener.onIdle();
    }

    @Override
    public void b(int errorCode, String info) {
        listener.onError(errorCode, info);
    }

    @Override
    public void a(String text) {
        listener.onSpeakDone(text);
        TtsPlayer.abandonAudioFocus();
    }
}
