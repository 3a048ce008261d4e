/*
 * Sends view touch events to the engine's TouchHandler, looked up on every event; with no handler
 * set, it returns false, so the event counts as unhandled.
 */
package app.pelralix.engine;

import android.view.MotionEvent;
import android.view.View;

public class TouchListener implements View.OnTouchListener {
    public final PelraLixEngine engine;

    public TouchListener(PelraLixEngine engine) {
        this.engine = engine;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (engine.getTouchHandler() != null) {
            return engine.getTouchHandler().onTouch(v, event);
        }
        return false;
    }
}
