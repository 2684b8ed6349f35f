package unnamed;

/**
 * Holder of one settings switch row; its binding holds the row's views.
 */
public final class SwitchSettingHolder extends ViewBindingHolder {
    public final QuickPanelBinding binding;

    public SwitchSettingHolder(QuickPanelBinding binding) {
        super(binding);
        this.binding = binding;
    }
}
