/*
 * Enum of two constants, GENERAL and FALLBACK, with no fields or methods.
 */
package unnamed;

public enum ExecutionMode {
    GENERAL,
    FALLBACK
}
