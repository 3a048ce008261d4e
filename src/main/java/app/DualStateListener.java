package app;

/**
 * Receives the primary and secondary boolean states through separate calls, and events.
 */
public interface DualStateListener {
    void onPrimaryChanged(boolean primary);

    void onSecondaryChanged(boolean secondary);

    void onEvent(EventData eventData);
}
