/*
 * Contract for a speech controller that speaks text, stops, reports state and releases.
 */
package app.nav.tts;

public interface TtsController {

    int speak(String text, boolean isClearQueue);

    void release();

    int getState();

    void stop();
}
