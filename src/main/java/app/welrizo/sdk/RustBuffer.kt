/*
 * Mirrors a native byte buffer as a JNA structure with capacity, len and data fields for the FFI.
 * The companion allocates and frees buffers through the native library and checks the call status
 * after each call, while create only wraps an existing pointer without allocating anything.
 * asByteBuffer exposes the first len bytes as a big-endian view, or null when data is unset.
 */
package app.welrizo.sdk

import com.sun.jna.Pointer
import com.sun.jna.Structure
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Field order must match the native struct layout, so reordering these names would make JNA
 * misread every buffer.
 */
@Structure.FieldOrder("capacity", "len", "data")
open class RustBuffer : Structure() {
    @JvmField
    var capacity: Long = 0

    @JvmField
    var len: Long = 0

    @JvmField
    var data: Pointer? = null

    class ByValue : RustBuffer(), Structure.ByValue
    class ByReference : RustBuffer(), Structure.ByReference

    internal fun setValue(other: RustBuffer) {
        capacity = other.capacity
        len = other.len
        data = other.data
    }

    fun asByteBuffer(): ByteBuffer? {
        if (this.data != null) {
            // The view covers len bytes, not capacity; for example, capacity 64 and len 10 give a
            // 10-byte view.
            return this.data!!.getByteBuffer(0, this.len.toLong())?.also {
                it.order(ByteOrder.BIG_ENDIAN)
            }
        } else {
            return null
        }
    }

    companion object {
        internal fun alloc(size: ULong = 0UL): RustBuffer.ByValue {
            val status = UniffiRustCallStatus()
            // Note: need to convert the size to a `Long` value to make this work with JVM.
            val buf = UniffiLib.INSTANCE.ffi_welrizo_kit_rustbuffer_alloc(size.toLong(), status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            // Any null data pointer is rejected, including when size is 0.
            if (buf.data == null) {
                throw RuntimeException("RustBuffer.alloc() returned null data pointer (size=${size})")
            }
            return buf
        }

        internal fun create(capacity: ULong, len: ULong, data: Pointer?): RustBuffer.ByValue {
            val buf = RustBuffer.ByValue()
            buf.capacity = capacity.toLong()
            buf.len = len.toLong()
            buf.data = data
            return buf
        }

        internal fun free(buf: RustBuffer.ByValue) {
            val status = UniffiRustCallStatus()
            UniffiLib.INSTANCE.ffi_welrizo_kit_rustbuffer_free(buf, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }

        // The names Java callers use; free is already free$app as an internal member of module app.
        @JvmName("alloc_VKZWuLQ\$app")
        fun allocForJava(size: Long): RustBuffer.ByValue = alloc(size.toULong())

        @JvmName("create_twO9MuI\$app")
        fun createForJava(capacity: Long, len: Long, data: Pointer?): RustBuffer.ByValue =
            create(capacity.toULong(), len.toULong(), data)
    }
}
