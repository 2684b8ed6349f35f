/*
 * Drag-to-reorder handler for a collections list. A drag can start only while handlePressed is
 * set, because long-press dragging is disabled. As the dragged item passes others, onMove reorders
 * them in the adapter. When the drag ends, clearView reports the net move once. fromPosition and
 * toPosition hold the first source and the last target of the current drag, with -1 meaning no
 * move yet. Swiping is never enabled.
 */
package unnamed;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.welrizo.v1.bean.CollectionsItem;

import java.util.ArrayList;
import java.util.Collection;

public final class ItemTouchCallback extends ItemTouchHelper.Callback {
   public final ActionLambda onMoved;
   public final CollectionsAdapter3 adapter;
   public int fromPosition;
   public int toPosition;
   /**
    * While false, getMovementFlags allows no drag directions; clearView sets it back to false
    * after each drag.
    */
   public boolean handlePressed;

   public ItemTouchCallback(CollectionsAdapter3 adapter, ActionLambda onMoved) {
      super();
      this.adapter = adapter;
      this.onMoved = onMoved;
      this.fromPosition = -1;
      this.toPosition = -1;
   }

   @Override
   public final boolean isLongPressDragEnabled() {
      return false;
   }

   @Override
   public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
      recyclerView.getClass();
      viewHolder.getClass();
      byte flags;
      if (this.handlePressed) {
         // 3 is UP (1) plus DOWN (2) in ItemTouchHelper, so only vertical drags are allowed; the
         // swipe flags are 0.
         flags = 3;
      } else {
         flags = 0;
      }

      return ItemTouchHelper.Callback.makeMovementFlags(flags, 0);
   }

   // Only items that can be deleted may be dragged or serve as a drop target.
   @Override
   public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
      recyclerView.getClass();
      source.getClass();
      int sourceId = source.getBindingAdapterPosition();
      int targetId = target.getBindingAdapterPosition();
      boolean moved = false;
      // -1 is RecyclerView.NO_POSITION, returned when a holder is not currently bound to an
      // adapter position.
      if (sourceId != -1 && targetId != -1) {
         CollectionsAdapter3 adapter = this.adapter;
         CollectionsItem sourceItem = (CollectionsItem)CollectionUtils.getOrNull(sourceId, adapter.getItems());
         if (sourceItem != null && sourceItem.getCanDelete()) {
            CollectionsItem targetItem = (CollectionsItem)CollectionUtils.getOrNull(targetId, adapter.getItems());
            if (targetItem != null && targetItem.getCanDelete()) {
               AsyncListDiffer differ = adapter.listDiffer;
               // Without a list differ, the adapter's own list is edited in place and the move is
               // notified directly; with one, a copy is reordered and submitted so the differ
               // computes the change.
               if (differ == null) {
                  if (sourceId >= 0 && sourceId < adapter.getItems().size() && targetId >= 0 && targetId < adapter.getItems().size()) {
                     Object item = adapter.mutableItems().remove(sourceId);
                     adapter.mutableItems().add(targetId, item);
                     adapter.notifyItemMoved(sourceId, targetId);
                  }
               } else {
                  Collection currentList = differ.getCurrentList();
                  if (sourceId >= 0 && sourceId < currentList.size() && targetId >= 0 && targetId < currentList.size()) {
                     ArrayList list = new ArrayList<>(currentList);
                     // Moving from 1 to 3 in [A,B,C,D] removes B to give [A,C,D], then inserts it
                     // at 3 to give [A,C,D,B].
                     list.add(targetId, list.remove(sourceId));
                     differ.submitList(list);
                  }
               }

               moved = true;
            }
         }

         if (moved) {
            // Only the first move of a drag records its start, so moving 2→3→4 leaves fromPosition
            // at 2 and toPosition at 4.
            if (this.fromPosition == -1) {
               this.fromPosition = sourceId;
            }

            this.toPosition = targetId;
            recyclerView.invalidateItemDecorations();
         }
      }

      return moved;
   }

   @Override
   public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
      viewHolder.getClass();
   }

   @Override
   public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
      recyclerView.getClass();
      viewHolder.getClass();
      super.clearView(recyclerView, viewHolder);
      this.handlePressed = false;
      recyclerView.invalidateItemDecorations();
      // Both positions are copied and reset before onMoved runs, so the next drag starts from -1
      // even if the callback throws.
      int from = this.fromPosition;
      int to = this.toPosition;
      this.fromPosition = -1;
      this.toPosition = -1;
      // A drag that returns to where it started, such as 2→3→2, is not reported.
      if (from != -1 && to != -1 && from != to) {
         this.onMoved.invoke(from, to);
      }

   }
}
