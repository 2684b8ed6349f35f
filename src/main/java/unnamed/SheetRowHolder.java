package unnamed;

import android.view.View;

/** A row of a choice sheet (OptionListAdapter variant 2): a group header or a SettingRowView. */
public final class SheetRowHolder extends ItemHolder {
    public SheetRowHolder(View view) {
        super(view);
    }
}
