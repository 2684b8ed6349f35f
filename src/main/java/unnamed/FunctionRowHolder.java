package unnamed;

import android.widget.LinearLayout;

/** A row of the plugin run panel's function list (OptionListAdapter variant 1). */
public final class FunctionRowHolder extends ItemHolder {
    public final RowBinding binding;

    public FunctionRowHolder(RowBinding binding) {
        super((LinearLayout) binding.root);
        this.binding = binding;
    }
}
