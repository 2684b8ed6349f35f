/*
 * Keeps a navigation menu view in step with its menu model, and saves and restores the view's
 * selection and badges. initForMenu hands the menu to the view. updateMenuView either has the view
 * rebuild all its buttons, or, when the existing buttons still match the items one for one in
 * count and kind, refreshes checked state and per-button settings in place. The updateSuppressed
 * flag is raised through the view's presenter around the model refresh and each button rebind;
 * when that presenter is this one, updateMenuView calls made meanwhile return at once. Most other
 * callbacks return false or do nothing.
 */
package unnamed;

import android.content.Context;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.MenuItem;

public final class BottomNavigationMenuPresenter implements MenuViewPresenter {
    /**
     * The view being driven. initForMenu, saveViewState and restoreViewState use it without a null
     * check, and so does updateMenuView once updates are not suppressed.
     */
    public BottomMenuView menuView;
    /**
     * While true, updateMenuView returns before touching the view. It is written through the
     * view's presenter reference, not through this.
     */
    public boolean updateSuppressed;
    /**
     * Read only by getId, which reports 1 when it is set and 0 otherwise.
     */
    public boolean stableIdEnabled;

    @Override public final boolean flagItems(){return false;}

    @Override
    public final void initForMenu(Context context, Menu2 menu) {
        // The context argument is not used; the view takes the menu and builds from it.
        menuView.initialize(menu);
    }

    @Override public final boolean onSubMenuSelected(SubMenuModel subMenu){return false;}

    @Override public final void onCloseMenu(Menu2 menu, boolean z) {}

    /**
     * With z true the view is always rebuilt. With z false, and both the view's menu and buttons
     * present, the model is refreshed and the buttons are checked against the items: any mismatch
     * leads to a rebuild, and a full match leads to the in-place update below. If the menu or the
     * buttons are null at the start, nothing is done, not even a rebuild.
     */
    @Override
    public final void updateMenuView(boolean z) {
        NavigationMenuModel currentMenu;
        MenuTransition transition;
        if (this.updateSuppressed) {
            return;
        }
        NavigationMenuView view = this.menuView;
        if (z) {
            view.rebuildMenu();
            return;
        }
        NavigationMenuModel menuModel = view.menu;
        if (menuModel != null && view.buttons != null) {
            // Refreshing the model may trigger update requests. Raising the flag first makes them
            // return early instead of re-entering this method mid-update.
            view.presenter.updateSuppressed = true;
            menuModel.refresh();
            view.presenter.updateSuppressed = false;
            // Buttons and menu are re-read after the refresh. A count difference, e.g. 5 items
            // against 4 buttons, skips the loop and falls through to rebuildMenu.
            if (view.buttons != null && (currentMenu = view.menu) != null && currentMenu.items.size() == view.buttons.length) {
                int i2 = 0;
                // Each break leaves the loop for the rebuild below. Only walking past the last
                // button reaches the in-place branch, which returns.
                while (true) {
                    if (i2 < view.buttons.length) {
                        // A button that no longer matches its item's kind forces a full rebuild.
                        if (view.menu.getItem(i2) instanceof DividerMenuItem && !(view.buttons[i2] instanceof DividerItemView)) {
                            break;
                        }
                        // A non-divider item with a submenu needs a subheader view, and one
                        // without a submenu needs an AnimatedOwner. Divider items are exempt from
                        // both checks.
                        boolean subheaderMismatch = view.menu.getItem(i2).hasSubMenu() && !(view.buttons[i2] instanceof NavigationSubheaderView);
                        boolean itemMismatch = !view.menu.getItem(i2).hasSubMenu() && !(view.buttons[i2] instanceof AnimatedOwner);
                        if (!(view.menu.getItem(i2) instanceof DividerMenuItem) && (subheaderMismatch || itemMismatch)) {
                            break;
                        }
                        i2++;
                    } else {
                        // The old selected id is kept to decide afterwards whether the selection
                        // moved.
                        int i3 = view.selectedItemId;
                        int size = view.menu.items.size();
                        // Every checked item is applied in turn, so if several are checked the
                        // last one ends up as selectedItemId and selectedItemPosition. If none is
                        // checked, both stay as they were.
                        for (int i4 = 0; i4 < size; i4++) {
                            MenuItem item = view.menu.getItem(i4);
                            if (item.isChecked()) {
                                view.setCheckedItem(item);
                                view.selectedItemId = item.getItemId();
                                view.selectedItemPosition = i4;
                            }
                        }
                        // The transition runs only when the selected id actually changed and a
                        // transition is set.
                        if (i3 != view.selectedItemId && (transition = view.transition) != null) {
                            TransitionRunner.begin(view, transition);
                        }
                        int i5 = view.labelVisibilityMode;
                        int currentVisibleContentItemCount = view.getCurrentVisibleContentItemCount();
                        // Mode -1 picks shifting by item count: 4 visible content items give true,
                        // 3 give false. Mode 0 forces shifting on, and any other mode turns it
                        // off.
                        boolean shifting = i5 == -1 ? currentVisibleContentItemCount > 3 : i5 == 0;
                        // size equals the button count here, as the count check above ensured.
                        for (int i6 = 0; i6 < size; i6++) {
                            view.presenter.updateSuppressed = true;
                            view.buttons[i6].setExpanded(view.expanded);
                            ExpandableChild expandableChild = view.buttons[i6];
                            if (expandableChild instanceof AnimatedOwner) {
                                AnimatedOwner animatedOwner = (AnimatedOwner) expandableChild;
                                animatedOwner.setLabelVisibilityMode(view.labelVisibilityMode);
                                animatedOwner.setItemIconGravity(view.itemIconGravity);
                                animatedOwner.setItemGravity(view.itemGravity);
                                animatedOwner.setShifting(shifting);
                            }
                            // Only MenuEntry items are bound; other buttons just keep the settings
                            // applied above.
                            if (view.menu.getItem(i6) instanceof MenuEntry) {
                                view.buttons[i6].bindItem((MenuEntry) view.menu.getItem(i6));
                            }
                            view.presenter.updateSuppressed = false;
                        }
                        return;
                    }
                }
            }
            // Reached on a count or kind mismatch, or when the refreshed model leaves no menu or
            // no buttons.
            view.rebuildMenu();
        }
    }

