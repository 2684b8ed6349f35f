// Stand-in for a piece of Google's datatransport runtime (its CCT log uploader), which the app bundled
// and which is not served here (Google's Maven only).
package unnamed;

import java.util.Arrays;

/** An event's payload: its bytes and the encoding they are in. */
public final class EncodedPayload {
    public final PayloadEncoding encoding;
    public final byte[] bytes;

    public EncodedPayload(PayloadEncoding encoding, byte[] bytes) {
        if (encoding == null) {
            throw new NullPointerException("encoding is null");
        }
        if (bytes == null) {
            throw new NullPointerException("bytes is null");
        }
        this.encoding = encoding;
        this.bytes = bytes;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof EncodedPayload && encoding.equals(((EncodedPayload) o).encoding) && Arrays.equals(bytes, ((EncodedPayload) o).bytes);
    }

    @Override
    public int hashCode() {
        return (encoding.hashCode() ^ 1000003) * 1000003 ^ Arrays.hashCode(bytes);
    }

    @Override
    public String toString() {
        return "EncodedPayload{encoding=" + encoding + ", bytes=[...]}";
    }
}
