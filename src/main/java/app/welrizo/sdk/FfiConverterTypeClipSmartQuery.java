/*
 * Converts a ClipSmartQuery to and from its byte form: the optional text first, then the fuzzy
 * flag. The size sum, read and write must handle the same fields in the same order, and the lift
 * and lower methods hand off to the FfiConverterRustBuffer defaults.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeClipSmartQuery implements FfiConverterRustBuffer<ClipSmartQuery> {
    /**
     * Single shared instance; the private constructor keeps it the only one.
     */
    public static final FfiConverterTypeClipSmartQuery INSTANCE = new FfiConverterTypeClipSmartQuery();

    private FfiConverterTypeClipSmartQuery() {
    }

    @Override
    public RustBuffer.ByValue lower(ClipSmartQuery value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(ClipSmartQuery value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public long allocationSize_I7RO_PI(ClipSmartQuery value) {
        // Sums the size each field converter reports; the fuzzy flag goes through
        // allocationSize_I7RO_PI_2 rather than allocationSize_I7RO_PI.
        return (FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getText()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getFuzzy()));
    }

    @Override
    public ClipSmartQuery lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public ClipSmartQuery liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public ClipSmartQuery read(ByteBuffer buf) {
        // Java evaluates arguments left to right, so the text is read before the flag, matching
        // write; the Boolean from the flag converter is unboxed with booleanValue.
        return new ClipSmartQuery(FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf).booleanValue());
    }

    @Override
    public void write(ClipSmartQuery value, ByteBuffer buf) {
        FfiConverterOptionalString.INSTANCE.write(value.getText(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getFuzzy(), buf);
    }
}
