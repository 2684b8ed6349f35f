/*
 * Three start modes, with ordinals 0 to 2: START, DEFER, IGNORE.
 */
package unnamed;

public enum StartMode {
    START,
    DEFER,
    IGNORE
}
