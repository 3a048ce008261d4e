package app;

import app.ar.visual.ArController;
import app.task.TaskChain;

/**
 * Wraps a controller and an action code so the call can be posted wherever a Runnable is accepted.
 */
public class TaskRunner implements Runnable {
    public final ArController target;
    public final int action;

    public TaskRunner(ArController pl, int action) {
        this.target = pl;
        this.action = action;
    }

    // Dispatches to the controller by action code; unknown codes do nothing
    @Override
    public void run() {
        switch (this.action) {
            case 0:
                // Code 0 runs the controller's queued work.
                ArController.processQueuedWork(this.target);
                return;
            case 1:
                // Code 1 only clears the running flag; it starts no work.
                ArController.setRunningFlag(this.target, false);
                return;
            case 9:
                ArController.processDeferredWork(this.target);
                return;
            default:
                return;
        }
    }

    /**
     * Starts a chain whose first step asks the server for one package's info; content may be null.
     */
    public static TaskChain execute(QueryLoader loader, String packageName, String content) {
        return new TaskChain(loader, new String[]{packageName, content});
    }

    /**
     * Starts a chain whose first step asks the server for the packages of a resource id.
     */
    public static TaskChain execute(ListQueryLoader loader, String resId) {
        return new TaskChain(loader, resId);
    }
}
