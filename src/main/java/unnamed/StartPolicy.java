/*
 * Three start policy values, with no behaviour attached to them here.
 */
package unnamed;

public enum StartPolicy {
    AT_ONCE,
    UNTOUCHABLE,
    CATCHABLE
}
