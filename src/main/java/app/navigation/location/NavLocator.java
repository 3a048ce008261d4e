/*
 * Declares an empty class with no fields or methods.
 */
package app.navigation.location;

public class NavLocator {
}
