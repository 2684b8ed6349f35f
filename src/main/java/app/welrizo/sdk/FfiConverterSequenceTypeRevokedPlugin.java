/*
 * Turns a List of RevokedPlugin into a count-prefixed byte layout and back, delegating each entry
 * to FfiConverterTypeRevokedPlugin. allocationSize_I7RO_PI and write both traverse the list in
 * iteration order, and read rebuilds it in that order, so a round trip keeps element order and
 * duplicates. Lifting and lowering go through FfiConverterRustBuffer defaults, and the Object
 * overloads only cast and forward.
 */
package app.welrizo.sdk;

import kotlin.collections.CollectionsKt;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.CollectionUtils2;
import unnamed.Formats;

public final class FfiConverterSequenceTypeRevokedPlugin implements FfiConverterRustBuffer {
    /**
     * The only instance. No fields are kept, so calls do not affect each other.
     */
    public static final FfiConverterSequenceTypeRevokedPlugin INSTANCE = new FfiConverterSequenceTypeRevokedPlugin();

    private FfiConverterSequenceTypeRevokedPlugin() {}

    /**
     * The total is computed as a long. An empty list costs only the 4-byte count.
     */
    public long allocationSize_I7RO_PI(List<RevokedPlugin> value) {
        ArrayList sizes = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(value, 10));
        for (RevokedPlugin it : value) {
            Formats.addLong(FfiConverterTypeRevokedPlugin.INSTANCE.allocationSize_I7RO_PI(it), sizes);
        }
        // 4 bytes for the element count
        return CollectionsKt.sumOfLong(sizes) + 4L;
    }

    public void write(List<RevokedPlugin> value, ByteBuffer buf) {
        // The iterator comes from writeSizeAndIterate. Each plugin is then encoded at buf's
        // current position in turn.
        Iterator iterator = Formats.writeSizeAndIterate(value, buf);
        while (iterator.hasNext()) {
            RevokedPlugin it = (RevokedPlugin) iterator.next();
            FfiConverterTypeRevokedPlugin.INSTANCE.write(it, buf);
        }
    }

    @Override
    public List<RevokedPlugin> read(ByteBuffer buf) {
        // If fewer than 4 bytes remain, getInt throws BufferUnderflowException. A negative count
        // makes new ArrayList throw IllegalArgumentException.
        int size = buf.getInt();
        ArrayList<RevokedPlugin> list = new ArrayList<>(size);
        for (int index = 0; index < size; index++) {
            list.add(FfiConverterTypeRevokedPlugin.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public List<RevokedPlugin> lift(RustBuffer.ByValue value) {
        return (List) FfiConverterRustBuffer.super.lift(value);
    }

    public RustBuffer.ByValue lowerIntoRustBuffer(List<RevokedPlugin> value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    public RustBuffer.ByValue lower(List<RevokedPlugin> value) {
        // The typed entry that lower(Object) reaches. It passes the list straight to the interface
        // default.
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public List<RevokedPlugin> liftFromRustBuffer(RustBuffer.ByValue value) {
        return (List) FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public long allocationSize_I7RO_PI(Object value) {
        return allocationSize_I7RO_PI((List) value);
    }

    @Override
    public void write(Object value, ByteBuffer buf) {
        // The cast happens before the call, so a wrong argument type fails before anything is
        // written to buf.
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
        return lowerIntoRustBuffer((List) value);
    }
}
