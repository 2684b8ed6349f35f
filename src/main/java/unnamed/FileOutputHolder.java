/*
 * FilterOutputStream over a FileOutputStream that also remembers the target File, so callers can
 * write through it and later ask getFile where the bytes went.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilterOutputStream;

public final class FileOutputHolder extends FilterOutputStream implements CacheFileSource {
    public final FileOutputStream stream;
    public final File file;

    public FileOutputHolder(FileOutputStream fileOutputStream, File file) {
        super(fileOutputStream);
        this.stream = fileOutputStream;
        this.file = file;
    }

    @Override
    public final File getFile() {
        return this.file;
    }
}
