/*
 * Key/value map held in one flat array. The key for pair i sits at 2i and its value at 2i+1, and
 * size counts pairs. Lookups scan linearly with equals and return the first match. put replaces
 * the value of an existing non-optional key, but always appends for optional keys, so an optional
 * key can appear more than once.
 */
package unnamed;

import java.util.Arrays;

public final class MetadataStore extends KeyValueStore {
   public int size;
   public Object[] entries;

   @Override
   public int getSize() {
      return this.size;
   }

   @Override
   public TypedIdentifier getKey(int index) {
      if (index >= this.size) {
         throw new IndexOutOfBoundsException();
      } else {
         return (TypedIdentifier)this.entries[index << 1];
      }
   }

   @Override
   public Object getValue(int index) {
      if (index >= this.size) {
         throw new IndexOutOfBoundsException();
      } else {
         return this.entries[(index << 1) + 1];
      }
   }

   @Override
   public Object get(TypedIdentifier key) {
      int i = this.indexOf(key);

      // Returns null for a missing key. A stored value is cast to the key's valueType.
      return i != -1 ? key.valueType.cast(this.entries[(i << 1) + 1]) : null;
   }

   public void put(TypedIdentifier key, Object newValue) {
      int index = -1;
      if (!key.optional) {
         index = this.indexOf(key);
      }

      if (index != -1) {
         this.entries[(index << 1) + 1] = newValue;
      } else {
         int growthSize = this.size + 1;
         Object[] newEntries = this.entries;
         int array_size = newEntries.length;

         // The array must already be allocated before put, and its length only doubles. Example:
         // size 2 in a length-4 array needs 6 slots, so it grows to 8 and the new pair goes into
         // slots 4 and 5.
         if (growthSize << 1 > array_size) {
            int growth = array_size << 1;
            this.entries = Arrays.copyOf(newEntries, growth);
         }

         Object[] newEntry = this.entries;
         int newEntriesIndex_size = this.size;
         int newEntriesIndex = newEntriesIndex_size << 1;
         newEntry[newEntriesIndex] = key;
         newEntry[newEntriesIndex + 1] = newValue;
         this.size++;
      }
   }

   public int indexOf(TypedIdentifier key) {
      for (int index = 0; index < this.size; ++index) {
         if (this.entries[index << 1].equals(key)) {
            return index;
         }
      }
      return -1;
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder();
      // Produces output such as Metadata{ 'k': v }, with pairs in insertion order.
      sb.append("Metadata" +  '{');
      for (int index = 0; index < size; index++) {
         sb.append(" " + '\'');
         sb.append(getKey(index));
         sb.append("': ");
         sb.append(getValue(index));
      }
      sb.append(" }");
     return sb.toString();
   }
}
