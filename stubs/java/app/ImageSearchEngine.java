package app;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ar.recognition.CloudRecognitionClient;

import java.io.File;

import app.imagesearch.SearchListener;

/**
 * Stand-in for the AR SDK's cloud image search engine (the cloud service can't be had): search()
 * answers on the main Looper through the listener, from the image and the mode it was given:
 * onStart, then onResult with code 0, the recognition code and the case directory of that code
 * for this mode, or code 2 "no_feature" for an image with nothing to recognize. Nothing is
 * answered while paused or after release.
 */
public class ImageSearchEngine {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CloudRecognitionClient client = new CloudRecognitionClient();
    private final File caseRoot;
    private SearchListener listener;
    private int mode;
    private boolean paused;
    private boolean released;

    public ImageSearchEngine(Context context) {
        caseRoot = new File(context.getCacheDir(), "cloud_cases");
    }

    public void setListener(SearchListener listener) {
        this.listener = listener;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void release() {
        released = true;
        listener = null;
    }

    public void search(final Bitmap image) {
        if (paused || released) {
            return;
        }
        final int code = client.recognize(image);
        final int searchMode = mode;
        handler.post(() -> {
            SearchListener current = listener;
            if (current == null) {
                return;
            }
            current.onStart();
            if (code < 0) {
                current.onResult(2, "no_feature", null, null);
            } else {
                File caseDir = new File(caseRoot, "mode" + searchMode + "/case_" + code);
                current.onResult(0, "cloud", caseDir.getAbsolutePath(), String.valueOf(code));
            }
        });
    }
}
