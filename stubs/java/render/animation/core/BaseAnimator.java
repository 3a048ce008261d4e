package render.animation.core;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.animation.Interpolator;

import app.animation.Animation2;

/**
 * Stand-in for the map SDK's marker animation engine: runs the animation's values over time with
 * a ValueAnimator on the main Looper and tells the listener. Repeat modes 1 (restart) and 2
 * (reverse) are ValueAnimator's own codes.
 */
public abstract class BaseAnimator {
    protected final ValueAnimator animator;

    protected BaseAnimator(ValueAnimator animator) {
        this.animator = animator;
    }

    public void start() {
        animator.start();
    }

    public void setAnimationListener(final Animation2.AnimationListener listener) {
        animator.removeAllListeners();
        if (listener == null) {
            return;
        }
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                listener.onAnimationStart();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                listener.onAnimationEnd();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                listener.onAnimationCancel();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                listener.onAnimationRepeat();
            }
        });
    }

    public void setDuration(long duration) {
        animator.setDuration(duration);
    }

    public void setInterpolator(Interpolator interpolator) {
        animator.setInterpolator(interpolator);
    }

    public void setRepeatCount(int count) {
        animator.setRepeatCount(count);
    }

    public void setRepeatMode(int mode) {
        animator.setRepeatMode(mode);
    }

    public void setStartOffset(int offset) {
        animator.setStartDelay(offset);
    }

    /** The animated value now (alpha, scale, angle, or the position along the path). */
    public float getValue() {
        return (Float) animator.getAnimatedValue();
    }
}
