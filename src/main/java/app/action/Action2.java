package app.action;

/**
 * A step to run once something is ready.
 */
public interface Action2 {
    void run();
}
