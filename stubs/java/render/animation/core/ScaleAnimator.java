package render.animation.core;

import android.animation.ValueAnimator;

/** Stand-in engine of the map SDK's scale animation: runs through the given scales. */
public class ScaleAnimator extends BaseAnimator {
    public ScaleAnimator(float... scales) {
        super(ValueAnimator.ofFloat(scales));
    }
}
