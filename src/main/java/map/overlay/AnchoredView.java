package map.overlay;

import android.view.View;

import com.baidu.mapapi.model.LatLng;

/**
 * An Android view that stands on the map at a position, lifted by yOffset pixels; its click
 * listener hears taps on it.
 */
public class AnchoredView {
    public final View view;
    public LatLng position;
    public int yOffset;
    public ClickListener clickListener;

    public interface ClickListener {
        void onClick();
    }

    public AnchoredView(View view, LatLng position, int yOffset) {
        this.view = view;
        this.position = position;
        this.yOffset = yOffset;
    }
}
