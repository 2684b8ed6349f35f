/*
 * Encodes a ClipContent as five fields in fixed order: the item sequence, two unsigned longs for
 * change time and change count, an optional unsigned int and an optional string. write, read and
 * allocationSize_I7RO_PI all keep that order, so sizes and offsets agree.
 */
package app.welrizo.clipboard;

import java.nio.ByteBuffer;
import java.util.Objects;

public final class FfiConverterTypeClipContent implements FfiConverterRustBuffer<ClipContent> {
    public static final FfiConverterTypeClipContent INSTANCE = new FfiConverterTypeClipContent();

    private FfiConverterTypeClipContent() {
    }

    @Override
    public long allocationSize_I7RO_PI(ClipContent value) {
        Objects.requireNonNull(value);
        // Sums the encoded size of each field in the same order write emits them. The two ULong
        // sizes go through allocationSize_PUiSbYQ rather than allocationSize_I7RO_PI.
        return FfiConverterSequenceTypeClipItem.INSTANCE.allocationSize_I7RO_PI(value.getItems()) + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getChangeTime_s_VKNKU()) + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getChangeCount_s_VKNKU()) + FfiConverterOptionalUInt.INSTANCE.allocationSize_I7RO_PI(value.getTypes_0hXNFcg()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getSourceLanguage());
    }

    @Override
    public void write(ClipContent value, ByteBuffer buf) {
        Objects.requireNonNull(value);
        Objects.requireNonNull(buf);
        FfiConverterSequenceTypeClipItem.INSTANCE.write(value.getItems(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getChangeTime_s_VKNKU(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getChangeCount_s_VKNKU(), buf);
        FfiConverterOptionalUInt.INSTANCE.write(value.getTypes_0hXNFcg(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getSourceLanguage(), buf);
    }

    @Override
    public ClipContent read(ByteBuffer buf) {
        Objects.requireNonNull(buf);
        // Arguments are read left to right in the order write emitted them. The sixth constructor
        // argument has no bytes in the encoding and is always given null.
        return new ClipContent(
                FfiConverterSequenceTypeClipItem.INSTANCE.read(buf),
                FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
                FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
                FfiConverterOptionalUInt.INSTANCE.read(buf),
                FfiConverterOptionalString.INSTANCE.read(buf),
                null
        );
    }
}
