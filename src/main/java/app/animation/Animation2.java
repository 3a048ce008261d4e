/*
 * Abstract base for the map animations. Subclasses build a BaseAnimator in their constructor,
 * store it in engine and forward their setters to it. The base only keeps duration, repeat count
 * and repeat mode as plain fields, which subclass setters may fill in. The getters return those
 * fields as stored.
 */
package app.animation;

import android.view.animation.Interpolator;

import render.animation.core.BaseAnimator;

public abstract class Animation2 {

    /**
     * 重复动画模式
     */
    public enum RepeatMode {
        /**
         * 最初开始时的设置 (即从初始状态 --> 最终状态., 再次从初始状态 --> 最终状态 .... 以此类推)
         */
        RESTART,

        /**
         * 逆向设置 (即从初始状态 --> 最终状态,下次就从最终状态 --> 初始状态 ,再次从初始状态 --> 最终状态, 已此类推)
         */
        REVERSE
    }

    /**
     * 动画监听器
     */
    public static interface AnimationListener {

        /**
         * 当动画开始时回调
         */
        public void onAnimationStart();

        /**
         * 当动画结束时回调
         */
        public void onAnimationEnd();

        /**
         * 当动画取消时回调
         */
        public void onAnimationCancel();

        /**
         * 当动画重复时回调
         */
        public void onAnimationRepeat();
    }

    public abstract void start();

    /**
     * 获取动画执行时间
     */
    public long getDuration() {
        return duration;
    }

    /**
     * 获取重复次数
     */
    public int getRepeatCount() {
        return repeatCount;
    }

    /**
     * 获取重复模式
     */
    public Animation2.RepeatMode getRepeatMode() {
        return repeatMode;
    }

    /**
     * 设置动画监听器
     */
    public abstract void setAnimationListener(Animation2.AnimationListener listener);

    /**
     * 设置动画执行时间
     */
    public abstract void setDuration(long time);

    /**
     * 设置插值器
     */
    public abstract void setInterpolator(Interpolator interpolator);

    /**
     * Assigned by subclass constructors, never by the base, so every forwarding call depends on
     * the subclass having set it.
     */
    public BaseAnimator engine;
    public long duration;// 动画维持时间
    public int repeatCount;
    /**
     * Null until a subclass setter stores a mode; duration and repeatCount start at 0.
     */
    public RepeatMode repeatMode;// 重复模式
}
