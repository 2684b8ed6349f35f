package app.welrizo.clipboard;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Moves a value between its JVM form and the form passed across the native boundary. Values
 * nested in records are written to a big-endian buffer; top-level values are lowered and lifted
 * whole.
 */
public interface FfiConverter<KotlinType, FfiType> {
    KotlinType lift(FfiType value);

    FfiType lower(KotlinType value);

    KotlinType read(ByteBuffer buf);

    void write(KotlinType value, ByteBuffer buf);

    /**
     * Bytes write needs at most. Implementations override one of the two names; each falls back
     * on the other.
     */
    default long allocationSize(KotlinType value) {
        return allocationSize_I7RO_PI(value);
    }

    default long allocationSize_I7RO_PI(KotlinType value) {
        return allocationSize(value);
    }

    default RustBuffer.ByValue lowerIntoRustBuffer(KotlinType value) {
        RustBuffer.ByValue rbuf = RustBuffer.Companion.alloc_VKZWuLQ$app(allocationSize_I7RO_PI(value));
        try {
            ByteBuffer bbuf = rbuf.data.getByteBuffer(0, rbuf.capacity);
            bbuf.order(ByteOrder.BIG_ENDIAN);
            write(value, bbuf);
            rbuf.writeField("len", (long) bbuf.position());
            return rbuf;
        } catch (Throwable e) {
            RustBuffer.Companion.free$app(rbuf);
            throw e;
        }
    }

    /**
     * Reads one value and frees the buffer; bytes left over mean the two sides disagree on the
     * format.
     */
    default KotlinType liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        ByteBuffer byteBuf = rbuf.asByteBuffer();
        try {
            KotlinType item = read(byteBuf);
            if (byteBuf.hasRemaining()) {
                throw new RuntimeException("junk remaining in buffer after lifting, something is very wrong!!");
            }
            return item;
        } finally {
            RustBuffer.Companion.free$app(rbuf);
        }
    }
}
