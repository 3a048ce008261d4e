/*
 * Processes input frames into recognition results delivered through a listener.
 */
package app;

import app.action.ResultListener;
import app.core.data.input.Frame;

public interface Processor {
 void init();

 void onProcess(Frame frame, ResultListener<RecognitionResult> listener);
}
