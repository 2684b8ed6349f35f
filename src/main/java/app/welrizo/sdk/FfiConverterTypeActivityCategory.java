/*
 * Maps ActivityCategory constants to and from a single 4-byte int in a ByteBuffer through one
 * shared INSTANCE, and read and write must stay symmetric.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypeActivityCategory implements FfiConverterRustBuffer<ActivityCategory> {
    public static final FfiConverterTypeActivityCategory INSTANCE = new FfiConverterTypeActivityCategory();

    private FfiConverterTypeActivityCategory() {
    }

    @Override
    public ActivityCategory read(ByteBuffer buf) {
        // Enum variants are encoded as 1-based indices.
        try {
            // For example, an int of 1 selects values()[0], while 0, a negative number or one past
            // the constant count falls outside the array and lands in the catch.
            return ActivityCategory.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            Failures.fail("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }

    @Override
    public long allocationSize_I7RO_PI(ActivityCategory value) {
        return 4L;
    }

    @Override
    public void write(ActivityCategory value, ByteBuffer buf) {
        buf.putInt(value.ordinal() + 1);
    }
}
