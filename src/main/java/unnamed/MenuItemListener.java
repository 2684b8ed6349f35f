package unnamed;

import android.view.MenuItem;

/** A menu entry's click (kind 0, ClipDetailActivity.addMenuItem): runs the entry's action. */
public final class MenuItemListener implements MenuItem.OnMenuItemClickListener {
    public final ActionTask action;
    public final byte kind;

    public MenuItemListener(ActionTask action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        this.action.invoke();
        return true;
    }
}
