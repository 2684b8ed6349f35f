/*
 * Serializes UpdateConfig as four optional fields back to back: the base URL string, two
 * unsigned-long timings, then the mock scenario. Each field goes through its own Optional
 * converter. read, write and allocationSize_I7RO_PI must visit the fields in this same order,
 * because the buffer carries no field names or markers.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeUpdateConfig implements FfiConverterRustBuffer<UpdateConfig> {
    public static final FfiConverterTypeUpdateConfig INSTANCE = new FfiConverterTypeUpdateConfig();

    @Override
    public RustBuffer.ByValue lower(UpdateConfig value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public UpdateConfig lift(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.lift(rbuf);
    }

    @Override
    public UpdateConfig liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(UpdateConfig value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    private FfiConverterTypeUpdateConfig() {}

    @Override
    public long allocationSize_I7RO_PI(UpdateConfig value) {
        // The size is the sum of the four field sizes, so it matches exactly the bytes that write
        // will emit for this value.
        return FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getBaseUrl()) + FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getTimeoutMs_6VbMDqA()) + FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getMinCheckIntervalMs_6VbMDqA()) + FfiConverterOptionalTypeUpdateMockScenario.INSTANCE.allocationSize_I7RO_PI(value.getMockScenario());
    }

    @Override
    public UpdateConfig read(ByteBuffer buf) {
        // Java evaluates arguments left to right, which is what makes these reads consume the
        // fields in write's order. The fifth constructor argument is passed as null.
        return new UpdateConfig(FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalULong.INSTANCE.read(buf), FfiConverterOptionalULong.INSTANCE.read(buf), FfiConverterOptionalTypeUpdateMockScenario.INSTANCE.read(buf), null);
    }

    @Override
    public void write(UpdateConfig value, ByteBuffer buf) {
        FfiConverterOptionalString.INSTANCE.write(value.getBaseUrl(), buf);
        FfiConverterOptionalULong.INSTANCE.write(value.getTimeoutMs_6VbMDqA(), buf);
        FfiConverterOptionalULong.INSTANCE.write(value.getMinCheckIntervalMs_6VbMDqA(), buf);
        FfiConverterOptionalTypeUpdateMockScenario.INSTANCE.write(value.getMockScenario(), buf);
    }
}
