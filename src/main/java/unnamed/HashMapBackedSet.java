/*
 * A Set whose elements are stored as keys of a SurfaceRegistry. Membership, size, clearing and
 * iteration all go straight to the registry. Every mutating bulk operation first calls
 * ensureMutable on the registry and then uses the inherited implementation, which calls back into
 * add, remove and contains. A shared EMPTY instance wraps the registry's EMPTY_MAP.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

public final class HashMapBackedSet extends CountedAbstractSet implements Serializable {
   public static final HashMapBackedSet EMPTY = new HashMapBackedSet(SurfaceRegistry.EMPTY_MAP);
   public final SurfaceRegistry backing;

   /**
    * Wraps the given registry directly, so changes through this set and through the registry are
    * seen by both.
    */
   public HashMapBackedSet(SurfaceRegistry map) {
      super(0);
      this.backing = map;
   }

   public HashMapBackedSet(int expectedSize) {
      super(0);
      SurfaceRegistry registry = new SurfaceRegistry(expectedSize);
      this.backing = registry;
   }

   public HashMapBackedSet() {
      super(0);
      SurfaceRegistry registry = new SurfaceRegistry();
      this.backing = registry;
   }

   @Override
   public final int computeSize() {
      return this.backing.size;
   }

   @Override
   public final boolean add(Object element) {
      boolean added;
      // A negative insert result means the element was already present, which gives the false
      // return required by Set.add for duplicates.
      if (this.backing.insert(element) >= 0) {
         added = true;
      } else {
         added = false;
      }

      return added;
   }

   @Override
   public final boolean addAll(Collection elements) {
      // getClass() forces a NullPointerException on a null collection before the registry is
      // touched.
      elements.getClass();
      // Checked before the inherited loop so an immutable registry fails up front, even when no
      // element would be added.
      this.backing.ensureMutable();
      return super.addAll(elements);
   }

   @Override
   public final void clear() {
      this.backing.clear();
   }

   @Override
   public final boolean contains(Object element) {
      return this.backing.containsKey(element);
   }

   @Override
   public final boolean isEmpty() {
      return this.backing.isEmpty();
   }

   @Override
   public final Iterator iterator() {
      SurfaceRegistry registry = this.backing;
      registry.getClass();
      // Uses the registry's key iterator mode (kind 1), so iteration yields the stored elements.
      return (Iterator)(new KeyIterator(registry, (byte)1));
   }

   @Override
   public final boolean remove(Object element) {
      SurfaceRegistry registry = this.backing;
      registry.ensureMutable();
      // A negative index means the element is absent. Only a found element is removed, and that
      // element alone.
      int index = registry.indexOf(element);
      boolean removed;
      if (index < 0) {
         removed = false;
      } else {
         registry.removeAt(index);
         removed = true;
      }

      return removed;
   }

   @Override
   public final boolean removeAll(Collection elements) {
      elements.getClass();
      this.backing.ensureMutable();
      return super.removeAll(elements);
   }

   @Override
   public final boolean retainAll(Collection elements) {
      elements.getClass();
      this.backing.ensureMutable();
      return super.retainAll(elements);
   }
}
