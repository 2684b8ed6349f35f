/*
 * Encodes a NearbySyncNode as its name string only, so read, size and write all delegate to the
 * string converter.
 */
package app.welrizo.sdk

import java.nio.ByteBuffer

internal object FfiConverterTypeNearbySyncNode: FfiConverterRustBuffer<NearbySyncNode> {
    override fun read(buf: ByteBuffer): NearbySyncNode {
        return NearbySyncNode(
            name = FfiConverterString.INSTANCE.read(buf),
        )
    }

    /**
     * No extra header is written, so the string's own encoded size is the whole size.
     */
    override fun allocationSize(value: NearbySyncNode) = (
            FfiConverterString.INSTANCE.allocationSize(value.name)
    )

    override fun write(value: NearbySyncNode, buf: ByteBuffer) {
        FfiConverterString.INSTANCE.write(value.name, buf)
    }
}
