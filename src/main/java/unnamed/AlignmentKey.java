package unnamed;

/** The screen edge a floating panel or edge handle is docked to. */
public enum AlignmentKey {
    LEFT,
    RIGHT
}
