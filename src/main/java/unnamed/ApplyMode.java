/*
 * Three mode constants; the shown code attaches no behavior to them.
 */
package unnamed;

public enum ApplyMode {
    APPLY,
    APPLY_MARK_SEEN_AND_SCROLL_TOP,
    SUPPRESS
}
