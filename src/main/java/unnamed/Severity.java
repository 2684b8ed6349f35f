/*
 * Declares three severity levels in the order QUIET, GOOD, ATTENTION, which fixes their ordinals
 * at 0, 1 and 2.
 */
package unnamed;

public enum Severity {
    QUIET,
    GOOD,
    ATTENTION
}
