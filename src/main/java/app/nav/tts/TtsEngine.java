/*
 * Speech engine contract: speak content with a language and sample rate, and report status.
 */
package app.nav.tts;

public interface TtsEngine {

    int speak(String content, int language, int sampleRate);

    int getStatus();
}
