/*
 * Encodes a ClipDocSnapshotInfo with the same five-field layout as ClipDocSnapshot, except that
 * the first string is the snapshot id instead of a bundle id. allocationSize, write and read all
 * walk the fields in one shared order, so changing one method means changing all three.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeClipDocSnapshotInfo implements FfiConverterRustBuffer<ClipDocSnapshotInfo> {
    public static final FfiConverterTypeClipDocSnapshotInfo INSTANCE = new FfiConverterTypeClipDocSnapshotInfo();

    private FfiConverterTypeClipDocSnapshotInfo() {
    }

    @Override
    public long allocationSize(ClipDocSnapshotInfo value) {
        long _retval = 0L;
        _retval += FfiConverterString.INSTANCE.allocationSize(value.getSnapshotId());
        _retval += FfiConverterULong.INSTANCE.allocationSize(value.getCreatedAt_s_VKNKU());
        // Source takes a four-byte enum tag, as encoded by FfiConverterTypeClipDocSnapshotSource.
        _retval += FfiConverterTypeClipDocSnapshotSource.INSTANCE.allocationSize(value.getSource());
        _retval += FfiConverterString.INSTANCE.allocationSize(value.getDeviceId());
        _retval += FfiConverterOptionalString.INSTANCE.allocationSize(value.getParentId());
        return _retval;
    }

    @Override
    public void write(ClipDocSnapshotInfo value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getSnapshotId(), buf);
        FfiConverterULong.INSTANCE.write(value.getCreatedAt_s_VKNKU(), buf);
        FfiConverterTypeClipDocSnapshotSource.INSTANCE.write(value.getSource(), buf);
        FfiConverterString.INSTANCE.write(value.getDeviceId(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getParentId(), buf);
    }

    @Override
    public ClipDocSnapshotInfo read(ByteBuffer buf) {
        // As in write, the arguments are read left to right; the final null is a constructor
        // argument that read supplies itself instead of taking it from the buffer.
        return new ClipDocSnapshotInfo(
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterULong.INSTANCE.readLong(buf),
            FfiConverterTypeClipDocSnapshotSource.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf)
        , null);
    }
}
