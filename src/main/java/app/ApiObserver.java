package app;

/**
 * Observes the calls a renderer makes.
 */
public interface ApiObserver {
}
