package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeCloudStorageInfo implements FfiConverterRustBuffer<CloudStorageInfo> {
    public static final FfiConverterTypeCloudStorageInfo INSTANCE = new FfiConverterTypeCloudStorageInfo();

    @Override
    public CloudStorageInfo read(final ByteBuffer buffer) {
        return new CloudStorageInfo(FfiConverterTypeCloudStorageUser.INSTANCE.read(buffer), FfiConverterTypeCloudStorageUsage.INSTANCE.read(buffer), FfiConverterULong.INSTANCE.read_I7RO_PI(buffer), null);
    }

    @Override
    public long allocationSize_I7RO_PI(CloudStorageInfo value) {
        return FfiConverterTypeCloudStorageUser.INSTANCE.allocationSize_I7RO_PI(value.getUser()) + FfiConverterTypeCloudStorageUsage.INSTANCE.allocationSize_I7RO_PI(value.getUsage()) + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getLastSyncTime_s_VKNKU());
    }

    @Override
    public void write(CloudStorageInfo value, ByteBuffer buf) {
        FfiConverterTypeCloudStorageUser.INSTANCE.write(value.getUser(), buf);
        FfiConverterTypeCloudStorageUsage.INSTANCE.write(value.getUsage(), buf);
        // The sync time is written last, after both nested records, which matches where read
        // expects it.
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getLastSyncTime_s_VKNKU(), buf);
    }

    private FfiConverterTypeCloudStorageInfo() {
    }
}
