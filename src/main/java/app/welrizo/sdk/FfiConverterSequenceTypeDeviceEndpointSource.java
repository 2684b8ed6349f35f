/*
 * Converts lists of DeviceEndpointSource to and from a RustBuffer byte form. That form is a 4-byte
 * int count followed by the elements back to back, each encoded by
 * FfiConverterTypeDeviceEndpointSource. The typed read, write and allocationSize_I7RO_PI define
 * the layout, while lift and lower hand off to the FfiConverterRustBuffer defaults. The interface
 * is parameterised with List<? extends DeviceEndpointSource>, so lists of subtypes are accepted
 * without Object bridge overloads. Lifting always returns a List<DeviceEndpointSource>.
 */
package app.welrizo.sdk;

import kotlin.collections.CollectionsKt;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.CollectionUtils2;
import unnamed.Formats;

public final class FfiConverterSequenceTypeDeviceEndpointSource
        implements FfiConverterRustBuffer<List<? extends DeviceEndpointSource>> {
    public static final FfiConverterSequenceTypeDeviceEndpointSource INSTANCE = new FfiConverterSequenceTypeDeviceEndpointSource();

    @Override
    public RustBuffer.ByValue lower(List<? extends DeviceEndpointSource> list) {
        return FfiConverterRustBuffer.super.lower(list);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(List<? extends DeviceEndpointSource> list) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(list);
    }

    @Override
    public List<DeviceEndpointSource> lift(RustBuffer.ByValue value) {
        // Unchecked cast of the interface default's result to the element list type.
        return (List) FfiConverterRustBuffer.super.lift(value);
    }

    private FfiConverterSequenceTypeDeviceEndpointSource() {}

    // 4 bytes for the element count plus the size of every element
    @Override
    public long allocationSize_I7RO_PI(List<? extends DeviceEndpointSource> list) {
        // The capacity only presizes the list of sizes and has no effect on the sum.
        ArrayList sizes = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(list, 10));
        for (DeviceEndpointSource source : list) {
            Formats.addLong(FfiConverterTypeDeviceEndpointSource.INSTANCE.allocationSize_I7RO_PI(source), sizes);
        }
        // Example: elements reporting 3 and 7 bytes give 10 + 4 = 14, and an empty list gives 4.
        return CollectionsKt.sumOfLong(sizes) + 4L;
    }

    @Override
    public List<DeviceEndpointSource> liftFromRustBuffer(RustBuffer.ByValue value) {
        return (List) FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public List<DeviceEndpointSource> read(ByteBuffer buffer) {
        // Zero yields an empty list, and a negative count makes the ArrayList constructor throw
        // IllegalArgumentException.
        int count = buffer.getInt();
        ArrayList<DeviceEndpointSource> list = new ArrayList<>(count);
        for (int index = 0; index < count; index++) {
            // Elements are stored with no separators, so each read must consume exactly its
            // element's bytes. Input order is kept.
            list.add(FfiConverterTypeDeviceEndpointSource.INSTANCE.read(buffer));
        }
        return list;
    }

    // Writes the element count, then every element
    @Override
    public void write(List<? extends DeviceEndpointSource> list, ByteBuffer buffer) {
        Iterator iterator = Formats.writeSizeAndIterate(list, buffer);
        while (iterator.hasNext()) {
            DeviceEndpointSource source = (DeviceEndpointSource) iterator.next();
            FfiConverterTypeDeviceEndpointSource.INSTANCE.write(source, buffer);
        }
    }
}
