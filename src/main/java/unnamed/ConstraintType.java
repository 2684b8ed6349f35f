/*
 * Three constants whose ordinals follow declaration order, 0 to 2.
 */
package unnamed;

public enum ConstraintType {
    NETWORK_UNMETERED,
    DEVICE_IDLE,
    DEVICE_CHARGING
}
