/*
 * InputStream wrapper around a Glide RecyclableBufferedInputStream that records the last
 * IOException thrown by a read or skip. Each read and skip saves the exception in ioException and
 * rethrows it, so the failure can still be inspected through the field after the call. available,
 * close, mark and reset pass straight through and record nothing. delegate is a public field that
 * is not set by any constructor, so it must be assigned before the first call. The static POOL
 * deque starts empty.
 */
package unnamed;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class TrackingInputStream extends InputStream {
    public static final ArrayDeque POOL = new ArrayDeque(0);
    public RecyclableBufferedInputStream delegate;
    public IOException ioException;

    @Override // java.io.InputStream
    public final int available() throws IOException {
        return this.delegate.available();
    }

    @Override // java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        this.delegate.close();
    }

    @Override
    public final boolean markSupported() {
        // getClass throws a NullPointerException if no delegate is set yet; otherwise mark support
        // is reported without asking the delegate.
        this.delegate.getClass();
        return true;
    }

    @Override // java.io.InputStream
    public final int read() throws IOException {
        try {
            return this.delegate.read();
        } catch (IOException e2) {
            // The exception is stored before it is rethrown, so the record exists even when the
            // caller swallows the exception.
            this.ioException = e2;
            throw e2;
        }
    }

    @Override
    public final int read(byte[] bArr) throws IOException {
        try {
            return this.delegate.read(bArr);
        } catch (IOException e2) {
            this.ioException = e2;
            throw e2;
        }
    }

    @Override // java.io.InputStream
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        try {
            return this.delegate.read(bArr, i, i2);
        } catch (IOException e2) {
            this.ioException = e2;
            throw e2;
        }
    }

    @Override // java.io.InputStream
    public final long skip(long j) throws IOException {
        try {
            return this.delegate.skip(j);
        } catch (IOException e2) {
            this.ioException = e2;
            throw e2;
        }
    }

    @Override // java.io.InputStream
    public final void mark(int i) {
        this.delegate.mark(i);
    }

    @Override // java.io.InputStream
    public final synchronized void reset() throws IOException {
        this.delegate.reset();
    }
}
