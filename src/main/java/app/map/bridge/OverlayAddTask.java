/*
 * Runnable that passes NABaseMap.z's value and its Bundle to nativeAddOneOverlayItem. The call
 * runs only if NABaseMap.W returns true and the read lock from NABaseMap.d is obtained within two
 * seconds.
 */
package app.map.bridge;

import android.os.Bundle;

import com.baidu.platform.comjni.map.basemap.NABaseMap;

import java.util.concurrent.TimeUnit;

public class OverlayAddTask implements Runnable {
    public final NABaseMap map;
    public final Bundle params;

    public OverlayAddTask(NABaseMap map, Bundle params) {
        this.map = map;
        this.params = params;
    }

    @Override
    public void run() {
        // Checked before locking, so a false result returns at once without any wait for the lock.
        if (!NABaseMap.W(map)) {
            return;
        }
        boolean acquired = false;
        try {
            acquired = NABaseMap.d(map).readLock().tryLock(2000, TimeUnit.MILLISECONDS);
            if (acquired) {
                map.nativeAddOneOverlayItem(NABaseMap.z(map), params);
            }
        } catch (Exception e) {
            // interrupted or failed: skip this run
        } finally {
            // Unlocks only after a successful tryLock, so exceptions caught after acquiring still
            // release the lock.
            if (acquired) NABaseMap.d(map).readLock().unlock();
        }
    }
}
