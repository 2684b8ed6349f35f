/*
 * Serializes StorageUsage as seven fields in a fixed order: four values through FfiConverterULong,
 * a sequence of usage buckets, then two more FfiConverterULong values. read, write and
 * allocationSize_I7RO_PI list the fields in the same sequence. Because the buffer is consumed by
 * position, changing the order in any one of them misaligns every field after it.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeStorageUsage implements FfiConverterRustBuffer<StorageUsage> {
    public static final FfiConverterTypeStorageUsage INSTANCE = new FfiConverterTypeStorageUsage();

    private FfiConverterTypeStorageUsage() {
    }

    @Override
    public StorageUsage read(ByteBuffer buf) {
        // Constructor arguments are evaluated left to right, so each read takes the next field
        // from buf; the final null argument does not come from the buffer.
        return new StorageUsage(FfiConverterULong.INSTANCE.read_I7RO_PI(buf), FfiConverterULong.INSTANCE.read_I7RO_PI(buf), FfiConverterULong.INSTANCE.read_I7RO_PI(buf), FfiConverterULong.INSTANCE.read_I7RO_PI(buf), FfiConverterSequenceTypeUsageBucket.INSTANCE.read(buf), FfiConverterULong.INSTANCE.read_I7RO_PI(buf), FfiConverterULong.INSTANCE.read_I7RO_PI(buf), null);
    }

    @Override
    public void write(StorageUsage value, ByteBuffer buf) {
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getTotalBytes_s_VKNKU(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getTotalCount_s_VKNKU(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getDbFileBytes_s_VKNKU(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getSharedIconsBytes_s_VKNKU(), buf);
        // The bucket sequence sits between the fourth and fifth numeric fields, so its encoded
        // length decides where the last two values start.
        FfiConverterSequenceTypeUsageBucket.INSTANCE.write(value.getBuckets(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getUnaccountedCount_s_VKNKU(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getPreviewUnknownCount_s_VKNKU(), buf);
    }

    @Override
    public long allocationSize_I7RO_PI(StorageUsage value) {
        // This total matches what write emits, so a buffer sized from it holds the whole record,
        // variable-length buckets included.
        return (
            FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getTotalBytes_s_VKNKU())
            + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getTotalCount_s_VKNKU())
            + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getDbFileBytes_s_VKNKU())
            + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getSharedIconsBytes_s_VKNKU())
            + FfiConverterSequenceTypeUsageBucket.INSTANCE.allocationSize_I7RO_PI(value.getBuckets())
            + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getUnaccountedCount_s_VKNKU())
            + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getPreviewUnknownCount_s_VKNKU())
            );
    }
}
