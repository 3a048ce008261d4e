package app.action;

/**
 * A deferred step with no argument and no result.
 */
public interface Action2 {
    void run();
}
