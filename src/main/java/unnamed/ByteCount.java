/*
 * Wraps a long byte count as an immutable value whose equality, hash and text form depend only on
 * that number.
 */
package unnamed;

public final class ByteCount implements FieldLabel {
   public final long value;

   public ByteCount(long value) {
      this.value = value;
   }

   /**
    * Identity short-circuits to true; otherwise equal only to another ByteCount with the same long
    * value.
    */
   public final boolean equals(Object other) {
      boolean equal = true;
      if (this != other) {
         if (other instanceof ByteCount) {
            if (this.value == ((ByteCount)other).value) {
               return equal;
            }

            equal = false;
         } else {
            equal = false;
         }
      }

      return equal;
   }

   public final int hashCode() {
      return Long.hashCode(this.value);
   }

   public final String toString() {
      return Logger2.wrapLong(this.value, "Bytes(value=", ")");
   }
}
