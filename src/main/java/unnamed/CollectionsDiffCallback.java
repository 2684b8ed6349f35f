/*
 * DiffUtil callback over two lists of CollectionsItem. Positions in the old and new lists hold the
 * same item when their ids are equal, and unchanged contents when the whole elements are equal by
 * ViewDragCallback.areEqual. DiffUtil reads the two sizes, asks areItemsTheSame for candidate
 * pairs, and asks areContentsTheSame only for pairs that passed it.
 */
package unnamed;

import app.welrizo.v1.bean.CollectionsItem;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public final class CollectionsDiffCallback extends DiffUtil.Callback {
   public final byte mode;
   public final List oldList;
   public final List newList;

 public CollectionsDiffCallback(List oldList, List newList, byte mode) {
      this.mode = mode;
      this.oldList = oldList;
      this.newList = newList;
   }

   /**
    * Returning false for a matched pair makes DiffUtil report a change at that position.
    */
   public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
      byte mode = this.mode;
      List newList = this.newList;
      List oldList = this.oldList;

      switch (mode) {
         case 0:
            Object oldItem = oldList.get(oldItemPosition);
            Object newItem = newList.get(newItemPosition);
            return ViewDragCallback.areEqual(oldItem, newItem);

         default:
            Object oldItem2 = oldList.get(oldItemPosition);
            Object newItem2 = newList.get(newItemPosition);
            return ViewDragCallback.areEqual(oldItem2, newItem2);
      }
   }

   /**
    * Ids decide identity even if other fields differ. An item with id "7" at old position 2 and
    * new position 0 is treated as moved, then compared in full in areContentsTheSame.
    */
   public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
      byte mode = this.mode;
      List newList = this.newList;
      List oldList = this.oldList;

      switch (mode) {
         case 0: {
                    // These casts throw ClassCastException if either list holds an element that is
                    // not a CollectionsItem.
                    CollectionsItem oldItem = (CollectionsItem) oldList.get(oldItemPosition);
                    String oldId = oldItem.getId();

                    CollectionsItem newItem = (CollectionsItem) newList.get(newItemPosition);
                    String newId = newItem.getId();

                    return ViewDragCallback.areEqual(oldId, newId);
                 }

         default: {
                    CollectionsItem oldItem2 = (CollectionsItem) oldList.get(oldItemPosition);
                    String oldId2 = oldItem2.getId();

                    CollectionsItem newItem2 = (CollectionsItem) newList.get(newItemPosition);
                    String newId2 = newItem2.getId();

                    return ViewDragCallback.areEqual(oldId2, newId2);
                 }
      }
   }

   /**
    * This size bounds the new positions DiffUtil passes to the comparison methods.
    */
   public int getNewListSize() {
      byte mode = this.mode;
      List newList = this.newList;

      switch (mode) {
         case 0:
            return newList.size();

         default:
            return newList.size();
      }
   }

   public int getOldListSize() {
      byte mode = this.mode;
      List oldList = this.oldList;

      switch (mode) {
         case 0:
            return oldList.size();

         default:
            return oldList.size();
      }
   }
}
