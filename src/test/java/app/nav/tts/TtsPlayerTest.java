/*
 * Checks that TtsPlayer speaks through the navigation TTS player only after a valid initialisation
 * and while a settings flag is clear, and that it reports completion to its state listener. The
 * player's initialisation, listener and the settings flags are static, so each call sees what the
 * earlier ones set. The flags are reset in finally.
 */
package app.nav.tts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.baidu.navisdk.tts.BNTTSPlayer;

import app.nav.sdk.tts.TtsParams;
import app.nav.sdk.tts.listener.StateListener;
import app.navigation.location.NavSettings;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TtsPlayerTest {

    @Test
    public void speaksThroughTheNaviVoiceUnlessMutedOrUninitialised() {
        List<String> done = new ArrayList<>();
        // The player singleton records what it says in this list, so it is cleared before
        // counting.
        List<String> spoken = BNTTSPlayer.getInstance().getSpoken();
        spoken.clear();

        // no credentials: the voice refuses to start and nothing is spoken
        TtsPlayer.initTts(new TtsParams(RuntimeEnvironment.getApplication(), "", "", ""), null);
        // With empty credentials initialisation fails, and playText returns -1.
        assertEquals(-1, TtsPlayer.playText("前方直行", false));
        assertTrue(spoken.isEmpty());

        TtsPlayer.initTts(new TtsParams(RuntimeEnvironment.getApplication(), "app-id", "app-key", "secret"), null);
        TtsPlayer.setStateListener(new StateListener() {
            @Override
            public void onIdle() {
            }

            @Override
            public void onError(int code, String info) {
            }

            @Override
            public void onSpeakDone(String text) {
                done.add(text);
            }
        });
        // A return of 1 means the text was spoken. onSpeakDone has already run when done is
        // checked, with no Looper idling in between.
        assertEquals(1, TtsPlayer.playText("前方路口左转", false));
        assertEquals(List.of("前方路口左转"), spoken);
        assertEquals(List.of("前方路口左转"), done);
        // the spoken text gave the audio focus back
        assertTrue(TtsPlayer.requestAudioFocus());

        // With flag 0x10 set, playText returns 0 and nothing new is recorded. The finally block
        // puts the flags back to 0.
        NavSettings.getInstance().setFlags(0x10);
        try {
            assertEquals(0, TtsPlayer.playText("到达目的地", false));
            assertEquals(List.of("前方路口左转"), spoken);
        } finally {
            NavSettings.getInstance().setFlags(0);
        }
    }
}
