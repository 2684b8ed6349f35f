/*
 * Version value with the fixed code 131861; comparison, equality and hashing use only that code,
 * and toString returns a fixed string.
 */
package unnamed;

public final class SdkVersion implements Comparable {
   public static final SdkVersion INSTANCE = new SdkVersion();
   public final int code;

   public SdkVersion() {
      super();
      this.code = 131861;
   }

   @Override
   public final int compareTo(Object other) {
      SdkVersion that = (SdkVersion)other;
      that.getClass();
      // Every instance gets the same code, so this returns 0 for any two instances, just as equals
      // returns true.
      return this.code - that.code;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         SdkVersion that;
         if (other instanceof SdkVersion) {
            that = (SdkVersion)other;
         } else {
            that = null;
         }

         if (that == null) {
            return false;
         }

         return this.code == that.code;
      }
   }

   @Override
   public final int hashCode() {
      return this.code;
   }

   @Override
   public final String toString() {
      return "2.3.21";
   }
}
