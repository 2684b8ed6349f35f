/*
 * Twelve fixed constants. ordinal() follows declaration order, so reordering changes the ordinals.
 */
package unnamed;

public enum GestureEvent {
    PULL_START, COMMIT_CROSSED, PULL_RELEASE,
    OPEN, CLOSE,
    HANDLE_MOVE_START, HANDLE_DROP, COLUMNS_CHANGED,
    PASTED, HIDDEN_HERE, FAILED, LONG_PRESS
}
