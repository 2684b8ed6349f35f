/*
 * Adds null support to FfiConverterTypeAiModelChoice through a leading tag byte: 0 means absent,
 * and 1 means an encoded AiModelChoice follows.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeAiModelChoice implements FfiConverterRustBuffer<AiModelChoice> {
    public static final FfiConverterOptionalTypeAiModelChoice INSTANCE = new FfiConverterOptionalTypeAiModelChoice();

    private FfiConverterOptionalTypeAiModelChoice() {}

    @Override
    public long allocationSize_I7RO_PI(AiModelChoice value) {
        if (value == null) {
            return 1L;
        } else {
            return 1L + FfiConverterTypeAiModelChoice.INSTANCE.allocationSize_I7RO_PI(value);
        }
    }

    @Override
    public void write(AiModelChoice value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte)0);
        } else {
            buf.put((byte)1);
            FfiConverterTypeAiModelChoice.INSTANCE.write(value, buf);
        }
    }

    @Override
    public AiModelChoice read(ByteBuffer buf) {
        // The tag byte is consumed even for null, so the buffer position advances by exactly one
        // in that case; a tag of any nonzero value hands the rest to the inner reader.
        if (buf.get() == (byte)0) {
            return null;
        }
        return FfiConverterTypeAiModelChoice.INSTANCE.read(buf);
    }
}
