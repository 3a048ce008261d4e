/*
 * Runnable that holds the read lock from NABaseMap.d(map) and passes its Bundle to NABaseMap.m
 * with NABaseMap.z(map), unless NABaseMap.k returns true for the bundle's itemaddr value.
 */
package app.map.bridge;

import android.os.Bundle;

import com.baidu.platform.comjni.map.basemap.NABaseMap;

import java.util.concurrent.TimeUnit;

public class ItemAddTask implements Runnable {
    public final NABaseMap map;
    public final Bundle params;

    public ItemAddTask(NABaseMap map, Bundle params) {
        this.map = map;
        this.params = params;
    }

    @Override
    public void run() {
        boolean acquired = false;
        try {
            // Waits at most 2000 ms for the lock; if the wait times out, nothing is called.
            acquired = NABaseMap.d(map).readLock().tryLock(2000, TimeUnit.MILLISECONDS);
            // When params is null the k check is skipped and m still runs with null. A missing
            // itemaddr key reads as 0.
            if (acquired && params != null) {
                long itemAddr = params.getLong("itemaddr", 0);
                if (NABaseMap.k(map, itemAddr)) {
                    return;
                }
            }
            if (acquired) {
                NABaseMap.m(map, NABaseMap.z(map), params);
            }
        } catch (Exception e) {
            // interrupted or failed: skip this run
        } finally {
            // Unlocks only after a successful tryLock, so the early return and any caught
            // exception both still release the lock.
            if (acquired) NABaseMap.d(map).readLock().unlock();
        }
    }
}
