/*
 * Serializes a ClipItemSummary as its list of entry summaries, handing the whole sequence to
 * FfiConverterSequenceTypeClipEntrySummary for reading, writing and sizing.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeClipItemSummary implements FfiConverterRustBuffer<ClipItemSummary> {
    public static final FfiConverterTypeClipItemSummary INSTANCE = new FfiConverterTypeClipItemSummary();

    private FfiConverterTypeClipItemSummary() {}

    @Override
    public ClipItemSummary read(ByteBuffer buf) {
        return new ClipItemSummary(
            FfiConverterSequenceTypeClipEntrySummary.INSTANCE.read(buf)
        );
    }

    @Override
    public long allocationSize_I7RO_PI(ClipItemSummary value) {
        // The size is whatever the sequence converter reports for the entry list, since write
        // emits nothing else.
        return FfiConverterSequenceTypeClipEntrySummary.INSTANCE.allocationSize_I7RO_PI(value.getEntries());
    }

    @Override
    public void write(ClipItemSummary value, ByteBuffer buf) {
        FfiConverterSequenceTypeClipEntrySummary.INSTANCE.write(value.getEntries(), buf);
    }
}
