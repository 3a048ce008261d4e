/*
 * Shows a single image on the map through a BmImageUI that the constructor links to this wrapper.
 * Visibility, rotation and icon can each be set quietly or, through the AndRefresh forms, set and
 * then followed by a map redraw. The redraw forms apply nothing when the view or its map is null.
 */
package ui.overlay.element;

import com.baidu.platform.comapi.bmsdk.style.BmBitmapResource;
import com.baidu.platform.comapi.bmsdk.ui.BmBaseUI;
import com.baidu.platform.comapi.bmsdk.ui.BmImageUI;

import map.overlay.MapView;
import map.overlay.RoutePoint;

public class ImageOverlay extends OverlayItem {

    private BmImageUI image = new BmImageUI();

    public ImageOverlay() {
        image.q(this);
    }

    @Override
    public BmBaseUI getUi() {
        return image;
    }

    public void setVisible(boolean visible) {
        image.y(visible);
    }

    public void setRotation(int rotation) {
        image.D(rotation);
    }

    public void setIcon(RoutePoint icon) {
        if (icon == null) {
            return;
        }
        // A new bitmap resource is made from the icon data on each call, so repeated calls with
        // one RoutePoint still create separate resources.
        BmBitmapResource bitmapResource = new BmBitmapResource(icon.getIconData());
        image.C(bitmapResource);
    }

    public void setVisibleAndRefresh(boolean visible, MapView mapView) {
        if (mapView != null && mapView.getMap() != null) {
            image.y(visible);
            mapView.getMap().refresh();
        }
    }

    public void setRotationAndRefresh(int rotation, MapView mapView) {
        // The rotation value is passed on unchanged, without any range check here.
        if (mapView != null && mapView.getMap() != null) {
            image.D(rotation);
            mapView.getMap().refresh();
        }
    }

    public void setIconAndRefresh(RoutePoint icon, MapView mapView) {
        if (icon != null && mapView != null && mapView.getMap() != null) {
            BmBitmapResource bitmapResource = new BmBitmapResource(icon.getIconData());
            image.C(bitmapResource);
            mapView.getMap().refresh();
        }
    }
}
