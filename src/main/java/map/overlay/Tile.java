package map.overlay;

import android.os.Bundle;

/**
 * One map tile's image data, handed to the engine as a Bundle.
 */
public class Tile {
    public final int width;
    public final int height;
    public final byte[] data;

    public Tile(int width, int height, byte[] data) {
        this.width = width;
        this.height = height;
        this.data = data;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("width", width);
        bundle.putInt("height", height);
        bundle.putByteArray("data", data);
        return bundle;
    }
}
