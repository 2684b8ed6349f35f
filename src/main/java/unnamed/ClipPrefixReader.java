/*
 * Reads the start of a clip's data, which is held either in memory or in a file. It takes up to
 * limit + 1 bytes, turns the first limit bytes into text with CharsetConstants.DEFAULT, and marks
 * the result as cut off when the extra byte exists. An unresolvable file, or any Throwable caught
 * as Failure2, ends in null.
 */
package unnamed;

import app.welrizo.clipboard.ClipDataStorage;
import app.welrizo.clipboard.ClipFileRef;
import app.welrizo.clipboard.OsPath;

import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.ArraysKt;

public abstract class ClipPrefixReader {
    /**
     * Reads at most {@code limit} bytes of the clip's data as text. The result also tells whether more
     * data follows. Returns null when the data cannot be found or read.
     */
    public static final PrefixResult readPrefix(ClipDataStorage storage, int limit) {
        storage.getClass();
        Object result;
        try {
            byte[] bytes;
            if (storage instanceof ClipDataStorage.InMemory) {
                byte[] inner = ((ClipDataStorage.InMemory) storage).getInner();
                // This copies min(length, limit + 1) bytes. For example, a 10-byte array with
                // limit 4 copies 5 bytes, which gives 4 bytes of text and a truncated flag of
                // true.
                int end = Math.min(((ClipDataStorage.InMemory) storage).getInner().length, limit + 1);
                ArraysKt.copyOfRangeToIndexCheck(end, inner.length);
                bytes = Arrays.copyOfRange(inner, 0, end);
            } else {
                if (!(storage instanceof ClipDataStorage.OnDisk)) {
                    throw new NoWhenBranchMatchedException();
                }
                // The file reference, its path and its path string can each be null. Any of them
                // ends the call with null before a file is opened.
                ClipFileRef ref = ClipFileRefs.resolveExistingFile(((ClipDataStorage.OnDisk) storage).getInner());
                if (ref == null) {
                    return null;
                }
                OsPath path = ref.getPath();
                if (path == null) {
                    return null;
                }
                String pathString = ClipFileRefs.toPathString(path);
                if (pathString == null) {
                    return null;
                }
                File file = new File(pathString);
                FileInputStream stream = new FileInputStream(file);
                // One byte past the limit shows whether the data is longer.
                int size = limit + 1;
                try {
                    byte[] buffer = new byte[size];
                    int total;
                    int read;
                    // A single read may return fewer bytes than requested, so the loop keeps
                    // reading until size bytes are in or read returns -1 at end of stream. total
                    // then holds the real count.
                    for (total = 0; total < size; total += read) {
                        read = stream.read(buffer, total, size - total);
                        if (read < 0) {
                            break;
                        }
                    }
                    bytes = Arrays.copyOf(buffer, total);
                } catch (Throwable e) {
                    // On failure the stream is closed with the error passed along, and the error
                    // is rethrown to the outer catch, which turns it into null. On success the
                    // stream is closed after the loop.
                    CloseableKt.closeFinally(stream, e);
                    throw e;
                }
                stream.close();
            }
            // For example, a 3-byte file with limit 4 gives all 3 bytes as text and false, because
            // no byte beyond the limit was read.
            result = new PrefixResult(new String(Arrays.copyOf(bytes, Math.min(bytes.length, limit)), CharsetConstants.DEFAULT),
                    bytes.length > limit);
        } catch (Throwable e) {
            result = new Failure2(e);
        }
        return (PrefixResult) (!(result instanceof Failure2) ? result : null);
    }
}
