/*
 * Encodes ItemScope enum constants as a single 4-byte int equal to the ordinal plus one, and
 * decodes by subtracting one to index values(). ItemFilter relies on this converter for its
 * leading scope field.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypeItemScope implements FfiConverterRustBuffer<ItemScope> {
    public static final FfiConverterTypeItemScope INSTANCE = new FfiConverterTypeItemScope();

    private FfiConverterTypeItemScope() {
    }

    @Override
    public long allocationSize_I7RO_PI(ItemScope value) {
        // This is constant because write always puts exactly one int, whatever the constant.
        return 4;
    }

    @Override
    public ItemScope lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public ItemScope liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public ItemScope read(ByteBuffer buf) {
        ItemScope itemScope = null;
        try {
            // Enum values are encoded 1-based
            itemScope = ItemScope.values()[buf.getInt() - 1];
            return itemScope;
        } catch (IndexOutOfBoundsException e) {
            // An ArrayIndexOutOfBoundsException from a bad value is caught here, but buffer
            // underflow is not. If fail returns, the method returns null.
            Failures.fail("invalid enum value, something is very wrong!!", e);
            return itemScope;
        }
    }

    @Override
    public RustBuffer.ByValue lower(ItemScope value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(ItemScope value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public void write(ItemScope value, ByteBuffer buf) {
        // Adding one makes the first constant encode as 1, the inverse of the subtraction in read.
        buf.putInt(value.ordinal() + 1);
    }
}
