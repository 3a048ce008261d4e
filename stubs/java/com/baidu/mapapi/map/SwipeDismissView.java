package com.baidu.mapapi.map;

import android.content.Context;
import android.widget.FrameLayout;

import map.overlay.SwipeDismissAdapter;
import map.overlay.SwipeDismissTouchListener;

/**
 * Stand-in for the map SDK's swipe-to-dismiss container: a FrameLayout that a horizontal swipe
 * dismisses, telling its callback a.
 */
public class SwipeDismissView extends FrameLayout {
    public WearMapView.b_2 a;

    public SwipeDismissView(Context context) {
        super(context);
        setOnTouchListener(new SwipeDismissTouchListener(this, null, new SwipeDismissAdapter(this)));
    }
}
