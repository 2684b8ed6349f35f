/*
 * Encodes a TemplateSnapshot as seven fields in a fixed order: id, content, variables, creation
 * time, source, device id and optional parent id. read decodes them back in that order.
 * allocationSize_I7RO_PI must equal the bytes write emits, and read must consume the fields
 * exactly as write lays them out.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;
import java.util.Objects;

public final class FfiConverterTypeTemplateSnapshot
        implements FfiConverterRustBuffer<TemplateSnapshot> {
    public static final FfiConverterTypeTemplateSnapshot INSTANCE =
            new FfiConverterTypeTemplateSnapshot();

    private FfiConverterTypeTemplateSnapshot() {
    }

    /**
     * Sums each field converter's size in write's order; the creation time uses the ULong
     * converter's allocationSize_PUiSbYQ.
     */
    @Override
    public long allocationSize_I7RO_PI(TemplateSnapshot value) {
        Objects.requireNonNull(value, "value must not be null");
        return (
                FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getId())
                + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getContent())
                + FfiConverterSequenceTypeTemplateVariable.INSTANCE.allocationSize_I7RO_PI(value.getVariables())
                + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getCreatedAt_s_VKNKU())
                + FfiConverterTypeClipDocSnapshotSource.INSTANCE.allocationSize_I7RO_PI(value.getSource())
                + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getDeviceId())
                + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getParentId())
        );
    }

    /**
     * The variables list and the source are nested encodings whose byte lengths come from their
     * own converters, so a change in either shifts every field after them.
     */
    @Override
    public void write(TemplateSnapshot value, ByteBuffer bufferWriter) {
        Objects.requireNonNull(value, "value must not be null");
        Objects.requireNonNull(bufferWriter, "bufferWriter must not be null");
        FfiConverterString.INSTANCE.write(value.getId(), bufferWriter);
        FfiConverterString.INSTANCE.write(value.getContent(), bufferWriter);
        FfiConverterSequenceTypeTemplateVariable.INSTANCE.write(value.getVariables(), bufferWriter);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getCreatedAt_s_VKNKU(), bufferWriter);
        FfiConverterTypeClipDocSnapshotSource.INSTANCE.write(value.getSource(), bufferWriter);
        FfiConverterString.INSTANCE.write(value.getDeviceId(), bufferWriter);
        FfiConverterOptionalString.INSTANCE.write(value.getParentId(), bufferWriter);
    }

    @Override
    public TemplateSnapshot read(ByteBuffer buf) {
        Objects.requireNonNull(buf, "buf must not be null");
        // Arguments are read left to right in write's order; the final null fills a constructor
        // parameter that the buffer does not carry.
        return new TemplateSnapshot(
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterSequenceTypeTemplateVariable.INSTANCE.read(buf),
                FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
                FfiConverterTypeClipDocSnapshotSource.INSTANCE.read(buf),
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterOptionalString.INSTANCE.read(buf)
        , null);
    }
}
