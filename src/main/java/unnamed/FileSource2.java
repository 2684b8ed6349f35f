/*
 * Abstract holder of a non-null File; subclasses supply getFile.
 */
package unnamed;

import java.io.File;

public abstract class FileSource2 {
    public final File file;

    public FileSource2(File file) {
        this.file = file;
        // Throws NullPointerException when file is null, after the field is assigned.
        file.getClass();
    }

    public abstract File getFile();
}
