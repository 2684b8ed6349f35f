/*
 * Serializes a ClipDocSummary made of ten fields: id, optional title, tag list, optional current
 * snapshot id, four ULong values, an optional latest snapshot id and an optional latest snapshot
 * creation time. allocationSize adds each field's size, write emits the fields, and read consumes
 * them in exactly that order, so all three must change together. The trailing null in read is not
 * taken from the buffer.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeClipDocSummary implements FfiConverterRustBuffer<ClipDocSummary> {
    public static final FfiConverterTypeClipDocSummary INSTANCE = new FfiConverterTypeClipDocSummary();

    private FfiConverterTypeClipDocSummary() {
    }

    @Override
    public long allocationSize(ClipDocSummary value) {
        long _retval = 0L;
        _retval += FfiConverterString.INSTANCE.allocationSize(value.getId());
        _retval += FfiConverterOptionalString.INSTANCE.allocationSize(value.getTitle());
        _retval += FfiConverterSequenceString.INSTANCE.allocationSize(value.getTags());
        _retval += FfiConverterOptionalString.INSTANCE.allocationSize(value.getCurrentSnapshotId());
        // The four ULong fields (created, updated, revision, snapshot count) sit between two
        // optional strings and are all read with readLong, so swapping any two of them would go
        // undetected and silently exchange their values.
        _retval += FfiConverterULong.INSTANCE.allocationSize(value.getCreatedAt_s_VKNKU());
        _retval += FfiConverterULong.INSTANCE.allocationSize(value.getUpdatedAt_s_VKNKU());
        _retval += FfiConverterULong.INSTANCE.allocationSize(value.getRevision_s_VKNKU());
        _retval += FfiConverterULong.INSTANCE.allocationSize(value.getSnapshotCount_s_VKNKU());
        _retval += FfiConverterOptionalString.INSTANCE.allocationSize(value.getLatestSnapshotId());
        // The latest snapshot time uses the OptionalULong converter rather than ULong, and read
        // mirrors this with OptionalULong's read.
        _retval += FfiConverterOptionalULong.INSTANCE.allocationSize(value.getLatestSnapshotCreatedAt_6VbMDqA());
        return _retval;
    }

    @Override
    public void write(ClipDocSummary value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getId(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getTitle(), buf);
        FfiConverterSequenceString.INSTANCE.write(value.getTags(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getCurrentSnapshotId(), buf);
        FfiConverterULong.INSTANCE.write(value.getCreatedAt_s_VKNKU(), buf);
        FfiConverterULong.INSTANCE.write(value.getUpdatedAt_s_VKNKU(), buf);
        FfiConverterULong.INSTANCE.write(value.getRevision_s_VKNKU(), buf);
        FfiConverterULong.INSTANCE.write(value.getSnapshotCount_s_VKNKU(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getLatestSnapshotId(), buf);
        FfiConverterOptionalULong.INSTANCE.write(value.getLatestSnapshotCreatedAt_6VbMDqA(), buf);
    }

    @Override
    public ClipDocSummary read(ByteBuffer buf) {
        // The arguments are read left to right in write's order; the trailing null fills a
        // constructor parameter that has no bytes in the buffer.
        return new ClipDocSummary(
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterSequenceString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterULong.INSTANCE.readLong(buf),
            FfiConverterULong.INSTANCE.readLong(buf),
            FfiConverterULong.INSTANCE.readLong(buf),
            FfiConverterULong.INSTANCE.readLong(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalULong.INSTANCE.read(buf)
        , null);
    }
}
