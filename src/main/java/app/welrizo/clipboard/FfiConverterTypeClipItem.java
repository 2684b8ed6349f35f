/*
 * Converts ClipItem values by encoding their entry list through FfiConverterSequenceTypeClipEntry,
 * which delegates each element to the ClipEntry converter. The item adds no bytes beyond that
 * sequence.
 */
package app.welrizo.clipboard;

import java.nio.ByteBuffer;

public final class FfiConverterTypeClipItem implements FfiConverterRustBuffer<ClipItem> {
    public static final FfiConverterTypeClipItem INSTANCE = new FfiConverterTypeClipItem();

    private FfiConverterTypeClipItem() {
    }

    @Override
    public long allocationSize_I7RO_PI(ClipItem value) {
        value.getClass();
        // The size equals the sequence converter's size for the entries, with nothing added for
        // the item itself.
        return FfiConverterSequenceTypeClipEntry.INSTANCE.allocationSize_I7RO_PI(value.getEntries());
    }

    @Override
    public void write(ClipItem value, ByteBuffer buf) {
        value.getClass();
        buf.getClass();
        FfiConverterSequenceTypeClipEntry.INSTANCE.write(value.getEntries(), buf);
    }

    @Override
    public ClipItem read(ByteBuffer buf) {
        buf.getClass();
        return new ClipItem(FfiConverterSequenceTypeClipEntry.INSTANCE.read(buf));
    }
}
