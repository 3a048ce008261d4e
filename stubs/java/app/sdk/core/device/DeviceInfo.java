package app.sdk.core.device;

import java.util.UUID;

/**
 * Stand-in for the SDK's device information: an id made once per process.
 */
public final class DeviceInfo {
    private static final String ID = UUID.randomUUID().toString();

    private DeviceInfo() {
    }

    public static String getId() {
        return ID;
    }
}
