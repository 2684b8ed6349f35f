/*
 * Enum of four verdict constants, whose ordinals follow declaration order starting with
 * KeepCurrent at 0.
 */
package unnamed;

public enum Recommendation {
    KeepCurrent,
    Recommended,
    Alternative,
    Unsuitable;

    Recommendation() {
    }
}
