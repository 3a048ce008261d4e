/*
 * Animation listener that hides the host's animated view once the animation ends by setting
 * View.GONE (8). Start and repeat events are ignored.
 */
package map.ui.anim;

import android.view.animation.Animation;

public class HideAnimationListener implements Animation.AnimationListener {
    public final AnimatedHost mAnimatedHost;

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    public HideAnimationListener(AnimatedHost animatedHost) {
        this.mAnimatedHost = animatedHost;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        AnimatedHost.getAnimatedView(this.mAnimatedHost).setVisibility(8);
    }
}
