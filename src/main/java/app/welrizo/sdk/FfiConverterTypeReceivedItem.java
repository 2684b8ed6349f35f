/*
 * Serializes a ReceivedItem as four fields in order: a SyncKind, the stagedPath and sourceId
 * strings, and an unsigned long taken from getActionTime_s_VKNKU.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeReceivedItem implements FfiConverterRustBuffer<ReceivedItem> {
    public static final FfiConverterTypeReceivedItem INSTANCE = new FfiConverterTypeReceivedItem();

    private FfiConverterTypeReceivedItem() {
    }

    @Override
    public long allocationSize(ReceivedItem value) {
        // The sum of the four field sizes must cover exactly what write emits.
        return (FfiConverterTypeSyncKind.INSTANCE.allocationSize(value.getKind())
                + (FfiConverterString.INSTANCE.allocationSize(value.getStagedPath())
                + (FfiConverterString.INSTANCE.allocationSize(value.getSourceId())
                + FfiConverterULong.INSTANCE.allocationSize(value.getActionTime_s_VKNKU()))));
    }

    @Override
    public void write(ReceivedItem value, ByteBuffer buf) {
        FfiConverterTypeSyncKind.INSTANCE.write(value.getKind(), buf);
        FfiConverterString.INSTANCE.write(value.getStagedPath(), buf);
        FfiConverterString.INSTANCE.write(value.getSourceId(), buf);
        // Written through FfiConverterULong and read back in read with that converter's readLong.
        FfiConverterULong.INSTANCE.write(value.getActionTime_s_VKNKU(), buf);
    }

    @Override
    public ReceivedItem read(ByteBuffer buf) {
        // read uses readLong instead of read for the last field. It also passes null as a fifth
        // constructor argument that is not taken from the buffer.
        return new ReceivedItem(
                      FfiConverterTypeSyncKind.INSTANCE.read(buf),
                      FfiConverterString.INSTANCE.read(buf),
                      FfiConverterString.INSTANCE.read(buf),
                      FfiConverterULong.INSTANCE.readLong(buf)
        , null);
    }
}
