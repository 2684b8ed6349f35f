/*
 * Encodes a NearbySyncRecord as status, node and lastUpdatedAt in that order. The status and node
 * objects delegate to their converters in this package.
 */
package app.welrizo.sdk

import java.nio.ByteBuffer

internal object FfiConverterTypeNearbySyncRecord: FfiConverterRustBuffer<NearbySyncRecord> {
    override fun read(buf: ByteBuffer): NearbySyncRecord {
        return NearbySyncRecord(
            status = FfiConverterTypeNearbySyncStatus.read(buf),
            node = FfiConverterTypeNearbySyncNode.read(buf),
            lastUpdatedAt = FfiConverterULong.INSTANCE.readLong(buf).toULong(),
        )
    }

    /**
     * Status size varies by variant: Pending, Syncing and Success take 4 bytes, while Failure adds
     * its message size.
     */
    override fun allocationSize(value: NearbySyncRecord) = (
            FfiConverterTypeNearbySyncStatus.allocationSize(value.status) +
            FfiConverterTypeNearbySyncNode.allocationSize(value.node) +
            FfiConverterULong.INSTANCE.allocationSize(value.lastUpdatedAt.toLong())
    )

    override fun write(value: NearbySyncRecord, buf: ByteBuffer) {
        FfiConverterTypeNearbySyncStatus.write(value.status, buf)
        FfiConverterTypeNearbySyncNode.write(value.node, buf)
        FfiConverterULong.INSTANCE.writeLong(value.lastUpdatedAt.toLong(), buf)
    }
}
