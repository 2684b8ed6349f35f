/*
 * Immutable hash set backed by two arrays. elements keeps order for iteration, copying and list
 * views, while table is an open-addressed hash table probed linearly by contains. hashCode is a
 * precomputed value passed in by the caller, and EMPTY uses one zero-length array for both roles.
 */
package unnamed;

import java.util.Iterator;

public final class RegularImmutableSet extends ImmutableSetBase {
   public static final Object[] EMPTY_ARRAY = new Object[0];
   public static final RegularImmutableSet EMPTY = new RegularImmutableSet(0, 0, 0, EMPTY_ARRAY, EMPTY_ARRAY);
   public final transient Object[] table;
   public final transient int size;
   public final transient int hashCode;
   public final transient Object[] elements;
   /**
    * Bitmask for table indexes, so it must equal table.length - 1 with a power-of-two length; e.g.
    * length 8 gives mask 7.
    */
   public final transient int mask;

   public RegularImmutableSet(int hashcode, int mask, int size, Object[] elements, Object[] table) {
      this.elements = elements;
      this.hashCode = hashcode;
      this.table = table;
      this.mask = mask;
      this.size = size;
   }

   @Override
   public final boolean contains(Object object) {
      if (object == null) {
         return false;
      } else {
         Object[] table = this.table;
         // Returns false before probing, because indexing a zero-length table would fail.
         if (table.length == 0) {
            return false;
         } else {
            int i2 = HashMixer.mix(object.hashCode());

            while(true) {
               // Wraps the probe index around the table; e.g. with mask 7, a probe at 8 returns to
               // slot 0. The loop ends only on a match or a null slot, so the table needs at least
               // one empty slot.
               i2 &= this.mask;
               Object candidate = table[i2];
               if (candidate == null) {
                  return false;
               }

               if (candidate.equals(object)) {
                  return true;
               }

               ++i2;
            }
         }
      }
   }

   @Override
   public final int hashCode() {
      return this.hashCode;
   }

   @Override
   public final boolean isPartial() {
      return false;
   }

   @Override
   public final int copyIntoArray(Object[] dst) {
      Object[] elements = this.elements;
      int size = this.size;
      System.arraycopy(elements, 0, dst, 0, size);
      return size;
   }

   @Override
   public final int size() {
      return this.size;
   }

   @Override
   public final Object[] internalArray() {
      return this.elements;
   }

   @Override
   public final int startIndex() {
      return 0;
   }

   @Override
   public final int endIndex() {
      return this.size;
   }

   @Override
   public final AbstractSetView createAsList() {
      Object[] elements = this.elements;
      int size = this.size;
      return AbstractSetView.create(size, elements);
   }

   @Override
   public final IteratorBase iteratorAtStart() {
      return this.createIterator().listIterator(0);
   }

   @Override
   public final Iterator iterator() {
      return this.iteratorAtStart();
   }
}
