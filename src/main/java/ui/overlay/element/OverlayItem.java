/*
 * Abstract base of the overlay wrappers, holding a caller-chosen string tag and an optional
 * listener.
 */
package ui.overlay.element;

import com.baidu.platform.comapi.bmsdk.ui.BmBaseUI;

public abstract class OverlayItem {

    private BmBaseUI ui;
    private String tag;
    public OverlayListener listener;

    public BmBaseUI getUi() {
        return this.ui;
    }

    public String getTag() {
        return this.tag;
    }

    public void notifyListener() {
        // With no listener set, the call does nothing; otherwise only onAttach is invoked, with
        // this item.
        if (listener != null) {
            listener.onAttach(this);
        }
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setListener(OverlayListener listener) {
        this.listener = listener;
    }

    public interface OverlayListener {
        void onAttach(OverlayItem overlayItem);
        void onDetach(OverlayItem overlayItem);
    }
}
