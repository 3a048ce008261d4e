/*
 * Animation listener that makes the host's animated view visible (View.VISIBLE, 0) when the
 * animation ends. Start and repeat events are ignored.
 */
package map.ui.anim;

import android.view.animation.Animation;

public class ShowAnimationListener implements Animation.AnimationListener {
    public final AnimatedHost mHost;

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    public ShowAnimationListener(AnimatedHost animatedHost) {
        this.mHost = animatedHost;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        AnimatedHost.getAnimatedView(this.mHost).setVisibility(0);
    }
}
