/*
 * Encodes a NearbySyncPushFilesMessage in the fixed order id, device, count. It uses the same
 * layout as the single-file message, with count in place of size.
 */
package app.welrizo.sdk

import app.welrizo.clipboard.FfiConverterTypeClipDevice
import java.nio.ByteBuffer

internal object FfiConverterTypeNearbySyncPushFilesMessage: FfiConverterRustBuffer<NearbySyncPushFilesMessage> {
    override fun read(buf: ByteBuffer): NearbySyncPushFilesMessage {
        return NearbySyncPushFilesMessage(
            id = FfiConverterString.INSTANCE.read(buf),
            device = FfiConverterTypeClipDevice.INSTANCE.read(buf),
            count = FfiConverterULong.INSTANCE.readLong(buf).toULong(),
        )
    }

    override fun allocationSize(value: NearbySyncPushFilesMessage) = (
            FfiConverterString.INSTANCE.allocationSize(value.id) +
            FfiConverterTypeClipDevice.INSTANCE.allocationSize(value.device) +
            FfiConverterULong.INSTANCE.allocationSize(value.count.toLong())
    )

    override fun write(value: NearbySyncPushFilesMessage, buf: ByteBuffer) {
        FfiConverterString.INSTANCE.write(value.id, buf)
        FfiConverterTypeClipDevice.INSTANCE.write(value.device, buf)
        // count goes through toLong, so values above Long.MAX_VALUE are kept as negative longs and
        // restored by toULong on read.
        FfiConverterULong.INSTANCE.writeLong(value.count.toLong(), buf)
    }
}
