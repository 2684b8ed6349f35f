package app.welrizo.clipboard;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * A byte buffer owned by the clipboard library. JNA lays the fields out in this order, which must
 * match the native struct.
 */
@Structure.FieldOrder({"capacity", "len", "data"})
public class RustBuffer extends Structure {
    public static final Companion Companion = new Companion();

    public long capacity;
    public long len;
    public Pointer data;

    public static class ByValue extends RustBuffer implements Structure.ByValue {
    }

    public static class ByReference extends RustBuffer implements Structure.ByReference {
    }

    /**
     * Copies the pointer only, so both structs then refer to the same native memory.
     */
    public final void setValue(RustBuffer other) {
        capacity = other.capacity;
        len = other.len;
        data = other.data;
    }

    /**
     * Covers len bytes, read as big-endian; null when there is no data.
     */
    public final ByteBuffer asByteBuffer() {
        if (data == null) {
            return null;
        }
        ByteBuffer buffer = data.getByteBuffer(0, len);
        buffer.order(ByteOrder.BIG_ENDIAN);
        return buffer;
    }

    public static RustBuffer.ByValue alloc(long size) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue buf = UniffiLib.INSTANCE.ffi_clipboard_rustbuffer_alloc(size, status);
        ClipboardKt.uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
        // A null pointer fails here at once instead of at the first write.
        if (buf.data == null) {
            throw new RuntimeException("RustBuffer.alloc() returned null data pointer (size=" + size + ")");
        }
        return buf;
    }

    public static RustBuffer.ByValue create(long capacity, long len, Pointer data) {
        RustBuffer.ByValue buf = new RustBuffer.ByValue();
        buf.capacity = capacity;
        buf.len = len;
        buf.data = data;
        return buf;
    }

    public static void free(RustBuffer.ByValue buf) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.INSTANCE.ffi_clipboard_rustbuffer_free(buf, status);
        ClipboardKt.uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
    }

    // The names Java callers use.
    public static final class Companion {
        private Companion() {
        }

        public final RustBuffer.ByValue alloc_VKZWuLQ$app(long size) {
            return alloc(size);
        }

        public final RustBuffer.ByValue create_twO9MuI$app(long capacity, long len, Pointer data) {
            return create(capacity, len, data);
        }

        public final void free$app(RustBuffer.ByValue buf) {
            free(buf);
        }
    }
}
