/*
 * Converts a StoreKeysPage to and from a byte buffer as a sequence of strings followed by one
 * boolean, with each field handled by its own converter. read, write and allocationSize all follow
 * the same field order: keys, then more.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeStoreKeysPage
    implements
        FfiConverterRustBuffer<StoreKeysPage>
{

    /**
     * Shared converter; the private constructor prevents other instances.
     */
    public static final FfiConverterTypeStoreKeysPage INSTANCE = new FfiConverterTypeStoreKeysPage();

    private FfiConverterTypeStoreKeysPage() {
    }

    @Override
    public long allocationSize(StoreKeysPage value) {
        long sizeForField1 = FfiConverterSequenceString.INSTANCE.allocationSize(value.getKeys());
        long sizeForField2 = FfiConverterBoolean.INSTANCE.allocationSize(value.getMore());
        // The sum of the two field sizes, matching what write puts into the buffer.
        return sizeForField1 + sizeForField2;
    }

    @Override
    public RustBuffer.ByValue lower(StoreKeysPage value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(StoreKeysPage value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public StoreKeysPage lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public StoreKeysPage liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public StoreKeysPage read(ByteBuffer buf) {
        // Keys are read first and the boolean after them. The buffer position moves past each
        // field in turn, so reversing the reads would decode the wrong bytes.
        return new StoreKeysPage(
            FfiConverterSequenceString.INSTANCE.read(buf),
            FfiConverterBoolean.INSTANCE.read(buf)
        );
    }

    @Override
    public void write(StoreKeysPage value, ByteBuffer buf) {
        FfiConverterSequenceString.INSTANCE.write(value.getKeys(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getMore(), buf);
    }
}
