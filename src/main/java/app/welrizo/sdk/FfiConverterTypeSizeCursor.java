/*
 * Serializes a SizeCursor as its byte size, through FfiConverterLong, followed by its id string.
 * read evaluates the constructor arguments left to right, so the buffer is consumed in the same
 * order that write fills it.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeSizeCursor implements FfiConverterRustBuffer<SizeCursor> {
    public static final FfiConverterTypeSizeCursor INSTANCE = new FfiConverterTypeSizeCursor();

    private FfiConverterTypeSizeCursor() {
    }

    @Override
    public SizeCursor read(ByteBuffer buf) {
        return new SizeCursor(FfiConverterLong.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf));
    }

    @Override
    public void write(SizeCursor value, ByteBuffer buf) {
        FfiConverterLong.INSTANCE.write(value.getByteSize(), buf);
        FfiConverterString.INSTANCE.write(value.getId(), buf);
    }

    @Override
    public long allocationSize_I7RO_PI(SizeCursor value) {
        // Long size plus string size, in step with write.
        return (
            FfiConverterLong.INSTANCE.allocationSize_I7RO_PI(value.getByteSize())
            + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getId())
            );
    }
}
