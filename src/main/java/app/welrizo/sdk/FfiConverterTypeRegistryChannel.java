/*
 * Encodes a RegistryChannel as a 4-byte int equal to its ordinal plus one, and decodes it by
 * indexing RegistryChannel.values() with that int minus one.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

import unnamed.Failures;

public final class FfiConverterTypeRegistryChannel implements FfiConverterRustBuffer<RegistryChannel> {
    public static final FfiConverterTypeRegistryChannel INSTANCE = new FfiConverterTypeRegistryChannel();

    private FfiConverterTypeRegistryChannel() {
    }

    @Override
    public long allocationSize(RegistryChannel value) {
        return 4L;
    }

    @Override
    public void write(RegistryChannel value, ByteBuffer buf) {
        // Because ordinal 0 is written as 1, a stored 0 never names a valid constant, and
        // reordering the enum changes every encoded value.
        buf.putInt(value.ordinal() + 1);
    }

    @Override
    public RegistryChannel read(ByteBuffer buf) {
        // Variants are encoded 1-based
        try {
            return RegistryChannel.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            // Reached for any int outside the range from 1 to the number of constants.
            Failures.fail("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }
}
