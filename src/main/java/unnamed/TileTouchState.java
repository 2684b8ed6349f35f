package unnamed;

/** The word picker's touch: none, a press that may still become a drag, or a drag selection. */
public enum TileTouchState {
    NONE,
    PENDING,
    DRAG
}
