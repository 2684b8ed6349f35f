/*
 * Encodes OcrImageSource as a 4-byte tag followed by its payload: tag 1 is Bytes with a byte
 * array, tag 2 is Path with a string. The size calculation and write must pick the same variant
 * and tag, so the buffer is sized for exactly what write puts in it.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

import unnamed.Failures;
import unnamed.Unreachable;

public final class FfiConverterTypeOcrImageSource implements FfiConverterRustBuffer<OcrImageSource> {
    public static final FfiConverterTypeOcrImageSource INSTANCE = new FfiConverterTypeOcrImageSource();

    private FfiConverterTypeOcrImageSource() {}

    @Override
    public OcrImageSource read(ByteBuffer buf) {
        int readInt = buf.getInt();
        if (readInt == 1) {
            return new OcrImageSource.Bytes(FfiConverterByteArray.INSTANCE.read(buf));
        }
        if (readInt == 2) {
            return new OcrImageSource.Path(FfiConverterString.INSTANCE.read(buf));
        }
        // Tags other than 1 or 2 are passed to Failures.fail.
        Failures.fail("invalid enum value, something is very wrong!!");
        return null;
    }

    @Override
    public long allocationSize_I7RO_PI(OcrImageSource value) {
        if (value instanceof OcrImageSource.Bytes) {
            // Each branch returns 4 for the tag plus the payload size from the matching converter.
            return 4 + FfiConverterByteArray.INSTANCE.allocationSize_I7RO_PI(((OcrImageSource.Bytes) value).getData());
        }
        if (value instanceof OcrImageSource.Path) {
            return 4 + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((OcrImageSource.Path) value).getPath());
        }
        Unreachable.noWhenBranchMatched();
        return 0L;
    }

    @Override
    public void write(OcrImageSource value, ByteBuffer buf) {
        if (value instanceof OcrImageSource.Bytes) {
            buf.putInt(1);
            FfiConverterByteArray.INSTANCE.write(((OcrImageSource.Bytes) value).getData(), buf);
        } else if (value instanceof OcrImageSource.Path) {
            buf.putInt(2);
            FfiConverterString.INSTANCE.write(((OcrImageSource.Path) value).getPath(), buf);
        } else {
            Unreachable.noWhenBranchMatched();
        }
    }
}
