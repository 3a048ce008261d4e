package app.solvovio.types;

/**
 * A 3D vector of a scene object (position, rotation, scale, size).
 */
public class Vector3 {
}
