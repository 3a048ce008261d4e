/*
 * Base for popup controllers: the constructor runs a fixed chain of setup hooks over a config,
 * show and dismiss hop onto the main thread, and release tears down the attached popup. Subclasses
 * supply views, the dismissal check and cleanup through the abstract methods, while attachPopup
 * and setListener hand in the popup and tracker that release later clears.
 */
package popup.base;

import android.view.View;

import androidx.annotation.NonNull;

import app.sellano.core.popup.util.PopupUtils;
import app.sellano.core.presenter.base.track.PopupTracker;

/**
 * The type parameter named Popup is only what getPopup returns; the field below uses the fully
 * qualified popup class instead.
 */
public abstract class PopupController<Config extends PopupConfig<Config, ?>, Popup> implements PopupHandle {
    private final Config config;
    private com.tapsdk.tapad.popup.core.Popup<?> popup;
    private PopupTracker tracker;

    /**
     * Hooks run in the order onPreInit, initView, initEvents, onPostInit, initData, all inside
     * this constructor, so a subclass's own field initializers have not yet run when they are
     * called.
     */
    public PopupController(@NonNull Config config) {
        this.config = config;
        onPreInit();
        initView();
        initEvents();
        onPostInit();
        initData();
    }

    /**
     * Called first during construction, before the views are set up.
     */
    public void onPreInit() {

    }

    public Config getConfig() {
        return config;
    }

    public abstract void initData();

    /**
     * You can bind some data here.
     */
    public void onPostInit() {
    }

    public PopupTracker getTracker() {
        return tracker;
    }

    public static void dismissSafely(final PopupController controller) {
        controller.tryDismiss();
    }

    /**
     * canDismiss decides; when it returns false the call ends without onDismiss.
     */
    private void tryDismiss() {
        if (!canDismiss()) return;
        onDismiss();
    }

    @Override
    public void dismiss() {
        // Both branches post the same dismissal to the main thread; only the non-cancelable,
        // presenter-less path checks the context first, and only the other path catches exceptions
        // from posting.
        if (!getConfig().isCancelable() && getConfig().getPresenter() == null) {
            if (!PopupUtils.isContextValid(getConfig().getContext()))
                return;
            PopupUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    dismissSafely(PopupController.this);
                }
            });
        } else {
            try {
                PopupUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissSafely(PopupController.this);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sets up all content views.
     */
    public abstract void initView();

    public abstract View createView();

    public abstract void onDismiss();

    // Events ------------------------------------

    /**
     * Binds some event listeners.
     */
    public abstract void initEvents();

    @Override
    public void show() {

        if (!PopupUtils.isContextValid(getConfig().getContext()))
            return;
        PopupUtils.runOnMainThread(
                new Runnable() {
                    @Override
                    public void run() {
                        onShown();
                    }
                });
        // The delay is scheduled right after posting onShown, not after onShown has run.
        if (getConfig().getDuration() <= 0) return;

        PopupUtils.postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                },
                getConfig().getDuration());
    }

    /** Called on the main thread to show the popup. */
    public abstract void onShown();

    public abstract Popup getPopup();

    public abstract boolean canDismiss();

    public abstract void onRelease();

    public void release() {
        // Returns early when no popup is attached, which also makes a second release do nothing,
        // since the end of this method sets popup to null.
        if (this.popup == null) return;
        onRelease();
        this.tracker = null;
        if (getConfig().getLifecycle() != null) {
            getConfig().getLifecycle().removeObserver(popup);
        }
        popup.f();
        popup = null;
    }

    @Override
    public void setListener(PopupTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void attachPopup(com.tapsdk.tapad.popup.core.Popup<?> popup) {
        this.popup = popup;
    }

}
