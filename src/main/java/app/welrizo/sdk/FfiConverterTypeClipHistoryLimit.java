/*
 * Serializes a ClipHistoryLimit as its single maximum-item count, delegating the encoding, sizing
 * and decoding of that unsigned int to FfiConverterUInt.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeClipHistoryLimit implements FfiConverterRustBuffer<ClipHistoryLimit> {
    public static final FfiConverterTypeClipHistoryLimit INSTANCE = new FfiConverterTypeClipHistoryLimit();

    private FfiConverterTypeClipHistoryLimit() {}

    @Override
    public ClipHistoryLimit read(ByteBuffer buf) {
        // The trailing null argument is not taken from the buffer; only the max-items value is
        // decoded.
        return new ClipHistoryLimit(
            FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
            null
        );
    }

    @Override
    public long allocationSize_I7RO_PI(ClipHistoryLimit value) {
        // The size equals the encoded size of that one field, since write emits nothing else.
        return FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getMaxItems_pVg5ArA());
    }

    @Override
    public void write(ClipHistoryLimit value, ByteBuffer buf) {
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getMaxItems_pVg5ArA(), buf);
    }
}
