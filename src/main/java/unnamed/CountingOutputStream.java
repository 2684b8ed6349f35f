package unnamed;

import java.io.OutputStream;

/** Discards what is written to it and counts the bytes (used to measure a nested message first). */
public final class CountingOutputStream extends OutputStream {
    public final byte kind;
    public long count;

    public CountingOutputStream(byte kind) {
        this.kind = kind;
    }

    @Override
    public void write(int b) {
        count++;
    }

    @Override
    public void write(byte[] b, int off, int len) {
        if (off < 0 || len < 0 || off + len > b.length) {
            throw new IndexOutOfBoundsException();
        }
        count += len;
    }
}
