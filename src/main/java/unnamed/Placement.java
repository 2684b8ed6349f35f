package unnamed;

/** Where the quick input panel sits: just above the input field or just above the keyboard. */
public enum Placement {
    ABOVE_INPUT,
    ABOVE_KEYBOARD
}
