package unnamed;

import java.io.IOException;

/**
 * A source of bytes that an InflaterStream (mode 1) reads: read copies up to length bytes into
 * buffer at offset and returns how many (-1 at the end); skip passes over count bytes.
 */
public interface ByteSource {
    int read(int offset, int length, byte[] buffer) throws IOException;

    void skip(int count) throws IOException;
}
