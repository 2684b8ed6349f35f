/*
 * Wraps a stream with a two-byte lookahead so it can stop at a pair of zero bytes. The constructor
 * fills firstByte and secondByte. Each read returns firstByte and shifts one new source byte in,
 * so output lags the source by two. Once both held bytes are zero while needsHeader is set,
 * isHeaderSkipped marks the end and discards the source. Every later read then returns -1.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public final class BomSkippingStream extends StreamWrapper {
    public boolean headerSkipped;
    public boolean needsHeader;
    public int firstByte;
    public int secondByte;

    public BomSkippingStream(InputStream wrappedStream, int size) throws IOException {
        super(wrappedStream, size);
        this.headerSkipped = false;
        this.needsHeader = true;
        // A source with fewer than two bytes cannot fill the lookahead, so construction fails with
        // EOFException.
        this.firstByte = wrappedStream.read();
        this.secondByte = wrappedStream.read();
        if (this.secondByte < 0) {
            throw new EOFException();
        }
        this.isHeaderSkipped();
    }

    public final boolean isHeaderSkipped() {
        if (!this.headerSkipped) {
            if (this.needsHeader && this.firstByte == 0 && this.secondByte == 0) {
                this.headerSkipped = true;
                this.discardStream();
            }
        }
        return this.headerSkipped;
    }

    @Override
    public final int read() throws IOException {
        if (this.isHeaderSkipped()) {
            return -1;
        }
        // Reaching the end of the source before a zero pair is an error, not a normal end: for
        // bytes A B 0 0, reads give A, B, then -1.
        int byteRead = this.source.read();
        if (byteRead < 0) {
            throw new EOFException();
        }
        int firstByteCopy = this.firstByte;
        this.firstByte = this.secondByte;
        this.secondByte = byteRead;
        return firstByteCopy;
    }

    @Override
    public final int read(byte[] buffer, int offset, int len) throws IOException {
        // The bulk path runs only when needsHeader is false, so it never looks for the zero pair.
        if (!this.needsHeader && len >= 3) {
            if (this.headerSkipped) {
                return -1;
            }
            int bytesRead = this.source.read(buffer, offset + 2, len - 2);
            if (bytesRead < 0) {
                throw new EOFException();
            }
            buffer[offset] = (byte) this.firstByte;
            buffer[offset + 1] = (byte) this.secondByte;
            this.firstByte = this.source.read();
            this.secondByte = this.source.read();
            if (this.secondByte < 0) {
                throw new EOFException();
            }
            return bytesRead + 2;
        }
        return super.read(buffer, offset, len);
    }
}
