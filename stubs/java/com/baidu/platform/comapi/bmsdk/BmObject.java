package com.baidu.platform.comapi.bmsdk;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the map engine's drawn-object base (a native object behind a handle): it keeps
 * the values its setters were given, by setter name, and a(handle) releases a handle.
 */
public class BmObject {
    private static final Set<Long> RELEASED = ConcurrentHashMap.newKeySet();

    public final int type;
    public final long handle;
    private final Map<String, Object> values = new LinkedHashMap<>();

    public BmObject(int type, long handle) {
        this.type = type;
        this.handle = handle;
    }

    public static void a(long handle) {
        RELEASED.add(handle);
    }

    public static boolean isReleased(long handle) {
        return RELEASED.contains(handle);
    }

    protected final boolean put(String name, Object value) {
        values.put(name, value);
        return true;
    }

    /** The last value given to each setter. */
    public Map<String, Object> values() {
        return values;
    }
}
