/*
 * Reads big-endian integers from a wrapped ByteBuffer, moving its position forward with each read,
 * and feeds a key plus an 8-byte long into a MessageDigest. The unsigned reads widen the signed
 * value and mask it, so their results are never negative.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;

public final class ByteBufferReader implements BinaryReader, PositionedReader {
    public final ByteBuffer buffer;

    public ByteBufferReader(ByteBuffer buffer) {
        this.buffer = buffer;
        buffer.order(ByteOrder.BIG_ENDIAN);
    }

    public ByteBufferReader() {
        // Eight bytes hold exactly one long for updateDigest, and a buffer from
        // ByteBuffer.allocate starts in big-endian order.
        this.buffer = ByteBuffer.allocate(8);
    }

    @Override
    public final int readInt() {
        return this.buffer.getInt();
    }

    @Override
    public final void skipBytes(int length) {
        ByteBuffer byteBuffer = this.buffer;
        ((Buffer) byteBuffer).position(byteBuffer.position() + length);
    }

    @Override
    public final long readLong() {
        // Reads four bytes, not eight, and masks them with 0xFFFFFFFF, so bytes FF FF FF FF give
        // 4294967295 rather than -1.
        return ((long) this.buffer.getInt()) & 4294967295L;
    }

    @Override
    public final void updateDigest(byte[] key, Object pagePoolBufferFactory, MessageDigest messageDigest) {
        Long l = (Long) pagePoolBufferFactory;
        messageDigest.update(key);
        synchronized (this.buffer) {
            ((Buffer) this.buffer).position(0);
            messageDigest.update(this.buffer.putLong(l.longValue()).array());
        }
    }

    @Override
    public final long getPosition() {
        return (long) this.buffer.position();
    }

    @Override
    public final int readUnsignedShort() {
        // The mask maps a signed short into 0 to 65535, so -1 becomes 65535.
        return this.buffer.getShort() & 65535;
    }
}
