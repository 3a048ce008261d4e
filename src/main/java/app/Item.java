package app;

/**
 * An item of an AR list.
 */
public interface Item {
}
