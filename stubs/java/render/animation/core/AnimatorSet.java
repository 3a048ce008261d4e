package render.animation.core;

import android.animation.ValueAnimator;

import java.util.ArrayList;
import java.util.List;

import app.animation.Animation2;

/**
 * Stand-in engine of the map SDK's animation set: runs its animations together, for its own
 * duration (0 to 1), each animation following the set's progress.
 */
public class AnimatorSet extends BaseAnimator {
    private final List<Animation2> animations = new ArrayList<>();

    public AnimatorSet() {
        super(ValueAnimator.ofFloat(0f, 1f));
        animator.addUpdateListener(a -> {
            for (Animation2 animation : animations) {
                ValueAnimator inner = animation.engine.animator;
                inner.setCurrentFraction(a.getAnimatedFraction());
            }
        });
    }

    public void addAnimation(Animation2 animation) {
        animations.add(animation);
    }
}
