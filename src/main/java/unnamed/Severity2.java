/*
 * Three severity levels declared from NONE to ERROR, so their ordinals rise with severity.
 */
package unnamed;

public enum Severity2 {
    NONE,
    WARNING,
    ERROR
}
