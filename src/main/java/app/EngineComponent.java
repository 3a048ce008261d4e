package app;

/**
 * A component the engine drives; scene nodes are such components.
 */
public interface EngineComponent {
}
