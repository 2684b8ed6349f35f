package unnamed;

import app.welrizo.v1.bean.CollectionsItem;

import java.util.List;

public abstract class CollectionBoundaryUtils {
    /**
     * Whether the item at the index and the one after it differ in whether they can be deleted.
     */
    public static final boolean hasDeleteBoundary(int currentIndex, List items) {
        // If either item comes back null the result is false, so a boundary needs two present
        // neighbours.
        CollectionsItem currentItem = (CollectionsItem) ListUtils.getOrNull(currentIndex, items);

        if (currentItem == null) {
            return false;
        }

        CollectionsItem nextItem = (CollectionsItem) ListUtils.getOrNull(currentIndex + 1, items);

        if (nextItem == null) {
            return false;
        }

        return currentItem.getCanDelete() != nextItem.getCanDelete();
    }
}
