package app.task;

import app.Logger;
import app.PipelineTask;
import app.TaskExecutor;

import java.util.ArrayList;
import java.util.List;

/**
 * Steps that run one after another on the SDK's background executor, each on the output of the one
 * before. then() may append a step while the earlier ones run or after they are done. A step's
 * error (or exception) stops the chain: the later steps don't run, and those that take errors
 * (ErrorCallback) are told of it.
 */
public class TaskChain {
    private final List<PipelineTask> steps = new ArrayList<>();
    private int finished;
    private boolean running;
    private Object output;
    private boolean failed;
    private int errCode;
    private String errMessage;
    private Exception err;

    public <I> TaskChain(PipelineTask<I, ?> first, I input) {
        steps.add(first);
        output = input;
        runNext();
    }

    public synchronized TaskChain then(PipelineTask<?, ?> step) {
        steps.add(step);
        if (failed) {
            tell(step);
        } else if (!running) {
            runNext();
        }
        return this;
    }

    private synchronized void runNext() {
        running = finished < steps.size();
        if (!running) {
            return;
        }
        PipelineTask step = steps.get(finished);
        Object input = output;
        TaskExecutor.submit(() -> {
            try {
                step.execute(input, this::onResult, this::onError);
            } catch (RuntimeException e) {
                onError(-1, e.toString(), e);
            }
        });
    }

    private synchronized void onResult(Object result) {
        output = result;
        finished++;
        runNext();
    }

    private synchronized void onError(int code, String message, Exception e) {
        Logger.error("TaskChain", "step " + finished + " failed: " + code + " " + message);
        failed = true;
        running = false;
        errCode = code;
        errMessage = message;
        err = e;
        for (int i = finished + 1; i < steps.size(); i++) {
            tell(steps.get(i));
        }
    }

    private void tell(PipelineTask step) {
        if (step instanceof ErrorCallback) {
            ((ErrorCallback) step).onError(errCode, errMessage, err);
        }
    }
}
