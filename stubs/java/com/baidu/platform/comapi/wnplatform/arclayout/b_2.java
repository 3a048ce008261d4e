package com.baidu.platform.comapi.wnplatform.arclayout;

/**
 * Stand-in for the arc layout's outline helper: a(holder) is the layout whose path it outlines.
 */
public class b_2 {
    private final ArcLayout layout;

    public b_2(ArcLayout layout) {
        this.layout = layout;
    }

    public static ArcLayout a(b_2 holder) {
        return holder.layout;
    }
}
