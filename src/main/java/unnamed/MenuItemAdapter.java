/*
 * Adapts a menu's items to a list while hiding one entry: the expanded item, when it appears among
 * the non-action items. findExpandedIndex records its position. getCount then subtracts one, and
 * getItem shifts positions at or past it, so the list has no gap. includeHidden chooses the source
 * list: non-action items after flagActionItems, or visible items. The index is recomputed in the
 * constructor and on each notifyDataSetChanged, so that call must follow changes to the menu.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

import java.util.ArrayList;

public final class MenuItemAdapter extends BaseAdapter {
    public boolean forceShowIcon;
    public final boolean includeHidden;
    public final LayoutInflater inflater;
    public final MenuBuilder menu;
    public final int itemLayout;
    /**
     * -1 means no item is hidden.
     */
    public int selectedIndex = -1;

    public MenuItemAdapter(MenuBuilder menu, LayoutInflater inflater, boolean includeHidden, int itemLayout) {
        this.includeHidden = includeHidden;
        this.inflater = inflater;
        this.menu = menu;
        this.itemLayout = itemLayout;
        findExpandedIndex();
    }

    // Remembers the position of the expanded item so it can be skipped
    public final void findExpandedIndex() {
        MenuBuilder menu = this.menu;
        MenuItemImpl expandedItem = menu.getExpandedItem();
        if (expandedItem != null) {
            // flagActionItems runs first so the split between action and non-action items is
            // current before it is read.
            menu.flagActionItems();
            // Compared by identity; the index stays -1 when there is no expanded item or it is not
            // in the non-action items.
            ArrayList nonActionItems = menu.getNonActionItems();
            int count = nonActionItems.size();
            for (int i = 0; i < count; i++) {
                if ((MenuItemImpl) nonActionItems.get(i) == expandedItem) {
                    this.selectedIndex = i;
                    return;
                }
            }
        }
        this.selectedIndex = -1;
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        ArrayList nonActionItems;
        if (this.includeHidden) {
            this.menu.flagActionItems();
            nonActionItems = this.menu.getNonActionItems();
        } else {
            nonActionItems = this.menu.getVisibleItems();
        }
        if (this.selectedIndex < 0) {
            return nonActionItems.size();
        }
        return nonActionItems.size() - 1;
    }

    @Override // android.widget.Adapter
    public final MenuItemImpl getItem(int position) {
        ArrayList nonActionItems;
        if (this.includeHidden) {
            this.menu.flagActionItems();
            nonActionItems = this.menu.getNonActionItems();
        } else {
            nonActionItems = this.menu.getVisibleItems();
        }
        int i = this.selectedIndex;
        // With a hidden index of 2, positions 0 and 1 map directly and position 2 reads item 3, so
        // item 2 never appears.
        if (i >= 0 && position >= i) {
            position++;
        }
        return (MenuItemImpl) nonActionItems.get(position);
    }

    @Override // android.widget.Adapter
    public final long getItemId(int position) {
        return position;
    }

    @Override // android.widget.Adapter
    public final View getView(int position, View convertView, ViewGroup parent) {
        boolean z = false;
        View inflate = convertView == null ? this.inflater.inflate(this.itemLayout, parent, false) : convertView;
        int groupId = getItem(position).getGroupId();
        int previousPosition = position - 1;
        int previousGroupId = previousPosition >= 0 ? getItem(previousPosition).getGroupId() : groupId;
        ListMenuItemView listMenuItemView = (ListMenuItemView) inflate;
        if (this.menu.isGroupDividerEnabled() && groupId != previousGroupId) {
            z = true;
        }
        listMenuItemView.setGroupDividerEnabled(z);
        ItemDataHolder itemViewProvider = (ItemDataHolder) inflate;
        if (this.forceShowIcon) {
            listMenuItemView.setForceShowIcon(true);
        }
        itemViewProvider.setItemData(getItem(position));
        return inflate;
    }

    @Override // android.widget.BaseAdapter
    public final void notifyDataSetChanged() {
        // The index is recomputed before notifying, so the list's later getCount and getItem calls
        // see the current expanded item.
        findExpandedIndex();
        super.notifyDataSetChanged();
    }
}
