/*
 * Encodes a CollectionFolder as id, name, optional color, a CollectionMarker, and a map of strings
 * to booleans from getItems, in that order. The marker is nested: FfiConverterTypeCollectionMarker
 * writes its own kind and optional value inside this record's bytes, and the map converter handles
 * the items. The size, write and read methods must list the five fields identically, because the
 * decoder has no field names to align on.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeCollectionFolder implements FfiConverterRustBuffer<CollectionFolder> {
    public static final FfiConverterTypeCollectionFolder INSTANCE = new FfiConverterTypeCollectionFolder();

    @Override
    public RustBuffer.ByValue lower(CollectionFolder value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(CollectionFolder value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    private FfiConverterTypeCollectionFolder() {}

    /**
     * The total is the sum of five field sizes. The marker's share is its kind's size plus its
     * optional value's size, as computed by its converter.
     */
    @Override
    public long allocationSize_I7RO_PI(CollectionFolder value) {
        return (FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getId()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getName()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getColor()) + FfiConverterTypeCollectionMarker.INSTANCE.allocationSize_I7RO_PI(value.getMarker()) + FfiConverterMapStringBoolean.INSTANCE.allocationSize_I7RO_PI(value.getItems()));
    }

    @Override
    public CollectionFolder lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public CollectionFolder liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public void write(CollectionFolder value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getId(), buf);
        FfiConverterString.INSTANCE.write(value.getName(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getColor(), buf);
        // The marker follows the color and precedes the items. A change to the marker's own layout
        // shifts where the map starts, but needs no change here as long as the marker converter's
        // write and read agree.
        FfiConverterTypeCollectionMarker.INSTANCE.write(value.getMarker(), buf);
        FfiConverterMapStringBoolean.INSTANCE.write(value.getItems(), buf);
    }

    @Override
    public CollectionFolder read(ByteBuffer buf) {
        // Fields are decoded left to right, in write order, into the five constructor arguments.
        return new CollectionFolder(
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterTypeCollectionMarker.INSTANCE.read(buf),
            FfiConverterMapStringBoolean.INSTANCE.read(buf)
        );
    }
}
