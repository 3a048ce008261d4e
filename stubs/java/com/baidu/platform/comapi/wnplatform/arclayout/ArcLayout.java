package com.baidu.platform.comapi.wnplatform.arclayout;

import android.content.Context;
import android.graphics.Path;
import android.widget.FrameLayout;

import nav.guide.arc.ArcOutlineProvider;
import nav.guide.arc.ArcPathBuilder;
import nav.guide.arc.shape.PathShape;

/**
 * Stand-in for the walk-navigation SDK's arc-shaped layout: a FrameLayout whose outline is an arc
 * on one edge (1 bottom, 2 top, 3 left, 4 right) of the given height, cropped inwards for
 * direction 1 and bulging outwards otherwise. The path comes from the project's ArcPathBuilder
 * through a PathShape, the outline through ArcOutlineProvider.
 */
public class ArcLayout extends FrameLayout {
    private final int direction;
    private final int edge;
    private final int arcHeight;
    private final PathShape shape = new PathShape();

    public ArcLayout(Context context, int direction, int edge, int arcHeight) {
        super(context);
        this.direction = direction;
        this.edge = edge;
        this.arcHeight = arcHeight;
        shape.setProvider(new ArcPathBuilder(this));
        setOutlineProvider(new ArcOutlineProvider(new b_2(this)));
        setClipToOutline(true);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        shape.updateSize(w, h);
        invalidateOutline();
    }

    /** The current arc path. */
    public Path a() {
        return shape.getOutline();
    }

    public static int g(ArcLayout layout) {
        return layout.direction;
    }

    public static int h(ArcLayout layout) {
        return layout.edge;
    }

    public static int i(ArcLayout layout) {
        return layout.arcHeight;
    }
}
