/*
 * Posts a one-shot runnable to the main looper, which calls the target's init.
 */
package app;

import android.os.Handler;
import android.os.Looper;

/**
 * Initializes its target on the main thread (InitRunnable).
 */
public class InitController {

    /**
     * What is initialized.
     */
    public interface InitTarget {
        void init();
    }

    private final InitTarget target;

    public InitController(InitTarget target) {
        this.target = target;
    }

    public void start() {
        // A new main-looper handler is made on each call, and init runs later, even when start is
        // called on the main thread.
        new Handler(Looper.getMainLooper()).post(new InitRunnable(this));
    }

    public static InitTarget getInitTarget(InitController controller) {
        return controller.target;
    }
}
