/*
 * Lays overlay items out through a BmHorizontalLayout and exposes that layout through getUi for
 * nesting. The constructor hands this wrapper to the layout once. The plain setters apply a value
 * immediately without drawing. Their AndRefresh versions change the layout and redraw the map only
 * when a map view with a non-null map is given; when either is missing, the value is dropped
 * rather than stored for later.
 */
package ui.overlay.element;

import com.baidu.platform.comapi.bmsdk.style.BmBitmapResource;
import com.baidu.platform.comapi.bmsdk.ui.BmBaseUI;
import com.baidu.platform.comapi.bmsdk.ui.BmHorizontalLayout;

import map.overlay.MapView;
import map.overlay.RoutePoint;

public class HorizontalOverlay extends LayoutOverlay {

    /**
     * The one layout this overlay owns, returned by getUi and targeted by every setter and
     * addChild call.
     */
    private BmHorizontalLayout frame = new BmHorizontalLayout();

    public HorizontalOverlay() {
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

    public void setIcon(RoutePoint icon) {
        if (icon == null) {
            return;
        }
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
        // A null child, a null view or a view without a map leaves the layout untouched and skips
        // the redraw.
        if (child != null && mapView != null && mapView.getMap() != null) {
            frame.C(child.getUi());
            mapView.getMap().refresh();
        }
    }

    public void setIconAndRefresh(RoutePoint icon, MapView mapView) {
        // A null icon is ignored like a missing map; when it is present, its icon data is wrapped
        // in a new bitmap resource before being set.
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
