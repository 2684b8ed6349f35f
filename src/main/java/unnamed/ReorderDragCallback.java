/*
 * Lets rows in FolderReorderActivity's list be reordered by dragging. When a drag starts,
 * onSelectedChanged records the start position and the row's id and highlights the row. Each
 * onMove shifts the item in the adapter as it passes other rows. On release, clearView restores
 * the row's look, finds where the dragged id now sits and reports that index to the activity once.
 * All three methods need the activity's reorderAdapter to be set, or they throw.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.welrizo.v1.R;
import app.welrizo.v1.ui.clips.FolderReorderActivity;

import java.util.ArrayList;

public final class ReorderDragCallback extends ItemTouchHelper.SimpleCallback {
    public final FolderReorderActivity activity;
    /**
     * Adapter position of the row when its drag began; compared with the final position on
     * release.
     */
    public int startPosition = -1;
    /**
     * Id of the row being dragged; non-null only between drag start and release.
     */
    public String pendingKey;

    public ReorderDragCallback(FolderReorderActivity folderReorderActivity) {
        // Rows are dragged up and down (3 = UP | DOWN); none is swiped.
        super(3, 0);
        this.activity = folderReorderActivity;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public final boolean onMove(RecyclerView view, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        view.getClass();
        viewHolder.getClass();
        int fromNode = viewHolder.getBindingAdapterPosition();
        int toNode = target.getBindingAdapterPosition();
        // -1 means a holder has no adapter position, for example during a layout change, so the
        // move is refused.
        if (fromNode == -1 || toNode == -1) return false;
        ReorderAdapter adapter = activity.reorderAdapter;
        if (adapter == null) {
            ViewDragCallback.throwUninitialized("reorderAdapter");
            throw null;
        }
        adapter.moveItem(fromNode, toNode);
        return true;
    }

    @Override
    public final void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // 2 is a drag starting; idle and swipe states, and a null holder, change nothing.
        if (actionState != 2 || viewHolder == null) return;
        View view = viewHolder.itemView;
        int itemIdFromAdapter = viewHolder.getBindingAdapterPosition();
        startPosition = itemIdFromAdapter;
        ReorderAdapter adapter = activity.reorderAdapter;
        String str = null;
        if (adapter == null) {
            ViewDragCallback.throwUninitialized("reorderAdapter");
            throw null;
        }
        // When no item is found at that position, pendingKey stays null and clearView reports
        // nothing.
        ClipItemData clipItemData = (ClipItemData) CollectionUtils.getOrNull(itemIdFromAdapter, (ArrayList) adapter.data);
        if (clipItemData != null) {
            str = clipItemData.id;
        }
        pendingKey = str;
        view.getClass();
        view.setBackgroundResource(R.drawable.bg_multiple_selected);
        view.setElevation(DensityUtil.dpToPx(8));
    }

    @Override
    public final void clearView(RecyclerView view, RecyclerView.ViewHolder viewHolder) {
        view.getClass();
        viewHolder.getClass();
        super.clearView(view, viewHolder);
        View itemView = viewHolder.itemView;
        itemView.getClass();
        // Undoes the highlight and the 8dp elevation added when the drag started.
        itemView.setBackgroundResource(R.drawable.bg_list_item_quick_input);
        itemView.setElevation(0.0f);
        String str = pendingKey;
        if (str != null) {
            // Cleared before reporting so a later clearView for the same drag reports nothing
            // again.
            pendingKey = null;
            FolderReorderActivity activity = this.activity;
            ReorderAdapter adapter = activity.reorderAdapter;
            if (adapter == null) {
                ViewDragCallback.throwUninitialized("reorderAdapter");
                throw null;
            }
            ArrayList data = (ArrayList) adapter.data;
            int size = data.size();
            int position = 0;
            int i = 0;
            int found = -1;
            // Finds the dragged item's current index by id, not by holder position, since onMove
            // may have shifted it several times.
            while (true) {
                if (i < size) {
                    Object itemAt = data.get(i);
                    if (ViewDragCallback.areEqual(((ClipItemData) itemAt).id, str)) {
                        found = position;
                        break;
                    } else {
                        i++;
                        position++;
                    }
                } else {
                    break;
                }
            }
            // Only a real change is reported: a row dragged from index 2 and dropped at 0 calls
            // moveItem(0). Dropping it back at 2, or losing the id, reports nothing.
            if (found == -1 || found == startPosition) return;
            activity.moveItem(found);
        }
    }
}
