/*
 * Adapts SwipeDismissTouchListener events to the callback held in a SwipeDismissView's field a,
 * forwarding dismiss start and dismiss only when that callback is set.
 */
package map.overlay;

import android.view.View;

import com.baidu.mapapi.map.SwipeDismissView;
import com.baidu.mapapi.map.WearMapView;

/**
 * Implementation of {@link SwipeDismissTouchListener.DismissCallbacks} that adapts to a {@link SwipeDismissView}
 */
public class SwipeDismissAdapter implements SwipeDismissTouchListener.DismissCallbacks {
    public final SwipeDismissView view;

    public SwipeDismissAdapter(SwipeDismissView view) {
        this.view = view;
    }

    @Override
    public void onDismissStart() {
        WearMapView.b_2 callback = view.a;
        if(callback == null) return;
        callback.a();
    }

    @Override
    public void onDismiss(View dismissView, Object token) {
        WearMapView.b_2 callback = view.a;
        if(callback == null) return;
        callback.onDismiss();
    }

    @Override
    public boolean canDismiss(Object token) {
        // Returns true for any token, so this adapter never refuses a swipe dismissal.
        return true;
    }
}
