package unnamed;

/**
 * Holder of one settings row; its binding holds the row's views.
 */
public final class FullItemHolder extends ViewBindingHolder {
    public FullItemHolder(RootProvider binding) {
        super(binding);
    }
}
