/*
 * Success result whose output data is fixed to the empty output when the object is built.
 * Equality, hashing and the text form all derive from that output, and equality and hashing also
 * depend on the runtime class.
 */
package unnamed;

public final class SuccessResult extends DataSource {
   public final WorkOutputData outputData;

   public SuccessResult() {
      this.outputData = WorkOutputData.EMPTY;
   }

   @Override
   public final boolean equals(Object other) {
      boolean matches = true;
      if (this != other) {
         boolean result = false;
         if (other != null) {
            result = false;
            // Compares runtime classes, so an object of any other class, even another DataSource,
            // is never equal to this one.
            if (this.getClass() == other.getClass()) {
               SuccessResult success = (SuccessResult) other;
               result = matches;
               if (!this.outputData.equals(success.outputData)) {
                  result = false;
               }
            }
         }

         return result;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Mixes the class-name hash with the output hash, which stays consistent with equals because
      // equals checks both the class and the output.
      return this.getClass().getName().hashCode() * 31 + this.outputData.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Success {mOutputData=");
      builder.append(this.outputData);
      builder.append("}");
      return builder.toString();
   }
}
