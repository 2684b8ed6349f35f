/*
 * Serializes a ClipDoc as eleven fields: id, optional title, tag list, optional metadata, optional
 * current snapshot id, snapshot list, three unsigned longs for created, updated and revision, a
 * string-to-unsigned-long version map, and the local device id. Each field goes through its own
 * converter singleton. allocationSize, write and read walk the fields in one fixed order.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeClipDoc implements FfiConverterRustBuffer<ClipDoc> {
    public static final FfiConverterTypeClipDoc INSTANCE = new FfiConverterTypeClipDoc();

    private FfiConverterTypeClipDoc() {}

    @Override
    public long allocationSize_I7RO_PI(ClipDoc value) {
        // Every field contributes a term even when it is absent or empty, because write calls its
        // converter in every case.
        return (FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getId()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getTitle()) + FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(value.getTags()) + FfiConverterOptionalTypeClipDocMetadata.INSTANCE.allocationSize_I7RO_PI(value.getMetadata()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getCurrentSnapshotId()) + FfiConverterSequenceTypeClipDocSnapshot.INSTANCE.allocationSize_I7RO_PI(value.getSnapshots()) + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getCreatedAt_s_VKNKU()) + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getUpdatedAt_s_VKNKU()) + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getRevision_s_VKNKU()) + FfiConverterMapStringULong.INSTANCE.allocationSize_I7RO_PI(value.getVersionVector()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getLocalDeviceId()));
    }

    @Override
    public void write(ClipDoc value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getId(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getTitle(), buf);
        FfiConverterSequenceString.INSTANCE.write(value.getTags(), buf);
        FfiConverterOptionalTypeClipDocMetadata.INSTANCE.write(value.getMetadata(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getCurrentSnapshotId(), buf);
        FfiConverterSequenceTypeClipDocSnapshot.INSTANCE.write(value.getSnapshots(), buf);
        // The three unsigned longs are written back to back, so createdAt, updatedAt and revision
        // are told apart only by position.
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getCreatedAt_s_VKNKU(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getUpdatedAt_s_VKNKU(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getRevision_s_VKNKU(), buf);
        FfiConverterMapStringULong.INSTANCE.write(value.getVersionVector(), buf);
        FfiConverterString.INSTANCE.write(value.getLocalDeviceId(), buf);
    }

    @Override
    public ClipDoc read(ByteBuffer buf) {
        // Arguments evaluate left to right, so the three unsigned reads land in createdAt,
        // updatedAt and revision order. The twelfth argument is null and reads nothing.
        return new ClipDoc(
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterSequenceString.INSTANCE.read(buf),
            FfiConverterOptionalTypeClipDocMetadata.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterSequenceTypeClipDocSnapshot.INSTANCE.read(buf),
            FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
            FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
            FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
            FfiConverterMapStringULong.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            null
        );
    }
}
