package app;

/**
 * Loads the resources an AR player asks for.
 */
public interface ResourceLoader {
}
