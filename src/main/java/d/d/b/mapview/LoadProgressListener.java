/*
 * Converts indicator/total progress reports into MapCallback calls, either as a cancellation or as
 * a whole-number percentage.
 */
package d.d.b.mapview;

import app.progress.ProgressCallback;

public class LoadProgressListener implements ProgressCallback {
    public final PlaylistEntry mapHolder;
    public final MapCallback callback;

    public LoadProgressListener(PlaylistEntry mapHolder, MapCallback callback) {
        this.mapHolder = mapHolder;
        this.callback = callback;
    }

    @Override
    public void onProgress(int indicator, int total) {
        if (callback != null) {
            // An indicator of 0 is reported as a cancellation, not as 0% progress.
            if (indicator == 0) {
                callback.onCancelled(true);
            } else {
                // The ratio is computed in float and then truncated, so 3 of 8 gives 37.5 and is
                // reported as 37.
                callback.onProgress((int) (100 * ((float) indicator / total)));
            }
        }
    }
}
