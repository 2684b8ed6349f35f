/*
 * Encodes a PauseScope as its ordinal plus one in a 4-byte integer, so reordering the enum's
 * constants changes what every encoded tag means.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypePauseScope implements FfiConverterRustBuffer<PauseScope> {
    public static final FfiConverterTypePauseScope INSTANCE = new FfiConverterTypePauseScope();

    private FfiConverterTypePauseScope() {
    }

    @Override
    public PauseScope read(ByteBuffer buf) {
        try {
            // A tag of 2 yields values()[1]; tag 0, or one past the last constant, throws an index
            // exception that is caught below and passed to Failures.fail.
            return PauseScope.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            Failures.fail("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }

    @Override
    public long allocationSize_I7RO_PI(PauseScope value) {
        return 4L;
    }

    @Override
    public void write(PauseScope value, ByteBuffer buf) {
        buf.putInt(value.ordinal() + 1);
    }
}
