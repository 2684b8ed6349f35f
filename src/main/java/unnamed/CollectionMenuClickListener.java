/*
 * Handles a tap on a collection in a popup menu. The menu item id is used as an index into
 * collections. A locked collection opens the paywall. Otherwise the ids of the clips currently
 * selected in the model's adapter state are gathered, and an AddToCollectionBlock coroutine is
 * launched in the fragment's lifecycle scope. The tap is reported as consumed in both cases.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;

import android.view.MenuItem;
import android.widget.PopupMenu;

import app.welrizo.sdk.EntitlementReason;
import app.welrizo.v1.bean.ClipPreviewContainer;
import app.welrizo.v1.bean.CollectionsItem;
import app.welrizo.v1.ui.clips.ClipsFragment;

import java.util.ArrayList;
import java.util.List;

public final class CollectionMenuClickListener implements PopupMenu.OnMenuItemClickListener {

    public final List collections;
    public final ClipsFragment fragment;
    public final ContextMenuPreviewHolder model;
    public final String clipId;

    public CollectionMenuClickListener(List list, ClipsFragment clipsFragment, ContextMenuPreviewHolder contextMenuPreviewHolder, String str) {
        this.collections = list;
        this.fragment = clipsFragment;
        this.model = contextMenuPreviewHolder;
        this.clipId = str;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        ClipsFragment.Companion companion = ClipsFragment.Companion;
        // Menu items must be created with ids equal to their positions in collections; an id
        // outside the list makes List.get throw IndexOutOfBoundsException.
        CollectionsItem collection = (CollectionsItem) this.collections.get(menuItem.getItemId());
        if (collection.isLocked()) {
            // Returning right after the paywall means nothing is added to a locked collection.
            PaywallKt.showPaywall(new PaywallRequest(EntitlementReason.QUOTA_EXCEEDED, null, null), this.fragment.requireActivity());
            return true;
        }
        ArrayList selected = this.model.adapterState.selectedValues();
        ArrayList ids = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(selected, 10));
        for (Object item : selected) {
            // Every selected value must be a ClipPreviewContainer, or this cast throws
            // ClassCastException.
            ids.add(((ClipPreviewContainer) item).getUnified().getId());
        }
        // The lifecycle scope ties the add operation to the fragment, so it is cancelled when that
        // lifecycle is destroyed.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), null, null, new AddToCollectionBlock(this.fragment, ids, collection, this.clipId, null), 3);
        return true;
    }
}
