/*
 * Enum of two constants, HIDDEN then PROBLEM, with ordinals 0 and 1.
 */
package unnamed;

public enum HiddenProblemState {
    HIDDEN,
    PROBLEM
}
