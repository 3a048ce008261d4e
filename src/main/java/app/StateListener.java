/*
 * Callbacks for state changes: mode, error code and message, result, text message, data and a
 * boolean status.
 */
package app;

public interface StateListener {
    void onMode(StateInfo.Mode mode);

    void onError(int code, String message);

    void onResult(StateInfo.Result result);

    void onMessage(String message);

    void onData(StateData data);

    void onStatus(boolean status);
}
