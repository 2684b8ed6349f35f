/*
 * Maps ContentKind to and from a 4-byte int tag equal to its ordinal plus one, and always reports
 * a size of 4.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypeContentKind implements FfiConverterRustBuffer<ContentKind> {
    public static final FfiConverterTypeContentKind INSTANCE = new FfiConverterTypeContentKind();

    private FfiConverterTypeContentKind() {
    }

    @Override
    public ContentKind read(ByteBuffer buf) {
        try {
            // Tag 1 selects the first constant. A tag of 0, a negative tag or one above the
            // constant count indexes out of range and reaches Failures.fail.
            return ContentKind.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            Failures.fail("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }

    @Override
    public long allocationSize_I7RO_PI(ContentKind value) {
        return 4L;
    }

    @Override
    public void write(ContentKind value, ByteBuffer buf) {
        buf.putInt(value.ordinal() + 1);
    }
}
