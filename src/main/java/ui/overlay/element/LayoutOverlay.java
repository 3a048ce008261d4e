/*
 * Abstract base for overlays that can hold children; addChild adds nothing here and is overridden
 * by the concrete layouts.
 */
package ui.overlay.element;

import com.baidu.platform.comapi.bmsdk.ui.BmBaseUI;

public abstract class LayoutOverlay extends OverlayItem {

    @Override
    public BmBaseUI getUi() {
        return super.getUi();
    }

    public void addChild(OverlayItem child) {
    }
}
