/*
 * Serializes a SignerInfo as a required kind string followed by an optional key id. Reading,
 * writing and sizing all visit the two fields in that order through the string and optional-string
 * converters.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeSignerInfo implements FfiConverterRustBuffer<SignerInfo> {
    public static final FfiConverterTypeSignerInfo INSTANCE = new FfiConverterTypeSignerInfo();

    private FfiConverterTypeSignerInfo() {
    }

    @Override
    public SignerInfo read(ByteBuffer buf) {
        // Kind must be read before the key id because both are taken from the same buffer in
        // sequence.
        return new SignerInfo(FfiConverterString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf));
    }

    @Override
    public void write(SignerInfo value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getKind(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getKeyId(), buf);
    }

    @Override
    public long allocationSize_I7RO_PI(SignerInfo value) {
        return (
            FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getKind())
            + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getKeyId())
            );
    }
}
