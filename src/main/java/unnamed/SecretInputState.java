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

    /**
     * The state of a form's secret field: a stored secret shows as SAVED, a pending clear as
     * CLEARED, and text typed since as INPUT (an edit of a stored secret may be cancelled).
     */
    public SecretInputState(String value, boolean stored, boolean clearable, boolean clearPending) {
        this.value = value;
        this.cancelable = stored;
        this.clearable = clearable;
        if (clearPending && value.length() == 0) {
            this.mode = SecretMode.CLEARED;
        } else if (stored && value.length() == 0) {
            this.mode = SecretMode.SAVED;
        } else {
            this.mode = SecretMode.INPUT;
        }
    }

    public final SecretMode getMode() {
        return mode;
    }
}
