/*
 * Pairs a clipboard item's index with its list of representations and gives it value equality. Two
 * items are equal when their indexes match and their lists are equal element by element, and the
 * hash is built from the same two fields.
 */
package unnamed;

import java.util.AbstractList;

public final class CapturedClipboardItem {
   public final int index;
   public final AbstractList representations;

   public CapturedClipboardItem(int index, AbstractList representations) {
      this.index = index;
      this.representations = representations;
   }

   public boolean equals(Object other) {
      boolean result;
      if (this != other) {
         if (other instanceof CapturedClipboardItem) {
            CapturedClipboardItem item = (CapturedClipboardItem)other;
            if (this.index == item.index && this.representations.equals(item.representations)) {
               result = true;
            } else {
               result = false;
            }
         } else {
            result = false;
         }
      } else {
         result = true;
      }

      return result;
   }

   public int hashCode() {
      // Example: index 2 with an empty list hashes to 2 * 31 + 1 = 63, because an empty
      // AbstractList hashes to 1.
      return Integer.hashCode(this.index) * 31 + this.representations.hashCode();
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("CapturedClipboardItem(index=");
      builder.append(this.index);
      builder.append(", representations=");
      builder.append(this.representations);
      builder.append(")");
      return builder.toString();
   }
}
