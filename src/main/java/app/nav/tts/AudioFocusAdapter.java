/*
 * Releases TTS audio focus when Android reports a transient loss (-2) or a permanent loss (-1) of
 * focus.
 */
package app.nav.tts;

import android.media.AudioManager;

public final class AudioFocusAdapter implements AudioManager.OnAudioFocusChangeListener {

    @Override
    public void onAudioFocusChange(int focusChange) {
        if (focusChange == -2 || focusChange == -1) {
            TtsPlayer.abandonAudioFocus();
        }
    }
}
