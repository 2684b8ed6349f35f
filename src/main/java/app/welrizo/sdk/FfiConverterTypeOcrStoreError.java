/*
 * Converts OcrStoreException to and from a buffer as a 4-byte variant tag followed by the
 * variant's fields. Message is the only variant handled, with tag 1 followed by its string.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

import unnamed.Failures;
import unnamed.Unreachable;

public final class FfiConverterTypeOcrStoreError implements FfiConverterRustBuffer<OcrStoreException> {
    public static final FfiConverterTypeOcrStoreError INSTANCE = new FfiConverterTypeOcrStoreError();

    private FfiConverterTypeOcrStoreError() {}

    @Override
    public long allocationSize_I7RO_PI(OcrStoreException value) {
        value.getClass();
        if (value instanceof OcrStoreException.Message) {
            // The 4 counts the int tag, and the string converter adds the size of the message it
            // will write.
            return 4L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((OcrStoreException.Message)value).getMsg());
        }

        // Any subclass other than Message falls through to here, and 0 is returned only if the
        // fail call returns.
        Unreachable.fail();
        return 0L;
    }

    @Override
    public void write(OcrStoreException value, ByteBuffer buf) {
        value.getClass();
        buf.getClass();
        if (value instanceof OcrStoreException.Message) {
            // This tag must match the case in read, or a written error would be read back as an
            // invalid value.
            buf.putInt(1);
            FfiConverterString.INSTANCE.write(((OcrStoreException.Message)value).getMsg(), buf);
            return;
        }

        Unreachable.fail();
    }

    @Override
    public OcrStoreException read(ByteBuffer buf) {
        buf.getClass();
        int index = buf.getInt();
        switch (index) {
            case 1: {
                return new OcrStoreException.Message(FfiConverterString.INSTANCE.read(buf));
            }
            default:
                // Any tag other than 1 ends here, and read returns null only if this call returns.
                Failures.throwInvalidKeyWithMessage("invalid error enum value, something is very wrong!!");
                return null;
        }
    }
}
