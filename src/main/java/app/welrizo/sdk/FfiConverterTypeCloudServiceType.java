package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypeCloudServiceType implements FfiConverterRustBuffer<CloudServiceType> {
    public static final FfiConverterTypeCloudServiceType INSTANCE = new FfiConverterTypeCloudServiceType();

    @Override
    public CloudServiceType read(final ByteBuffer buffer) {
        try {
            final CloudServiceType[] values = CloudServiceType.values();
            // Tag 1 selects values()[0]; tag 0, or a tag above the number of constants, indexes
            // out of range and falls into the catch. Reordering the enum constants changes their
            // wire numbers.
            return values[buffer.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            Failures.fail("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }

    @Override
    public long allocationSize_I7RO_PI(CloudServiceType value) {
        return 4L;
    }

    @Override
    public void write(CloudServiceType value, ByteBuffer buf) {
        buf.putInt(value.ordinal() + 1);
    }

    private FfiConverterTypeCloudServiceType() {
    }
}
