package app.navigation.walk.core.config.feature;

/**
 * Switches of the navigation SDK: useResourceLoader loads drawables through ResourceUtils.
 */
public final class FeatureFlags {
    public static boolean useResourceLoader = false;

    private FeatureFlags() {
    }
}
