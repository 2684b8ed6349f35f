/*
 * Lists four source kinds, DATA, FILE, EXTERNAL and UNSUPPORTED, with no state or behaviour of
 * their own.
 */
package unnamed;

public enum SourceType2 {
    DATA,
    FILE,
    EXTERNAL,
    UNSUPPORTED;

    private SourceType2() {
    }
}
