/*
 * Supplies tile data as a Bundle for a TileOverlay, and does all provider and listener access
 * while holding that overlay's lock.
 */
package map.overlay;

import android.os.Bundle;

import vendor.mapsdk.platform.engine.core.BundleProvider;

public class ThreadSafeBundleProvider implements BundleProvider {

    public final TileOverlay engine;

    public ThreadSafeBundleProvider(TileOverlay engine) {
        this.engine = engine;
    }

    @Override
    public Bundle getBundle(int indoor, int tileSize) {
        TileOverlay.getLock(this.engine).lock();
        try {
            if (TileOverlay.getTileProvider(this.engine) == null) {
                return null;
            }

            // The listener hears about the request before the tile is fetched, even when the
            // provider then returns null.
            if (null != TileOverlay.getTileListener(this.engine)) {
                TileOverlay.getTileListener(this.engine).onTileRequested(indoor);
            }

            Tile tile = TileOverlay.getTileProvider(this.engine).getTile(indoor, tileSize);
            if (tile != null) {
                return tile.toBundle();
            }

            return null;
        } finally {
            TileOverlay.getLock(this.engine).unlock();
        }
    }
}
