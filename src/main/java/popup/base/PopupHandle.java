/*
 * Contract between a popup and its controller: show, dismiss, and attaching a popup object and a
 * tracker, plus single-method callback types for show, dismiss, action, ready, attach, click,
 * touch, message and activity events. PopupConfig stores every callback type except
 * ActivityCallback, and PopupController implements the four main methods.
 */
package popup.base;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.popup.core.Popup;

import app.sellano.core.presenter.base.track.PopupTracker;

public interface PopupHandle {
    void show();

    void setListener(PopupTracker listener);

    void attachPopup(final Popup<?> popup);

    void dismiss();

    public interface OnActionListener {
        void onAction();
    }

    /**
     * Click and touch callbacks receive the handle, so they can call dismiss on the popup
     * themselves.
     */
    public interface OnPopupTouchListener {
        boolean onTouch(PopupHandle handle, View view, PopupTracker tracker);
    }

    public interface OnPopupReadyListener {
        void onReady(PopupHandle handle);
    }

    public interface ActivityCallback {
        void onActivityAttached(Activity activity);
    }

    public interface OnPopupAttachedListener {
        void onAttached(PopupHandle handle);
    }

    public interface OnPopupClickListener {
        void onClick(PopupHandle handle, View view, PopupTracker tracker);
    }

    public interface OnShowListener {
        void onShow();
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    public interface OnMessageListener {
        void onMessage(String message);
    }

    public interface OnPopupAction {
        void onPopupAction(final PopupTracker tracker);
    }
}
