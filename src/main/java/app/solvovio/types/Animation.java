package app.solvovio.types;

/**
 * An animation of a scene object.
 */
public interface Animation {
}
