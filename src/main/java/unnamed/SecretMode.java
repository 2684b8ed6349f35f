package unnamed;

/** What a secret input shows: the text field, the saved mask, or the pending clear. */
public enum SecretMode {
    INPUT,
    SAVED,
    CLEARED
}
