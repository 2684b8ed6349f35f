package unnamed;

import android.widget.CompoundButton;

/**
 * Hands a settings row's switch change, with the row's item, to the adapter's switch callback
 * ({@link SettingsAdapter#itemTypeAdapter}).
 */
public final class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsAdapter adapter;
    public final SettingItem item;
    public final byte kind;

    public SwitchCheckedListener(SettingsAdapter adapter, SettingItem item, byte kind) {
        this.adapter = adapter;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        BinaryFunction callback = adapter.itemTypeAdapter;
        if (callback != null) {
            callback.invoke(item, checked);
        }
    }
}
