package map.ui.anim;

import android.view.View;

/**
 * A panel that is shown and hidden by an animation; the animation listeners set its view's
 * visibility when the animation ends.
 */
public class AnimatedHost {
    private final View animatedView;

    public AnimatedHost(View animatedView) {
        this.animatedView = animatedView;
    }

    public static View getAnimatedView(AnimatedHost host) {
        return host.animatedView;
    }
}
