/*
 * Encodes a WordSegmentKind as a 4-byte integer holding its ordinal plus one. Decoding indexes
 * values() with that integer minus one.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypeWordSegmentKind implements FfiConverterRustBuffer<WordSegmentKind> {
    public static final FfiConverterTypeWordSegmentKind INSTANCE = new FfiConverterTypeWordSegmentKind();

    private FfiConverterTypeWordSegmentKind() {
    }

    @Override
    public long allocationSize(WordSegmentKind value) {
        return 4L;
    }

    @Override
    public WordSegmentKind read(ByteBuffer buf) {
        // Enum values are encoded 1-based
        try {
            // A tag of 1 gives the first constant. A tag of 0, a negative tag or one past the last
            // constant throws and lands in the catch.
            return WordSegmentKind.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            Failures.fail("invalid enum value, something is very wrong!!", e);
            // Returned only when Failures.fail does not throw.
            return null;
        }
    }

    @Override
    public void write(WordSegmentKind value, ByteBuffer buf) {
        // Example: the constant with ordinal 1 is written as 2.
        buf.putInt(value.ordinal() + 1);
    }
}
