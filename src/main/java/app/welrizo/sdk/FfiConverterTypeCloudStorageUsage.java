package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeCloudStorageUsage implements FfiConverterRustBuffer<CloudStorageUsage> {
    public static final FfiConverterTypeCloudStorageUsage INSTANCE = new FfiConverterTypeCloudStorageUsage();

    @Override
    public CloudStorageUsage read(final ByteBuffer buffer) {
        return new CloudStorageUsage(FfiConverterOptionalULong.INSTANCE.read(buffer), FfiConverterULong.INSTANCE.read_I7RO_PI(buffer), FfiConverterOptionalULong.INSTANCE.read(buffer), null);
    }

    @Override
    public long allocationSize_I7RO_PI(CloudStorageUsage value) {
        return FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getTotal_6VbMDqA()) + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getUsed_s_VKNKU()) + FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getRemaining_6VbMDqA());
    }

    @Override
    public void write(CloudStorageUsage value, ByteBuffer buf) {
        FfiConverterOptionalULong.INSTANCE.write(value.getTotal_6VbMDqA(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getUsed_s_VKNKU(), buf);
        // Remaining comes last, after used, in all three methods.
        FfiConverterOptionalULong.INSTANCE.write(value.getRemaining_6VbMDqA(), buf);
    }

    private FfiConverterTypeCloudStorageUsage() {
    }
}
