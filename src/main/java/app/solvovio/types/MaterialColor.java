package app.solvovio.types;

/**
 * A material colour of a scene object.
 */
public interface MaterialColor {
}
