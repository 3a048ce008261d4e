package vendor.mapsdk.platform.engine.core;

import android.os.Bundle;

/**
 * Hands the map engine the data of a tile it asks for, as a Bundle.
 */
public interface BundleProvider {
    Bundle getBundle(int x, int y);
}
