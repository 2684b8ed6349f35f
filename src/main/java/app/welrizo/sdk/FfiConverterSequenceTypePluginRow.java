/*
 * Serialises a list of PluginRow into a byte buffer and back: first an int count, then each row in
 * order via FfiConverterTypePluginRow. allocationSize sums the per-row sizes so a caller can size
 * the buffer before write fills it.
 */
package app.welrizo.sdk;

import kotlin.collections.CollectionsKt;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.CollectionUtils2;
import unnamed.Formats;

public final class FfiConverterSequenceTypePluginRow implements FfiConverterRustBuffer<List<PluginRow>> {
    /**
     * One shared converter; it keeps no state between calls.
     */
    public static final FfiConverterSequenceTypePluginRow INSTANCE = new FfiConverterSequenceTypePluginRow();

    private FfiConverterSequenceTypePluginRow() {
    }

    @Override
    public List<PluginRow> read(ByteBuffer buf) {
        int len = buf.getInt();
        List<PluginRow> list = new ArrayList<>(len);
        // The count read above bounds the loop; each row read moves the buffer position forward.
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterTypePluginRow.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public long allocationSize(List<PluginRow> value) {
        List<Long> sizeForLength = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(value, 10));
        for (PluginRow c : value) {
            // Three rows of 10, 20 and 5 bytes give 4 + 35 = 39.
            Formats.addLong(FfiConverterTypePluginRow.INSTANCE.allocationSize(c), sizeForLength);
        }
        // 4 bytes for the length prefix plus the sum of the element sizes
        return 4L + CollectionsKt.sumOfLong(sizeForLength);
    }

    @Override
    public void write(List<PluginRow> value, ByteBuffer buf) {
        // Writes must follow the layout read expects: the count, then each row.
        Iterator<PluginRow> iterator = Formats.writeSizeAndIterate(value, buf);
        while (iterator.hasNext()) {
            PluginRow item = iterator.next();
            FfiConverterTypePluginRow.INSTANCE.write(item, buf);
        }
    }
}
