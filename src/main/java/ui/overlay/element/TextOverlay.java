/*
 * Shows text on the map through a BmLabelUI that the constructor links to this wrapper. It keeps
 * two values beside the label: the text last given to setText and the style last taken from a
 * TextStyleHolder. Each plain setter changes the label without drawing. Each AndRefresh form
 * changes the label and redraws the map only when a map view with a map is supplied; otherwise the
 * call changes nothing.
 */
package ui.overlay.element;

import com.baidu.platform.comapi.bmsdk.style.BmBitmapResource;
import com.baidu.platform.comapi.bmsdk.style.BmTextStyle;
import com.baidu.platform.comapi.bmsdk.ui.BmBaseUI;
import com.baidu.platform.comapi.bmsdk.ui.BmLabelUI;

import map.overlay.MapView;
import map.overlay.RoutePoint;

public class TextOverlay extends OverlayItem {

    /**
     * Stays null until a style holder is applied, so getStyle returns null before that.
     */
    private BmTextStyle style;
    /**
     * Starts empty, so getText returns an empty string rather than null until setText is first
     * called.
     */
    private String text = "";
    private BmLabelUI label = new BmLabelUI();

    public TextOverlay() {
        label.q(this);
    }

    public void setFontSizeAndRefresh(int size, MapView mapView) {
        // The size is applied only when the view and its map exist, and the redraw follows right
        // after.
        if (mapView != null && mapView.getMap() != null) {
            label.z(size);
            mapView.getMap().refresh();
        }
    }

    @Override
    public BmBaseUI getUi() {
        return this.label;
    }

    public BmTextStyle getStyle() {
        return this.style;
    }

    public String getText() {
        return text;
    }

    public void setIcon(RoutePoint icon) {
        if (icon == null) {
            return;
        }
        // A fresh bitmap resource is built from the icon data on each call.
        BmBitmapResource bitmapResource = new BmBitmapResource(icon.getIconData());
        label.x(bitmapResource);
    }

    public void setLevel(int level) {
        label.r(level);
    }

    public void setVisible(boolean visible) {
        label.y(visible);
    }

    public void setGravity(int gravity) {
        label.B(gravity);
    }

    public void setLineSpacing(int spacing) {
        label.A(spacing);
    }

    public void setMaxWidth(int maxWidth) {
        label.E(maxWidth);
    }

    /**
     * The label takes the four sides in the order left, top, right, bottom.
     */
    public void setPadding(int left,int top,int right,int bottom) {
        label.u(left,top,right,bottom);
    }

    public void setText(String text) {
        // Null or empty text is not checked here; whatever is passed reaches the label and becomes
        // the value getText returns.
        label.D(text);
        this.text = text;
    }

    public void setTextStyle(TextStyleHolder textStyle) {
        if (textStyle != null) {
            // Stores the holder's own style object, so any later change made through that holder
            // alters the object that getStyle returns.
            this.style = textStyle.getStyle();
            label.C(this.style);
        }
    }

    public void setFontSize(int size) {
        label.z(size);
    }

    public void setIconAndRefresh(RoutePoint icon, MapView mapView) {
        if (icon != null && mapView != null && mapView.getMap() != null) {
            BmBitmapResource bitmapResource = new BmBitmapResource(icon.getIconData());
            label.x(bitmapResource);
            mapView.getMap().refresh();
        }
    }

    public void setLevelAndRefresh(int level, MapView mapView) {
        if (mapView != null && mapView.getMap() != null) {
            label.r(level);
            mapView.getMap().refresh();
        }
    }

    public void setVisibleAndRefresh(boolean visible, MapView mapView) {
        if (mapView != null && mapView.getMap() != null) {
            label.y(visible);
            mapView.getMap().refresh();
        }
    }

    public void setGravityAndRefresh(int gravity, MapView mapView) {
        if (mapView != null && mapView.getMap() != null) {
            label.B(gravity);
            mapView.getMap().refresh();
        }
    }

    public void setLineSpacingAndRefresh(int spacing, MapView mapView) {
        if (mapView != null && mapView.getMap() != null) {
            label.A(spacing);
            mapView.getMap().refresh();
        }
    }

    public void setMaxWidthAndRefresh(int maxWidth, MapView mapView) {
        if (mapView != null && mapView.getMap() != null) {
            label.E(maxWidth);
            mapView.getMap().refresh();
        }
    }

    public void setPaddingAndRefresh(int left,int top,int right,int bottom, MapView mapView) {
        if (mapView != null && mapView.getMap() != null) {
            label.u(left,top,right,bottom);
            mapView.getMap().refresh();
        }
    }

    public void setTextAndRefresh(String text, MapView mapView) {
        // Null or empty text, a missing view or a missing map all skip both the label update and
        // the redraw.
        if (text != null && text.length() > 0 && mapView != null && mapView.getMap() != null) {
            label.D(text);
            mapView.getMap().refresh();
        }
    }

    public void setTextStyleAndRefresh(TextStyleHolder textStyle, MapView mapView) {
        if (textStyle != null && mapView != null && mapView.getMap() != null) {
            // When the call goes ahead, the stored style is replaced first, so getStyle returns
            // the new holder's style from then on.
            this.style = textStyle.getStyle();
            label.C(this.style);
            mapView.getMap().refresh();
        }
    }

}
