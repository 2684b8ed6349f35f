/*
 * Encodes a NearbySyncProgress as two unsigned longs, downloaded then total. read must consume
 * them in the same order that write emits them.
 */
package app.welrizo.sdk

import java.nio.ByteBuffer

internal object FfiConverterTypeNearbySyncProgress: FfiConverterRustBuffer<NearbySyncProgress> {
    override fun read(buf: ByteBuffer): NearbySyncProgress {
        return NearbySyncProgress(
            downloaded = FfiConverterULong.INSTANCE.readLong(buf).toULong(),
            total = FfiConverterULong.INSTANCE.readLong(buf).toULong(),
        )
    }

    override fun allocationSize(value: NearbySyncProgress) = (
            FfiConverterULong.INSTANCE.allocationSize(value.downloaded.toLong()) +
            FfiConverterULong.INSTANCE.allocationSize(value.total.toLong())
    )

    override fun write(value: NearbySyncProgress, buf: ByteBuffer) {
        FfiConverterULong.INSTANCE.writeLong(value.downloaded.toLong(), buf)
        FfiConverterULong.INSTANCE.writeLong(value.total.toLong(), buf)
    }
}
