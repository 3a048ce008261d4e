package app.map.model;

import android.os.Bundle;

/**
 * One item handed to the map engine in a batch: its id and its drawing parameters.
 */
public class MapItem {
    public final long id;
    public final Bundle params;

    public MapItem(long id, Bundle params) {
        this.id = id;
        this.params = params;
    }
}
