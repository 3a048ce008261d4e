package app;

import app.action.ResultListener;
import app.imagesearch.SearchResultCallback;
import app.imagesearch.SearchState;

/**
 * One search's session: runs its pipeline steps and reports a failed step to the search callback
 * as ERROR, with the step's error code and message.
 */
public class SearchSession {
    private final SearchResultCallback callback;
    private final ErrorForwarder errorForwarder = new ErrorForwarder(this);

    public SearchSession(SearchResultCallback callback) {
        this.callback = callback;
    }

    public <I, O> void run(PipelineTask<I, O> task, I input, ResultListener<O> listener) {
        task.execute(input, listener, errorForwarder);
    }

    public void handleError(int errCode, String message) {
        SearchResultEntry result = new SearchResultEntry();
        result.code = errCode;
        result.message = message;
        callback.onStateChanged(SearchState.ERROR, result);
    }
}
