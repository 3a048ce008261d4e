/*
 * Reports completion as a boolean status with a message.
 */
package d.d.b.callback;

public interface StatusCallback {
    void onComplete(boolean status, String message);
}
