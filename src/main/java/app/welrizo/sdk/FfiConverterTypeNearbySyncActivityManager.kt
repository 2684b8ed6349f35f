/*
 * Converts NearbySyncActivityManager objects to and from native pointers. lift wraps a raw
 * Pointer, and lower returns the object's uniffiClonePointer result. read and write carry that
 * pointer in a ByteBuffer as one 8-byte long.
 */
package app.welrizo.sdk

import com.sun.jna.Pointer
import java.nio.ByteBuffer

internal object FfiConverterTypeNearbySyncActivityManager : FfiConverter<NearbySyncActivityManager, Pointer> {
    override fun lift(value: Pointer): NearbySyncActivityManager = NearbySyncActivityManager(value)

    override fun read(buf: ByteBuffer): NearbySyncActivityManager {
        // Pointers are stored as 8-byte values.
        return lift(Pointer(buf.getLong()))
    }

    override fun lower(value: NearbySyncActivityManager): Pointer = value.uniffiClonePointer()

    /**
     * Fixed at 8 because write emits exactly one putLong, whatever the object holds.
     */
    override fun allocationSize(value: NearbySyncActivityManager) = 8UL

    override fun write(value: NearbySyncActivityManager, buf: ByteBuffer) {
        // Pointers are stored as 8-byte values.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
