package unnamed;

/** The edge of the quick input window a resize handle sits on. */
public enum HandleSide {
    LEFT,
    RIGHT
}
