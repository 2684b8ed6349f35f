/*
 * Encodes a Template record as its twelve fields in a fixed order, each passed to the converter
 * for that field's type, and decodes it by reading the same fields back in that order.
 * allocationSize_I7RO_PI sums the per-field sizes so that it equals the bytes write emits. All
 * three methods must list the fields identically, since the encoding holds no field names or
 * separators to resync on.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;
import java.util.Objects;

public final class FfiConverterTypeTemplate implements FfiConverterRustBuffer<Template> {
    public static final FfiConverterTypeTemplate INSTANCE = new FfiConverterTypeTemplate();

    private FfiConverterTypeTemplate() {
    }

    /**
     * Adds each field converter's size in write's order; the three unsigned-long fields use the
     * ULong converter's own size method, allocationSize_PUiSbYQ, not the one the other converters
     * share.
     */
    @Override
    public long allocationSize_I7RO_PI(Template value) {
        Objects.requireNonNull(value, "value must not be null");
        return (
                FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getId())
                + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getName())
                + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getDescription())
                + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getCategory())
                + FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(value.getTags())
                + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getCurrentSnapshotId())
                + FfiConverterSequenceTypeTemplateSnapshot.INSTANCE.allocationSize_I7RO_PI(value.getSnapshots())
                + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getCreatedAt_s_VKNKU())
                + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getUpdatedAt_s_VKNKU())
                + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getRevision_s_VKNKU())
                + FfiConverterMapStringULong.INSTANCE.allocationSize_I7RO_PI(value.getVersionVector())
                + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getLocalDeviceId())
        );
    }

    /**
     * Field order is id, name, description, category, tags, current snapshot id, snapshots,
     * created, updated, revision, version vector, local device id. A field inserted anywhere needs
     * the same change in allocationSize_I7RO_PI and read.
     */
    @Override
    public void write(Template value, ByteBuffer bufferWriter) {
        Objects.requireNonNull(value, "value must not be null");
        Objects.requireNonNull(bufferWriter, "bufferWriter must not be null");
        FfiConverterString.INSTANCE.write(value.getId(), bufferWriter);
        FfiConverterOptionalString.INSTANCE.write(value.getName(), bufferWriter);
        FfiConverterOptionalString.INSTANCE.write(value.getDescription(), bufferWriter);
        FfiConverterOptionalString.INSTANCE.write(value.getCategory(), bufferWriter);
        FfiConverterSequenceString.INSTANCE.write(value.getTags(), bufferWriter);
        FfiConverterOptionalString.INSTANCE.write(value.getCurrentSnapshotId(), bufferWriter);
        FfiConverterSequenceTypeTemplateSnapshot.INSTANCE.write(value.getSnapshots(), bufferWriter);
        // The two timestamps and the revision are written with write_4PLdz1A and read back with
        // read_I7RO_PI, the ULong converter's methods for these values.
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getCreatedAt_s_VKNKU(), bufferWriter);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getUpdatedAt_s_VKNKU(), bufferWriter);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getRevision_s_VKNKU(), bufferWriter);
        FfiConverterMapStringULong.INSTANCE.write(value.getVersionVector(), bufferWriter);
        FfiConverterString.INSTANCE.write(value.getLocalDeviceId(), bufferWriter);
    }

    /**
     * Constructor arguments are evaluated left to right, so each read call consumes the next field
     * in write's order.
     */
    @Override
    public Template read(ByteBuffer buf) {
        Objects.requireNonNull(buf, "buf must not be null");
        // The trailing null fills the last constructor parameter, which write never emits and
        // which has no bytes in the buffer.
        return new Template(
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterOptionalString.INSTANCE.read(buf),
                FfiConverterOptionalString.INSTANCE.read(buf),
                FfiConverterOptionalString.INSTANCE.read(buf),
                FfiConverterSequenceString.INSTANCE.read(buf),
                FfiConverterOptionalString.INSTANCE.read(buf),
                FfiConverterSequenceTypeTemplateSnapshot.INSTANCE.read(buf),
                FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
                FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
                FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
                FfiConverterMapStringULong.INSTANCE.read(buf),
                FfiConverterString.INSTANCE.read(buf)
        , null);
    }
}
