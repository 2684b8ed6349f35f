/*
 * Encodes each CapabilityTier constant as a 4-byte int equal to its ordinal plus one, and decodes
 * it back by array index.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypeCapabilityTier implements FfiConverterRustBuffer<CapabilityTier> {
    public static final FfiConverterTypeCapabilityTier INSTANCE = new FfiConverterTypeCapabilityTier();

    private FfiConverterTypeCapabilityTier() {
    }

    @Override
    public long allocationSize(CapabilityTier value) {
        value.getClass();
        // This fixed size matches the single putInt in write.
        return 4L;
    }

    @Override
    public void write(CapabilityTier value, ByteBuffer buf) {
        value.getClass();
        buf.getClass();
        buf.putInt(value.ordinal() + 1);
    }

    @Override
    public CapabilityTier read(ByteBuffer buf) {
        buf.getClass();
        try {
            // For example, a stored 2 gives values()[1]. A 0, or any value past the last constant,
            // throws here and goes to Failures.fail, and null is returned if that call returns.
            return CapabilityTier.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            Failures.fail("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }
}
