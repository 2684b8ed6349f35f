/*
 * Contract for decoding a byte array into an object of the type that getType reports.
 */
package unnamed;

public interface TypedSerializer {
    Class getType();

    Object decode(byte[] bArr);
}
