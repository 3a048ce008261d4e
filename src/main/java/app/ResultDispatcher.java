/*
 * Wraps one frame and its manager in a Runnable so that RecognitionManager.processFrame can run
 * later, wherever the task is posted.
 */
package app;

import app.core.data.input.Frame;

public class ResultDispatcher implements Runnable {
  public final RecognitionManager owner;
  public final Frame result;

  @Override
  public void run() {
    RecognitionManager.processFrame(owner, this.result);
  }

  public ResultDispatcher(RecognitionManager owner, Frame result) {
    this.owner = owner;
    this.result = result;
  }
}
