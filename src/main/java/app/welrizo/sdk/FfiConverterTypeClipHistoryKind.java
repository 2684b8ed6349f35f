/*
 * Converts ClipHistoryKind values to and from a 4-byte integer in a byte buffer: write stores the
 * ordinal plus one, and read subtracts one to recover the constant.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypeClipHistoryKind implements FfiConverterRustBuffer<ClipHistoryKind> {
    public static final FfiConverterTypeClipHistoryKind INSTANCE = new FfiConverterTypeClipHistoryKind();

    private FfiConverterTypeClipHistoryKind() {}

    @Override
    public ClipHistoryKind read(ByteBuffer buf) {
        try {
            // Wire values start at 1, so 1 selects the first constant; 0, a negative number or a
            // value past the constant count throws IndexOutOfBoundsException here.
            return ClipHistoryKind.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            Failures.fail("invalid enum value, something is very wrong!!", e);
            // Reached only if Failures.fail returns without throwing, in which case the caller
            // receives null instead of a constant.
            return null;
        }
    }

    @Override
    public long allocationSize_I7RO_PI(ClipHistoryKind value) {
        return 4L;
    }

    @Override
    public void write(ClipHistoryKind value, ByteBuffer buf) {
        buf.putInt(value.ordinal() + 1);
    }
}
