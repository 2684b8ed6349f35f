package unnamed;

/**
 * Holder of one settings row; its binding holds the row's views.
 */
public final class IconSubtitleHolder extends ViewBindingHolder {
    public IconSubtitleHolder(RootProvider binding) {
        super(binding);
    }
}
