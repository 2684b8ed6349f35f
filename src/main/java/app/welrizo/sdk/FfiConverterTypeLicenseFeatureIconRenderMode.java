/*
 * Encodes LicenseFeatureIconRenderMode as a four-byte int holding the constant's ordinal plus one,
 * and decodes it by the reverse index into values().
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

import unnamed.Failures;

public final class FfiConverterTypeLicenseFeatureIconRenderMode implements FfiConverterRustBuffer<LicenseFeatureIconRenderMode> {
    public static final FfiConverterTypeLicenseFeatureIconRenderMode INSTANCE = new FfiConverterTypeLicenseFeatureIconRenderMode();

    private FfiConverterTypeLicenseFeatureIconRenderMode() {}

    @Override
    public long allocationSize(LicenseFeatureIconRenderMode value) {
        return 4L;
    }

    @Override
    public void write(LicenseFeatureIconRenderMode value, ByteBuffer buf) {
        // For example, the first constant, ordinal 0, is written as 1, so reordering the enum's
        // constants changes every encoded value.
        buf.putInt(value.ordinal() + 1);
    }

    @Override
    public LicenseFeatureIconRenderMode read(ByteBuffer buf) {
        // Enum values are encoded 1-based on the wire.
        try {
            return LicenseFeatureIconRenderMode.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            // A zero or too-large number indexes outside values() and lands here; null is returned
            // if the fail call returns.
            Failures.fail("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }
}
