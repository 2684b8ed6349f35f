/*
 * Reads bytes from a ByteBuffer and lets the buffer be rewound. Each read advances the buffer's
 * position, skip moves the position forward, and rewindAndGet sets it back to zero and returns the
 * same buffer.
 */
package unnamed;

import com.bumptech.glide.load.data.DataRewinder;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ByteBufferSource implements DataRewinder, ByteReader {
    public final ByteBuffer buffer;

    public ByteBufferSource(byte kind, ByteBuffer byteBuffer) {
        // Kind 1 sets the buffer itself to big-endian order; every other kind leaves the order as
        // it was.
        switch (kind) {
            case 1:
                this.buffer = byteBuffer;
                byteBuffer.order(ByteOrder.BIG_ENDIAN);
                return;
            default:
                this.buffer = byteBuffer;
                return;
        }
    }

    /**
     * Returns the next byte as an unsigned value from 0 to 255, or throws once no byte remains.
     */
    @Override
    public final short readShort() throws ByteReader.EndOfFileException {
        ByteBuffer byteBuffer = this.buffer;
        if (byteBuffer.remaining() < 1) {
            throw new ByteReader.EndOfFileException();
        }
        return (short) (byteBuffer.get() & 255);
    }

    @Override
    public final int readBytes(int i, byte[] bArr) {
        ByteBuffer byteBuffer = this.buffer;
        int min = Math.min(i, byteBuffer.remaining());
        // A zero count means either i was 0 or the buffer is exhausted; both cases return -1.
        if (min == 0) {
            return -1;
        }
        byteBuffer.get(bArr, 0, min);
        return min;
    }

    @Override
    public final void cleanup() {}

    @Override
    public final Object rewindAndGet() {
        ByteBuffer byteBuffer = this.buffer;
        ((Buffer) byteBuffer).position(0);
        return byteBuffer;
    }

    @Override
    public final int readUnsignedByte() throws ByteReader.EndOfFileException {
        // Joins two bytes big-endian: 0x12 followed by 0x34 gives 0x1234.
        return (readShort() << 8) | readShort();
    }

    @Override
    public final long skip(long j) {
        ByteBuffer byteBuffer = this.buffer;
        // Clamps to the bytes that remain: skip(10) with 4 remaining moves the position by 4 and
        // returns 4.
        int min = (int) Math.min(byteBuffer.remaining(), j);
        ((Buffer) byteBuffer).position(byteBuffer.position() + min);
        return min;
    }
}
