package app;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs SDK work: submit() on the background executor, post() on the main thread.
 */
public class TaskExecutor {
    private static Handler mainHandler;

    public static void submit(Runnable runnable) {
        app.queen.executor.TaskExecutor.getInstance().execute(runnable);
    }

    public static synchronized void post(Runnable runnable) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(runnable);
    }
}
