/*
 * Three priority levels declared from HIGH to BASIC, so ordinal 0 is HIGH.
 */
package unnamed;

public enum Priority2 {
    HIGH,
    NORMAL,
    BASIC
}
