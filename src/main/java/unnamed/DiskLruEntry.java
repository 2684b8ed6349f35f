/*
 * Describes one cached key: its clean and temporary file paths in the cache directory, and the
 * recorded length of each file.
 */
package unnamed;

import java.io.File;

public final class DiskLruEntry {
    public ClipCaptureImporter editor;
    public final DeviceSession cache;
    public final File[] cleanFiles;
    public final File[] dirtyFiles;
    public boolean hasCleanup;
    public final String key;
    public final long[] lengths;

    public DiskLruEntry(DeviceSession cache, String key) {
        this.cache = cache;
        this.key = key;
        // One file slot when the cache's hasValue is set and none otherwise; this count sizes all
        // three arrays.
        int count = cache.hasValue ? 1 : 0;
        File directory = cache.directory;
        this.lengths = new long[count];
        this.cleanFiles = new File[count];
        this.dirtyFiles = new File[count];
        StringBuilder builder = new StringBuilder(key);
        builder.append('.');
        int baseLength = builder.length();
        int index;
        for(index = 0; index < count; ++index) {
            // For key "abc" and index 0 this gives "abc.0", then "abc.0.tmp" once the suffix is
            // appended.
            builder.append(index);
            this.cleanFiles[index] = new File(directory, builder.toString());
            builder.append(".tmp");
            this.dirtyFiles[index] = new File(directory, builder.toString());
            // Trims back to "abc." so the next index starts from the bare prefix.
            builder.setLength(baseLength);
        }
    }

    public final String joinLengths() {
        StringBuilder builder = new StringBuilder();
        long[] values = this.lengths;
        int count = values.length;
        int index = 0;
        while(index < count) {
            long length = values[index];
            // Each length gets a leading space, so lengths {12} yield " 12", and zero slots yield
            // nothing.
            builder.append(' ');
            builder.append(length);
            ++index;
        }
        return builder.toString();
    }
}
