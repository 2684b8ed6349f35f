/*
 * A set view over multimap storage that works in one of two modes, fixed by the constructor. Kind
 * 0 wraps a MultiViewMap and acts on the entries of its inner map, and kind 1 wraps a BackingMap
 * directly and acts as its key set. Every operation switches on kind. Mode 1 mostly delegates to
 * the map or its keySet, and removing a key also clears that key's value collection. In bulk
 * retain, mode 0 falls back to a kind 1 key view that is created lazily and cached on the
 * SerializableState.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MultimapViewCollection extends AbstractSetView2 {

   /**
    * 0 selects the MultiViewMap entry mode and 1 the BackingMap key mode; the value never changes
    * after construction.
    */
   public final byte kind;
   /**
    * Declared as AbstractMap and cast per mode: a MultiViewMap when kind is 0, a BackingMap when
    * kind is 1.
    */
   public final AbstractMap backing;

   public MultimapViewCollection(MultiViewMap map) {
      super((byte)0);
      this.kind = 0;
      this.backing = map;
   }

   /**
    * Only the map is kept, and a null map is rejected here. The state argument is not stored.
    */
   public MultimapViewCollection(SerializableState state, BackingMap map) {
      super((byte)0);
      this.kind = 1;
      if (map == null) {
         throw new NullPointerException();
      } else {
         this.backing = map;
      }
   }

   @Override
   public final void clear() {
      byte kind = this.kind;
      AbstractMap backing = this.backing;
      Iterator iterator;
      switch(kind) {
      case 0:
         ((MultiViewMap)backing).clear();
         return;
      default:
         // Mode 1 empties itself one key at a time through MultimapKeyIterator.remove.
         iterator = this.iterator();

         while(((MultimapKeyIterator)iterator).hasNext()) {
            ((MultimapKeyIterator)iterator).next();
            ((MultimapKeyIterator)iterator).remove();
         }

         return;
      }
   }

   @Override
   public final boolean contains(Object o) {
      byte kind = this.kind;
      AbstractMap backing = this.backing;
      switch(kind) {
      case 0: {
         // Membership is tested against the entry set of the BackingMap inside the MultiViewMap.
         Collection entries = ((BackingMap)((MultiViewMap)backing).map).entrySet();
         boolean found = false;

         try {
            // A ClassCastException or NullPointerException from an unsuitable argument is
            // swallowed, and the result is reported as not found.
            found = entries.contains(o);
         } catch (ClassCastException | NullPointerException e) {
         }

         return found;
      }
      default:
         // In mode 1 the argument is treated as a key.
         return ((BackingMap)backing).containsKey(o);
      }
   }

   @Override
   public final boolean containsAll(Collection collection) {
      byte kind = this.kind;
      AbstractMap backing = this.backing;
      switch(kind) {
      case 1:
         return ((BackingMap)backing).keySet().containsAll(collection);
      default:
         return super.containsAll(collection);
      }
   }

   @Override
   public final boolean equals(Object o) {
      byte kind = this.kind;
      AbstractMap backing = this.backing;
      switch(kind) {
      case 1:
         if (o == this) {
            return true;
         } else {
            // Mode 1 compares as the backing key set, so it equals any set that compares equal to
            // that key set.
            return ((BackingMap)backing).keySet().equals(o);
         }
      default:
         return super.equals(o);
      }
   }

   @Override
   public final int hashCode() {
      byte kind = this.kind;
      AbstractMap backing = this.backing;
      switch(kind) {
      case 1:
         // Hashing the same key set keeps hashCode consistent with the mode 1 equals above.
         return ((BackingMap)backing).keySet().hashCode();
      default:
         return super.hashCode();
      }
   }

   @Override
   public final boolean isEmpty() {
      byte kind = this.kind;
      AbstractMap backing = this.backing;
      switch(kind) {
      case 0:
         return ((MultiViewMap)backing).isEmpty();
      default:
         return ((BackingMap)backing).isEmpty();
      }
   }

   @Override
   public final Iterator iterator() {
      byte kind = this.kind;
      AbstractMap backing = this.backing;
      switch(kind) {
      case 0:
         // In mode 0, entries are iterated through MapCollectionIterator over the MultiViewMap.
         return new MapCollectionIterator((MultiViewMap)backing);
      default:
         // Mode 1 walks the backing entries and hands them to MultimapKeyIterator, which clear
         // also relies on for removal.
         return new MultimapKeyIterator(this, ((BackingMap)backing).entrySet().iterator(), (byte)0);
      }
   }

   @Override
   public final boolean remove(Object o) {
      byte kind = this.kind;
      boolean result = false;
      AbstractMap backing = this.backing;
      switch(kind) {
      case 0:
         // Only a contained entry is removed, and removing it drops that entry's whole key from
         // the state, not just one value.
         if (this.contains(o)) {
            Map.Entry entry = (Map.Entry)o;
            Objects.requireNonNull(entry);
            MultiViewMap view = (MultiViewMap)backing;
            Object key = entry.getKey();
            // The key is removed from the BackingMap held by the SerializableState behind the
            // view.
            BackingMap state = ((SerializableState)view.backing).state;
            Objects.requireNonNull(state);
            Object removed = null;

            try {
               // If remove throws ClassCastException or NullPointerException, removed stays null,
               // and the method still reports true because the contains check passed.
               removed = state.remove(key);
            } catch (ClassCastException | NullPointerException e) {
            }

            Collection values = (Collection)removed;
            // The detached value collection is cleared as well.
            if (values != null) {
               values.size();
               values.clear();
            }

            result = true;
         }

         return result;
      default: {
         // Mode 1 removes the key and clears its values. It returns true only when the key held at
         // least one value, so an absent key, or a key mapped to an empty collection, gives false.
         Collection values = (Collection)((BackingMap)backing).remove(o);
         if (values != null) {
            int count = values.size();
            values.clear();
            if (count > 0) {
               result = true;
            }
         }

         return result;
      }
      }
   }

   @Override
   public final boolean removeAll(Collection collection) {
      switch(this.kind) {
      case 0: {
         boolean changed;
         try {
            Objects.requireNonNull(collection);
            // The helper bulk removal is tried first. Only if it throws
            // UnsupportedOperationException are elements removed one by one, with each result
            // OR-ed so that changed is true if any removal succeeded.
            changed = CanvasKt.addStringGroup(this, collection);
         } catch (UnsupportedOperationException e) {
            Iterator iterator = collection.iterator();
            changed = false;

            while(iterator.hasNext()) {
               changed |= this.remove(iterator.next());
            }
         }

         return changed;
      }
      default:
         return super.removeAll(collection);
      }
   }

   @Override
   public final boolean retainAll(Collection collection) {
      switch(this.kind) {
      case 0: {
         boolean changed;
         try {
            Objects.requireNonNull(collection);
            changed = super.retainAll(collection);
         } catch (UnsupportedOperationException e) {
            // Capacity for a hash set expected to hold collection.size() keys
            int capacity = collection.size();
            if (capacity < 3) {
               if (capacity < 0) {
                  // A negative size is reported with its number appended to the message.
                  WindowHelper.throwIllegalArgument(Outlines.appendNumber(capacity, "expectedSize cannot be negative but was: "));
                  return false;
               }

               capacity++;
            } else if (capacity < 1073741824) {
               // For 10 keys, ceil(10 / 0.75) = 14, which holds 10 entries under the default 0.75
               // load factor. Sizes below 3 simply add 1, and sizes of 1073741824 or more are
               // capped at Integer.MAX_VALUE.
               capacity = (int)Math.ceil(capacity / 0.75);
            } else {
               capacity = Integer.MAX_VALUE;
            }

            HashSet keys = new HashSet(capacity);
            for (Object element : collection) {
               // Only the keys of argument entries that belong to this view are collected;
               // anything else is dropped.
               if (this.contains(element) && element instanceof Map.Entry) {
                  keys.add(((Map.Entry)element).getKey());
               }
            }

            SerializableState state = (SerializableState)((MultiViewMap)this.backing).backing;
            // The key view is cached on the state, so later fallbacks reuse the same kind 1
            // instance.
            MultimapViewCollection keySet = state.keySetView;
            if (keySet == null) {
               BackingMap map = state.state;
               keySet = new MultimapViewCollection(state, map);
               state.keySetView = keySet;
            }

            // Retention then works per key: keys missing from the collected set are dropped
            // through the key view.
            changed = keySet.retainAll(keys);
         }

         return changed;
      }
      default:
         return super.retainAll(collection);
      }
   }

   @Override
   public final int size() {
      byte kind = this.kind;
      AbstractMap backing = this.backing;
      switch(kind) {
      case 0:
         // Mode 0 reports the size of the inner BackingMap of the MultiViewMap.
         return ((BackingMap)((MultiViewMap)backing).map).size();
      default:
         return ((BackingMap)backing).size();
      }
   }
}
