package render.animation.core;

import android.animation.ValueAnimator;

/** Stand-in engine of the map SDK's alpha animation: runs through the given alphas. */
public class AlphaAnimator extends BaseAnimator {
    public AlphaAnimator(float... alphas) {
        super(ValueAnimator.ofFloat(alphas));
    }
}
