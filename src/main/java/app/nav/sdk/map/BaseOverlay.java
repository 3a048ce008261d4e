package app.nav.sdk.map;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * An overlay of the navigation map: the items it draws, removed by clear().
 */
public class BaseOverlay {
    protected final List<Bundle> items = new ArrayList<>();

    public void clear() {
        items.clear();
    }
}
