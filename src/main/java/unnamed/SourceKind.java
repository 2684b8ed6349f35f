/*
 * Declares two constants, NATIVE and DERIVED, whose ordinals follow declaration order: 0 and 1.
 */
package unnamed;

public enum SourceKind {
    NATIVE,
    DERIVED
}
