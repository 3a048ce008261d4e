/*
 * Speaks route guidance through TtsPlayer unless it is muted. When playback is muted or throws, it
 * falls back to the engine listener stored in RouteManager. getState returns 1 when muted or on
 * error; stop and release do nothing.
 */
package app.navi.route;

import com.baidu.navisdk.tts.BNTTS;

import app.nav.tts.TtsController;
import app.nav.tts.TtsPlayer;

public final class RouteTtsController implements TtsController {
    @Override
    public int speak(String text, boolean priority) {
        if (!TtsPlayer.ttsMuted)
            try {
                return TtsPlayer.playText(text, priority);
            } catch (Throwable e) {
                e.getMessage();
            }
        // Reached when muted or when playText threw; with no fallback listener the result is 0.
        if (RouteManager.getCallback() != null) {
            return RouteManager.getCallback().speak(text, priority);
        }
        return 0;
    }

    @Override
    public int getState() {
        if (!TtsPlayer.ttsMuted)
            try {
                return BNTTS.getTTSState();
            } catch (Throwable e) {
                e.getMessage();
            }
        return 1;
    }

    @Override
    public void stop() {
    }

    @Override
    public void release() {
    }
}
