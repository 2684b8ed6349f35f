/*
 * View holder for one page of clip history shown in a recycler list. The constructor pairs a
 * ClipHistoryAdapter in Home mode with a LayoutState inside a ViewModelBinder, whose view model
 * receives the load state that bind derives from each ClipSyncState. setSelectionMode moves the
 * adapter in and out of editing. release records the scroll position in the ClipsHost under
 * pendingKey before it detaches the list's adapter, while the list still holds visible items.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.welrizo.sdk.ClipPreviewItem;

import com.taldadex.app.ui.widget.RecyclerViewImplementsContextMenu;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public final class ContextMenuPreviewHolder extends RecyclerView.ViewHolder {
    public final RecyclerViewImplementsContextMenu recyclerView3;
    public final TextView emptyView;
    public final ClipsHost repository;
    public final ClipHistoryAdapter adapterState;
    public final LayoutState layoutState;
    public final ViewModelBinder adapter2;
    public View itemView2;
    public float lastX;
    public float lastY;
    public String pendingKey;
    public float startX;
    public float startY;
    public String subtitle;
    public ClipPreviewItem clipItem;
    public String title;

    public ContextMenuPreviewHolder(FrameLayout layout, RecyclerViewImplementsContextMenu recyclerView, TextView emptyView, ClipsHost repository) {
        super(layout);
        this.recyclerView3 = recyclerView;
        this.emptyView = emptyView;
        this.repository = repository;
        this.adapterState = new ClipHistoryAdapter(ClipDisplayMode.Home);
        this.layoutState = new LayoutState();
        this.layoutState.spanFlags = 15;
        // Stable ids must be set before the adapter is attached to a list, because RecyclerView
        // rejects the change once observers are registered.
        this.adapterState.setHasStableIds(true);
        this.adapter2 = new ViewModelBinder(this.adapterState, this.layoutState);
    }

    public final void bind(ClipSyncState state) {
        int visibility = View.VISIBLE;
        // The empty view shows only when more items remain and none are loaded. A loading state
        // goes out only when more remain and some are loaded: hasMore true with 3 items and paused
        // false sends LoadingState(true), and hasMore false sends NONE.
        boolean empty = state.items.isEmpty();
        boolean showEmpty = state.hasMore && empty;

        TextView emptyView = this.emptyView;
        if (!showEmpty) {
            visibility = View.GONE;
        }

        emptyView.setVisibility(visibility);
        ViewModelEvent loadState = state.hasMore && !empty ? new LoadingState(!state.paused) : NoneLoadState.NONE;
        this.adapter2.viewModel.dispatch(loadState);
    }

    public final void setSelectionMode(boolean enabled) {
        ClipHistoryAdapter adapter = this.adapterState;
        // The flag is stored before the early returns, so it updates even when the editing mode
        // already matches.
        adapter.multiSelect = enabled;
        if (enabled) {
            if (adapter.isEditing()) {
                return;
            }

            adapter.switchToEditing();
            return;
        }

        if (!adapter.isEditing()) {
            return;
        }

        // Leaving editing clears every row's locked and flagged marks before the refresh, so no
        // selection carries over into normal mode.
        adapter.setEditMode(EditMode.NORMAL);
        if (adapter.clipSelection != null) {
            adapter.rows();
        }

        for (FlaggedValue item : adapter.rows()) {
            item.locked = false;
            item.flagged = false;
        }

        adapter.refresh();
    }

    /** Keeps the page's scroll position and detaches its list's adapter before the view goes away. */
    public final void release() {
        saveScrollPosition();
        this.recyclerView3.setAdapter(null);
    }

    // Stores the highest visible position across all spans under the pending key.
    public final void saveScrollPosition() {
        String key = this.pendingKey;
        if (key == null) {
            return;
        }

        RecyclerView.LayoutManager layoutManager = this.recyclerView3.getLayoutManager();
        StaggeredGridLayoutManager manager;
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            manager = (StaggeredGridLayoutManager) layoutManager;
        } else {
            manager = null;
        }

        int spanCount;
        if (manager != null) {
            spanCount = manager.getSpanCount();
        } else {
            spanCount = 1;
        }

        // Every slot starts as NO_POSITION, so with a non-staggered manager, or when no span
        // reports a position, the saved target falls back to 0.
        int[] positions = new int[spanCount];
        int fallback = 0;
        for (int index = 0; index < spanCount; index++) {
            positions[index] = RecyclerView.NO_POSITION;
        }

        if (manager != null) {
            manager.findFirstVisibleItemPositions(positions);
        }

        ArrayList<Integer> visible = new ArrayList<>();
        for (int index = 0; index < spanCount; index++) {
            int position = positions[index];
            if (position != RecyclerView.NO_POSITION) {
                visible.add(Integer.valueOf(position));
            }
        }

        // Takes the last span that reported a position, not the largest one: first-visible
        // positions [4, 6, -1] give 6, while [5, 3] give 3.
        Integer last = (Integer) CollectionsKt.lastOrNull(visible);
        int target = last != null ? last.intValue() : fallback;
        this.repository.get(key).position = target;
    }
}
