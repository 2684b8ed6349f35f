/*
 * Encodes SkippedReason as a 4-byte, 1-based ordinal.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypeSkippedReason implements FfiConverterRustBuffer<SkippedReason> {
    public static final FfiConverterTypeSkippedReason INSTANCE = new FfiConverterTypeSkippedReason();

    private FfiConverterTypeSkippedReason() {
    }

    @Override
    public SkippedReason read(ByteBuffer buf) {
        try {
        // Tag 1 maps to values()[0]; a tag of 0 gives index -1 and a tag past the last constant
        // runs off the array, and both cases are caught below as IndexOutOfBoundsException.
        return SkippedReason.values()[buf.getInt() - 1];
    } catch (IndexOutOfBoundsException e) {
        Failures.fail("invalid enum value, something is very wrong!!", e);
        return null;
    }
    }

    @Override
    public void write(SkippedReason value, ByteBuffer buf) {
        // The number written depends on the declaration order of the enum constants, so reordering
        // them changes the encoding.
        buf.putInt(value.ordinal() + 1);
    }

    @Override
    public long allocationSize_I7RO_PI(SkippedReason value) {
        return 4;
    }
}
