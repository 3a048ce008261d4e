/*
 * Describes where a child view sits on the map. A Builder fills in the mode, the geo position and
 * the vertical lift.
 */
package map.overlay;

import android.view.ViewGroup;

import com.baidu.mapapi.model.LatLng;

/**
 * Layout parameters of a view placed on the map: at a geo position (map mode) lifted by yOffset.
 */
public class MapViewLayoutParams extends ViewGroup.LayoutParams {
    public final LayoutMode layoutMode;
    public final LatLng position;
    public final int yOffset;

    public enum LayoutMode {
        mapMode,
        absoluteMode
    }

    private MapViewLayoutParams(Builder builder) {
        // The width and height are always WRAP_CONTENT, and the Builder has no way to set them.
        super(WRAP_CONTENT, WRAP_CONTENT);
        this.layoutMode = builder.layoutMode;
        this.position = builder.position;
        this.yOffset = builder.yOffset;
    }

    public static class Builder {
        /**
         * Without explicit calls, the built params are in absoluteMode with a null position and a
         * yOffset of 0.
         */
        private LayoutMode layoutMode = LayoutMode.absoluteMode;
        private LatLng position;
        private int yOffset;

        public Builder layoutMode(LayoutMode layoutMode) {
            this.layoutMode = layoutMode;
            return this;
        }

        public Builder position(LatLng position) {
            this.position = position;
            return this;
        }

        public Builder yOffset(int yOffset) {
            this.yOffset = yOffset;
            return this;
        }

        public MapViewLayoutParams build() {
            return new MapViewLayoutParams(this);
        }
    }
}
