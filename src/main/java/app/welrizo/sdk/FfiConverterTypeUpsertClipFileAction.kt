/*
 * Converts UpsertClipFileAction to and from a buffer as a four-byte integer, numbered from one in
 * declaration order.
 */
package app.welrizo.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeUpsertClipFileAction : FfiConverterRustBuffer<UpsertClipFileAction> {
    override fun read(buf: ByteBuffer): UpsertClipFileAction {
        return try {
            // Reading 1 gives the first constant, while 0 or a value past the last constant is
            // rethrown as RuntimeException.
            UpsertClipFileAction.values()[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            throw RuntimeException("invalid enum value, something is very wrong!!", e)
        }
    }

    override fun allocationSize(value: UpsertClipFileAction) = 4L

    override fun write(value: UpsertClipFileAction, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
