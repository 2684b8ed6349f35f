/*
 * Immutable error result that is compared, hashed and printed by its message alone.
 */
package unnamed;

public final class ErrorResult extends ResultBase {
   public final String message;

   public ErrorResult(String message) {
      super();
      // getClass on a null message throws NullPointerException, so message is never null, and
      // hashCode relies on that.
      message.getClass();
      this.message = message;
   }

   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof ErrorResult)) {
            return false;
         }

         ErrorResult that = (ErrorResult)other;
         if (!ViewDragCallback.areEqual(this.message, that.message)) {
            return false;
         }
      }

      return true;
   }

   public final int hashCode() {
      return this.message.hashCode();
   }

   public final String toString() {
      return SharedHelpers.concatThree("Error(message=", this.message, ")");
   }
}
