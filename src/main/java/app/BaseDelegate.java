package app;

/**
 * Hands a UI's calls to the module it is attached to.
 */
public abstract class BaseDelegate {
    public abstract void attach(BaseModule module);

    public abstract void detach();
}
