/*
 * Empty marker interface with no methods in the map package.
 */
package app.nav.map;

public interface MapMarker {
}
