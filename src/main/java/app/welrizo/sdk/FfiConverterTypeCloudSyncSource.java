/*
 * Encodes the CloudSyncSource enum as one 4-byte int holding its ordinal plus one. Decoding
 * indexes values() with that int minus one, so the wire numbers follow the declaration order of
 * the constants, and reordering the constants changes the encoding.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypeCloudSyncSource implements FfiConverterRustBuffer<CloudSyncSource> {
    public static final FfiConverterTypeCloudSyncSource INSTANCE = new FfiConverterTypeCloudSyncSource();

    /**
     * Every constant takes the same 4 bytes, so the value is not inspected.
     */
    @Override
    public long allocationSize_I7RO_PI(CloudSyncSource value) {
        return 4L;
    }

    @Override
    public RustBuffer.ByValue lower(CloudSyncSource value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(CloudSyncSource value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    private FfiConverterTypeCloudSyncSource() {}

    @Override
    public CloudSyncSource lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public CloudSyncSource liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public void write(CloudSyncSource value, ByteBuffer buf) {
        // The first constant is written as 1, so a tag of 0 never names a constant.
        buf.putInt(value.ordinal() + 1);
    }

    @Override
    public CloudSyncSource read(ByteBuffer buf) {
        try {
            // A tag of 0 gives index -1, and a tag above the constant count runs past the array.
            // Both throw ArrayIndexOutOfBoundsException, which the catch receives as an
            // IndexOutOfBoundsException.
            return CloudSyncSource.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            Failures.fail("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }
}
