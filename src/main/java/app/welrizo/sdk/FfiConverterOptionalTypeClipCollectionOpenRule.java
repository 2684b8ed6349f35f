/*
 * Carries a nullable ClipCollectionOpenRule through the buffer as a tag byte, 0 for none and 1 for
 * present, with FfiConverterTypeClipCollectionOpenRule handling the rule itself after a 1.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeClipCollectionOpenRule implements FfiConverterRustBuffer<ClipCollectionOpenRule> {
    public static final FfiConverterOptionalTypeClipCollectionOpenRule INSTANCE = new FfiConverterOptionalTypeClipCollectionOpenRule();

    private FfiConverterOptionalTypeClipCollectionOpenRule() {}

    @Override
    public long allocationSize_I7RO_PI(ClipCollectionOpenRule value) {
        // A null rule costs one byte, and a present rule costs one byte more than its inner
        // encoding.
        if (value == null) {
            return 1L;
        } else {
            return 1L + FfiConverterTypeClipCollectionOpenRule.INSTANCE.allocationSize_I7RO_PI(value);
        }
    }

    @Override
    public void write(ClipCollectionOpenRule value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte)0);
        } else {
            buf.put((byte)1);
            FfiConverterTypeClipCollectionOpenRule.INSTANCE.write(value, buf);
        }
    }

    @Override
    public ClipCollectionOpenRule read(ByteBuffer buf) {
        // Any nonzero tag is read as present.
        if (buf.get() == (byte)0) {
            return null;
        }
        return FfiConverterTypeClipCollectionOpenRule.INSTANCE.read(buf);
    }
}
