package app.navi.route;

import com.baidu.navisdk.tts.BNTTS;

import app.nav.tts.TtsController;
import app.nav.tts.TtsPlayer;

/**
 * TtsController that speaks through TtsPlayer and reports the state of
 * Baidu's BNTTS. When TtsPlayer cannot be used, speaking falls back to the
 * route session's TtsController.
 */
public final class BnTtsPlayer implements TtsController {
    @Override
    public int speak(String s, boolean highPriority) {
        if (!TtsPlayer.ttsMuted) {
            try {
                return TtsPlayer.playText(s, highPriority);
            } catch (Throwable t) {
                t.getMessage();
            }
        }
        // Reached when muted or when TtsPlayer throws; returns 0 when the route session has no
        // TtsController.
        return RouteSession.getTtsController() != null ? RouteSession.getTtsController().speak(s, highPriority) : 0;
    }

    @Override
    public int getState() {
        if (!TtsPlayer.ttsMuted) {
            try {
                return BNTTS.getTTSState();
            } catch (Throwable t) {
                t.getMessage();
            }
        }
        // Returned both when muted and when BNTTS throws.
        return 1;
    }

    @Override
    public void stop() {
    }

    @Override
    public void release() {
    }
}
