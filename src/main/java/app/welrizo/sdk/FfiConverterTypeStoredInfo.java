/*
 * Converts a StoredInfo record to and from a byte buffer as eight fields in a row: an unsigned
 * long, a nested StoreFigures block, three unsigned ints with a boolean between the second and
 * third, an AliasFigures block, and a final unsigned long. The nested blocks are written inline by
 * their own converters, and this class adds no length prefix around them. allocationSize, write
 * and read walk the fields in the same order, so a change to one must be copied in the other two.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeStoredInfo
    implements
        FfiConverterRustBuffer<StoredInfo>
{

    /**
     * Shared converter instance; the constructor is private.
     */
    public static final FfiConverterTypeStoredInfo INSTANCE = new FfiConverterTypeStoredInfo();

    private FfiConverterTypeStoredInfo() {
    }

    @Override
    public long allocationSize(StoredInfo value) {
        long sizeForField1 = FfiConverterULong.INSTANCE.allocationSize(value.getPackageBytes_s_VKNKU());
        // The nested StoreFigures size is delegated, so it covers both of that record's unsigned
        // longs.
        long sizeForField2 = FfiConverterTypeStoreFigures.INSTANCE.allocationSize(value.getStore());
        long sizeForField3 = FfiConverterUInt.INSTANCE.allocationSize(value.getSecrets_pVg5ArA());
        long sizeForField4 = FfiConverterUInt.INSTANCE.allocationSize(value.getConfigSecrets_pVg5ArA());
        long sizeForField5 = FfiConverterBoolean.INSTANCE.allocationSize(value.getConfigSaved());
        long sizeForField6 = FfiConverterUInt.INSTANCE.allocationSize(value.getDefaultOptions_pVg5ArA());
        long sizeForField7 = FfiConverterTypeAliasFigures.INSTANCE.allocationSize(value.getAliases());
        long sizeForField8 = FfiConverterULong.INSTANCE.allocationSize(value.getBytes_s_VKNKU());
        return sizeForField1 + sizeForField2 + sizeForField3 + sizeForField4 + sizeForField5 + sizeForField6 + sizeForField7 + sizeForField8;
    }

    @Override
    public RustBuffer.ByValue lower(StoredInfo value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(StoredInfo value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public StoredInfo lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public StoredInfo liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public StoredInfo read(ByteBuffer buf) {
        // Order is positional: the three UInt reads fill secrets, config secrets and default
        // options in that order, with the boolean between the second and third. Because they share
        // a type, putting them in the wrong order would swap values without any error.
        return new StoredInfo(
            FfiConverterULong.INSTANCE.readLong(buf),
            FfiConverterTypeStoreFigures.INSTANCE.read(buf),
            FfiConverterUInt.INSTANCE.readInt(buf),
            FfiConverterUInt.INSTANCE.readInt(buf),
            FfiConverterBoolean.INSTANCE.read(buf),
            FfiConverterUInt.INSTANCE.readInt(buf),
            FfiConverterTypeAliasFigures.INSTANCE.read(buf),
            FfiConverterULong.INSTANCE.readLong(buf)
        , null);
    }

    @Override
    public void write(StoredInfo value, ByteBuffer buf) {
        FfiConverterULong.INSTANCE.write(value.getPackageBytes_s_VKNKU(), buf);
        FfiConverterTypeStoreFigures.INSTANCE.write(value.getStore(), buf);
        FfiConverterUInt.INSTANCE.write(value.getSecrets_pVg5ArA(), buf);
        FfiConverterUInt.INSTANCE.write(value.getConfigSecrets_pVg5ArA(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getConfigSaved(), buf);
        FfiConverterUInt.INSTANCE.write(value.getDefaultOptions_pVg5ArA(), buf);
        FfiConverterTypeAliasFigures.INSTANCE.write(value.getAliases(), buf);
        // The second unsigned long comes last, after the alias block, not next to the first one.
        FfiConverterULong.INSTANCE.write(value.getBytes_s_VKNKU(), buf);
    }
}
