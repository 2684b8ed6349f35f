/*
 * Encodes a NearbySyncEchoMessage as its device field alone, with all work delegated to the
 * ClipDevice converter.
 */
package app.welrizo.sdk

import app.welrizo.clipboard.FfiConverterTypeClipDevice
import java.nio.ByteBuffer

internal object FfiConverterTypeNearbySyncEchoMessage: FfiConverterRustBuffer<NearbySyncEchoMessage> {
    override fun read(buf: ByteBuffer): NearbySyncEchoMessage {
        return NearbySyncEchoMessage(
            device = FfiConverterTypeClipDevice.INSTANCE.read(buf),
        )
    }

    /**
     * With one field and no tag or length prefix, the message size is exactly the device's encoded
     * size.
     */
    override fun allocationSize(value: NearbySyncEchoMessage) = (
            FfiConverterTypeClipDevice.INSTANCE.allocationSize(value.device)
    )

    override fun write(value: NearbySyncEchoMessage, buf: ByteBuffer) {
        FfiConverterTypeClipDevice.INSTANCE.write(value.device, buf)
    }
}
