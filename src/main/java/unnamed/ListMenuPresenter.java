/*
 * Shows a menu as a list. MenuItemAdapter2 supplies the rows of the current Menu2, and item clicks
 * go back to the menu's performItemAction. Opening a submenu shows it in a dialog run by a
 * MenuDialogHelper, which gets a new child presenter. initForMenu must run before any click,
 * because onItemClick reads menu and adapter. The expanded list view's hierarchy state is saved to
 * and restored from a Bundle under a fixed key.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;

import androidx.appcompat.view.menu.ExpandedMenuView;

public final class ListMenuPresenter implements MenuPresenter, AdapterView.OnItemClickListener {
    public Context context;
    public LayoutInflater inflater;
    public Menu2 menu;
    public MenuItemAdapter2 adapter;
    public ExpandedMenuView expandedMenuView;
    public MenuCallback callback;

    public ListMenuPresenter(ContextWrapper contextThemeWrapper) {
        this.context = (Context)contextThemeWrapper;
        this.inflater = LayoutInflater.from((Context)contextThemeWrapper);
    }

    @Override
    public final void initForMenu(Context context, Menu2 menu) {
        // The context is replaced only when one is already held, and an inflater is created only
        // if missing. The menu is always replaced, and an existing adapter is told to refresh.
        if (this.context != null) {
            this.context = context;
            if (this.inflater == null) {
                this.inflater = LayoutInflater.from((Context)context);
            }
        }
        this.menu = menu;
        MenuItemAdapter2 menuItemAdapter2 = this.adapter;
        if (menuItemAdapter2 != null) {
            menuItemAdapter2.notifyDataSetChanged();
        }
    }

    @Override
    public final void setCallback(MenuCallback menuCallback) {
        throw null;
    }

    @Override
    public final void updateMenuView(boolean bl) {
        // Refreshes rows only when an adapter exists; the flag is ignored.
        MenuItemAdapter2 menuItemAdapter2 = this.adapter;
        if (menuItemAdapter2 != null) {
            menuItemAdapter2.notifyDataSetChanged();
        }
    }

    @Override
    public final boolean expandItemActionView(MenuItemImpl menuItemImpl) {
        return false;
    }

    @Override
    public final boolean collapseItemActionView(MenuItemImpl menuItemImpl) {
        return false;
    }

    @Override
    public final int getId() {
        return 0;
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        // With no expanded view nothing is saved and null is returned.
        if (this.expandedMenuView == null) {
            return null;
        }
        Bundle bundle = new Bundle();
        SparseArray<Parcelable> savedStates = new SparseArray<>();
        View view = this.expandedMenuView;
        if (view != null) {
            view.saveHierarchyState(savedStates);
        }
        bundle.putSparseParcelableArray("android:menu:list", savedStates);
        return bundle;
    }

    @Override
    public final void onRestoreInstanceState(Parcelable parcelable) {
        // Expects the Bundle produced by onSaveInstanceState. When the key is present,
        // expandedMenuView must already be set.
        SparseArray sparseArray = ((Bundle)parcelable).getSparseParcelableArray("android:menu:list");
        if (sparseArray != null) {
            this.expandedMenuView.restoreHierarchyState(sparseArray);
        }
    }

    @Override
    public final void onCloseMenu(Menu2 menu2, boolean bl) {
        MenuCallback menuCallback = this.callback;
        if (menuCallback != null) {
            menuCallback.onCloseMenu(menu2, bl);
        }
    }

    @Override
    public final boolean onSubMenuSelected(SubMenuBuilder subMenuBuilder) {
        // A submenu with no visible items opens nothing and reports false.
        boolean hasVisibleItems = subMenuBuilder.hasVisibleItems();
        Context context = subMenuBuilder.context;
        if (!hasVisibleItems) {
            return false;
        }
        MenuDialogHelper helper = new MenuDialogHelper();
        helper.menu = subMenuBuilder;
        AlertDialogBuilder builder = new AlertDialogBuilder(context);
        AlertDialogParams params = (AlertDialogParams) builder.params;
        // The child presenter uses the dialog builder's context. Its callback is the helper, so
        // close events from the submenu list reach the helper.
        ListMenuPresenter listMenuPresenter = new ListMenuPresenter(params.context);
        helper.presenter = listMenuPresenter;
        listMenuPresenter.callback = helper;
        // The child is registered with the submenu before its adapter is read. If no adapter
        // exists afterwards, one is created and cached on the child.
        subMenuBuilder.addMenuPresenter(listMenuPresenter, context);
        ListMenuPresenter presenter = helper.presenter;
        MenuItemAdapter2 menuItemAdapter2 = presenter.adapter;
        if (menuItemAdapter2 == null) {
            menuItemAdapter2 = new MenuItemAdapter2(presenter);
            presenter.adapter = menuItemAdapter2;
        }
        // The dialog list shows the child's rows, and the helper receives its clicks.
        params.adapter = menuItemAdapter2;
        params.onClickListener = helper;
        View headerView = subMenuBuilder.headerView;
        // A custom header view replaces the icon and title; otherwise the submenu's header icon
        // and title are used.
        if (headerView != null) {
            params.customView = headerView;
        } else {
            params.icon = subMenuBuilder.headerIcon;
            params.title = subMenuBuilder.headerTitle;
        }
        params.listener = helper;
        (helper.dialog = builder.create()).setOnDismissListener(helper);
        // Attached application dialog that does not take input-method focus.
        WindowManager.LayoutParams attributes = helper.dialog.getWindow().getAttributes();
        attributes.type = 1003;
        attributes.flags |= 0x20000;
        helper.dialog.show();
        // The parent's callback learns of the open submenu only after the dialog is shown.
        MenuCallback menuCallback = this.callback;
        if (menuCallback != null) {
            menuCallback.onOpenSubMenu(subMenuBuilder);
        }
        return true;
    }

    @Override
    public final boolean flagActionItems() {
        return false;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long l) {
        // The position indexes the adapter's items, and 0 is passed as the flags to
        // performItemAction.
        this.menu.performItemAction(this.adapter.getItem(position), this, 0);
    }
}
