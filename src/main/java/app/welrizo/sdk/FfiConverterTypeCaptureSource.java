/*
 * Encodes each CaptureSource constant as a 4-byte int equal to its ordinal plus one, and decodes
 * it by indexing values().
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypeCaptureSource implements FfiConverterRustBuffer<CaptureSource> {
    public static final FfiConverterTypeCaptureSource INSTANCE = new FfiConverterTypeCaptureSource();

    private FfiConverterTypeCaptureSource() {
    }

    @Override
    public long allocationSize(CaptureSource value) {
        value.getClass();
        // This fixed size matches the single putInt in write.
        return 4L;
    }

    @Override
    public void write(CaptureSource value, ByteBuffer buf) {
        value.getClass();
        buf.getClass();
        // For example, ordinal 2 is written as 3.
        buf.putInt(value.ordinal() + 1);
    }

    @Override
    public CaptureSource read(ByteBuffer buf) {
        buf.getClass();
        try {
            // A stored 3 gives values()[2]. Out-of-range input, including 0, throws here and is
            // passed to Failures.fail, with null returned if that call returns.
            return CaptureSource.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            Failures.fail("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }
}
