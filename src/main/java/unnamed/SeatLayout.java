/*
 * Single-value enum whose validate accepts FIVE_SEATS and fails on anything else.
 */
package unnamed;

public enum SeatLayout {
   FIVE_SEATS;

   public final void validate() {
      switch (this) {
         case FIVE_SEATS:
            return;
         default:
            Unreachable.fail();
            return;
      }
   }
}
