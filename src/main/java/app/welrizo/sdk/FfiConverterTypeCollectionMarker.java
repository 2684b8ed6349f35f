/*
 * Encodes a CollectionMarker as its kind, through FfiConverterTypeCollectionMarkerKind, followed
 * by an optional string value. The CollectionFolder encoding nests it between the folder's color
 * and items. Its read must therefore consume exactly the bytes its write produced, or the folder's
 * later fields will decode wrongly.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeCollectionMarker implements FfiConverterRustBuffer<CollectionMarker> {
    public static final FfiConverterTypeCollectionMarker INSTANCE = new FfiConverterTypeCollectionMarker();

    @Override
    public RustBuffer.ByValue lower(CollectionMarker value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(CollectionMarker value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    private FfiConverterTypeCollectionMarker() {}

    /**
     * The size is the kind's size plus the optional value's size, with no tag of its own.
     */
    @Override
    public long allocationSize_I7RO_PI(CollectionMarker value) {
        return (FfiConverterTypeCollectionMarkerKind.INSTANCE.allocationSize_I7RO_PI(value.getKind()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getValue()));
    }

    @Override
    public CollectionMarker lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public CollectionMarker liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public void write(CollectionMarker value, ByteBuffer buf) {
        // The kind is written first so that read can decode it before the optional value.
        FfiConverterTypeCollectionMarkerKind.INSTANCE.write(value.getKind(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getValue(), buf);
    }

    @Override
    public CollectionMarker read(ByteBuffer buf) {
        // Kind is read before value because Java evaluates constructor arguments left to right.
        return new CollectionMarker(
            FfiConverterTypeCollectionMarkerKind.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf)
        );
    }
}
