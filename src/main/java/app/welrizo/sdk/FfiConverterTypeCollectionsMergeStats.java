/*
 * Converts CollectionsMergeStats, seven unsigned long counters, to and from a byte buffer. The
 * counters sit back to back with no tags or length prefix, so read, allocationSize and write must
 * list them in the same order: entries added, entries updated, folders added, folders updated,
 * relations added, orphaned items, conflicts ignored. Reordering any one of these lists silently
 * swaps counters between the two sides.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeCollectionsMergeStats implements FfiConverterRustBuffer<CollectionsMergeStats> {
    public static final FfiConverterTypeCollectionsMergeStats INSTANCE = new FfiConverterTypeCollectionsMergeStats();

    private FfiConverterTypeCollectionsMergeStats() {
    }

    @Override
    public CollectionsMergeStats read(ByteBuffer buf) {
        // Java evaluates constructor arguments left to right, so each read consumes the next
        // counter in the order write produced them.
        return new CollectionsMergeStats(
                FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
                FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
                FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
                FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
                FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
                FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
                FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
                null
        );
    }

    @Override
    public long allocationSize_I7RO_PI(CollectionsMergeStats value) {
        // The total is the sum of each counter's size as reported by FfiConverterULong, with no
        // extra overhead for the record itself.
        return (
                FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getEntriesAdded_s_VKNKU()) +
                FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getEntriesUpdated_s_VKNKU()) +
                FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getFoldersAdded_s_VKNKU()) +
                FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getFoldersUpdated_s_VKNKU()) +
                FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getRelationsAdded_s_VKNKU()) +
                FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getOrphanedItems_s_VKNKU()) +
                FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getConflictsIgnored_s_VKNKU()));
    }

    @Override
    public void write(CollectionsMergeStats value, ByteBuffer buf) {
        // The order of these writes defines the layout that read expects.
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getEntriesAdded_s_VKNKU(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getEntriesUpdated_s_VKNKU(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getFoldersAdded_s_VKNKU(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getFoldersUpdated_s_VKNKU(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getRelationsAdded_s_VKNKU(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getOrphanedItems_s_VKNKU(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getConflictsIgnored_s_VKNKU(), buf);
    }
}
