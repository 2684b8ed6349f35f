/*
 * Encodes and decodes a List of ResolvedDeviceEndpoint as a 4-byte element count followed by each
 * element in the format FfiConverterTypeResolvedDeviceEndpoint defines. The class holds no state
 * of its own. The ByteBuffer passed in carries the position that every element write and read
 * moves forward. The typed overloads do the work. The Object overloads cast and forward to them so
 * the untyped FfiConverterRustBuffer interface can reach them.
 */
package app.welrizo.sdk;

import kotlin.collections.CollectionsKt;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.CollectionUtils2;
import unnamed.Formats;

public final class FfiConverterSequenceTypeResolvedDeviceEndpoint implements FfiConverterRustBuffer {
    /**
     * The shared singleton. The private constructor prevents other instances.
     */
    public static final FfiConverterSequenceTypeResolvedDeviceEndpoint INSTANCE = new FfiConverterSequenceTypeResolvedDeviceEndpoint();

    private FfiConverterSequenceTypeResolvedDeviceEndpoint() {}

    public long allocationSize_I7RO_PI(List<ResolvedDeviceEndpoint> value) {
        // The result of CollectionUtils2 only sets the starting capacity of this list of
        // per-element sizes, so it does not change the total.
        ArrayList sizes = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(value, 10));
        for (ResolvedDeviceEndpoint it : value) {
            Formats.addLong(FfiConverterTypeResolvedDeviceEndpoint.INSTANCE.allocationSize_I7RO_PI(it), sizes);
        }
        // 4 bytes for the element count
        return CollectionsKt.sumOfLong(sizes) + 4L;
    }

    public void write(List<ResolvedDeviceEndpoint> value, ByteBuffer buf) {
        // Endpoints are written one after another at buf's current position, in iteration order.
        Iterator iterator = Formats.writeSizeAndIterate(value, buf);
        while (iterator.hasNext()) {
            ResolvedDeviceEndpoint it = (ResolvedDeviceEndpoint) iterator.next();
            FfiConverterTypeResolvedDeviceEndpoint.INSTANCE.write(it, buf);
        }
    }

    @Override
    public List<ResolvedDeviceEndpoint> read(ByteBuffer buf) {
        int size = buf.getInt();
        // A negative count read from the buffer makes the ArrayList constructor throw
        // IllegalArgumentException. A zero count returns an empty list without calling the element
        // converter.
        ArrayList<ResolvedDeviceEndpoint> list = new ArrayList<>(size);
        for (int index = 0; index < size; index++) {
            list.add(FfiConverterTypeResolvedDeviceEndpoint.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public List<ResolvedDeviceEndpoint> lift(RustBuffer.ByValue value) {
        // Delegates to the interface default and narrows the result with an unchecked cast.
        return (List) FfiConverterRustBuffer.super.lift(value);
    }

    public RustBuffer.ByValue lowerIntoRustBuffer(List<ResolvedDeviceEndpoint> value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    public RustBuffer.ByValue lower(List<ResolvedDeviceEndpoint> value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public List<ResolvedDeviceEndpoint> liftFromRustBuffer(RustBuffer.ByValue value) {
        return (List) FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public long allocationSize_I7RO_PI(Object value) {
        return allocationSize_I7RO_PI((List) value);
    }

    @Override
    public void write(Object value, ByteBuffer buf) {
        write((List) value, buf);
    }

    @Override
    public Object lift(Object value) {
        // Casts to RustBuffer.ByValue, so any other argument type throws ClassCastException.
        return lift((RustBuffer.ByValue) value);
    }

    @Override
    public RustBuffer.ByValue lower(Object value) {
        return lower((List) value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
        return lowerIntoRustBuffer((List) value);
    }
}
