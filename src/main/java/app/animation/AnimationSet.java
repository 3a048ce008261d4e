/*
 * Groups several Animation2 objects under one AnimatorSet engine. Each method here forwards to
 * that engine, and addAnimation hands it whole animations.
 */
package app.animation;

import android.view.animation.Interpolator;

import render.animation.core.AnimatorSet;

/**
 * 定义 一组动画，该组动画中包含单个动画
 */
public class AnimationSet extends Animation2 {
    /**
     * 动画集合构造函数
     */
    public AnimationSet() {
        super.engine = new AnimatorSet();
    }


    /**
     * 开始动画
     */
    public void start() {
        super.engine.start();
    }

    /**
     * 设置动画监听器
     */
    public void setAnimationListener(AnimationListener listener) {
        super.engine.setAnimationListener(listener);
    }

    /**
     * 设置动画执行时间
     */
    public void setDuration(long time) {
        super.engine.setDuration(time);
    }

    /**
     * 设置插值器
     */
    public void setInterpolator(Interpolator interpolator) {
        super.engine.setInterpolator(interpolator);
    }

    /**
     * 添加动画到动画集中
     */
    public void addAnimation(Animation2 animation) {
        // Null animations are skipped. The cast holds because the constructor always installs an
        // AnimatorSet. The wrapper itself, not its engine, is passed on.
        if (animation != null) ((AnimatorSet) super.engine).addAnimation(animation);
    }

    /**
     * 设置开始时间
     */
    public void setStartOffset(int offset) {
        super.engine.setStartOffset(offset);
    }
}
