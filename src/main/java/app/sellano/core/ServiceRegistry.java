/*
 * Shared registry of AdComponent objects keyed by name. The single instance is built when
 * InstanceHolder is first used; register replaces any component already stored under the same
 * name, and getService returns null for a name never registered.
 */
package app.sellano.core;

import app.sellano.core.download.common.AdComponent;

import java.util.HashMap;
import java.util.Map;

public class ServiceRegistry {
    public final Map<String, AdComponent> services;

    private ServiceRegistry() {
        services = new HashMap<>();
    }

    public static ServiceRegistry getInstance() {
        return InstanceHolder.getInstance();
    }

    public static class InstanceHolder {
        private static final ServiceRegistry INSTANCE = new ServiceRegistry();

        private InstanceHolder() {

        }

        public static ServiceRegistry getInstance() {
            return INSTANCE;
        }
    }

    public AdComponent getService(String name) {
        return services.get(name);
    }

    public void register(String name, AdComponent service) {
        services.put(name, service);
    }

}
