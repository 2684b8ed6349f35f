/*
 * Insertion-ordered map whose mutators are guarded by one flag and whose equality and hashing
 * compare byte-array keys and values by content. Every mutator calls checkMutable first, and
 * checkMutable rejects the change whenever the flag is false, so, despite its name, a true flag is
 * what allows writes. put and putAll also reject null keys and values before storing anything.
 * EMPTY is shared with the flag off, so writes to it are refused.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ImmutableAwareLinkedMap extends LinkedHashMap {
   public static final ImmutableAwareLinkedMap EMPTY = new ImmutableAwareLinkedMap();
   /**
    * True means writes are accepted. False makes clear, put, putAll and remove fail in
    * checkMutable.
    */
   public boolean immutable;

   static {
      // Switches writes off for the shared empty instance, so it cannot be changed through any of
      // its holders.
      EMPTY.immutable = false;
   }

   /**
    * Maps made with this constructor start writable.
    */
   public ImmutableAwareLinkedMap() {
      this.immutable = true;
   }

   public final void checkMutable() {
      if (!this.immutable) {
         WindowHelper.throwUnsupportedNoMessage();
      }

   }

   /**
    * Whether this map is empty or not, the result is a separate map with writes allowed. A
    * non-empty copy takes this map's entries in their current order.
    */
   public final ImmutableAwareLinkedMap immutableCopy() {
      ImmutableAwareLinkedMap copy;
      if (this.isEmpty()) {
         copy = new ImmutableAwareLinkedMap();
      } else {
         copy = new ImmutableAwareLinkedMap(this);
         copy.immutable = true;
      }

      return copy;
   }

   public void clear() {
      this.checkMutable();
      super.clear();
   }

   /**
    * An empty map returns Collections.emptySet() instead of a live view of its entries.
    */
   public Set entrySet() {
      Object entries;
      if (this.isEmpty()) {
         entries = Collections.emptySet();
      } else {
         entries = super.entrySet();
      }

      return (Set)entries;
   }

   /**
    * Sizes are compared first, and two empty maps are equal because the loop never runs. Byte
    * arrays are compared with Arrays.equals, so {"k" -> [1, 2]} equals another map that maps "k"
    * to a separate [1, 2]. All other values use equals.
    */
   public boolean equals(Object other) {
      boolean result = false;
      if (!(other instanceof Map)) {
         return false;
      } else {
         Map map = (Map)other;
         if (this == map) {
            return true;
         } else if (this.size() != map.size()) {
            return result;
         } else {
            Iterator iterator = this.entrySet().iterator();

            while(true) {
               while(iterator.hasNext()) {
                  Map.Entry entry = (Map.Entry)iterator.next();
                  if (!map.containsKey(entry.getKey())) {
                     return result;
                  }

                  Object value = entry.getValue();
                  Object otherValue = map.get(entry.getKey());
                  if (!(value instanceof byte[]) || !(otherValue instanceof byte[])) {
                     result = value.equals(otherValue);
                     if (!result) {
                        return result;
                     }
                  } else {
                     result = Arrays.equals((byte[])value, (byte[])otherValue);
                     if (!result) {
                        return result;
                     }
                  }
               }

               result = true;
               return result;
            }
         }
      }
   }

   /**
    * Each entry adds keyHash XOR valueHash to a running sum. Byte arrays are hashed by content, so
    * maps that are equal by the rule in equals also hash the same.
    */
   public int hashCode() {
      int result = 0;

      Iterator iterator;
      for(iterator = this.entrySet().iterator(); iterator.hasNext(); ) {
         Map.Entry entry = (Map.Entry)iterator.next();
         Object key = entry.getKey();
         int valueHash = 1;
         int keyHash;
         if (key instanceof byte[]) {
            byte[] bytes = (byte[])key;
            int length = bytes.length;
            Charset charset = java.nio.charset.StandardCharsets.UTF_8;
            // Starts from the length, then computes hash * 31 + byte for each element. For [1]
            // this gives 1 * 31 + 1 = 32, and for an empty array it gives 0, which is replaced by
            // 1.
            keyHash = length;

            for(int i = 0; i < length; ++i) {
               keyHash = keyHash * 31 + bytes[i];
            }

            if (keyHash == 0) {
               keyHash = 1;
            }
         } else {
            keyHash = key.hashCode();
         }

         Object value = entry.getValue();
         if (value instanceof byte[]) {
            byte[] bytes = (byte[])value;
            int length = bytes.length;
            Charset charset = java.nio.charset.StandardCharsets.UTF_8;
            int hash = length;

            for(int i = 0; i < length; ++i) {
               hash = hash * 31 + bytes[i];
            }

            // A zero hash leaves valueHash at its starting value of 1, the same rule as for keys,
            // so an empty array hashes to 1.
            if (hash != 0) {
               valueHash = hash;
            }
         } else {
            valueHash = value.hashCode();
         }

         result += keyHash ^ valueHash;
      }

      return result;
   }

   public Object put(Object key, Object value) {
      this.checkMutable();
      java.nio.charset.StandardCharsets.UTF_8.getClass();
      // The getClass calls throw NullPointerException for a null key or value before anything is
      // stored.
      key.getClass();
      value.getClass();
      return super.put(key, value);
   }

   public void putAll(Map map) {
      this.checkMutable();
      // Every key and value is checked before super.putAll runs, so a null anywhere rejects the
      // whole batch and none of it is inserted.
      Iterator iterator = map.keySet().iterator();

      while(iterator.hasNext()) {
         Object key = iterator.next();
         java.nio.charset.StandardCharsets.UTF_8.getClass();
         key.getClass();
         map.get(key).getClass();
      }

      super.putAll(map);
   }

   public Object remove(Object key) {
      this.checkMutable();
      return super.remove(key);
   }

   /**
    * Leaves the flag at its default of false, so a map built this way refuses writes until the
    * flag is set, which immutableCopy does.
    */
   public ImmutableAwareLinkedMap(Map map) {
      super(map);
   }
}
