/*
 * Converts lists of FacetCond to and from a RustBuffer byte form. That form is a 4-byte int count
 * followed by the elements back to back, each encoded by FfiConverterTypeFacetCond. The typed
 * read, write and allocationSize_I7RO_PI define the layout, while lift and lower go through the
 * FfiConverterRustBuffer defaults. Because the interface is parameterised with List<? extends
 * FacetCond>, no Object bridge overloads are needed. All callers share the single INSTANCE.
 */
package app.welrizo.sdk;

import kotlin.collections.CollectionsKt;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.CollectionUtils2;
import unnamed.Formats;

public final class FfiConverterSequenceTypeFacetCond implements FfiConverterRustBuffer<List<? extends FacetCond>> {
    public static final FfiConverterSequenceTypeFacetCond INSTANCE = new FfiConverterSequenceTypeFacetCond();

    @Override
    public RustBuffer.ByValue lower(List<? extends FacetCond> list) {
        return FfiConverterRustBuffer.super.lower(list);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(List<? extends FacetCond> list) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(list);
    }

    @Override
    public List<FacetCond> lift(RustBuffer.ByValue value) {
        // Unchecked cast of the interface default's result to the element list type.
        return (List) FfiConverterRustBuffer.super.lift(value);
    }

    private FfiConverterSequenceTypeFacetCond() {}

    // 4 bytes for the element count plus the size of every element
    @Override
    public long allocationSize_I7RO_PI(List<? extends FacetCond> list) {
        // The capacity only presizes the list of sizes and has no effect on the sum.
        ArrayList sizes = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(list, 10));
        for (FacetCond cond : list) {
            Formats.addLong(FfiConverterTypeFacetCond.INSTANCE.allocationSize_I7RO_PI(cond), sizes);
        }
        // Example: elements reporting 4, 4 and 12 bytes give 20 + 4 = 24, and an empty list gives
        // 4.
        return CollectionsKt.sumOfLong(sizes) + 4L;
    }

    @Override
    public List<FacetCond> liftFromRustBuffer(RustBuffer.ByValue value) {
        return (List) FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public List<FacetCond> read(ByteBuffer buffer) {
        // Zero yields an empty list, and a negative count throws IllegalArgumentException from the
        // ArrayList constructor.
        int count = buffer.getInt();
        ArrayList<FacetCond> list = new ArrayList<>(count);
        for (int index = 0; index < count; index++) {
            // Elements are stored with no separators, so each read must consume exactly its
            // element's bytes.
            list.add(FfiConverterTypeFacetCond.INSTANCE.read(buffer));
        }
        return list;
    }

    // Writes the element count, then every element
    @Override
    public void write(List<? extends FacetCond> list, ByteBuffer buffer) {
        Iterator iterator = Formats.writeSizeAndIterate(list, buffer);
        while (iterator.hasNext()) {
            FacetCond cond = (FacetCond) iterator.next();
            FfiConverterTypeFacetCond.INSTANCE.write(cond, buffer);
        }
    }
}
