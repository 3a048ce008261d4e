/*
 * Callback for a map operation's error, completion, cancellation and progress.
 */
package d.d.b.mapview;

public interface MapCallback {

    void onError(int code, String message);

    void onComplete(boolean succeed);

    void onCancelled(boolean cancelled);

    void onProgress(int progress);
}
