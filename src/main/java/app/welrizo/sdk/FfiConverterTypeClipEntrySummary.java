/*
 * Encodes a ClipEntrySummary, either a Data or a File variant, as a four-byte tag (1 for Data, 2
 * for File) followed by the variant's inner summary in that summary's own converter format. read
 * switches on the tag to choose which converter consumes the rest of the buffer.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

import unnamed.Failures;
import unnamed.Unreachable;

public final class FfiConverterTypeClipEntrySummary implements FfiConverterRustBuffer<ClipEntrySummary> {
    public static final FfiConverterTypeClipEntrySummary INSTANCE = new FfiConverterTypeClipEntrySummary();

    private FfiConverterTypeClipEntrySummary() {
    }

    @Override
    public long allocationSize(ClipEntrySummary value) {
        if (value instanceof ClipEntrySummary.Data) {
            // Four bytes for the int tag plus the inner summary's size; for example, a Data whose
            // inner summary needs 20 bytes totals 24.
            long _retval = 4L;
            _retval += FfiConverterTypeClipDataSummary.INSTANCE.allocationSize(((ClipEntrySummary.Data) value).getInner());
            return _retval;
        } else if (value instanceof ClipEntrySummary.File) {
            long _retval = 4L;
            _retval += FfiConverterTypeClipFileSummary.INSTANCE.allocationSize(((ClipEntrySummary.File) value).getInner());
            return _retval;
        } else {
            // Only Data and File are handled; any other subtype is sent to Unreachable.fail, after
            // which 0 is returned.
            Unreachable.fail();
            return 0L;
        }
    }

    @Override
    public void write(ClipEntrySummary value, ByteBuffer buf) {
        if (value instanceof ClipEntrySummary.Data) {
            // These tags must match the cases in read: 1 for Data, 2 for File.
            buf.putInt(1);
            FfiConverterTypeClipDataSummary.INSTANCE.write(((ClipEntrySummary.Data) value).getInner(), buf);
        } else if (value instanceof ClipEntrySummary.File) {
            buf.putInt(2);
            FfiConverterTypeClipFileSummary.INSTANCE.write(((ClipEntrySummary.File) value).getInner(), buf);
        } else {
            Unreachable.fail();
        }
    }

    @Override
    public ClipEntrySummary read(ByteBuffer buf) {
        // A tag other than 1 or 2 falls to the default branch, which reports the invalid value and
        // returns null if that call returns.
        switch (buf.getInt()) {
            case 1:
                return new ClipEntrySummary.Data(FfiConverterTypeClipDataSummary.INSTANCE.read(buf));
            case 2:
                return new ClipEntrySummary.File(FfiConverterTypeClipFileSummary.INSTANCE.read(buf));
            default:
                Failures.throwInvalidKeyWithMessage("invalid enum value, something is very wrong!!");
                return null;
        }
    }
}
