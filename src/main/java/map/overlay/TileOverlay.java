package map.overlay;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A layer of tiles the host provides: the engine asks its provider for each tile, under its lock,
 * and tells its listener which tile was requested.
 */
public class TileOverlay extends MapOverlay {
    private final Lock lock = new ReentrantLock();
    private final TileProvider provider;
    private final TileListener listener;

    public interface TileProvider {
        Tile getTile(int x, int y);
    }

    public interface TileListener {
        void onTileRequested(int x);
    }

    public TileOverlay(TileProvider provider, TileListener listener) {
        this.provider = provider;
        this.listener = listener;
    }

    public static Lock getLock(TileOverlay t) {
        return t.lock;
    }

    public static TileProvider getTileProvider(TileOverlay t) {
        return t.provider;
    }

    public static TileListener getTileListener(TileOverlay t) {
        return t.listener;
    }
}
