/*
 * Forwards action provider visibility changes to the owning menu: when owner is set, the menu of
 * its delegate menu item is marked as needing an update and invalidated.
 */
package unnamed;

import android.view.ActionProvider;

public final class ActionProviderVisibilityAdapter
        implements ActionProvider.VisibilityListener {

    public final ActionProvider actionProvider;
    public DelegateHolder2 owner;

    public ActionProviderVisibilityAdapter(MenuItemWrapper wrapper, ActionProvider actionProvider) {
        this.actionProvider = actionProvider;
    }

    @Override
    public final void onActionProviderVisibilityChanged(boolean isVisible) {
        // While owner is null, visibility changes are dropped without effect.
        DelegateHolder2 holder = this.owner;
        if (holder != null) {
            MenuItemImpl menuItem = (MenuItemImpl)holder.delegate;
            Menu2 menu = menuItem.menu;
            menu.needsUpdate = true;
            menu.invalidateMenu(true);
        }
    }
}
