/*
 * Plays one animator and restarts it from a main-looper handler each time message 1001 arrives;
 * stop cancels the animator and drops any pending restart.
 */
package app;

import android.animation.Animator;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Runs an animation and replays it 4000 ms after each end (message 1001 from AnimEndHandler).
 */
public class AnimationHost implements Handler.Callback {
    private final Animator animator;
    private final Handler handler = new Handler(Looper.getMainLooper(), this);

    public AnimationHost(Animator animator) {
        this.animator = animator;
        animator.addListener(new AnimEndHandler(this));
    }

    public void start() {
        animator.start();
    }

    public void stop() {
        animator.cancel();
        // Runs after cancel because cancelling ends the animator, and its end listener may queue a
        // restart; removing the message here keeps a stopped animation from replaying.
        handler.removeMessages(1001);
    }

    public static Handler getHandler(AnimationHost host) {
        return host.handler;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 1001) {
            animator.start();
            return true;
        }
        return false;
    }
}
