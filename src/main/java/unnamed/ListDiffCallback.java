/*
 * Adapts an old list, a new list and a ClipDiffCallback to DiffUtil.Callback. DiffUtil asks for
 * both sizes and then compares items by position. Each comparison fetches the old and new elements
 * and defers to the comparator.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.List;

public final class ListDiffCallback extends DiffUtil.Callback {
    public final ClipDiffCallback comparator;
    public final ArrayList newList;
    public final List oldList;

    /**
     * Both lists are kept by reference, so neither may change while DiffUtil runs, or positions
     * stop matching the elements.
     */
    public ListDiffCallback(List list, ArrayList arrayList, ClipDiffCallback comparator) {
        this.oldList = list;
        this.newList = arrayList;
        this.comparator = comparator;
    }

    @Override // DiffCallback
    public final boolean areContentsTheSame(int i, int i2) {
        // DiffUtil asks this only for pairs that areItemsTheSame has already matched.
        return this.comparator.areContentsTheSame(this.oldList.get(i), this.newList.get(i2));
    }

    @Override // DiffCallback
    public final boolean areItemsTheSame(int i, int i2) {
        return this.comparator.areItemsTheSame(this.oldList.get(i), this.newList.get(i2));
    }

    @Override // DiffCallback
    public final int getNewListSize() {
        return this.newList.size();
    }

    @Override // DiffCallback
    public final int getOldListSize() {
        return this.oldList.size();
    }
}
