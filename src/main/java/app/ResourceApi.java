package app;

import app.action.Action2;
import app.action.ResultListener;
import app.res.loader.ResourceStatus;

/**
 * Makes the resources of a recognition mode ready, then runs the given step; failures go to the
 * listener.
 */
public interface ResourceApi {
    void loadResources(RecognitionMode mode, Action2 task);

    void setListener(ResultListener<ResourceStatus> listener);
}
