/*
 * Encodes a Collection as its id string, its name string and an optional color string, using
 * FfiConverterString and FfiConverterOptionalString. The size sum, write and read keep that field
 * order, and read builds the Collection from the fields in the order they were written.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeCollection implements FfiConverterRustBuffer<Collection> {
    public static final FfiConverterTypeCollection INSTANCE = new FfiConverterTypeCollection();

    @Override
    public RustBuffer.ByValue lower(Collection value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Collection value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    private FfiConverterTypeCollection() {}

    /**
     * Sums the three field sizes. The string sizes come from the string converters, so they vary
     * with each string's content.
     */
    @Override
    public long allocationSize_I7RO_PI(Collection value) {
        return (FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getId()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getName()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getColor()));
    }

    @Override
    public Collection lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public Collection liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public void write(Collection value, ByteBuffer buf) {
        // Id and name share a type and a converter, so swapping their order would not fail but
        // would exchange the two values on decode.
        FfiConverterString.INSTANCE.write(value.getId(), buf);
        FfiConverterString.INSTANCE.write(value.getName(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getColor(), buf);
    }

    @Override
    public Collection read(ByteBuffer buf) {
        // Constructor arguments are evaluated left to right, so the first string read becomes the
        // id and the second the name.
        return new Collection(
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf)
        );
    }
}
