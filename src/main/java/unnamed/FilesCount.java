/*
 * Value type whose equality and hash use only count. toString passes count to Formats.wrapInt with
 * a "Files(count=" prefix and a ")" suffix.
 */
package unnamed;

/**
 * Files state holding a count.
 */
public final class FilesCount implements FilesValue {
   public final int count;

   public FilesCount(int count) {
      this.count = count;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FilesCount)) {
         return false;
      } else {
         FilesCount that = (FilesCount)other;
         return this.count == that.count;
      }
   }

   @Override
   public final int hashCode() {
      // Uses only count, which matches equals.
      return Integer.hashCode(this.count);
   }

   @Override
   public final String toString() {
      return Formats.wrapInt(this.count, "Files(count=", ")");
   }
}
