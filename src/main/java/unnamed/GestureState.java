package unnamed;

/**
 * What a touch on the edge handle turned into: not yet decided, a drag of the quick panel, a move
 * of the handle window, or ignored. EdgeHandleView2 switches on the ordinals in this order.
 */
public enum GestureState {
    UNDECIDED, PANEL_DRAG, MOVE, IGNORED
}
