package app.welrizo.sdk

import app.welrizo.clipboard.FfiConverterTypeClipDevice
import java.nio.ByteBuffer

internal object FfiConverterTypeNearbySyncPushFilesMessage: FfiConverterRustBuffer<NearbySyncPushFilesMessage> {
    override fun read(buf: ByteBuffer): NearbySyncPushFilesMessage {
        return NearbySyncPushFilesMessage(
            id = FfiConverterString.read(buf),
            device = FfiConverterTypeClipDevice.read(buf),
            count = FfiConverterULong.read(buf),
        )
    }

    /**
     * Must cover the same three fields write emits, or the allocated buffer can be too short.
     */
    override fun allocationSize(value: NearbySyncPushFilesMessage) = (
            FfiConverterString.allocationSize(value.id) +
            FfiConverterTypeClipDevice.allocationSize(value.device) +
            FfiConverterULong.allocationSize(value.count)
    )

    /**
     * Same order as read: id, then device, then count; fields are untagged, so position alone
     * identifies them.
     */
    override fun write(value: NearbySyncPushFilesMessage, buf: ByteBuffer) {
        FfiConverterString.write(value.id, buf)
        FfiConverterTypeClipDevice.write(value.device, buf)
        FfiConverterULong.write(value.count, buf)
    }
}
