/*
 * Callback that receives one log message string per call.
 */
package app.pelralix.callback;

public interface LogListener {
    void onLog(String log);
}
