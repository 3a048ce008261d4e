package map.overlay;

/**
 * The outcome handed to a ResultCallback: whether it succeeded and a message.
 */
public class CallbackResult {
    public final boolean success;
    public final String message;

    public CallbackResult(boolean success, String message) {
        this.success = success;
        this.message = message;
    }
}
