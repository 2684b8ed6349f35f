package unnamed;

/**
 * A failed plugin operation as the plugin screens show it: its message, whether it may be
 * retried, and whether it failed because the plugin file changed.
 */
public final class ErrorResult3 {
    public final LabelItem message;
    public final boolean retryable;
    public final boolean fileChanged;

    public ErrorResult3(LabelItem message, boolean retryable, boolean fileChanged) {
        this.message = message;
        this.retryable = retryable;
        this.fileChanged = fileChanged;
    }
}
