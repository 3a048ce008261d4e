package app.sdk.core.target;

/**
 * A target the map view accepts or navigates to.
 */
public interface Target {
}
