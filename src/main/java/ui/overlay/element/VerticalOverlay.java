/*
 * Stacks overlay items in a BmVerticalLayout and exposes it through getUi for nesting. Unlike the
 * frame and horizontal overlays, it takes its icon as a ready BmDrawableResource rather than
 * building a bitmap from a RoutePoint. Plain setters change the layout directly. AndRefresh
 * setters also redraw the map, but only when a map view with a map is given.
 */
package ui.overlay.element;

import com.baidu.platform.comapi.bmsdk.style.BmDrawableResource;
import com.baidu.platform.comapi.bmsdk.ui.BmBaseUI;
import com.baidu.platform.comapi.bmsdk.ui.BmVerticalLayout;

import map.overlay.MapView;

public class VerticalOverlay extends LayoutOverlay {

    /**
     * Owned by this wrapper for its whole lifetime; every child and setting goes to this one
     * layout.
     */
    private BmVerticalLayout frame = new BmVerticalLayout();

    public VerticalOverlay() {
        frame.q(this);
    }

    @Override
    public BmBaseUI getUi() {
        return frame;
    }

    @Override
    public void addChild(OverlayItem child) {
        if (child == null) {
            return;
        }
        frame.C(child.getUi());
    }

    public void setIcon(BmDrawableResource resource) {
        // There is no null check here, unlike setIconAndRefresh, so a null resource is passed to
        // the layout as it is.
        frame.x(resource);
    }

    public void setLevel(int level) {
        frame.r(level);
    }

    public void setVisible(boolean visible) {
        frame.y(visible);
    }

    public void setGravity(int gravity) {
        frame.B(gravity);
    }

    public void addChildAndRefresh(OverlayItem child, MapView mapView) {
        if (child != null && mapView != null && mapView.getMap() != null) {
            frame.C(child.getUi());
            mapView.getMap().refresh();
        }
    }

    public void setIconAndRefresh(BmDrawableResource resource, MapView mapView) {
        // Nothing is applied when the resource, the view or its map is null.
        if (resource != null && mapView != null && mapView.getMap() != null) {
            frame.x(resource);
            mapView.getMap().refresh();
        }
    }

    public void setLevelAndRefresh(int level, MapView mapView) {
        if (mapView != null && mapView.getMap() != null) {
            frame.r(level);
            mapView.getMap().refresh();
        }
    }

    public void setVisibleAndRefresh(boolean visible, MapView mapView) {
        if (mapView != null && mapView.getMap() != null) {
            frame.y(visible);
            mapView.getMap().refresh();
        }
    }

    public void setGravityAndRefresh(int gravity, MapView mapView) {
        if (mapView != null && mapView.getMap() != null) {
            frame.B(gravity);
            mapView.getMap().refresh();
        }
    }

}