    @Override public final boolean shouldShowItem(MenuEntry entry) { return false; }

    @Override public final boolean onItemSelected(MenuEntry entry) { return false; }

    @Override public final int getId() { return stableIdEnabled ? 1 : 0; }

    /**
     * Records the selected id and, for each badge key, that badge's saved state, or null for a
     * null slot. The keys are kept so that restore can match badges to buttons again.
     */
    @Override
    public final Parcelable saveViewState() {
        MenuSavedState savedState = new MenuSavedState();
        savedState.selectedItemId = menuView.getSelectedItemId();
        SparseArray<MenuBadge> badgeDrawables = menuView.getBadgeDrawables();
        BadgeStateArray badgeStates = new BadgeStateArray();
        for (int i = 0; i < badgeDrawables.size(); i++) {
            int keyAt = badgeDrawables.keyAt(i);
            MenuBadge badge = badgeDrawables.valueAt(i);
            badgeStates.put(keyAt, badge != null ? badge.state.savedState : null);
        }
        savedState.badgeStates = badgeStates;
        return savedState;
    }

    /**
     * Only a MenuSavedState is accepted; anything else is ignored. The saved id is matched against
     * the items in order, and the first match becomes the selection; with no match the selection
     * is unchanged. view.menu must be non-null here.
     */
    @Override
    public final void restoreViewState(Parcelable parcelable) {
        if (parcelable instanceof MenuSavedState) {
            NavigationMenuView view = this.menuView;
            MenuSavedState savedState = (MenuSavedState) parcelable;
            int i = savedState.selectedItemId;
            int size = view.menu.items.size();
            for (int i2 = 0; i2 < size; i2++) {
                MenuItem item = view.menu.getItem(i2);
                if (i == item.getItemId()) {
                    view.selectedItemId = i;
                    view.selectedItemPosition = i2;
                    view.setCheckedItem(item);
                    break;
                }
            }
            Context context = this.menuView.getContext();
            SparseArray sparseArray = savedState.badgeStates;
            SparseArray sparseArray2 = new SparseArray(sparseArray.size());
            // Each saved state becomes a new MenuBadge for this view's context; null entries stay
            // null.
            for (int i3 = 0; i3 < sparseArray.size(); i3++) {
                int keyAt = sparseArray.keyAt(i3);
                DisplayState displayState = (DisplayState) sparseArray.valueAt(i3);
                sparseArray2.put(keyAt, displayState != null ? new MenuBadge(context, displayState) : null);
            }
            NavigationMenuView view2 = this.menuView;
            SparseArray sparseArray3 = view2.badgeDrawables;
            for (int i4 = 0; i4 < sparseArray2.size(); i4++) {
                int keyAt2 = sparseArray2.keyAt(i4);
                // Keys that already hold a badge keep it. Only missing keys are appended, so a
                // restore never replaces a live badge.
                if (sparseArray3.indexOfKey(keyAt2) < 0) {
                    sparseArray3.append(keyAt2, (MenuBadge) sparseArray2.get(keyAt2));
                }
            }
            ExpandableChild[] expandableChildArr = view2.buttons;
            if (expandableChildArr != null) {
                for (ExpandableChild expandableChild : expandableChildArr) {
                    if (expandableChild instanceof AnimatedOwner) {
                        AnimatedOwner animatedOwner = (AnimatedOwner) expandableChild;
                        // Badges are looked up by the button's view id. A null lookup leaves the
                        // button's current badge in place.
                        MenuBadge badge = (MenuBadge) sparseArray3.get(animatedOwner.getId());
                        if (badge != null) {
                            animatedOwner.setBadge(badge);
                        }
                    }
                }
            }
        }
    }
}
