/*
 * Touch hook that TouchListener delegates to, with its return value becoming TouchListener's own
 * result.
 */
package app.pelralix.callback;

import android.view.MotionEvent;
import android.view.View;

public interface TouchHandler {
    boolean onTouch(View v, MotionEvent event);
}
