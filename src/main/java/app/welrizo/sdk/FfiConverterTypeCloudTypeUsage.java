/*
 * Encodes a CloudTypeUsage record as its kind, via FfiConverterTypeSyncItemKind, followed by two
 * unsigned longs from getCount_s_VKNKU and getBytes_s_VKNKU, each written through
 * FfiConverterULong. All three methods handle the fields in one fixed order, so read rebuilds the
 * record from exactly the bytes write produced.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeCloudTypeUsage implements FfiConverterRustBuffer<CloudTypeUsage> {
    public static final FfiConverterTypeCloudTypeUsage INSTANCE = new FfiConverterTypeCloudTypeUsage();

    @Override
    public RustBuffer.ByValue lower(CloudTypeUsage value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(CloudTypeUsage value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    private FfiConverterTypeCloudTypeUsage() {}

    /**
     * Adds the sizes of the three encoded fields. There is no tag, since the record has a single
     * shape.
     */
    @Override
    public long allocationSize_I7RO_PI(CloudTypeUsage value) {
        return (FfiConverterTypeSyncItemKind.INSTANCE.allocationSize_I7RO_PI(value.getKind()) + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getCount_s_VKNKU()) + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getBytes_s_VKNKU()));
    }

    @Override
    public CloudTypeUsage lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public CloudTypeUsage liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public void write(CloudTypeUsage value, ByteBuffer buf) {
        // Count is written before bytes. Both are unsigned longs, so swapping them would still
        // decode without error, but with the two values exchanged.
        FfiConverterTypeSyncItemKind.INSTANCE.write(value.getKind(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getCount_s_VKNKU(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getBytes_s_VKNKU(), buf);
    }

    @Override
    public CloudTypeUsage read(ByteBuffer buf) {
        // The fourth constructor argument is passed as null rather than read, so decoding consumes
        // only the three encoded fields.
        return new CloudTypeUsage(
            FfiConverterTypeSyncItemKind.INSTANCE.read(buf),
            FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
            FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
            null
        );
    }
}
