/*
 * Groups overlay items inside one BmFrameLayout so that they can be placed on the map as a unit.
 * The constructor passes this wrapper to the layout once, and getUi exposes the layout so that a
 * parent layout can nest it. Each plain setter sends one value straight to the layout. Each
 * AndRefresh twin makes the same change and then redraws the map, but only when the map view and
 * its map both exist; otherwise it changes nothing at all.
 */
package ui.overlay.element;

import com.baidu.platform.comapi.bmsdk.style.BmBitmapResource;
import com.baidu.platform.comapi.bmsdk.ui.BmBaseUI;
import com.baidu.platform.comapi.bmsdk.ui.BmFrameLayout;

import map.overlay.MapView;
import map.overlay.RoutePoint;

public class FrameOverlay extends LayoutOverlay {

    /**
     * Created with the wrapper and never replaced, so getUi, every setter and every added child
     * act on this one layout instance.
     */
    private BmFrameLayout frame = new BmFrameLayout();

    public FrameOverlay() {
        frame.q(this);
    }

    @Override
    public BmBaseUI getUi() {
        return frame;
    }

    @Override
    public void addChild(OverlayItem child) {
        // A null child is skipped, so nothing is sent to the layout.
        if (child == null) {
            return;
        }
        frame.C(child.getUi());
    }

    public void setIcon(RoutePoint icon) {
        if (icon == null) {
            return;
        }
        // The bitmap resource is built fresh from the point's icon data on each call.
        BmBitmapResource bitmapResource = new BmBitmapResource(icon.getIconData());
        frame.x(bitmapResource);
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
        // If the child, the view or its map is missing, the child is not added either, so the add
        // and the redraw happen together or not at all.
        if (child != null && mapView != null && mapView.getMap() != null) {
            frame.C(child.getUi());
            mapView.getMap().refresh();
        }
    }

    public void setIconAndRefresh(RoutePoint icon, MapView mapView) {
        if (icon != null && mapView != null && mapView.getMap() != null) {
            BmBitmapResource bitmapResource = new BmBitmapResource(icon.getIconData());
            frame.x(bitmapResource);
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
