package app;

/**
 * An overlay an AR player draws over its scene.
 */
public class Overlay {
}
