package app.welrizo.clipboard

import java.nio.ByteBuffer

// An optional u32: a flag byte, then the value when the flag is 1.
public object FfiConverterOptionalUInt : FfiConverterRustBuffer<UInt?> {
    override fun read(buf: ByteBuffer): UInt? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return buf.getInt().toUInt()
    }

    override fun allocationSize(value: UInt?): Long = if (value == null) 1L else 5L

    override fun write(value: UInt?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            buf.putInt(value.toInt())
        }
    }
}
