/*
 * Encodes a QuickInputProcessingMode as one 4-byte int holding its ordinal plus one, and decodes
 * it by subtracting one and indexing values().
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

import unnamed.Failures;

public final class FfiConverterTypeQuickInputProcessingMode implements FfiConverterRustBuffer<QuickInputProcessingMode> {
    public static final FfiConverterTypeQuickInputProcessingMode INSTANCE = new FfiConverterTypeQuickInputProcessingMode();

    private FfiConverterTypeQuickInputProcessingMode() {
    }

    @Override
    public long allocationSize(QuickInputProcessingMode value) {
        return 4L;
    }

    @Override
    public void write(QuickInputProcessingMode value, ByteBuffer buf) {
        // Ordinal 0 is written as 1, so the enum's declaration order sets the wire value, and
        // reordering constants changes the encoding.
        buf.putInt(value.ordinal() + 1);
    }

    @Override
    public QuickInputProcessingMode read(ByteBuffer buf) {
        // Variants are encoded 1-based
        try {
            return QuickInputProcessingMode.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            // Any int below 1 or above the number of constants gives an out-of-range index and
            // lands here.
            Failures.fail("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }
}
