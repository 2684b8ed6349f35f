package unnamed;

public interface StateTransitionListener {
    void onEnterState(Menu2 menu2, MenuItemImpl menuItemImpl);
    void onExitState(Menu2 menu2, MenuItemImpl menuItemImpl);
}
