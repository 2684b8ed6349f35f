package unnamed;

import android.view.MenuItem;

import kotlin.jvm.functions.Function1;

/** A popup-menu item's click: hands the item's action to the row's action callback. */
public final class MenuClickDispatcher implements MenuItem.OnMenuItemClickListener {
    public final byte kind;
    public final Function1 onAction;
    public final Object action;

    public MenuClickDispatcher(Function1 onAction, Object action, byte kind) {
        this.kind = kind;
        this.onAction = onAction;
        this.action = action;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        this.onAction.invoke(this.action);
        return true;
    }
}
