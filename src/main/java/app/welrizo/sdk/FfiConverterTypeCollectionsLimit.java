/*
 * Converts CollectionsLimit to and from its wire form, a single unsigned int holding the maximum
 * collection count, with read, allocationSize and write all delegating that field to
 * FfiConverterUInt.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeCollectionsLimit implements FfiConverterRustBuffer<CollectionsLimit> {
    public static final FfiConverterTypeCollectionsLimit INSTANCE = new FfiConverterTypeCollectionsLimit();

    private FfiConverterTypeCollectionsLimit() {
    }

    @Override
    public CollectionsLimit read(ByteBuffer buf) {
        return new CollectionsLimit(
                FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
                null
        );
    }

    @Override
    public long allocationSize_I7RO_PI(CollectionsLimit value) {
        // The record's size is exactly the size of its one field, with no tag or length prefix.
        return (
                FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getMaxCollections_pVg5ArA()));
    }

    @Override
    public void write(CollectionsLimit value, ByteBuffer buf) {
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getMaxCollections_pVg5ArA(), buf);
    }
}
