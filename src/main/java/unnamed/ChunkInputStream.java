/*
 * Joins the streams of a sequence of parts, read from a tagged object reader, into one
 * InputStream. nextStream reads one tag from the reader's input and decodes the object it starts;
 * a negative tag or a null object ends the sequence. Both read methods open the first part lazily,
 * then move to the next part whenever the current one reports end of stream. The hasMore flag is
 * cleared once the first part is opened, so after the last part ends no further tags are read.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the streams of the parts that the reader yields, one after another,
 * as a single stream.
 */
public final class ChunkInputStream extends InputStream {

    public final MultiTypeHolder reader;
    /**
     * True only until the first part is opened; while current is null it tells not yet started
     * apart from finished.
     */
    public boolean hasMore = true;
    /**
     * Stream of the part being read; null before the first read and again after the last part
     * ends.
     */
    public InputStream current;

    public ChunkInputStream(final MultiTypeHolder reader) {
        this.reader = reader;
    }

    public StreamSource nextStream() throws IOException {
        final MultiTypeHolder reader = this.reader;
        // A negative value means the reader's input is exhausted, so no object is decoded.
        final int tag = ((ByteReader) reader.input).read();
        final StreamElement b;
        if (tag < 0) {
            b = null;
        } else {
            b = reader.readObject(tag);
        }
        if (b == null) {
            return null;
        }
        if (!(b instanceof StreamSource)) {
            // An object that is not a stream source is passed with its class to Errors.let; if
            // that returns, null ends the sequence.
            Errors.let(b.getClass(), "unknown object encountered: ");
            return null;
        }
        return (StreamSource) b;
    }

    @Override
    public int read() throws IOException {
        if (current == null) {
            if (!hasMore) {
                return -1;
            }
            StreamSource firstBlock = this.nextStream();
            if (firstBlock == null) {
                return -1;
            }
            hasMore = false;
            current = firstBlock.openStream();
        }
        int b;
        StreamSource nextBlock;
        // Empty parts are skipped: the loop keeps opening parts until one yields a byte or none
        // are left.
        while ((b = current.read()) < 0) {
            nextBlock = this.nextStream(); // Get next block
            if (nextBlock == null) {
                current = null;
                return -1;
            }
            current = nextBlock.openStream();
        }
        return b;
    }

    @Override
    public int read(final byte[] m,
            final int off,
            final int len)
            throws IOException {
        if (current == null) {
            if (!hasMore) {
                return -1;
            }
            StreamSource firstBlock = this.nextStream();
            if (firstBlock == null) {
                return -1;
            }
            hasMore = false;
            current = firstBlock.openStream();
        }
        StreamSource nextBlock;
        int l;
        int totalRead = 0;
        while (true) {
            // Keeps filling the rest of the caller's range across part boundaries until len bytes
            // are read or the parts run out; with len 10 and parts of 4 and 8 bytes, 4 can come
            // from the first and 6 from the second.
            l = current.read(m, totalRead + off, len - totalRead);
            if (l >= 0) {
                totalRead += l;
                if (totalRead == len) {
                    return totalRead;
                }
                continue;
            }
            nextBlock = this.nextStream(); // Get next block
            if (nextBlock == null) {
                current = null;
                break;
            }
            current = nextBlock.openStream();
        }
        // Nothing read before the parts ran out is reported as end of stream; a partial count is
        // returned, and the next call finds current null and returns -1.
        if (totalRead < 1) {
            return -1; // EOF
        } else {
            return totalRead;
        }
    }
}
