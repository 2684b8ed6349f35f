package unnamed;

/**
 * Holder of one settings row; its binding holds the row's views.
 */
public final class SubtitleItemHolder extends ViewBindingHolder {
    public SubtitleItemHolder(RootProvider binding) {
        super(binding);
    }
}
