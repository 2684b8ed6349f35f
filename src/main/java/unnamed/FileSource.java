/*
 * Value wrapper around a File that compares and hashes through the file alone.
 */
package unnamed;

import java.io.File;

public final class FileSource extends ClipBinding {
   /**
    * Must not be null, because equals and hashCode call methods on it directly.
    */
   public final File file;

   public FileSource(File file) {
      this.file = file;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof FileSource)) {
            return false;
         }

         FileSource source = (FileSource)other;
         return this.file.equals(source.file);
      }

      return true;
   }

   @Override
   public int hashCode() {
      return this.file.hashCode();
   }

   @Override
   public String toString() {
      return "File(file=" + this.file + ")";
   }
}
