/*
 * Converts indicator/total progress into MapCallback calls: an indicator of 0 is reported as a
 * cancellation, and any other value as a truncated percentage.
 */
package d.d.b.mapview;

import app.progress.ProgressCallback;

public class ProgressListener implements ProgressCallback {
    public final PlaylistEntry mapHolder;
    public final MapCallback callback;

    public ProgressListener(PlaylistEntry mapHolder, MapCallback callback) {
        this.mapHolder = mapHolder;
        this.callback = callback;
    }

    @Override
    public void onProgress(int indicator, int total) {
        if (callback != null) {
            if (indicator == 0) {
                callback.onCancelled(true);
            } else {
                // For example, 1 of 3 gives 33.33, which is reported as 33.
                callback.onProgress((int) (100 * ((float) indicator / total)));
            }
        }
    }
}
