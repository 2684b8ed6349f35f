/*
 * Answers list-diff questions from a DiffState. Sizes come from its old and new lists, and the
 * identity and content checks fetch the item at each position and defer to the item callback in
 * the differ's config. Null items never reach that callback.
 */
package unnamed;

import java.util.List;

public final class DiffCallback extends DiffUtilCallback {

    public final DiffState state;

    public DiffCallback(DiffState diffState) {
        this.state = diffState;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        Object obj = ((List) this.state.oldList).get(oldItemPosition);
        Object obj2 = ((List) this.state.newList).get(newItemPosition);
        // Two nulls count as the same item. One null beside a non-null item is not the same item.
        if (obj == null || obj2 == null) {
            if (obj == null && obj2 == null) {
                return true;
            }
        } else {
            return ((ItemDiffCallback) ((ListDiffer) this.state.differ).config.itemCallback).areItemsTheSame(obj, obj2);
        }
        return false;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // The content check follows the same null rule, so two null slots count as unchanged.
        Object obj = ((List) this.state.oldList).get(oldItemPosition);
        Object obj2 = ((List) this.state.newList).get(newItemPosition);
        if (obj == null || obj2 == null) {
            return obj == null && obj2 == null;
        }
        return ((ItemDiffCallback) ((ListDiffer) this.state.differ).config.itemCallback).areContentsTheSame(obj, obj2);
    }

    @Override
    public void verifyPositions(int oldItemPosition, int newItemPosition) {
        // This only checks for nulls: it throws AssertionError if either item is null, and an
        // index out of range throws from List.get.
        Object obj = ((List) this.state.oldList).get(oldItemPosition);
        Object obj2 = ((List) this.state.newList).get(newItemPosition);
        if (obj == null || obj2 == null) {
            throw new AssertionError();
        }
    }

    @Override
    public int getNewListSize() {
        return ((List) this.state.newList).size();
    }

    @Override
    public int getOldListSize() {
        return ((List) this.state.oldList).size();
    }
}
