/*
 * Encodes an optional ActivationMeta as a presence byte followed, when non-null, by the record as
 * FfiConverterTypeActivationMeta writes it; read mirrors this layout.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeActivationMeta implements FfiConverterRustBuffer<ActivationMeta> {
    public static final FfiConverterOptionalTypeActivationMeta INSTANCE = new FfiConverterOptionalTypeActivationMeta();

    private FfiConverterOptionalTypeActivationMeta() {}

    @Override
    public long allocationSize_I7RO_PI(ActivationMeta value) {
        // Size is 1 for null and otherwise 1 plus the inner size, so the count covers the tag byte
        // that write always puts first.
        if (value == null) {
            return 1L;
        } else {
            return 1L + FfiConverterTypeActivationMeta.INSTANCE.allocationSize_I7RO_PI(value);
        }
    }

    @Override
    public void write(ActivationMeta value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte)0);
        } else {
            buf.put((byte)1);
            FfiConverterTypeActivationMeta.INSTANCE.write(value, buf);
        }
    }

    @Override
    public ActivationMeta read(ByteBuffer buf) {
        if (buf.get() == (byte)0) {
            return null;
        }
        return FfiConverterTypeActivationMeta.INSTANCE.read(buf);
    }
}
