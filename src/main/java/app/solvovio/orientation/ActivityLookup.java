package app.solvovio.orientation;

/**
 * Device orientation as OrientationListener resolves it; UNKNOWN until a reading arrives.
 */
public enum ActivityLookup {
    PORTRAIT,
    LANDSCAPE,
    PORTRAIT_REVERSE,
    LANDSCAPE_REVERSE,
    UNKNOWN
}
