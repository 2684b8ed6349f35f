/*
 * Encodes a NearbySyncPushFileMessage as id, then device, then size. Each field is handled by its
 * own converter, and nothing separates the fields.
 */
package app.welrizo.sdk

import app.welrizo.clipboard.FfiConverterTypeClipDevice
import java.nio.ByteBuffer

internal object FfiConverterTypeNearbySyncPushFileMessage: FfiConverterRustBuffer<NearbySyncPushFileMessage> {
    override fun read(buf: ByteBuffer): NearbySyncPushFileMessage {
        return NearbySyncPushFileMessage(
            id = FfiConverterString.INSTANCE.read(buf),
            device = FfiConverterTypeClipDevice.INSTANCE.read(buf),
            size = FfiConverterULong.INSTANCE.readLong(buf).toULong(),
        )
    }

    /**
     * The sum of the three field sizes must equal exactly what write emits, or the buffer will be
     * sized wrongly.
     */
    override fun allocationSize(value: NearbySyncPushFileMessage) = (
            FfiConverterString.INSTANCE.allocationSize(value.id) +
            FfiConverterTypeClipDevice.INSTANCE.allocationSize(value.device) +
            FfiConverterULong.INSTANCE.allocationSize(value.size.toLong())
    )

    override fun write(value: NearbySyncPushFileMessage, buf: ByteBuffer) {
        FfiConverterString.INSTANCE.write(value.id, buf)
        FfiConverterTypeClipDevice.INSTANCE.write(value.device, buf)
        FfiConverterULong.INSTANCE.writeLong(value.size.toLong(), buf)
    }
}
