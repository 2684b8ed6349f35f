/*
 * Encodes a PausePreset as a 4-byte integer equal to its ordinal plus one, so its size is always 4
 * bytes.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypePausePreset implements FfiConverterRustBuffer<PausePreset> {
    public static final FfiConverterTypePausePreset INSTANCE = new FfiConverterTypePausePreset();

    private FfiConverterTypePausePreset() {
    }

    @Override
    public PausePreset read(ByteBuffer buf) {
        try {
            // Tag 1 maps to the first constant; a tag of 0, or one beyond the constant count,
            // falls into the catch and is handed to Failures.fail.
            return PausePreset.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            Failures.fail("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }

    @Override
    public long allocationSize_I7RO_PI(PausePreset value) {
        return 4L;
    }

    @Override
    public void write(PausePreset value, ByteBuffer buf) {
        buf.putInt(value.ordinal() + 1);
    }
}
