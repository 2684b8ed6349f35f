/*
 * Immutable pixel width, height and content-fit flag, compared and hashed by all three fields.
 */
package unnamed;

public final class FloatingSize {
   public final int widthPx;
   public final int heightPx;
   public final boolean fitsContent;

   public FloatingSize(int widthPx, int heightPx, boolean fitsContent) {
      this.widthPx = widthPx;
      this.heightPx = heightPx;
      this.fitsContent = fitsContent;
   }

   @Override
   public final boolean equals(Object other) {
      // The same reference returns true at once. Otherwise the other object must be a FloatingSize
      // with all three fields equal.
      if (this != other) {
         if (other instanceof FloatingSize) {
            FloatingSize that = (FloatingSize)other;
            if (this.widthPx == that.widthPx && this.heightPx == that.heightPx && this.fitsContent == that.fitsContent) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // The fields are folded with multiplier 31, so equal sizes hash equal. For example, width 2,
      // height 3, fits true gives (2*31+3)*31+1231 = 3246.
      int widthHash = Integer.hashCode(this.widthPx);
      int combined = widthHash * 31 + Integer.hashCode(this.heightPx);
      return combined * 31 + Boolean.hashCode(this.fitsContent);
   }

   @Override
   public final String toString() {
      return "FloatingSize(widthPx=" + this.widthPx + ", heightPx=" + this.heightPx + ", fitsContent=" + this.fitsContent + ")";
   }
}
