package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

/**
 * Collects a line that spans several buffer fills of a LineReader; toString drops a trailing
 * '\r' of a "\r\n" line break and decodes with the reader's charset.
 */
public final class TrimmingByteArrayOutputStream extends ByteArrayOutputStream {
    public final LineReader reader;

    public TrimmingByteArrayOutputStream(LineReader reader, int size) {
        super(size);
        this.reader = reader;
    }

    @Override
    public final String toString() {
        int length = this.count;
        if (length > 0 && this.buf[length - 1] == '\r') {
            length--;
        }
        try {
            return new String(this.buf, 0, length, this.reader.charset.name());
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }
}
