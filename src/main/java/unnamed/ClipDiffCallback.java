/*
 * Supplies DiffUtil with identity and content checks for several list item types, with classId
 * choosing the type. The mapping is 0 AppEntry, 1 FlaggedValue wrapping a ClipPreviewContainer, 2
 * a bare ClipPreviewContainer, 4 FeatureGroup, and any other value ItemRow. areItemsTheSame
 * matches items by id, and DiffUtil then asks areContentsTheSame for matched pairs to decide
 * whether a row must be rebound. Both methods cast without checking, so the callback must be built
 * with the classId that fits the adapter's items.
 */
package unnamed;

import app.welrizo.sdk.CollectionFolder;
import app.welrizo.sdk.CollectionMarker;
import app.welrizo.sdk.ItemRow;
import app.welrizo.v1.bean.ClipPreviewContainer;
import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;

public final class ClipDiffCallback extends DiffUtil.ItemCallback<Object> {
    /**
     * Picks the item type for both methods. The value 3 has no case of its own, so like 5 and
     * above it is treated as ItemRow.
     */
    public final byte classId;

    public ClipDiffCallback(byte b) {
        this.classId = b;
    }

    /**
     * Cases 0, 4 and the default rely on the item's equals. Case 1 compares field by field, and
     * case 2 never reports equal contents.
     */
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        boolean z;
        switch (this.classId) {
            case 0:
                AppEntry oldItem = (AppEntry) obj;
                AppEntry newItem = (AppEntry) obj2;
                oldItem.getClass();
                newItem.getClass();
                return Intrinsics.areEqual(oldItem, newItem);
            case 1:
                FlaggedValue oldItem2 = (FlaggedValue) obj;
                FlaggedValue newItem2 = (FlaggedValue) obj2;
                oldItem2.getClass();
                newItem2.getClass();
                ClipPreviewContainer clipPreviewContainer = (ClipPreviewContainer) oldItem2.value;
                String id = clipPreviewContainer.getUnified().getId();
                ClipPreviewContainer clipPreviewContainer2 = (ClipPreviewContainer) newItem2.value;
                // A flagged clip matches only if its unified id, updatedAt, pinnedAt, highlighted
                // value and locked flag all agree, and then its folder id and folder marker too.
                // For example, if the same clip's updatedAt moves from 100 to 200, it passes
                // areItemsTheSame but fails here, so its row is rebound.
                if (Intrinsics.areEqual(id, clipPreviewContainer2.getUnified().getId()) && clipPreviewContainer.getUnified().getUpdatedAt_s_VKNKU() == clipPreviewContainer2.getUnified().getUpdatedAt_s_VKNKU() && Intrinsics.areEqual(clipPreviewContainer.getUnified().getPinnedAt_6VbMDqA(), clipPreviewContainer2.getUnified().getPinnedAt_6VbMDqA()) && Intrinsics.areEqual(clipPreviewContainer.getHighlighted(), clipPreviewContainer2.getHighlighted()) && clipPreviewContainer.isLocked() == clipPreviewContainer2.isLocked()) {
                    CollectionFolder collectionFolder = clipPreviewContainer.getCollectionFolder();
                    // A missing folder maps to a null id, so two clips without a folder compare
                    // equal here. A clip that gains or loses a folder does not.
                    String id2 = collectionFolder != null ? collectionFolder.getId() : null;
                    CollectionFolder collectionFolder2 = clipPreviewContainer2.getCollectionFolder();
                    if (Intrinsics.areEqual(id2, collectionFolder2 != null ? collectionFolder2.getId() : null)) {
                        CollectionFolder collectionFolder3 = clipPreviewContainer.getCollectionFolder();
                        // The marker is compared separately from the id. A folder whose marker
                        // changes under the same id therefore still counts as changed content.
                        CollectionMarker markerOf = collectionFolder3 != null ? CollectionMarkers.markerOf(collectionFolder3) : null;
                        CollectionFolder collectionFolder4 = clipPreviewContainer2.getCollectionFolder();
                        if (Intrinsics.areEqual(markerOf, collectionFolder4 != null ? CollectionMarkers.markerOf(collectionFolder4) : null)) {
                            z = true;
                            return z;
                        }
                    }
                }
                z = false;
                return z;
            // This case always returns false, so every bare clip pair that DiffUtil matched by id
            // is treated as changed and rebound.
            case 2:
                ClipPreviewContainer oldItem3 = (ClipPreviewContainer) obj;
                ClipPreviewContainer newItem3 = (ClipPreviewContainer) obj2;
                oldItem3.getClass();
                newItem3.getClass();
                return false;
            case 4:
                FeatureGroup oldItem5 = (FeatureGroup) obj;
                FeatureGroup newItem5 = (FeatureGroup) obj2;
                oldItem5.getClass();
                newItem5.getClass();
                return Intrinsics.areEqual(oldItem5, newItem5);
            default:
                ItemRow oldItem6 = (ItemRow) obj;
                ItemRow newItem6 = (ItemRow) obj2;
                oldItem6.getClass();
                newItem6.getClass();
                return Intrinsics.areEqual(oldItem6, newItem6);
        }
    }

    /**
     * Identity is the id alone. An item that changes content but keeps its id is updated in place,
     * not removed and reinserted.
     */
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                AppEntry oldItem = (AppEntry) obj;
                AppEntry newItem = (AppEntry) obj2;
                oldItem.getClass();
                newItem.getClass();
                // equals is called on the old item's id, whereas the other cases use
                // Intrinsics.areEqual, which treats two nulls as equal.
                return oldItem.id.equals(newItem.id);
            case 1:
                FlaggedValue oldItem2 = (FlaggedValue) obj;
                FlaggedValue newItem2 = (FlaggedValue) obj2;
                oldItem2.getClass();
                newItem2.getClass();
                // Both the flagged and the bare clip cases identify an item by the id of its
                // unified record.
                return Intrinsics.areEqual(((ClipPreviewContainer) oldItem2.value).getUnified().getId(), ((ClipPreviewContainer) newItem2.value).getUnified().getId());
            case 2:
                ClipPreviewContainer oldItem3 = (ClipPreviewContainer) obj;
                ClipPreviewContainer newItem3 = (ClipPreviewContainer) obj2;
                oldItem3.getClass();
                newItem3.getClass();
                return Intrinsics.areEqual(oldItem3.getUnified().getId(), newItem3.getUnified().getId());
            case 4:
                FeatureGroup oldItem5 = (FeatureGroup) obj;
                FeatureGroup newItem5 = (FeatureGroup) obj2;
                oldItem5.getClass();
                newItem5.getClass();
                return Intrinsics.areEqual(oldItem5.id, newItem5.id);
            default:
                ItemRow oldItem6 = (ItemRow) obj;
                ItemRow newItem6 = (ItemRow) obj2;
                oldItem6.getClass();
                newItem6.getClass();
                return Intrinsics.areEqual(oldItem6.getId(), newItem6.getId());
        }
    }
}
