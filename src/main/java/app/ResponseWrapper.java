package app;

import app.action.ResultListener;
import app.task.ErrorCallback;
import app.version.info.ResponseCallback;

/**
 * Last step of a query chain: hands the result to the ResponseCallback, or the error that stopped
 * the chain before it (TaskChain tells steps that are ErrorCallbacks).
 */
public class ResponseWrapper<T> extends PipelineTask<T, T> implements ErrorCallback {
    private final ResponseCallback<T> callback;

    public ResponseWrapper(ResponseCallback<T> callback) {
        this.callback = callback;
    }

    @Override
    public void release() {
    }

    @Override
    public void execute(T data, ResultListener<T> listener, ErrorCallback errorCallback) {
        callback.onResponse(data);
        listener.onResult(data);
    }

    @Override
    public void onError(int errCode, String message, Exception err) {
        callback.onFail(errCode, message);
    }
}
