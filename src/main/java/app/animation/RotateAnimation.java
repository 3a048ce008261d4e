/*
 * Rotates between two angles through a RotateAnimator created in the constructor, and keeps the
 * start and end angles for the getters. Setters forward to the engine. Duration, repeat count and
 * repeat mode are mirrored into the inherited fields so getDuration, getRepeatCount and
 * getRepeatMode read them back.
 */
package app.animation;

import android.view.animation.Interpolator;

import render.animation.core.RotateAnimator;

public class RotateAnimation extends Animation2 {
    /**
     * 渐变旋转动画
     *
     * @param fromDegrees 初始角度
     * @param toDegrees 终了角度
     */
    public RotateAnimation(float fromDegrees, float toDegrees) {
        // Either angle below zero throws before the engine exists. Zero itself is allowed, so (0,
        // 360) passes while (-90, 90) is refused.
        if (fromDegrees < 0 || toDegrees < 0) {
            throw new NullPointerException("BDMapSDKException: the degrees can't less than zero");
        }
        this.engine = new RotateAnimator(fromDegrees, toDegrees);
        this.startDegrees = fromDegrees;
        this.endDegrees = toDegrees;
    }

    /**
     * 获取开始角度
     */
    public float getStartDegree() {
        return startDegrees;
    }

    /**
     * 获取结束角度
     */
    public float getEndDegrees() {
        return endDegrees;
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
        // RESTART goes to the engine as 1 and REVERSE as 2. A null mode sends nothing to the
        // engine but is still stored.
        if (mode == RepeatMode.RESTART) {
            engine.setRepeatMode(1);
        } else if (mode == RepeatMode.REVERSE) {
            engine.setRepeatMode(2);
        }

        super.repeatMode = mode;
    }

    private float startDegrees;
    private float endDegrees;
}
