/*
 * Maps RestoreState to a 4-byte int, writing the ordinal plus one and reading by subtracting one,
 * so the first constant travels as 1.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypeRestoreState implements FfiConverterRustBuffer<RestoreState> {
    public static final FfiConverterTypeRestoreState INSTANCE = new FfiConverterTypeRestoreState();
    private FfiConverterTypeRestoreState() {}
    @Override
    public RestoreState read(ByteBuffer buf) {
        // Enum values are encoded 1-based
        try {
            return RestoreState.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            // A tag of 0, or one above the constant count, indexes outside values() and lands
            // here; null is returned only if this call returns.
            Failures.fail("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }

    @Override
    public long allocationSize_I7RO_PI(RestoreState value) {
        return 4;
    }

    @Override
    public void write(RestoreState value, ByteBuffer buf) {
        buf.putInt(value.ordinal() + 1);
    }
}
