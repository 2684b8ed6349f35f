/*
 * Converts lists of DeviceConnectivityStatus to and from the flat byte form used for RustBuffer
 * values. That form is a 4-byte int count followed by the elements back to back, each encoded by
 * FfiConverterTypeDeviceConnectivityStatus. The typed read, write and allocationSize_I7RO_PI
 * define that layout, while lift and lower hand off to the FfiConverterRustBuffer defaults.
 * Because the interface is implemented raw, the Object overloads cast their argument and forward
 * to the typed ones. Callers share the single INSTANCE, and the class holds no other fields.
 */
package app.welrizo.sdk;

import kotlin.collections.CollectionsKt;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.CollectionUtils2;
import unnamed.Formats;

public final class FfiConverterSequenceTypeDeviceConnectivityStatus implements FfiConverterRustBuffer {
    public static final FfiConverterSequenceTypeDeviceConnectivityStatus INSTANCE = new FfiConverterSequenceTypeDeviceConnectivityStatus();

    public RustBuffer.ByValue lower(List<DeviceConnectivityStatus> list) {
        return FfiConverterRustBuffer.super.lower(list);
    }

    public RustBuffer.ByValue lowerIntoRustBuffer(List<DeviceConnectivityStatus> list) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(list);
    }

    @Override
    public List<DeviceConnectivityStatus> lift(RustBuffer.ByValue value) {
        // Unchecked cast of the interface default's result to the element list type.
        return (List) FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public void write(Object value, ByteBuffer buffer) {
        // The cast selects the List overload, since passing the Object straight on would resolve
        // to this same method and recurse. A non-List argument fails here with ClassCastException.
        write((List) value, buffer);
    }

    @Override
    public long allocationSize_I7RO_PI(Object value) {
        return allocationSize_I7RO_PI((List) value);
    }

    private FfiConverterSequenceTypeDeviceConnectivityStatus() {}

    // 4 bytes for the element count plus the size of every element
    public long allocationSize_I7RO_PI(List<DeviceConnectivityStatus> list) {
        // The capacity only presizes the list of sizes and has no effect on the sum.
        ArrayList sizes = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(list, 10));
        for (DeviceConnectivityStatus status : list) {
            Formats.addLong(FfiConverterTypeDeviceConnectivityStatus.INSTANCE.allocationSize_I7RO_PI(status), sizes);
        }
        // Example: elements reporting 1, 1 and 6 bytes give 8 + 4 = 12, and an empty list gives 4,
        // which is just the count.
        return CollectionsKt.sumOfLong(sizes) + 4L;
    }

    @Override
    public Object lift(Object value) {
        return lift((RustBuffer.ByValue) value);
    }

    @Override
    public List<DeviceConnectivityStatus> liftFromRustBuffer(RustBuffer.ByValue value) {
        return (List) FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public RustBuffer.ByValue lower(Object value) {
        return lower((List) value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
        return lowerIntoRustBuffer((List) value);
    }

    @Override
    public List<DeviceConnectivityStatus> read(ByteBuffer buffer) {
        // Reads the count written ahead of the elements. Zero yields an empty list, and a negative
        // count makes the ArrayList constructor throw IllegalArgumentException.
        int count = buffer.getInt();
        ArrayList<DeviceConnectivityStatus> list = new ArrayList<>(count);
        for (int index = 0; index < count; index++) {
            // Elements are stored with no separators, so each read must consume exactly its
            // element's bytes and leave the position at the next element. Input order is kept.
            list.add(FfiConverterTypeDeviceConnectivityStatus.INSTANCE.read(buffer));
        }
        return list;
    }

    // Writes the element count, then every element
    public void write(List<DeviceConnectivityStatus> list, ByteBuffer buffer) {
        Iterator iterator = Formats.writeSizeAndIterate(list, buffer);
        while (iterator.hasNext()) {
            DeviceConnectivityStatus status = (DeviceConnectivityStatus) iterator.next();
            FfiConverterTypeDeviceConnectivityStatus.INSTANCE.write(status, buffer);
        }
    }
}
