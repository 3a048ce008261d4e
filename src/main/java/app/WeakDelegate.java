/*
 * Forwards search-controller calls to an attached module held only through a weak reference, so
 * the delegate does not keep the module alive. A listener set before attach() is remembered and
 * applied on attach. Pause and resume go through only while the module is still reachable, and
 * detach forgets both the module and the listener.
 */
package app;

import app.imagesearch.SearchController;
import app.imagesearch.SearchResultCallback;

import java.lang.ref.WeakReference;

public class WeakDelegate extends BaseDelegate implements SearchController {
    private WeakReference<SearchController> listenerRef;
    private SearchResultCallback pendingState;

    @Override
    public void setListener(SearchResultCallback listener) {
        this.pendingState = listener;
        // A null listener is stored but not forwarded, so the attached controller keeps its
        // previous one.
        if (listener != null && listenerRef != null && listenerRef.get() != null) {
            listenerRef.get().setListener(pendingState);
        }
    }

    @Override
    public void attach(BaseModule module) {
        // Modules that are not SearchControllers are ignored and leave any earlier reference in
        // place.
        if (module instanceof SearchController) {
            SearchController controller = (SearchController) module;
            listenerRef = new WeakReference<>(controller);
            if (pendingState != null) {
                controller.setListener(pendingState);
            }
        }
    }

    @Override
    public void detach() {
        if (listenerRef != null) {
            listenerRef.clear();
            listenerRef = null;
        }
        pendingState = null;
    }

    @Override
    public void pause() {
        if (listenerRef != null && listenerRef.get() != null) {
            listenerRef.get().pause();
        }
    }

    @Override
    public void resume() {
        if (listenerRef != null && listenerRef.get() != null) {
            listenerRef.get().resume();
        }
    }
}
