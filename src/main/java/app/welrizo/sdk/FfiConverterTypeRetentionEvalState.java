/*
 * Uses the same scheme for RetentionEvalState: each value is a 4-byte int equal to its ordinal
 * plus one, so reordering or inserting enum constants changes the values on the wire.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypeRetentionEvalState implements FfiConverterRustBuffer<RetentionEvalState> {
    public static final FfiConverterTypeRetentionEvalState INSTANCE = new FfiConverterTypeRetentionEvalState();
    private FfiConverterTypeRetentionEvalState() {}
    @Override
    public RetentionEvalState read(ByteBuffer buf) {
        // Enum values are encoded 1-based
        try {
            // With three constants, for example, a stored 3 yields values()[2], while 0 or 4 falls
            // into the catch below.
            return RetentionEvalState.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            Failures.fail("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }

    @Override
    public long allocationSize_I7RO_PI(RetentionEvalState value) {
        return 4;
    }

    @Override
    public void write(RetentionEvalState value, ByteBuffer buf) {
        buf.putInt(value.ordinal() + 1);
    }
}
