/*
 * Declares sequential reads of ints, longs and unsigned shorts, plus byte skipping and the current
 * read position.
 */
package unnamed;

import java.io.IOException;

public interface BinaryReader {
    int readInt() throws IOException;

    long readLong() throws IOException;

    int readUnsignedShort() throws IOException;

    void skipBytes(int n) throws IOException;

    long getPosition();
}
