package map.draw;

/**
 * A group of drawn map objects that one TransformParams moves and scales together.
 */
public class DrawContainer {
}
