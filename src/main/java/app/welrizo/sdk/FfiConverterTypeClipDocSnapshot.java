/*
 * Serializes a ClipDocSnapshot as bundle id, creation time, source, device id and optional parent
 * id, writing and reading them in that order, while allocationSize gives the byte count write will
 * need.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeClipDocSnapshot implements FfiConverterRustBuffer<ClipDocSnapshot> {
    public static final FfiConverterTypeClipDocSnapshot INSTANCE = new FfiConverterTypeClipDocSnapshot();

    private FfiConverterTypeClipDocSnapshot() {
    }

    @Override
    public long allocationSize(ClipDocSnapshot value) {
        long _retval = 0L;
        _retval += FfiConverterString.INSTANCE.allocationSize(value.getBundleId());
        _retval += FfiConverterULong.INSTANCE.allocationSize(value.getCreatedAt_s_VKNKU());
        _retval += FfiConverterTypeClipDocSnapshotSource.INSTANCE.allocationSize(value.getSource());
        _retval += FfiConverterString.INSTANCE.allocationSize(value.getDeviceId());
        _retval += FfiConverterOptionalString.INSTANCE.allocationSize(value.getParentId());
        return _retval;
    }

    @Override
    public void write(ClipDocSnapshot value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getBundleId(), buf);
        // The created-at value goes through the ULong converter from a Java long, and read uses
        // readLong to return it as a long again.
        FfiConverterULong.INSTANCE.write(value.getCreatedAt_s_VKNKU(), buf);
        FfiConverterTypeClipDocSnapshotSource.INSTANCE.write(value.getSource(), buf);
        FfiConverterString.INSTANCE.write(value.getDeviceId(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getParentId(), buf);
    }

    @Override
    public ClipDocSnapshot read(ByteBuffer buf) {
        // The reads run left to right in write's order; the trailing null fills a last constructor
        // parameter that has no bytes in the buffer, so it never round-trips through this
        // converter.
        return new ClipDocSnapshot(
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterULong.INSTANCE.readLong(buf),
            FfiConverterTypeClipDocSnapshotSource.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf)
        , null);
    }
}
