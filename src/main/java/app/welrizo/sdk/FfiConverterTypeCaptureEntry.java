/*
 * Encodes each CaptureEntry constant as a 4-byte int one greater than its ordinal, and turns that
 * int back into a constant when reading.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypeCaptureEntry implements FfiConverterRustBuffer<CaptureEntry> {
    public static final FfiConverterTypeCaptureEntry INSTANCE = new FfiConverterTypeCaptureEntry();

    private FfiConverterTypeCaptureEntry() {
    }

    @Override
    public long allocationSize(CaptureEntry value) {
        value.getClass();
        // The 4 bytes match the one int that write stores.
        return 4L;
    }

    @Override
    public void write(CaptureEntry value, ByteBuffer buf) {
        value.getClass();
        buf.getClass();
        // The +1 offset means the first constant is stored as 1 and never as 0.
        buf.putInt(value.ordinal() + 1);
    }

    @Override
    public CaptureEntry read(ByteBuffer buf) {
        buf.getClass();
        try {
            // For example, a stored 1 gives values()[0]. Zero or too large a value throws here,
            // Failures.fail is called, and null follows if that call returns.
            return CaptureEntry.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            Failures.fail("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }
}
