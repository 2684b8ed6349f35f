/*
 * List adapter over the items in menuView.Z.k0 that hides at most one of them, the one identical
 * to menuView.Z.w0. The hidden index is recomputed on construction and on every
 * notifyDataSetChanged, and getCount and getItem step around it so the remaining items show in
 * order. Rows come from the list menu item layout and are filled through ItemDataHolder.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import app.welrizo.v1.R;

import java.util.ArrayList;

public final class MenuItemAdapter2 extends BaseAdapter {
    public final vc3 menuView;
    /**
     * Index of the hidden item in k0, or -1 when nothing is hidden.
     */
    public int excludedIndex;

    public MenuItemAdapter2(vc3 presenter) {
        this.excludedIndex = -1;
        this.menuView = presenter;
        this.updateExcludedIndex();
    }

    /**
     * Matches by identity, not equals; if w0 is null or absent from k0, nothing is hidden.
     */
    public final void updateExcludedIndex() {
        ul3 expandedItem = this.menuView.Z.w0;
        if(expandedItem != null) {
            this.menuView.Z.i();
            ArrayList items = this.menuView.Z.k0;
            int count = items.size();
            for(int index = 0; index < count; ++index) {
                if(((ul3)items.get(index)) == expandedItem) {
                    this.excludedIndex = index;
                    return;
                }
            }
        }
        this.excludedIndex = -1;
    }

    @Override  // android.widget.Adapter
    public final ul3 getItem(int position) {
        this.menuView.Z.i();
        ArrayList items = this.menuView.Z.k0;
        int excluded = this.excludedIndex;
        // Positions at or past the hidden index skip it: with items a, b, c and b hidden at index
        // 1, position 1 returns c at index 2.
        if(excluded >= 0 && position >= excluded) {
            ++position;
        }
        return (ul3)items.get(position);
    }

    @Override  // android.widget.Adapter
    public final int getCount() {
        this.menuView.Z.i();
        int count = this.menuView.Z.k0.size();
        if(this.excludedIndex < 0) {
            return count;
        }
        return count - 1;
    }

    @Override  // android.widget.Adapter
    public final long getItemId(int position) {
        // The id is only the position, so it does not follow an item when the hidden index
        // changes.
        return (long)position;
    }

    @Override  // android.widget.Adapter
    public final View getView(int position, View view, ViewGroup parent) {
        if(view == null) {
            view = this.menuView.Y.inflate(R.layout.abc_list_menu_item_layout, parent, false);
        }
        ((ItemDataHolder)view).setItemData(this.getItem(position));
        return view;
    }

    @Override  // android.widget.BaseAdapter
    public final void notifyDataSetChanged() {
        this.updateExcludedIndex();
        super.notifyDataSetChanged();
    }
}
