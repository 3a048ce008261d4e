/*
 * Watches the touch sequence on a view and acts on release, measuring how far the finger moved
 * sideways from where it went down, in either direction.
 */
package map.overlay;

import android.view.MotionEvent;
import android.view.View;

/**
 * Dismisses a view swiped sideways by more than half its width: asks canDismiss, then tells
 * onDismissStart and onDismiss.
 */
public class SwipeDismissTouchListener implements View.OnTouchListener {
    private final View view;
    private final Object token;
    private final DismissCallbacks callbacks;
    private float downX;

    public interface DismissCallbacks {
        void onDismissStart();

        void onDismiss(View view, Object token);

        boolean canDismiss(Object token);
    }

    public SwipeDismissTouchListener(View view, Object token, DismissCallbacks callbacks) {
        this.view = view;
        this.token = token;
        this.callbacks = callbacks;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen x is used so the measurement does not depend on the view's own
                // position. Returning true keeps the following events coming to this listener.
                downX = event.getRawX();
                return true;
            case MotionEvent.ACTION_UP:
                // The move must be strictly more than half the width. For a 400-pixel view, a
                // 201-pixel swipe dismisses and a 200-pixel swipe does not.
                if (Math.abs(event.getRawX() - downX) > view.getWidth() / 2f && callbacks.canDismiss(token)) {
                    callbacks.onDismissStart();
                    callbacks.onDismiss(view, token);
                }
                return true;
            default:
                // Moves, cancels and any other actions are left unconsumed.
                return false;
        }
    }
}
