package app;

import android.os.Handler;
import android.os.Looper;

import app.action.ResultListener;
import app.core.data.input.Frame;

/**
 * Runs the recognition processor on the frames it is given, one at a time on its looper, and hands
 * each result to the listener.
 */
public class RecognitionManager {
    private final Processor processor;
    private final ResultListener<RecognitionResult> listener;
    private final Handler handler;

    public RecognitionManager(Processor processor, Looper looper, ResultListener<RecognitionResult> listener) {
        this.processor = processor;
        this.listener = listener;
        this.handler = new Handler(looper);
        processor.init();
    }

    public void submit(Frame frame) {
        handler.post(new ResultDispatcher(this, frame));
    }

    public static void processFrame(RecognitionManager rm, Frame frame) {
        rm.processor.onProcess(frame, rm.listener);
    }
}
