/*
 * Encodes a ClipInjectResult as a success flag followed by an optional error string, using the
 * boolean and optional-string converters in the same order for reading, writing and sizing.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeClipInjectResult implements FfiConverterRustBuffer<ClipInjectResult> {
    public static final FfiConverterTypeClipInjectResult INSTANCE = new FfiConverterTypeClipInjectResult();

    private FfiConverterTypeClipInjectResult() {}

    @Override
    public ClipInjectResult read(ByteBuffer buf) {
        // The flag must be read before the optional string, because write emits it first.
        return new ClipInjectResult(
            FfiConverterBoolean.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf)
        );
    }

    @Override
    public long allocationSize_I7RO_PI(ClipInjectResult value) {
        // The size varies with the error field, which the optional-string converter sizes.
        return (
            FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI(value.getSuccess())
            + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getError())
        );
    }

    @Override
    public void write(ClipInjectResult value, ByteBuffer buf) {
        FfiConverterBoolean.INSTANCE.write(value.getSuccess(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getError(), buf);
    }
}
