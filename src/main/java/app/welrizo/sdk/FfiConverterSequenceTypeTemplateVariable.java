/*
 * Converts a List of TemplateVariable to and from a count-prefixed byte layout. The count is a
 * 4-byte int, followed by each variable as FfiConverterTypeTemplateVariable encodes it. The
 * converter keeps no fields, so the ByteBuffer position is the only state passed from one element
 * to the next, which is why reads must follow the same order as writes. The Object overloads exist
 * to satisfy the untyped FfiConverterRustBuffer interface by casting.
 */
package app.welrizo.sdk;

import kotlin.collections.CollectionsKt;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.CollectionUtils2;
import unnamed.Formats;

public final class FfiConverterSequenceTypeTemplateVariable implements FfiConverterRustBuffer {
    /**
     * Shared singleton. The private constructor blocks other instances.
     */
    public static final FfiConverterSequenceTypeTemplateVariable INSTANCE = new FfiConverterSequenceTypeTemplateVariable();

    private FfiConverterSequenceTypeTemplateVariable() {}

    public long allocationSize_I7RO_PI(List<TemplateVariable> value) {
        // Per-variable sizes are summed as longs and the count is added. An empty list yields 4,
        // and two 6-byte variables yield 16.
        ArrayList sizes = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(value, 10));
        for (TemplateVariable it : value) {
            Formats.addLong(FfiConverterTypeTemplateVariable.INSTANCE.allocationSize_I7RO_PI(it), sizes);
        }
        // 4 bytes for the element count
        return CollectionsKt.sumOfLong(sizes) + 4L;
    }

    public void write(List<TemplateVariable> value, ByteBuffer buf) {
        // Variables are written in the order the iterator returns them.
        Iterator iterator = Formats.writeSizeAndIterate(value, buf);
        while (iterator.hasNext()) {
            TemplateVariable it = (TemplateVariable) iterator.next();
            FfiConverterTypeTemplateVariable.INSTANCE.write(it, buf);
        }
    }

    @Override
    public List<TemplateVariable> read(ByteBuffer buf) {
        // The first 4 bytes give the number of variables. A negative value makes new ArrayList
        // throw IllegalArgumentException.
        int size = buf.getInt();
        ArrayList<TemplateVariable> list = new ArrayList<>(size);
        for (int index = 0; index < size; index++) {
            // Each read consumes one variable's bytes, so the list keeps stream order.
            list.add(FfiConverterTypeTemplateVariable.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public List<TemplateVariable> lift(RustBuffer.ByValue value) {
        // Delegates to the interface default. The cast to List is unchecked.
        return (List) FfiConverterRustBuffer.super.lift(value);
    }

    public RustBuffer.ByValue lowerIntoRustBuffer(List<TemplateVariable> value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    public RustBuffer.ByValue lower(List<TemplateVariable> value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public List<TemplateVariable> liftFromRustBuffer(RustBuffer.ByValue value) {
        // The interface default's result is narrowed to List without checking element types.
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
        return lift((RustBuffer.ByValue) value);
    }

    @Override
    public RustBuffer.ByValue lower(Object value) {
        return lower((List) value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
        // Casts to List and forwards to the typed overload. A non-List argument throws
        // ClassCastException.
        return lowerIntoRustBuffer((List) value);
    }
}
