/*
 * Encodes a QueryClipHistoriesResult as the total count followed by the item sequence. The total
 * and the items are separate fields.
 */
package app.welrizo.sdk

import java.nio.ByteBuffer

internal object FfiConverterTypeQueryClipHistoriesResult: FfiConverterRustBuffer<QueryClipHistoriesResult> {
    override fun read(buf: ByteBuffer): QueryClipHistoriesResult {
        return QueryClipHistoriesResult(
            total = FfiConverterULong.INSTANCE.readLong(buf).toULong(),
            items = FfiConverterSequenceTypeClipHistoryItem.INSTANCE.read(buf),
        )
    }

    /**
     * The size is the unsigned long's size plus whatever the sequence converter reports for the
     * list.
     */
    override fun allocationSize(value: QueryClipHistoriesResult) = (
            FfiConverterULong.INSTANCE.allocationSize(value.total.toLong()) +
            FfiConverterSequenceTypeClipHistoryItem.INSTANCE.allocationSize(value.items)
    )

    override fun write(value: QueryClipHistoriesResult, buf: ByteBuffer) {
        FfiConverterULong.INSTANCE.writeLong(value.total.toLong(), buf)
        FfiConverterSequenceTypeClipHistoryItem.INSTANCE.write(value.items, buf)
    }
}
