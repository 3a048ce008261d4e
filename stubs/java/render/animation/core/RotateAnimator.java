package render.animation.core;

import android.animation.ValueAnimator;

/** Stand-in engine of the map SDK's rotate animation: runs from one angle to the other. */
public class RotateAnimator extends BaseAnimator {
    public RotateAnimator(float fromDegrees, float toDegrees) {
        super(ValueAnimator.ofFloat(fromDegrees, toDegrees));
    }
}
