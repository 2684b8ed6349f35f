/*
 * Lists the actions offered on a list item: make it the default, move it up or down, or delete it.
 */
package unnamed;

public enum ItemAction2 {
    SET_DEFAULT,
    MOVE_UP,
    MOVE_DOWN,
    DELETE;

    ItemAction2() {
    }
}
