package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

/**
 * Kind 0: the delayed hover callback of a cascading menu (posted by ObjectHolder2.onExitState).
 * It closes the sub menu showing after the hovered one, then opens the hovered item's sub menu
 * when the item is enabled and has one.
 */
public final class UnlockRunnable implements Runnable {
    // MenuBuilder's flag that keeps the menu open while its sub menu opens; appcompat does not
    // expose the constant.
    private static final int FLAG_KEEP_OPEN_ON_SUBMENU = 4;

    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final byte kind;

    public UnlockRunnable(Object first, Object second, Object third, Object fourth, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                CascadingMenu popup = (CascadingMenu) ((HeldValue) this.first).getValue();
                ResourceBundle nextMenu = (ResourceBundle) this.second;
                if (nextMenu != null) {
                    popup.shouldCloseImmediately = true;
                    nextMenu.target.close(false);
                    popup.shouldCloseImmediately = false;
                }
                MenuItemImpl item = (MenuItemImpl) this.third;
                if (item.isEnabled() && item.hasSubMenu()) {
                    ((MenuBuilder) this.fourth).performItemAction(item, FLAG_KEEP_OPEN_ON_SUBMENU);
                }
                return;
        }
    }
}
