/*
 * Byte-source contract for reading shorts, unsigned bytes and runs of bytes, and for skipping
 * input.
 */
package unnamed;


public interface HeaderReader {
    short readShort() throws ByteReader.EndOfFileException;

    int readBytes(int byteCount, byte[] buffer) throws ByteReader.EndOfFileException;

    int readUnsignedByte() throws ByteReader.EndOfFileException;

    long skip(long count);
}
