package app.welrizo.sdk

import app.welrizo.clipboard.FfiConverterTypeClipDevice
import java.nio.ByteBuffer

internal object FfiConverterTypeNearbySyncPushFileMessage: FfiConverterRustBuffer<NearbySyncPushFileMessage> {
    override fun read(buf: ByteBuffer): NearbySyncPushFileMessage {
        return NearbySyncPushFileMessage(
            id = FfiConverterString.read(buf),
            device = FfiConverterTypeClipDevice.read(buf),
            size = FfiConverterULong.read(buf),
        )
    }

    /**
     * Sum of the three field sizes; must stay in step with write, or the buffer may be too small.
     */
    override fun allocationSize(value: NearbySyncPushFileMessage) = (
            FfiConverterString.allocationSize(value.id) +
            FfiConverterTypeClipDevice.allocationSize(value.device) +
            FfiConverterULong.allocationSize(value.size)
    )

    /**
     * Order id, device, size must match read; the buffer has no field tags, so a mismatch shifts
     * every later field.
     */
    override fun write(value: NearbySyncPushFileMessage, buf: ByteBuffer) {
        FfiConverterString.write(value.id, buf)
        FfiConverterTypeClipDevice.write(value.device, buf)
        FfiConverterULong.write(value.size, buf)
    }
}
