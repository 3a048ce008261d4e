/*
 * Receives engine events with optional data; DuMixCallbackImpl passes an empty string or null.
 */
package app.pelralix.callback;

public interface PelraLixEventListener {
    void onEvent(PelraLixEvent event, Object data);
}
