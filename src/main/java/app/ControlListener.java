package app;

/**
 * Receives control objects and flag changes from the engine.
 */
public interface ControlListener {
    void onControlObject(ControlObject action);

    void onFlagRemoved(NamedFlag flag);

    void onFlagAdded(NamedFlag flag);
}
