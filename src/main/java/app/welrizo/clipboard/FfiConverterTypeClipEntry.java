/*
 * Converts ClipEntry values to and from a byte buffer as a 4-byte integer tag followed by the
 * payload of the matching variant. Tag 1 marks a Data entry, whose inner value goes through
 * FfiConverterTypeClipData, and tag 2 marks a File entry, handled by FfiConverterTypeClipFile. The
 * size, write and read methods share these tag numbers, and read picks the payload converter from
 * the tag alone.
 */
package app.welrizo.clipboard;

import java.nio.ByteBuffer;

import unnamed.Failures;
import unnamed.Unreachable;

public final class FfiConverterTypeClipEntry implements FfiConverterRustBuffer<ClipEntry> {
    /**
     * The class holds no state, so this one shared instance serves every caller, and the private
     * constructor keeps it the only one.
     */
    public static final FfiConverterTypeClipEntry INSTANCE = new FfiConverterTypeClipEntry();

    private FfiConverterTypeClipEntry() {
    }

    @Override
    public long allocationSize_I7RO_PI(ClipEntry value) {
        // getClass() here only forces a NullPointerException for a null value before any branch
        // runs.
        value.getClass();
        if (value instanceof ClipEntry.Data) {
            // The size is four bytes for the tag plus the inner size, so an inner ClipData of 10
            // bytes gives 14.
            return 4L
                    + FfiConverterTypeClipData.INSTANCE.allocationSize_I7RO_PI(((ClipEntry.Data) value).getInner());
        } else if (value instanceof ClipEntry.File) {
            return 4L
                    + FfiConverterTypeClipFile.INSTANCE.allocationSize_I7RO_PI(((ClipEntry.File) value).getInner());
        } else {
            Unreachable.fail();
            return 0L;
        }
    }

    @Override
    public void write(ClipEntry value, ByteBuffer buf) {
        value.getClass();
        buf.getClass();
        if (value instanceof ClipEntry.Data) {
            buf.putInt(1);
            FfiConverterTypeClipData.INSTANCE.write(((ClipEntry.Data) value).getInner(), buf);
            return;
        } else if (!(value instanceof ClipEntry.File)) {
            // Only a subtype that is neither Data nor File reaches this branch, and no tag has
            // been written when it does.
            Unreachable.fail();
            return;
        } else {
            buf.putInt(2);
            FfiConverterTypeClipFile.INSTANCE.write(((ClipEntry.File) value).getInner(), buf);
            return;
        }
    }

    @Override
    public ClipEntry read(ByteBuffer buf) {
        buf.getClass();
        // getInt consumes the tag, which leaves the buffer at the start of the payload that the
        // chosen case reads.
        switch (buf.getInt()) {
            case 1: {
                return new ClipEntry.Data(FfiConverterTypeClipData.INSTANCE.read(buf));
            }
            case 2: {
                return new ClipEntry.File(FfiConverterTypeClipFile.INSTANCE.read(buf));
            }
            default:
                // Any tag other than 1 or 2, including 0, goes to Failures.fail, and the payload
                // is not read.
                Failures.fail("invalid enum value, something is very wrong!!");
                return null;
        }
    }
}
