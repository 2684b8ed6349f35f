/*
 * Value record for a form problem made of a path, a code, a source role and an optional hint.
 * Equality and hashing cover all four fields.
 */
package unnamed;

import java.util.List;

public final class FormProblem2 {
   public final List path;
   public final String code;
   public final PeerRole source;
   public final ErrorType hint;

   public FormProblem2(List path, String code, PeerRole source, ErrorType hint) {
      this.path = path;
      this.code = code;
      this.source = source;
      this.hint = hint;
   }

   /**
    * Shorthand that fills in source HOST and no hint.
    */
   public FormProblem2(List path, String code) {
      this(path, code, PeerRole.HOST, (ErrorType)null);
   }

   /**
    * Path and code are compared through ViewDragCallback.areEqual, while source and hint are
    * compared by reference, so two hints match only when they are the same instance.
    */
   public boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         if (!(other instanceof FormProblem2)) {
            return false;
         }

         FormProblem2 problem = (FormProblem2)other;
         if (!ViewDragCallback.areEqual(this.path, problem.path)) {
            return false;
         }

         if (!ViewDragCallback.areEqual(this.code, problem.code)) {
            return false;
         }

         if (this.source != problem.source) {
            return false;
         }

         if (this.hint != problem.hint) {
            result = false;
         }
      }

      return result;
   }

   public int hashCode() {
      // The path hash is multiplied by 31 and then combined with the code. The source hash is
      // added, and the total is multiplied by 31 before the hint's hash is added.
      int pathAndCode = Formats.combine(this.path.hashCode() * 31, 31, this.code);
      int sourceHash = this.source.hashCode();
      ErrorType hint = this.hint;
      int hintHash;
      // A null hint contributes 0, so problems made with the short constructor still hash without
      // error.
      if (hint == null) {
         hintHash = 0;
      } else {
         hintHash = hint.hashCode();
      }

      return (pathAndCode + sourceHash) * 31 + hintHash;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("FormProblem(path=");
      builder.append(this.path);
      builder.append(", code=");
      builder.append(this.code);
      builder.append(", source=");
      builder.append(this.source);
      builder.append(", hint=");
      builder.append(this.hint);
      builder.append(")");
      return builder.toString();
   }
}
