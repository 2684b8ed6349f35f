/*
 * Adds no members of its own and only extends ValueWriter3.
 */
package unnamed;

public interface SettingsMarker extends ValueWriter3 {
}
