/*
 * Scales through a sequence of factors by handing them to a ScaleAnimator built in the
 * constructor, and keeps the array for getScales. Setters forward to the engine. Duration, repeat
 * count and repeat mode are also written to the inherited fields that the getters return.
 */
package app.animation;

import android.view.animation.Interpolator;

import render.animation.core.ScaleAnimator;

public class ScaleAnimation extends Animation2 {
    /**
     * 渐变缩放动画构造函数
     *
     * @param scales 缩放变化值数组
     */
    public ScaleAnimation(float... scales) {
        // A null or zero-length array throws before engine is set; a single value is accepted.
        if (scales == null || scales.length == 0) {
            throw new NullPointerException("BDMapSDKException: the scales is null");
        }
        this.engine = new ScaleAnimator(scales);
        // Stored by reference, so getScales returns the same array object the caller passed.
        this.scales = scales;
    }

    /**
     * 获取缩放变化值
     */
    public float[] getScales() {
        return scales;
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
        // RESTART is sent as 1 and REVERSE as 2. A null mode skips the engine but is still
        // recorded.
        if (mode == RepeatMode.RESTART) {
            engine.setRepeatMode(1);
        } else if (mode == RepeatMode.REVERSE) {
            engine.setRepeatMode(2);
        }

        super.repeatMode = mode;
    }

    private float[] scales;
}
