package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

import java.util.ArrayList;

/**
 * Adapter over the menu's items that skips the expanded item by shifting positions past its index.
 */
public final class MenuItemAdapter extends BaseAdapter {
    public boolean forceShowIcon;
    public final boolean includeHidden;
    public final LayoutInflater inflater;
    public final MenuModel menu;
    public final int itemLayout;
    public int selectedIndex = -1;

    public MenuItemAdapter(MenuModel menu, LayoutInflater inflater, boolean includeHidden, int itemLayout) {
        this.includeHidden = includeHidden;
        this.inflater = inflater;
        this.menu = menu;
        this.itemLayout = itemLayout;
        findExpandedIndex();
    }

    // Remembers the position of the expanded item so it can be skipped
    public final void findExpandedIndex() {
        MenuModel menu = this.menu;
        MenuEntry expandedItem = menu.expandedItem;
        if (expandedItem != null) {
            menu.flagActionItems();
            // Compared by identity; the index stays -1 when there is no expanded item or it is not
            // in visibleItems.
            ArrayList nonActionItems = menu.visibleItems;
            int count = nonActionItems.size();
            for (int i = 0; i < count; i++) {
                if ((MenuEntry) nonActionItems.get(i) == expandedItem) {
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
            nonActionItems = this.menu.visibleItems;
        } else {
            nonActionItems = this.menu.getNonActionItems();
        }
        if (this.selectedIndex < 0) {
            return nonActionItems.size();
        }
        // One fewer than the list when an item is expanded, because that item is skipped.
        return nonActionItems.size() - 1;
    }

    @Override // android.widget.Adapter
    public final MenuEntry getItem(int position) {
        ArrayList nonActionItems;
        if (this.includeHidden) {
            this.menu.flagActionItems();
            nonActionItems = this.menu.visibleItems;
        } else {
            nonActionItems = this.menu.getNonActionItems();
        }
        int i = this.selectedIndex;
        // Positions at or after the expanded index shift up by one. With selectedIndex 2,
        // positions 0 and 1 map directly and position 2 returns item 3.
        if (i >= 0 && position >= i) {
            position++;
        }
        return (MenuEntry) nonActionItems.get(position);
    }

    @Override // android.widget.Adapter
    public final long getItemId(int position) {
        return position;
    }

    @Override // android.widget.Adapter
    public final View getView(int position, View convertView, ViewGroup parent) {
        boolean z = false;
        // The view, inflated or reused, must be a ListMenuItemView that also implements
        // ItemDataHolder, because both casts below require it.
        View inflate = convertView == null ? this.inflater.inflate(this.itemLayout, parent, false) : convertView;
        int groupId = getItem(position).groupId;
        int previousPosition = position - 1;
        // The first row compares with itself, so a divider appears only where groupId differs from
        // the row above.
        int previousGroupId = previousPosition >= 0 ? getItem(previousPosition).groupId : groupId;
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
        // Recomputes the expanded index before notifying, so getCount and getItem agree with the
        // menu's current state.
        findExpandedIndex();
        super.notifyDataSetChanged();
    }
}
