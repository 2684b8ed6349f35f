/*
 * Bit helpers: one reads a little-endian 32-bit int from a byte array, the other counts trailing
 * zero bits.
 */
package unnamed;

public abstract class ByteUtils {
    public static int readIntLe(int offset, byte[] bytes) {
        // Each byte is masked with 255 to stop sign extension. For example, bytes 01 02 00 00 give
        // 0x0201 = 513. Four bytes must exist from offset.
        return bytes[offset] & 255 | (bytes[offset + 1] & 255) << 8 | (bytes[offset + 2] & 255) << 16 | (bytes[offset + 3] & 255) << 24;
    }

    public static int countTrailingZeros(int value) {
        int remaining = value;
        int count = 0;
        // An input of zero returns 0 because the loop never runs. An input of 8 (binary 1000)
        // returns 3.
        while (remaining != 0 && (remaining & 1) == 0) {
            count++;
            remaining >>>= 1;
        }
        return count;
    }
}
