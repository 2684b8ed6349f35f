/*
 * Log site key that pairs a delegate key with a non-null qualifier. equals requires both parts to
 * be equal, hashCode mixes both hashes, and toString shows both parts.
 */
package unnamed;

public final class SpecializedLogSiteKey implements LogSiteKey {
   public final LogSiteKey delegate;
   public final Object qualifier;

   public SpecializedLogSiteKey(LogSiteKey delegate, Object qualifier) {
      this.delegate = delegate;
      // The qualifier must be non-null, because equals, hashCode and toString call its methods.
      ArgumentChecks2.checkNotNull(qualifier, "log site qualifier");
      this.qualifier = qualifier;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (other instanceof SpecializedLogSiteKey) {
         SpecializedLogSiteKey key = (SpecializedLogSiteKey)other;
         if (this.delegate.equals(key.delegate) && this.qualifier.equals(key.qualifier)) {
            result = true;
            return result;
         }
      }

      result = false;
      return result;
   }

   @Override
   public final int hashCode() {
      // XOR combines the two hashes, so swapping the delegate and the qualifier gives the same
      // hash. equals still tells the two keys apart.
      return this.delegate.hashCode() ^ this.qualifier.hashCode();
   }

   @Override
   public final String toString() {
      String delegateText = this.delegate.toString();
      int delegateLength = delegateText.length();
      String qualifierText = this.qualifier.toString();
      // Presizes the builder for both texts plus the fixed literals: 33 characters for the opening
      // text, 14 for the middle text, and 3 for the closing text.
      StringBuilder builder = new StringBuilder(delegateLength + 47 + qualifierText.length() + 3);
      ConstraintFormatter.appendFields(builder, "SpecializedLogSiteKey{ delegate='", delegateText, "', qualifier='", qualifierText);
      builder.append("' }");
      return builder.toString();
   }
}
