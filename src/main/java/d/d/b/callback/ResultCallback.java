/*
 * Receives a result string plus a StatusCallback for reporting completion.
 */
package d.d.b.callback;

public interface ResultCallback {
    void onResult(String resultSet, StatusCallback statusCallback);
}
