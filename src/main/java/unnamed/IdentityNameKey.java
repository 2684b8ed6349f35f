/*
 * Key that pairs a writer, matched by reference, with a name matched by value.
 */
package unnamed;

public final class IdentityNameKey {
   public final DownloadWriter key;
   public final String name;

   public IdentityNameKey(DownloadWriter key, String name) {
      this.key = key;
      this.name = name;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof IdentityNameKey) {
            IdentityNameKey that = (IdentityNameKey)other;
            // The key is compared with ==, so two distinct writers never match. The name must be
            // non-null, or equals throws.
            if (this.key == that.key && this.name.equals(that.name)) {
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
      // identityHashCode agrees with the reference comparison in equals, so equal keys hash equal.
      return System.identityHashCode(this.key) * 31 + this.name.hashCode();
   }
}
