package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeCloudRealtimeConfig implements FfiConverterRustBuffer<CloudRealtimeConfig> {
    public static final FfiConverterTypeCloudRealtimeConfig INSTANCE = new FfiConverterTypeCloudRealtimeConfig();

    @Override
    public CloudRealtimeConfig read(final ByteBuffer buffer) {
        // Java evaluates these reads left to right, which keeps them in wire order.
        return new CloudRealtimeConfig(FfiConverterBoolean.INSTANCE.read(buffer), FfiConverterUInt.INSTANCE.read_OGnWXxg(buffer), FfiConverterBoolean.INSTANCE.read(buffer), null);
    }

    @Override
    public long allocationSize_I7RO_PI(CloudRealtimeConfig value) {
        return FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getEnabled()) + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getNoWaitSecs_pVg5ArA()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getPreferSegmentedS3());
    }

    @Override
    public void write(CloudRealtimeConfig value, ByteBuffer buf) {
        FfiConverterBoolean.INSTANCE.write(value.getEnabled(), buf);
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getNoWaitSecs_pVg5ArA(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getPreferSegmentedS3(), buf);
    }

    private FfiConverterTypeCloudRealtimeConfig() {
    }
}
