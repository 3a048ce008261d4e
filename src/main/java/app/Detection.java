package app;

/**
 * A marker detection.
 */
public class Detection {
}
