package app.nav.sdk.tts.listener;

import app.nav.tts.TtsEngine;

/**
 * The host's own voice: when given to TtsPlayer.initTts, the guidance texts go to it instead of
 * the navi voice.
 */
public interface PlayListener extends TtsEngine {
}
