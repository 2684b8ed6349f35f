package unnamed;

/**
 * Holder of one settings switch row; its binding holds the row's views.
 */
public final class SwitchDescSettingHolder extends ViewBindingHolder {
    public final QuickPanelBinding binding;

    public SwitchDescSettingHolder(QuickPanelBinding binding) {
        super(binding);
        this.binding = binding;
    }
}
