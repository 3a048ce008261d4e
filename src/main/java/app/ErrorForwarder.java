/*
 * Forwards error callbacks to a SearchSession, passing on the code and message and dropping the
 * exception.
 */
package app;

import app.task.ErrorCallback;

public class ErrorForwarder implements ErrorCallback {
  public final SearchSession target;

  public ErrorForwarder(SearchSession target) {
    this.target = target;
  }

  @Override
  public void onError(int errCode, String message, Exception err) {
    this.target.handleError(errCode, message);
  }
}
