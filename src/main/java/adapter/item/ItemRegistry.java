/*
 * Maps item names to AdapterItem subclasses and builds instances on demand. register fills a
 * static name-to-class map. resolveItem passes the looked-up class to the factory set by
 * setFactory. If that gives the SpaceItem placeholder, because no factory is set or it returned
 * null, resolveItem retries with DefaultFactory's reflective no-arg construction. Names must be
 * registered before they are resolved, or the factory receives a null class.
 */
package adapter.item;

import android.util.ArrayMap;

public class ItemRegistry {

    private static Factory factory;

    public static final String TAG = "BaseItemRepository";

    private static ArrayMap<String, Class<? extends AdapterItem>> itemClasses = new ArrayMap<>();

    public static AdapterItem resolveItem(String itemName) {
        AdapterItem item = createItem(itemName, factory);

        // 未设置工厂或创建失败时，用反射的默认工厂再试一次
        if (item == AdapterItem.SpaceItem.INSTANCE) {
            return createItem(itemName, new DefaultFactory());
        } else {
            return item;
        }
    }

    public static AdapterItem createItem(String itemName, Factory factory) {
        if (factory == null) {
            return AdapterItem.SpaceItem.INSTANCE;
        }

        AdapterItem item = factory.create(itemClasses.get(itemName));

        if (item == null) {
            return AdapterItem.SpaceItem.INSTANCE;
        } else {
            return item;
        }
    }

    public static void register(String itemName, Class<? extends AdapterItem> itemClass) {
        itemClasses.put(itemName, itemClass);
    }

    public static void setFactory(Factory f) {
        factory = f;
    }

    public interface Factory {
        AdapterItem create(Class<? extends AdapterItem> cls);
    }

    public static class DefaultFactory implements Factory {

        @Override
        public AdapterItem create(Class<? extends AdapterItem> cls) {
            try {
                // A null class, or a type with no accessible no-arg constructor, throws here. The
                // catch turns that into null, which createItem then maps to SpaceItem.
                return cls.newInstance();
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }
    }

}
