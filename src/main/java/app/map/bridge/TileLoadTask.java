/*
 * Runnable that holds the read lock from NABaseMap.d and calls NABaseMap.g with z's value, its
 * tile key and the refresh flag. The call is skipped when NABaseMap.k returns true for that key.
 */
package app.map.bridge;

import com.baidu.platform.comjni.map.basemap.NABaseMap;

import java.util.concurrent.TimeUnit;

public class TileLoadTask implements Runnable {
    public final NABaseMap map;
    public final long tileKey;
    public final boolean refresh;

    public TileLoadTask(NABaseMap map, long tileKey, boolean refresh) {
        this.map = map;
        this.tileKey = tileKey;
        this.refresh = refresh;
    }

    @Override
    public void run() {
        boolean acquired = false;
        try {
            // Waits at most 2000 ms for the lock. On timeout nothing is called, and an
            // interruption or failure is swallowed, so the task just ends.
            acquired = NABaseMap.d(map).readLock().tryLock(2000, TimeUnit.MILLISECONDS);
            if (acquired && !NABaseMap.k(map, tileKey)) {
                NABaseMap.g(map, NABaseMap.z(map), tileKey, refresh);
            }
        } catch (Exception e) {
            // interrupted or failed: skip this run
        } finally {
            // Releases the lock only when tryLock succeeded, including after an exception thrown
            // by k or g.
            if (acquired) NABaseMap.d(map).readLock().unlock();
        }
    }
}
