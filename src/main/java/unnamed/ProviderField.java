/*
 * Enum with two constants, ADDRESS and KEY, and an empty constructor.
 */
package unnamed;

public enum ProviderField {
    ADDRESS, KEY;

    ProviderField() {
    }
}
