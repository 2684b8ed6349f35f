/*
 * Encodes the OcrState enum as a 4-byte int that holds its ordinal plus one, and decodes such an
 * int back to the constant.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypeOcrState implements FfiConverterRustBuffer<OcrState> {
    public static final FfiConverterTypeOcrState INSTANCE = new FfiConverterTypeOcrState();

    private FfiConverterTypeOcrState() {}

    @Override
    public long allocationSize_I7RO_PI(OcrState value) {
        value.getClass();
        return (long)4;
    }

    @Override
    public void write(OcrState value, ByteBuffer buf) {
        value.getClass();
        buf.getClass();
        // Tags are one-based, so the constant with ordinal 0 is written as 1 and ordinal 2 as 3.
        buf.putInt(value.ordinal() + 1);
    }

    @Override
    public OcrState read(ByteBuffer buf) {
        buf.getClass();
        try {
            // A tag of 0 gives index -1 and a tag above the constant count runs past the array,
            // and both land in the catch.
            return OcrState.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            Failures.fail("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }
}
