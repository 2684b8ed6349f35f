package unnamed;

/**
 * A plugin failure as the screens word it: the message, and whether trying again may help. The
 * mask marks defaulted arguments: with bit 4 clear the flag is the retry flag.
 */
public final class PluginItem {
    public final LabelItem label;
    public final LabelItem message;
    public final LabelItem error;
    public final LabelItem failure;
    public final LabelItem title;
    public final LabelItem first;
    public final boolean retryable;

    public PluginItem(LabelItem label, boolean flag, int mask) {
        this.label = label;
        this.message = label;
        this.error = label;
        this.failure = label;
        this.title = label;
        this.first = label;
        this.retryable = (mask & 4) == 0 && flag;
    }
}
