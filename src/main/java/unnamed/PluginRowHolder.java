package unnamed;

import android.view.ViewGroup;

import app.welrizo.v1.R;

/** Holder of a plugin row: logo, name, note, approval badge and more button. */
public final class PluginRowHolder extends ItemHolder {
    public final PluginRowBinding binding;

    public PluginRowHolder(ViewGroup parent) {
        super(Formats.inflate(parent, R.layout.item_plugin_row, parent, false));
        this.binding = PluginRowBinding.bind(this.itemView);
    }
}
