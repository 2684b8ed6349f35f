package unnamed;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.welrizo.v1.ui.form.ListEditActivity;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Reorders the list of a ListEditActivity: rows are dragged up and down by their handle (the drag
 * starts from the handle's touch, not a long press); none is swiped. Each move swaps the item in
 * the list model, and the result intent is rewritten once the row is dropped.
 */
public final class ListDragCallback extends ItemTouchHelper.SimpleCallback {
    public final ListEditActivity activity;

    public ListDragCallback(ListEditActivity activity) {
        // 3 = UP | DOWN.
        super(3, 0);
        this.activity = activity;
    }

    @Override
    public final boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int from = viewHolder.getBindingAdapterPosition();
        int to = target.getBindingAdapterPosition();
        // A -1 position on either holder refuses the move.
        if (from == -1 || to == -1) {
            return false;
        }
        ArrayList items = activity.model.items;
        Collections.swap(items, from, to);
        activity.adapter.notifyItemMoved(from, to);
        return true;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        activity.saveResult();
    }
}
