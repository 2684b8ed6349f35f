package unnamed;

/**
 * Holder of one settings row; its binding holds the row's views.
 */
public final class BigIconItemHolder extends ViewBindingHolder {
    public BigIconItemHolder(RootProvider binding) {
        super(binding);
    }
}
