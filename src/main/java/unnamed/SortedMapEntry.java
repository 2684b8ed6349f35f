/*
 * Map entry with a Comparable key that sorts by key and follows the Map.Entry rules for equality
 * and hashing, so it compares correctly with entries from any map. setValue goes through the
 * owner's mutability check before writing.
 */
package unnamed;

import java.util.Map;

public final class SortedMapEntry implements Map.Entry, Comparable {
   public final MutableOwner owner;
   public final Comparable key;
   public Object value;

   public SortedMapEntry(MutableOwner owner, Comparable key, Object value) {
      this.owner = owner;
      this.key = key;
      this.value = value;
   }

   /**
    * Orders by key only, and the other object must be a SortedMapEntry or the cast fails.
    */
   public int compareTo(Object other) {
      Comparable otherKey = ((SortedMapEntry)other).key;
      return this.key.compareTo(otherKey);
   }

   /**
    * Null-safe for both key and value: a null key matches only a null key, and the same holds for
    * values.
    */
   public boolean equals(Object obj) {
      boolean keysMatch = true;
      if (obj == this) {
         return true;
      } else if (!(obj instanceof Map.Entry)) {
         return false;
      } else {
         Map.Entry entry = (Map.Entry)obj;
         Object otherKey = entry.getKey();
         Comparable key = this.key;
         if (key == null) {
            if (otherKey != null) {
               keysMatch = false;
            }
         } else if (!key.equals(otherKey)) {
            keysMatch = false;
         }

         if (!keysMatch) {
            return false;
         } else {
            Object value = this.value;
            Object otherValue = entry.getValue();
            if (value == null) {
               if (otherValue == null) {
                  return true;
               }
            } else if (value.equals(otherValue)) {
               return true;
            }

            return false;
         }
      }
   }

   public Object getKey() {
      return this.key;
   }

   public Object getValue() {
      return this.value;
   }

   public int hashCode() {
      Comparable key = this.key;
      int keyHash;
      if (key == null) {
         keyHash = 0;
      } else {
         keyHash = key.hashCode();
      }

      Object value = this.value;
      int valueHash;
      if (value == null) {
         valueHash = 0;
      } else {
         valueHash = value.hashCode();
      }

      // XOR of the key and value hashes, with null counted as 0. This is the Map.Entry formula, so
      // equal entries from other maps hash the same.
      return keyHash ^ valueHash;
   }

   public Object setValue(Object newValue) {
      // The check runs before the old value is read, so a rejected write leaves the entry
      // unchanged.
      this.owner.checkMutable();
      Object oldValue = this.value;
      this.value = newValue;
      return oldValue;
   }

   public String toString() {
      String keyText = String.valueOf(this.key);
      String valueText = String.valueOf(this.value);
      int keyLength = keyText.length();
      int valueLength = valueText.length();
      // The builder is sized for the key text, one separator and the value text, so key "a" with
      // value 1 gives a capacity of 3.
      StringBuilder builder = new StringBuilder(keyLength + 1 + valueLength);
      return Logger2.join(builder, keyText, "=", valueText);
   }
}
