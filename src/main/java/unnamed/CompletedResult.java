/*
 * Value type whose equality and hash depend only on exitCode, so two instances with the same code
 * are equal. toString passes the code to Formats.wrapInt with a "Completed(exitCode=" prefix and a
 * ")" suffix.
 */
package unnamed;

/**
 * Completed state holding the exit code.
 */
public final class CompletedResult implements CompletedValue {
   public final int exitCode;

   public CompletedResult(int exitCode) {
      this.exitCode = exitCode;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CompletedResult)) {
         return false;
      } else {
         CompletedResult that = (CompletedResult)other;
         return this.exitCode == that.exitCode;
      }
   }

   @Override
   public final int hashCode() {
      // Uses only exitCode, which keeps it consistent with equals.
      return Integer.hashCode(this.exitCode);
   }

   @Override
   public final String toString() {
      return Formats.wrapInt(this.exitCode, "Completed(exitCode=", ")");
   }
}
