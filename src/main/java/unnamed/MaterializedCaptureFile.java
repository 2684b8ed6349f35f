/*
 * Value type pairing a file with a byte length. Two instances are equal only when both the file
 * and the length match.
 */
package unnamed;

import java.io.File;

public final class MaterializedCaptureFile {
   public final File file;
   public final long byteLength;

   public MaterializedCaptureFile(File file, long byteLength) {
      this.file = file;
      this.byteLength = byteLength;
   }

   public final boolean equals(Object other) {
      if (this != other) {
         boolean matches;
         check: {
            if (other instanceof MaterializedCaptureFile) {
               MaterializedCaptureFile that = (MaterializedCaptureFile)other;
               // File.equals compares pathnames, not file contents, so two paths to the same data
               // are not equal.
               if (this.file.equals(that.file) && this.byteLength == that.byteLength) {
                  matches = true;
                  break check;
               }
            }

            matches = false;
         }

         if (!matches) {
            return false;
         }
      }

      return true;
   }

   public final int hashCode() {
      // Example: a file hash of 2 and a length of 5 give 2 * 31 + 5 = 67.
      return Long.hashCode(this.byteLength) + this.file.hashCode() * 31;
   }

   public final String toString() {
      return "MaterializedCaptureFile(file=" + this.file + ", byteLength=" + this.byteLength + ")";
   }
}
