package app.welrizo.sdk

import java.nio.ByteBuffer

internal object FfiConverterTypeNearbySyncProgress: FfiConverterRustBuffer<NearbySyncProgress> {
    override fun read(buf: ByteBuffer): NearbySyncProgress {
        return NearbySyncProgress(
            downloaded = FfiConverterULong.read(buf),
            total = FfiConverterULong.read(buf),
        )
    }

    override fun allocationSize(value: NearbySyncProgress) = (
            FfiConverterULong.allocationSize(value.downloaded) +
            FfiConverterULong.allocationSize(value.total)
    )

    /**
     * Both fields are ULong, so swapping this order against read would decode without error but
     * with values exchanged.
     */
    override fun write(value: NearbySyncProgress, buf: ByteBuffer) {
        FfiConverterULong.write(value.downloaded, buf)
        FfiConverterULong.write(value.total, buf)
    }
}
