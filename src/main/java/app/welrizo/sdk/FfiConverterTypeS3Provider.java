/*
 * Serializes an S3Provider as an id string, a sequence of region strings and a string-to-string
 * endpoint map, written back to back through the shared String, string-sequence and map
 * converters. allocationSize_I7RO_PI, read and write list the fields in the same order, and that
 * order is the whole layout.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeS3Provider implements FfiConverterRustBuffer<S3Provider> {
    public static final FfiConverterTypeS3Provider INSTANCE = new FfiConverterTypeS3Provider();

    private FfiConverterTypeS3Provider() {
    }

    @Override
    public RustBuffer.ByValue lower(S3Provider value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(S3Provider value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public long allocationSize_I7RO_PI(S3Provider value) {
        value.getClass();
        // Summing the three nested sizes gives the exact byte count that write needs; an empty
        // region list or endpoint map still adds whatever its converter charges for an empty
        // collection.
        return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getId()) +
                FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(value.getRegions()) +
                FfiConverterMapStringString.INSTANCE.allocationSize_I7RO_PI(value.getEndpoints());
    }

    @Override
    public S3Provider lift(RustBuffer.ByValue buf) {
        return FfiConverterRustBuffer.super.lift(buf);
    }

    @Override
    public S3Provider liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
    }

    @Override
    public S3Provider read(ByteBuffer buf) {
        buf.getClass();
        // Left-to-right argument evaluation makes these reads follow the same id, regions,
        // endpoints order that write uses.
        return new S3Provider(
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterSequenceString.INSTANCE.read(buf),
                FfiConverterMapStringString.INSTANCE.read(buf)
        );
    }

    @Override
    public void write(S3Provider value, ByteBuffer buf) {
        value.getClass();
        buf.getClass();
        FfiConverterString.INSTANCE.write(value.getId(), buf);
        FfiConverterSequenceString.INSTANCE.write(value.getRegions(), buf);
        FfiConverterMapStringString.INSTANCE.write(value.getEndpoints(), buf);
    }
}
