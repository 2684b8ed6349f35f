package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * An input stream that counts how far it has read (as the byte-ordered data input stream that
 * AndroidX ExifInterface reads image metadata with): every read and skip moves position on.
 */
public class BaseDataInputStream extends InputStream {
    public final DataInputStream in;
    public int position;

    public BaseDataInputStream(byte[] bytes) {
        this(new ByteArrayInputStream(bytes));
    }

    public BaseDataInputStream(InputStream source) {
        this.in = new DataInputStream(source);
        this.position = 0;
    }

    @Override
    public int read() throws IOException {
        this.position++;
        return this.in.read();
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int read = this.in.read(buffer, offset, length);
        if (read > 0) {
            this.position += read;
        }
        return read;
    }

    @Override
    public int available() throws IOException {
        return this.in.available();
    }

    /** Skips exactly count bytes; a stream that ends first throws EOFException. */
    public void skipBytes(int count) throws IOException {
        int skipped = 0;
        while (skipped < count) {
            int step = (int) this.in.skip(count - skipped);
            if (step <= 0) {
                // skip() may stop early on some streams; reading one byte tells a pause from the end.
                if (this.in.read() < 0) {
                    throw new EOFException("Reached EOF while skipping " + count + " bytes.");
                }
                step = 1;
            }
            skipped += step;
        }
        this.position += skipped;
    }
}
