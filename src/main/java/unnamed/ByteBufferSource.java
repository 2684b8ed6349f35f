package unnamed;

import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ByteBufferSource implements Rewinder, HeaderReader {
    public final ByteBuffer buffer;

    public ByteBufferSource(byte kind, ByteBuffer byteBuffer) {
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

    @Override
    public final short getUInt8() throws DefaultImageHeaderParser.Reader.EndOfFileException {
        ByteBuffer byteBuffer = this.buffer;
        if (byteBuffer.remaining() < 1) {
            throw new DefaultImageHeaderParser.Reader.EndOfFileException();
        }
        return (short) (byteBuffer.get() & 255);
    }

    @Override
    public final int read(int i, byte[] bArr) {
        ByteBuffer byteBuffer = this.buffer;
        int min = Math.min(i, byteBuffer.remaining());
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
    public final int getUInt16() throws DefaultImageHeaderParser.Reader.EndOfFileException {
        return (getUInt8() << 8) | getUInt8();
    }

    @Override
    public final long skip(long j) {
        ByteBuffer byteBuffer = this.buffer;
        int min = (int) Math.min(byteBuffer.remaining(), j);
        ((Buffer) byteBuffer).position(byteBuffer.position() + min);
        return min;
    }
}
