/*
 * Converts the SyncDisposition variants to and from a byte buffer: a 4-byte tag, 1 for Proceeded
 * and 2 for DeferredBySize, followed by that variant's fields. Proceeded has no fields;
 * DeferredBySize has two unsigned longs, actual bytes then limit bytes. allocationSize, write and
 * read each branch on the variant and must agree on both tag numbers and field order.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

import unnamed.Failures;
import unnamed.UnsignedLong;
import unnamed.Unreachable;

public final class FfiConverterTypeSyncDisposition
    implements
        FfiConverterRustBuffer<SyncDisposition>
{

    /**
     * Shared converter; the constructor is private.
     */
    public static final FfiConverterTypeSyncDisposition INSTANCE = new FfiConverterTypeSyncDisposition();

    private FfiConverterTypeSyncDisposition() {
    }

    @Override
    public long allocationSize(SyncDisposition value) {
        // Proceeded has no fields, so its size is only the tag: 4 + 0 = 4.
        if (value instanceof SyncDisposition.Proceeded) {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            return 4L + (0);
        }
        else if (value instanceof SyncDisposition.DeferredBySize) {
            var sizeForField1 = FfiConverterULong.INSTANCE.allocationSize(
              ((SyncDisposition.DeferredBySize) value).getActualBytes());
            var sizeForField2 = FfiConverterULong.INSTANCE.allocationSize(
              ((SyncDisposition.DeferredBySize) value).getLimitBytes());
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            return 4L + (sizeForField1 + sizeForField2);
        }
        else {
            // this code is unreachable.
            Unreachable.fail();
            // A null value also ends up here, because instanceof is false for null; the 0 is
            // returned only if Unreachable.fail returns.
            return 0;
        }
    }

    @Override
    public RustBuffer.ByValue lower(SyncDisposition value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(SyncDisposition value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public SyncDisposition lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public SyncDisposition liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public SyncDisposition read(ByteBuffer buf) {
        var index = buf.getInt();
        switch (index) {
            case 1:
                // Returns the shared INSTANCE, so no new object is created for each read.
                return SyncDisposition.Proceeded.INSTANCE;
            case 2:
                // Java evaluates arguments left to right, so the first unsigned long becomes
                // actual bytes and the second becomes limit bytes, matching write.
                return new SyncDisposition.DeferredBySize(
                    (UnsignedLong) FfiConverterULong.INSTANCE.read(buf),
                    (UnsignedLong) FfiConverterULong.INSTANCE.read(buf)
                );
            default:
                // Tags 0, 3 and negative values land here. Unlike the plain enum converters, no
                // cause exception is passed, and null is returned only if Failures.fail returns.
                Failures.fail("invalid enum value, something is very wrong!!");
                return null;
        }
    }

    @Override
    public void write(SyncDisposition value, ByteBuffer buf) {
        if (value instanceof SyncDisposition.Proceeded) {
            buf.putInt(1);
        }
        else if (value instanceof SyncDisposition.DeferredBySize) {
            // Tag 2 must be written before the two fields, because read checks the tag before it
            // reads them.
            buf.putInt(2);
            FfiConverterULong.INSTANCE.write(
              ((SyncDisposition.DeferredBySize) value).getActualBytes(), buf);
            FfiConverterULong.INSTANCE.write(
              ((SyncDisposition.DeferredBySize) value).getLimitBytes(), buf);
        }
        else {
            // this code is unreachable.
            Unreachable.fail();
        }
    }
}
