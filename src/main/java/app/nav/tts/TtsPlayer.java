/*
 * Static helpers that start the BNTTS engine, register state and play listeners, play text through
 * BNTTSPlayer by reflection, and hold Android audio focus around playback. initTts either switches
 * to muted mode with a play listener, or stores the application context the focus methods need and
 * initializes BNTTS. Focus is released on a playback exception, on a focus loss seen by
 * AudioFocusAdapter, and when TtsStateAdapter reports speech done. Exceptions are caught and
 * discarded throughout.
 */
package app.nav.tts;

import android.content.Context;
import android.media.AudioManager;

import com.baidu.navisdk.tts.BNTTS;
import com.baidu.navisdk.tts.BNTTSPlayer;

import app.log.LogDispatcher;
import app.navigation.location.NavSettings;

import app.nav.sdk.tts.TtsParams;
import app.nav.sdk.tts.listener.PlayListener;
import app.nav.sdk.tts.listener.StateListener;
import app.nav.platform.core.engine.BaseLocationService;

import java.lang.reflect.Method;

public abstract  class TtsPlayer extends BaseLocationService {
    public static Context appContext = null;
    public static boolean ttsMuted = false;
    /**
     * Set only when a focus request is granted; abandonAudioFocus checks it so focus is given back
     * at most once per grant.
     */
    private static boolean audioFocusHeld = false;
    public static AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioFocusAdapter();

    public static void setStateListener(StateListener stateListener) {
        if (stateListener == null) {
            return;
        }
        try {
            // In muted mode the state listener is not registered with BNTTS.
            if (!ttsMuted) {
                BNTTS.setOnTTSStateChangedListener(new TtsStateAdapter(stateListener));
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * This adds the listener to LogDispatcher.
     */
    public static void setPlayListener(PlayListener playListener) {
        LogDispatcher.addListener(playListener);
    }

    public static void initTts(TtsParams params, PlayListener playListener) {
        if (playListener != null) {
            // A play listener switches to muted mode and skips engine setup, so params are ignored
            // and appContext is not set.
            ttsMuted = true;
            LogDispatcher.addListener(playListener);
            return;
        }
        if (params == null) {
            return;
        }
        try {
            ttsMuted = false;
            // The focus methods return false while this is null, which a null params.context
            // leaves it as.
            appContext = params.context == null ? null : params.context.getApplicationContext();
            BNTTS.init(params.context, params.appId, params.appKey, params.secretKey, new TtsInitAdapter());
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public abstract void attachView(TtsController ttsController);

    /**
     * Returns 0 when NavSettings flag16 is set, when no player instance exists, or on any
     * Throwable. Focus is requested only once the player method is found, and is abandoned if
     * playing throws.
     */
    public static int playText(String text, boolean flag) {
        try {
            if (NavSettings.getInstance().isFlag16()) {
                return 0;
            }
            Class clazz = Class.forName("com.baidu.navisdk.tts.BNTTSPlayer");
            Object backend = BNTTSPlayer.getInstance();
            if (backend != null) {
                // getDeclaredMethod on the class looked up by name finds playTTSText even if it is
                // not public, and setAccessible allows invoking it.
                Method method = clazz.getDeclaredMethod("playTTSText", String.class, Boolean.TYPE);
                method.setAccessible(true);
                requestAudioFocus();
                // A null return fails on unboxing and falls into the catch, yielding 0.
                return ((Integer) method.invoke(backend, text, flag)).intValue();
            }
        } catch (Throwable t) {
            t.getMessage();
            abandonAudioFocus();
        }
        return 0;
    }

    public static boolean requestAudioFocus() {
        if (appContext == null) {
            return false;
        }
        try {
            AudioManager am = (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);
            // Stream 3 is STREAM_MUSIC, duration 3 is AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK, and 1 is
            // AUDIOFOCUS_REQUEST_GRANTED.
            if (am != null && am.requestAudioFocus(audioFocusListener, 3, 3) == 1) {
                audioFocusHeld = true;
                return true;
            }
        } catch (Throwable t) {
            t.getMessage();
        }
        return false;
    }

    public static boolean abandonAudioFocus() {
        if (appContext == null || !audioFocusHeld) {
            return false;
        }
        try {
            AudioManager am = (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);
            if (am != null) {
                am.abandonAudioFocus(audioFocusListener);
                audioFocusHeld = false;
            }
        } catch (Exception ex) {
            ex.getMessage();
        }
        // Returns true once focus was held, even if no AudioManager was available or abandoning
        // threw, in which case the held flag stays set.
        return true;
    }
}
