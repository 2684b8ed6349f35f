/*
 * Reads ordered data from a byte array or a stream, marking the start with an Integer.MAX_VALUE
 * read limit so seek can always return there. The input must support mark and reset, or
 * construction fails.
 */
package unnamed;

import java.io.InputStream;

public final class SeekableByteOrderedDataInputStream extends BaseDataInputStream {
    public SeekableByteOrderedDataInputStream(byte[] bytes) {
        super(bytes);
        this.in.mark(Integer.MAX_VALUE);
    }

    public SeekableByteOrderedDataInputStream(InputStream source) {
        super(source);
        if (!source.markSupported()) {
            WindowHelper.throwIllegalArgument("Cannot create SeekableByteOrderedDataInputStream with stream that does not support mark/reset");
            throw null;
        }
        this.in.mark(Integer.MAX_VALUE);
    }

    /**
     * A backward seek resets to the mark and skips pos bytes; a forward seek skips only the gap.
     * For example, from position 10, seek(4) resets and skips 4, while seek(15) skips 5.
     */
    public final void seek(long pos) {
        try {
            int i = this.position;
            if (i > pos) {
                this.position = 0;
                this.in.reset();
            } else {
                pos -= i;
            }
            skipBytes((int) pos);
        } catch (Throwable th) {
            // Checked exceptions from reset or skipBytes are rethrown unchanged, without being
            // wrapped.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
