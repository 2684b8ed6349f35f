package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


/**
 * Sent as a 4-byte int holding ordinal plus one, so the first constant is 1. Inserting or
 * reordering constants changes every later wire value.
 */
public final class FfiConverterTypeErrorCategory implements FfiConverterRustBuffer<ErrorCategory> {
    public static final FfiConverterTypeErrorCategory INSTANCE = new FfiConverterTypeErrorCategory();

    private FfiConverterTypeErrorCategory() {
    }

    @Override
    public long allocationSize_I7RO_PI(ErrorCategory value) {
        return ((long) 4);
    }

    @Override
    public void write(ErrorCategory value, ByteBuffer buf) {
        buf.putInt(value.ordinal() + 1);
    }

    @Override
    public ErrorCategory read(ByteBuffer buf) {
        try {
            // A tag of 0, or one past the last constant, falls outside values(). If
            // Failures.fail returns, the result is null.
            return ErrorCategory.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            Failures.fail("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }
}
