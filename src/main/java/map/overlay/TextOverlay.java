/*
 * Holds a string to draw at one LatLng, with the id it inherits from MapOverlay.
 */
package map.overlay;

import com.baidu.mapapi.model.LatLng;

/**
 * A text drawn at a position.
 */
public class TextOverlay extends MapOverlay {
    public final String text;
    public final LatLng position;

    public TextOverlay(String text, LatLng position) {
        this.text = text;
        this.position = position;
    }
}
