/*
 * Lists four clipboard format kinds: MIME, UTI, WINDOWS and CUSTOM.
 */
package unnamed;

public enum ClipboardFormat2 {
    MIME,
    UTI,
    WINDOWS,
    CUSTOM;
}
