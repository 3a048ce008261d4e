package app;

import app.frame.FrameCallback;
import app.frame.FrameListener;

/**
 * The consumer's callback for a CameraPreview: marks the preview running while the consumer runs
 * (so pause and resume count) and tells the preview's FrameListener.
 */
public class FrameCallbackImpl implements FrameCallback {
    private final CameraPreview preview;

    public FrameCallbackImpl(CameraPreview preview) {
        this.preview = preview;
    }

    @Override
    public void onStarted(boolean success) {
        CameraPreview.setRunning(preview, success);
        FrameListener listener = CameraPreview.getListener(preview);
        if (listener != null) {
            listener.onFrameStart(success);
        }
    }

    @Override
    public void onStopped() {
        CameraPreview.setRunning(preview, false);
        FrameListener listener = CameraPreview.getListener(preview);
        if (listener != null) {
            listener.onFrameStop();
        }
    }
}
