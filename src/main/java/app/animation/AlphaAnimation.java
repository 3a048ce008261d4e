/*
 * Wraps an AlphaAnimator built from the given opacity values, and forwards start, listener,
 * duration, interpolator and repeat settings to it. Duration, repeat count and repeat mode are
 * also copied into the inherited fields, so the getters read them back without asking the engine.
 */
package app.animation;

import android.view.animation.Interpolator;

import render.animation.core.AlphaAnimator;

public class AlphaAnimation extends Animation2 {
    /**
     * 渐变透明度动画构造函数
     *
     * @param alphas 透明度变化值数组
     */
    public AlphaAnimation(float... alphas) {
        // A null or empty array throws before any engine is built, so this constructor never
        // leaves engine null.
        if (alphas == null || alphas.length == 0) {
            throw new NullPointerException("BDMapSDKException: the alphas is null");
        }
        this.engine = new AlphaAnimator(alphas);
        // Kept by reference, so getAlphas returns the same array object the caller passed.
        this.alphas = alphas;
    }

    /**
     * 获取透明度变化值
     */
    public float[] getAlphas() {
        return alphas;
    }

    @Override
    public void start() {
        engine.start();
    }

    @Override
    public long getDuration() {
        return super.getDuration();
    }

    @Override
    public int getRepeatCount() {
        return super.getRepeatCount();
    }

    @Override
    public RepeatMode getRepeatMode() {
        return super.getRepeatMode();
    }

    @Override
    public void setAnimationListener(AnimationListener listener) {
        engine.setAnimationListener(listener);
    }

    @Override
    public void setDuration(long time) {
        engine.setDuration(time);
        super.duration = time;
    }

    @Override
    public void setInterpolator(Interpolator interpolator) {
        engine.setInterpolator(interpolator);
    }

    public void setRepeatCount(int count) {
        engine.setRepeatCount(count);
        super.repeatCount = count;
    }

    public void setRepeatMode(RepeatMode mode) {
        // RESTART is passed to the engine as 1 and REVERSE as 2. A null mode reaches neither
        // branch but is still stored below.
        if (mode == RepeatMode.RESTART) {
            engine.setRepeatMode(1);
        } else if (mode == RepeatMode.REVERSE) {
            engine.setRepeatMode(2);
        }

        super.repeatMode = mode;
    }

    private float[] alphas;
}
