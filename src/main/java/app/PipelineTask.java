package app;

import app.action.ResultListener;
import app.task.ErrorCallback;

/**
 * One step of a pipeline: takes an input, hands its output to the listener or its failure to the
 * error callback.
 */
public abstract class PipelineTask<I, O> {
    public abstract void release();

    public abstract void execute(I input, ResultListener<O> listener, ErrorCallback errorCallback);
}
