package app;

/**
 * Sends an event with its numeric id and text to the host.
 */
public interface EventSender {
    void send(int eventId, String message);
}
