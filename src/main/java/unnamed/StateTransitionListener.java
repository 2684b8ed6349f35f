package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

public interface StateTransitionListener {
    void onEnterState(MenuBuilder menu2, MenuItemImpl menuItemImpl);
    void onExitState(MenuBuilder menu2, MenuItemImpl menuItemImpl);
}
