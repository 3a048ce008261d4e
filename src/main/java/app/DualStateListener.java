package app;

/**
 * Receives the primary and secondary boolean states through separate calls.
 */
public interface DualStateListener {
    void onPrimaryChanged(boolean primary);

    void onSecondaryChanged(boolean secondary);
}
