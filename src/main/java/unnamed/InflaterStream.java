/*
 * Exposes bytes as an InputStream from one of two sources, chosen by the constructor that built
 * it. In mode 0, reads pull inflated data from an InflaterSource's Inflater. In mode 1, reads and
 * skips are forwarded to a ByteSource. The single-byte read fills a one-byte buffer through the
 * matching bulk read and returns 0 to 255, or -1 at end. Only mode 1 has its own skip; mode 0 uses
 * InputStream's default skip, which reads and discards bytes through read.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class InflaterStream extends InputStream {
    
    public final byte mode;
    public final Object source;
    
    /**
     * Selects mode 0: bulk reads inflate from inflaterSource.inflater and skip falls back to
     * InputStream's default.
     */
    public InflaterStream(InflaterSource inflaterSource) {
        super();
        mode = 0;
        source = inflaterSource;
    }
    
    @Override
    public int read() throws IOException {
        byte mode = this.mode;
        byte end = -1;
        int result;
        switch (mode) {
            case 0: {
                byte[] buf = new byte[1];
                int length = 1;
                int offset = 0;

                // buf[0] & 0xFF turns a stored byte of 0xFF into 255, so it is never mistaken for
                // the -1 end marker.
                result = this.read(buf, offset, length) != end ? buf[0] & 0xFF : end;
                break;
            }
            default: {
                ByteSource byteSource = (ByteSource)this.source;
                byte offset = 0;
                byte[] buf = new byte[1];
                int length = 1;

                // ByteSource.read takes offset, length and buffer in that order, unlike
                // InputStream.read.
                result = byteSource.read(offset, length, buf) != end ? buf[0] & 0xFF : end;
                break;
            }
        }
        
        return result;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        byte mode = this.mode;
        Object source = this.source;
        switch (mode) {
            case 0:
                InflaterSource inflaterSource = (InflaterSource)source;
                Inflater inflater;
                try {
                    Inflater active = inflaterSource.inflater;
                    inflater = inflaterSource.inflater;
                    int inflated = active.inflate(buffer, offset, length);
                    // A positive count is returned at once. With nothing inflated, a zero-length
                    // request returns 0, and an inflater with no input bytes left is reported as
                    // end of stream with -1.
                    if (inflated > 0) {
                        return inflated;
                    } else if (length == 0) {
                        return 0;
                    } else if (inflater.getRemaining() == 0) {
                        return -1;
                    }
                } catch (DataFormatException e) {
                    // DataFormatException is wrapped so that callers only ever see the IOException
                    // declared by InputStream.
                    throw new IOException(e);
                }

                // Reaching this point means nothing was inflated for a non-empty request while the
                // inflater still holds input bytes; this is reported as an IOException that names
                // the request size and the remaining count.
                int remaining = inflater.getRemaining();
                // 70 is exactly the length of the two fixed text pieces (31 + 39), so with the
                // digit counts added the builder never grows. For example, length 8192 and
                // remaining 5 give 4 + 70 + 1 = 75.
                int capacity = String.valueOf(length).length() + 70 + String.valueOf(remaining).length();
                StringBuilder message = new StringBuilder(capacity);
                message.append("Read no bytes (requested up to ");
                message.append(length);
                message.append(") but did not reach end of stream, had ");
                message.append(remaining);
                String text = message.toString();
                throw new IOException(text);
            default:
                return ((ByteSource)source).read(offset, length, buffer);
        }
    }
    
    @Override
    public long skip(long count) throws IOException {
        switch (mode) {
            case 1:
                // A zero or negative count skips nothing and returns 0, matching InputStream.skip.
                if (count <= 0L) {
                    return 0L;
                } else {
                    int toSkip;
                    // Counts above Integer.MAX_VALUE are capped because the ByteSource skip gets
                    // an int, and the capped value is what this method returns as skipped.
                    if (count > Integer.MAX_VALUE) {
                        toSkip = Integer.MAX_VALUE;
                    } else {
                        toSkip = (int)count;
                    }
                    
                    ByteSource byteSource = (ByteSource)source;
                    byteSource.skip(toSkip);
                    return toSkip;
                }
            default:
                return super.skip(count);
        }
    }

    /**
     * Selects mode 1, where every bulk read, single-byte read and skip goes to byteSource.
     */
    public InflaterStream(InflaterSource inflaterSource, ByteSource byteSource) {
        super();
        mode = 1;
        source = byteSource;
    }
}
