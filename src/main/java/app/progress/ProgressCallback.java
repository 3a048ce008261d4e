package app.progress;

/** Progress of a download or load: done so far out of total. */
public interface ProgressCallback {
    void onProgress(int current, int total);
}
