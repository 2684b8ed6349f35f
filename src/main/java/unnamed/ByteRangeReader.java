/*
 * Single-method contract that takes an offset, a length and a byte array, and returns a byte
 * array.
 */
package unnamed;

public interface ByteRangeReader {
   byte[] read(int offset, int length, byte[] data);
}
