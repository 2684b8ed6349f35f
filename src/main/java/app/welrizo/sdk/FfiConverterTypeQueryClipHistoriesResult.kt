package app.welrizo.sdk

import java.nio.ByteBuffer

internal object FfiConverterTypeQueryClipHistoriesResult: FfiConverterRustBuffer<QueryClipHistoriesResult> {
    override fun read(buf: ByteBuffer): QueryClipHistoriesResult {
        return QueryClipHistoriesResult(
            total = FfiConverterULong.read(buf),
            items = FfiConverterSequenceTypeClipHistoryItem.read(buf),
        )
    }

    override fun allocationSize(value: QueryClipHistoriesResult) = (
            FfiConverterULong.allocationSize(value.total) +
            FfiConverterSequenceTypeClipHistoryItem.allocationSize(value.items)
    )

    /**
     * total is its own field, not taken from items.size; it must be written before items, matching
     * read.
     */
    override fun write(value: QueryClipHistoriesResult, buf: ByteBuffer) {
        FfiConverterULong.write(value.total, buf)
        FfiConverterSequenceTypeClipHistoryItem.write(value.items, buf)
    }
}
