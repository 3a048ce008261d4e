/*
 * Callback that receives one ResultData per onResult call.
 */
package app;

public interface ResultCallback {

    void onResult(ResultData result);
}
