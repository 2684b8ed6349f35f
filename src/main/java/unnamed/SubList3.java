/*
 * Window onto a frozen list: offset and length pick a range of the backing list, and every read
 * adds offset to the index.
 */
package unnamed;

public final class SubList3 extends FrozenList {
   public final FrozenList backing;
   public final transient int offset;
   public final transient int length;

   public SubList3(FrozenList backing, int offset, int length) {
      super((byte) 2);
      this.backing = backing;
      this.offset = offset;
      this.length = length;
   }

   @Override
   public final Object get(int index) {
      // The index is checked against the window's length, not the backing size, so reads stay
      // inside the window.
      IndexChecks.checkElementIndex(index, this.length);
      return this.backing.get(index + this.offset);
   }

   @Override
   public final Object[] internalArray() {
      return this.backing.internalArray();
   }

   @Override
   public final int internalOffset() {
      return this.backing.internalOffset() + this.offset;
   }

   @Override
   public final int internalEnd() {
      // Array positions are the backing's internal offset plus this window's offset, since both
      // share one array.
      return this.backing.internalOffset() + this.offset + this.length;
   }

   @Override
   public final FrozenList subList(int fromIndex, int toIndex) {
      IndexChecks.checkRange(fromIndex, toIndex, this.length);
      int offset = this.offset;
      return this.backing.subList(fromIndex + offset, toIndex + offset);
   }

   @Override
   public final int size() {
      return this.length;
   }
}
