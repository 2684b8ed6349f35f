/*
 * Value type wrapping a flash mode byte: two instances are equal exactly when their bytes match,
 * and the hash and the text form derive from that byte too.
 */
package unnamed;

public final class FlashMode {
   public final byte value;

   static {
      // Builds a list of the three modes 0, 1 and 2.
      CollectionUtilsKt.listOfArray(new FlashMode[]{new FlashMode(0), new FlashMode(1), new FlashMode(2)});
   }

   public FlashMode(int value) {
      // The int is narrowed to a byte, so only its low eight bits are kept; 256, for example,
      // becomes 0.
      this.value = (byte) value;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof FlashMode) {
         FlashMode mode = (FlashMode) other;
         if (this.value == mode.value) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.value);
   }

   @Override
   public final String toString() {
      return "FlashMode(value=" + this.value + ")";
   }
}
