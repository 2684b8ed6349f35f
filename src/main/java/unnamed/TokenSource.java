/*
 * Capture source identified only by its token: equality, hash and text form all come from the
 * token.
 */
package unnamed;

public final class TokenSource implements CaptureSource {
   public final SourceToken token;

   public TokenSource(SourceToken token) {
      this.token = token;
   }

   @Override
   public final boolean equals(Object other) {
      // The same instance is equal at once. Otherwise only another TokenSource with an equal token
      // is equal.
      if (this != other) {
         if (other instanceof TokenSource) {
            TokenSource source = (TokenSource) other;
            if (this.token.equals(source.token)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return this.token.hashCode();
   }

   @Override
   public final String toString() {
      return "Source(token=" + this.token + ")";
   }
}
