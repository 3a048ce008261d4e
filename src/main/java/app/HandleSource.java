package app;

/**
 * Owns a native handle.
 */
public interface HandleSource {
    long getHandle();
}
