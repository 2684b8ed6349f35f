/*
 * Enumerates input kinds: plain text, URL, email, integer or decimal number.
 */
package unnamed;

public enum InputKind {
    TEXT,
    URL,
    EMAIL,
    NUMBER_INT,
    NUMBER_DECIMAL
}
