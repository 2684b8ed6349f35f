package unnamed;

/**
 * The state behind a SecretInputView: its mode, the text typed so far, whether an edit of a saved
 * secret may be cancelled or the saved secret cleared, and whether the empty field is flagged.
 */
public final class SecretInputState {
    public SecretMode mode;
    public String value;
    public boolean cancelable;
    public boolean clearable;
    public boolean showError;

    /** Starts in INPUT mode with the given text; bit 8 of defaults leaves clearable false. */
    public SecretInputState(int defaults, String value, boolean cancelable, boolean clearable) {
        this.mode = SecretMode.INPUT;
        this.value = value;
        this.cancelable = cancelable;
        this.clearable = (defaults & 8) != 0 ? false : clearable;
    }

    public final SecretMode getMode() {
        return mode;
    }
}
