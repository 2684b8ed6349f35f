package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import app.welrizo.v1.ui.settings.DevicesActivity;

/**
 * Click listener of the devices screen's pair menu (device_pair_menu): the chosen entry is handled
 * by the screen's own menu handling, which starts the matching pairing flow.
 */
public final class PairMenuHandler implements PopupMenu.OnMenuItemClickListener {
    public final DevicesActivity activity;
    public final byte kind;

    public PairMenuHandler(DevicesActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        return this.activity.onContextItemSelected(item);
    }
}
