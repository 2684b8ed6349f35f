/*
 * Reads and writes a List of S3Provider in a length-prefixed format: an int count, then each
 * provider as FfiConverterTypeS3Provider encodes it. The singleton keeps no fields, so the only
 * state shared between calls is the position of the ByteBuffer being filled or drained. Lift and
 * lower route through FfiConverterRustBuffer defaults.
 */
package app.welrizo.sdk;

import kotlin.collections.CollectionsKt;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.CollectionUtils2;
import unnamed.Formats;

public final class FfiConverterSequenceTypeS3Provider implements FfiConverterRustBuffer {
    /**
     * The shared instance. The constructor is private.
     */
    public static final FfiConverterSequenceTypeS3Provider INSTANCE = new FfiConverterSequenceTypeS3Provider();

    private FfiConverterSequenceTypeS3Provider() {}

    public long allocationSize_I7RO_PI(List<S3Provider> value) {
        // The CollectionUtils2 value is only a capacity hint. sizes holds one entry per provider,
        // so two providers sized 16 and 24 give 16 + 24 + 4 = 44.
        ArrayList sizes = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(value, 10));
        for (S3Provider it : value) {
            Formats.addLong(FfiConverterTypeS3Provider.INSTANCE.allocationSize_I7RO_PI(it), sizes);
        }
        // 4 bytes for the element count
        return CollectionsKt.sumOfLong(sizes) + 4L;
    }

    public void write(List<S3Provider> value, ByteBuffer buf) {
        // Walks the providers in the same order allocationSize_I7RO_PI does, writing each at buf's
        // current position.
        Iterator iterator = Formats.writeSizeAndIterate(value, buf);
        while (iterator.hasNext()) {
            S3Provider it = (S3Provider) iterator.next();
            FfiConverterTypeS3Provider.INSTANCE.write(it, buf);
        }
    }

    @Override
    public List<S3Provider> read(ByteBuffer buf) {
        // The count decides how many providers are read.
        int size = buf.getInt();
        // The list is presized to the count, so a zero count returns an empty list.
        ArrayList<S3Provider> list = new ArrayList<>(size);
        for (int index = 0; index < size; index++) {
            list.add(FfiConverterTypeS3Provider.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public List<S3Provider> lift(RustBuffer.ByValue value) {
        return (List) FfiConverterRustBuffer.super.lift(value);
    }

    public RustBuffer.ByValue lowerIntoRustBuffer(List<S3Provider> value) {
        // Delegates to the FfiConverterRustBuffer default. lowerIntoRustBuffer(Object) casts and
        // lands here.
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    public RustBuffer.ByValue lower(List<S3Provider> value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public List<S3Provider> liftFromRustBuffer(RustBuffer.ByValue value) {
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
        // The cast to RustBuffer.ByValue throws ClassCastException for other arguments. After
        // that, the typed lift does the work.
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
