package app.v3;

/**
 * The handler of a component.
 */
public class Handler2 {
}
