/*
 * When an animation ends, posts a message with code 1001 to the host's handler for delivery 4000
 * ms later; what that code triggers is decided by the host's handler.
 */
package app;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Message;

public class AnimEndHandler extends AnimatorListenerAdapter {

    public final AnimationHost host;

    public AnimEndHandler(AnimationHost hk) {
        host = hk;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        Message msg = new Message();
        msg.what = 1001;
        AnimationHost.getHandler(host).sendMessageDelayed(msg, 4000L);
    }
}
