package app.navigation.walk.core.component.view.base;

/**
 * Base of the parts of the navigation screen.
 */
public abstract class BaseNavigationView {
}
