/*
 * Serializes a PreviewWarning as a required kind string, an optional host string and a list of
 * strings, delegating each one to the matching converter. allocationSize predicts how many bytes
 * write will produce, and read consumes them in the same order to rebuild the warning.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypePreviewWarning implements FfiConverterRustBuffer<PreviewWarning> {
    public static final FfiConverterTypePreviewWarning INSTANCE = new FfiConverterTypePreviewWarning();

    private FfiConverterTypePreviewWarning() {
    }

    @Override
    public long allocationSize(PreviewWarning value) {
        long allocationSize = FfiConverterString.INSTANCE.allocationSize(value.getKind());
        // host may be absent and listed may be empty. Their converters account for this, so the
        // total changes with presence and list length.
        allocationSize += FfiConverterOptionalString.INSTANCE.allocationSize(value.getHost());
        return allocationSize + FfiConverterSequenceString.INSTANCE.allocationSize(value.getListed());
    }

    @Override
    public void write(PreviewWarning value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getKind(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getHost(), buf);
        FfiConverterSequenceString.INSTANCE.write(value.getListed(), buf);
    }

    @Override
    public PreviewWarning read(ByteBuffer buf) {
        // Arguments are evaluated left to right, which matches the write order of kind, host and
        // listed.
        return new PreviewWarning(
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterOptionalString.INSTANCE.read(buf),
                FfiConverterSequenceString.INSTANCE.read(buf)
        );
    }
}
