/*
 * Read-only ListIterator that moves a cursor over an IndexedList. The cursor ranges from 0 to the
 * size captured at construction. next and previous read elements through getItem, and add and set
 * always throw UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class ListItr extends IteratorBase implements ListIterator {
   public final IndexedList list;
   /**
    * The size is fixed at construction, so hasNext does not see later changes to the list's size.
    */
   public final int size;
   public int cursor;

   public ListItr(IndexedList list, int index) {
      super((byte)7);
      int listSize = list.size();
      // The start index is checked against the current size before it becomes the cursor. An index
      // equal to the size starts past the end, so hasNext is false at once.
      IndexChecks.checkPositionIndex(index, listSize);
      this.size = listSize;
      this.cursor = index;
      this.list = list;
   }

   @Override
   public final void add(Object element) {
      throw new UnsupportedOperationException();
   }

   public final Object getItem(int index) {
      return this.list.get(index);
   }

   @Override
   public final boolean hasNext() {
      int current = this.cursor;
      return current < this.size;
   }

   @Override
   public final boolean hasPrevious() {
      boolean result;
      if (this.cursor > 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final Object next() {
      if (this.hasNext()) {
         int current = this.cursor;
         // Post-increment: with the cursor at 2, next returns element 2 and leaves the cursor at
         // 3.
         this.cursor = current + 1;
         return this.getItem(current);
      } else {
         WindowHelper.throwNoSuchElement();
         return null;
      }
   }

   @Override
   public final int nextIndex() {
      return this.cursor;
   }

   @Override
   public final Object previous() {
      if (this.hasPrevious()) {
         // Pre-decrement mirrors next: with the cursor at 3, previous returns element 2 and leaves
         // the cursor at 2, so a following next returns that same element again.
         return this.getItem(--this.cursor);
      } else {
         WindowHelper.throwNoSuchElement();
         return null;
      }
   }

   @Override
   public final int previousIndex() {
      return this.cursor - 1;
   }

   @Override
   public final void set(Object element) {
      throw new UnsupportedOperationException();
   }
}
