/*
 * Span-size lookup for grid lists that tells the layout how many columns the item at a position
 * covers. Mode 0 serves a ClipDetailView. Mode 1 serves a QuickGridLayoutManager and reads the
 * manager's adapter: full-span adapters and full-span item types take the whole row. Otherwise it
 * defers to the SpanLookup held in target, and falls back to 1.
 */
package unnamed;

import android.util.Pair;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager;

public final class GridSpanLookup extends SpanLookup {
    public final byte mode;
    public final GridLayoutManager layoutManager;
    public Object target;

    public GridSpanLookup(ClipDetailView clipDetailView, GridLayoutManager gridLayoutManager) {
        super();
        this.mode = (byte) 0;
        // In mode 0, target holds the view; in mode 1 the constructor leaves it null, so
        // delegation happens only if it is assigned later.
        this.target = clipDetailView;
        this.layoutManager = gridLayoutManager;
    }

    public GridSpanLookup(QuickGridLayoutManager quickGridLayoutManager) {
        super();
        this.mode = (byte) 1;
        this.layoutManager = quickGridLayoutManager;
    }

    @Override
    public final int spanSizeOf(int position) {
        byte currentMode = this.mode;
        // Stays 1 when the adapter is null or nothing else matches.
        int spanSize = 1;
        GridLayoutManager gridLayoutManager = this.layoutManager;
        switch (currentMode) {
            case 0:
                // Only the slot just past the model's items spans the full row; with 10 items,
                // position 10 gets mSpanCount and positions 0 to 9 get 1.
                if (position == ((ClipDetailView) this.target).getModel().items.size()) {
                    return gridLayoutManager.mSpanCount;
                }
                return 1;
            default:
                ListAdapter2 listAdapter2 = ((QuickGridLayoutManager) gridLayoutManager).adapter;
                if (listAdapter2 != null) {
                    if (listAdapter2 instanceof CombinedAdapter) {
                        CombinedAdapterController controller = ((CombinedAdapter) listAdapter2).controller;
                        // locate maps the global position to a sub-adapter (the host of the
                        // ClipSyncController in elements) and a local index (size); both are read
                        // into the Pair before the object is reset and handed back as
                        // controller.reusableLocation for the next lookup.
                        ByteArrayList info = controller.locate(position);
                        Pair pair = new Pair<>(((ClipSyncController) info.elements).host, info.size);
                        info.modified = false;
                        info.elements = null;
                        info.size = -1;
                        controller.reusableLocation = info;
                        ListAdapter2 first = (ListAdapter2) pair.first;
                        if (first instanceof FullSpanAdapter) {
                            spanSize = ((QuickGridLayoutManager) gridLayoutManager).mSpanCount;
                        } else if (first instanceof QuickListAdapter) {
                            QuickListAdapter quickAdapter = (QuickListAdapter) first;
                            Object second = pair.second;
                            second.getClass();
                            // The item type is looked up with the sub-adapter's local index, not
                            // the global position.
                            if (quickAdapter.isFullSpanType(quickAdapter.itemTypeAt(((Number) second).intValue()))) {
                                spanSize = ((QuickGridLayoutManager) gridLayoutManager).mSpanCount;
                            } else if (((SpanLookup) this.target) != null) {
                                // Delegation still passes the global position.
                                spanSize = ((SpanLookup) this.target).spanSizeOf(position);
                            }
                        } else if (((SpanLookup) this.target) != null) {
                            spanSize = ((SpanLookup) this.target).spanSizeOf(position);
                        }
                    } else if (listAdapter2 instanceof FullSpanAdapter) {
                        return ((QuickGridLayoutManager) gridLayoutManager).mSpanCount;
                    } else {
                        if (listAdapter2 instanceof QuickListAdapter) {
                            QuickListAdapter quickAdapter = (QuickListAdapter) listAdapter2;
                            // A plain QuickListAdapter takes the global position directly, because
                            // there is no sub-adapter offset.
                            if (quickAdapter.isFullSpanType(quickAdapter.itemTypeAt(position))) {
                                spanSize = ((QuickGridLayoutManager) gridLayoutManager).mSpanCount;
                            } else if (((SpanLookup) this.target) != null) {
                                spanSize = ((SpanLookup) this.target).spanSizeOf(position);
                            }
                        } else if (((SpanLookup) this.target) != null) {
                            spanSize = ((SpanLookup) this.target).spanSizeOf(position);
                        }
                    }
                }
                return spanSize;
        }
    }
}
