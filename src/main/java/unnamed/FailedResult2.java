/*
 * Failed result whose shared INSTANCE has width 0. Every FailedResult2 equals every other, with a
 * constant hash code and the text "Failed".
 */
package unnamed;

public final class FailedResult2 extends ResultBase {
   public static final FailedResult2 INSTANCE = new FailedResult2(0.0F);

   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof FailedResult2)) {
            return false;
         }
      }

      return true;
   }

   public final int hashCode() {
      return 311291836;
   }

   public final String toString() {
      return "Failed";
   }

   public FailedResult2(float width) {
      super(width);
   }
}
