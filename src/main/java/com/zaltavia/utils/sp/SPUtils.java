/*
 * SharedPreferences wrapper per file name: getInstance caches one object per name, put picks the
 * typed editor method from the value's runtime type, and get hands back the stored value only when
 * it fits the default's type. Writes use apply(), so reads see them at once while the disk write
 * happens later.
 */
package com.zaltavia.utils.sp;

import android.content.Context;
import android.content.SharedPreferences;

import com.zaltavia.utils.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * SharedPreferences by file name; get() reads with the type of its default value.
 */
public final class SPUtils {

    private static final String DEFAULT_NAME = "sp_utils";
    /**
     * Only touched inside synchronized getInstance(String); the no-argument overload goes through
     * it.
     */
    private static final Map<String, SPUtils> INSTANCES = new HashMap<>();
    private final String name;

    private SPUtils(String name) {
        this.name = name;
    }

    /** Looked up on each use, so the file belongs to the Application that Utils holds now. */
    private SharedPreferences sp() {
        return Utils.getAppContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance() {
        return getInstance(DEFAULT_NAME);
    }

    public static synchronized SPUtils getInstance(String name) {
        SPUtils u = INSTANCES.get(name);
        if (u == null) {
            u = new SPUtils(name);
            INSTANCES.put(name, u);
        }
        return u;
    }

    public void put(String key, Object value) {
        SharedPreferences.Editor e = sp().edit();
        // null removes the key; types other than Boolean, Integer, Long and Float, such as Double,
        // are stored as their toString() text.
        if (value == null) {
            e.remove(key);
        } else if (value instanceof Boolean) {
            e.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            e.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            e.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            e.putFloat(key, (Float) value);
        } else {
            e.putString(key, value.toString());
        }
        e.apply();
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String key, T defaultValue) {
        if (!sp().contains(key)) {
            return defaultValue;
        }
        Object v = sp().getAll().get(key);
        // Int and Long convert both ways: a stored 5 read with default 0L gives 5L; a Long read as
        // Int keeps its low 32 bits.
        if (defaultValue instanceof Long && v instanceof Integer) {
            v = ((Integer) v).longValue();
        } else if (defaultValue instanceof Integer && v instanceof Long) {
            v = ((Long) v).intValue();
        } else if (defaultValue != null && !defaultValue.getClass().isInstance(v)) {
            return defaultValue;
        }
        return (T) v;
    }

    public void remove(String key) {
        sp().edit().remove(key).apply();
    }

    public void clear() {
        sp().edit().clear().apply();
    }
}
