/*
 * Converts PreferencesManager objects to and from native pointers. lower returns
 * uniffiClonePointer, lift wraps a Pointer, and buffers hold the address as an 8-byte long.
 */
package app.welrizo.sdk

import com.sun.jna.Pointer
import java.nio.ByteBuffer

internal object FfiConverterTypePreferencesManager : FfiConverter<PreferencesManager, Pointer> {
    override fun lift(value: Pointer): PreferencesManager = PreferencesManager(value)

    override fun read(buf: ByteBuffer): PreferencesManager {
        // Pointers are stored as 8-byte values.
        return lift(Pointer(buf.getLong()))
    }

    override fun lower(value: PreferencesManager): Pointer = value.uniffiClonePointer()

    /**
     * Constant 8 matches the single putLong in write.
     */
    override fun allocationSize(value: PreferencesManager) = 8UL

    override fun write(value: PreferencesManager, buf: ByteBuffer) {
        // Pointers are stored as 8-byte values.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
