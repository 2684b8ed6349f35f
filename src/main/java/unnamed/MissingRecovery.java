/*
 * A ClipboardState value that wraps one PermissionState; its equality, hash and text all derive
 * from that single field.
 */
package unnamed;

public final class MissingRecovery implements ClipboardState {

   public final PermissionState recovery;

   public MissingRecovery(PermissionState recovery) {
      this.recovery = recovery;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof MissingRecovery) {
            MissingRecovery missing = (MissingRecovery)other;
            // Matching uses reference comparison, so two instances are equal only when they hold
            // the very same recovery object.
            if (this.recovery == missing.recovery) {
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
      // A null recovery makes this throw NullPointerException.
      return this.recovery.hashCode();
   }

   @Override
   public final String toString() {
      return "Missing(recovery=" + this.recovery + ")";
   }
}
