/*
 * Serializes PluginKitOptions to and from a byte buffer as fifteen fields laid out back to back,
 * with no tag or length prefix. The fields are an optional string, an optional unsigned int, three
 * optional unsigned longs, another optional string, optional LocalOcrEngine, RegistryChannel and
 * TestRegistry values, four booleans and two more optional strings. read rebuilds the object by
 * consuming the fields in sequence, allocationSize_I7RO_PI sums their encoded sizes, and write
 * emits them in the same sequence. Nothing marks field boundaries, so all three methods must list
 * the fields in one identical order, and any layout change must be made in all three at once.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypePluginKitOptions implements FfiConverterRustBuffer<PluginKitOptions> {
    public static final FfiConverterTypePluginKitOptions INSTANCE = new FfiConverterTypePluginKitOptions();

    private FfiConverterTypePluginKitOptions() {
    }

    @Override
    public PluginKitOptions read(ByteBuffer buf) {
        // Arguments are evaluated left to right, so each read call takes the next field from buf
        // in write order. The last constructor argument is passed as null and is not read from the
        // buffer.
        return new PluginKitOptions(
            FfiConverterOptionalString.INSTANCE.read(buf),
            UnsignedBoxes.boxUInt(FfiConverterOptionalUInt.INSTANCE.read(buf)),
            FfiConverterOptionalULong.INSTANCE.read(buf),
            FfiConverterOptionalULong.INSTANCE.read(buf),
            FfiConverterOptionalULong.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalTypeLocalOcrEngine.INSTANCE.read(buf),
            FfiConverterOptionalTypeRegistryChannel.INSTANCE.read(buf),
            FfiConverterOptionalTypeTestRegistry.INSTANCE.read(buf),
            FfiConverterBoolean.INSTANCE.read(buf),
            FfiConverterBoolean.INSTANCE.read(buf),
            FfiConverterBoolean.INSTANCE.read(buf),
            FfiConverterBoolean.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            null
        );
    }

    @Override
    public long allocationSize_I7RO_PI(PluginKitOptions value) {
        // The total begins at 0 because there is no tag. The result is the sum of all fifteen
        // field sizes, so a buffer of this size holds exactly what write puts.
        var totalSize = 0L;
        totalSize += FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getCompiledCacheDir());
        // The value is unboxed the same way as in write, so the size is computed on the value that
        // is actually encoded.
        totalSize += FfiConverterOptionalUInt.INSTANCE.allocationSize_I7RO_PI(UnsignedBoxes.unboxUInt(value.getMaxInstalled_0hXNFcg()));
        totalSize += FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getProgramBudgetBytes_6VbMDqA());
        totalSize += FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getCallTreeBytes_6VbMDqA());
        totalSize += FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getWasmMemoryBytes_6VbMDqA());
        totalSize += FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getPluginFilesDir());
        totalSize += FfiConverterOptionalTypeLocalOcrEngine.INSTANCE.allocationSize_I7RO_PI(value.getSystemOcr());
        totalSize += FfiConverterOptionalTypeRegistryChannel.INSTANCE.allocationSize_I7RO_PI(value.getRegistryChannel());
        totalSize += FfiConverterOptionalTypeTestRegistry.INSTANCE.allocationSize_I7RO_PI(value.getTestRegistry());
        totalSize += FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getAllowClipboardRead());
        totalSize += FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getAllowClipboardWrite());
        totalSize += FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getAllowOpenUrl());
        totalSize += FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getAllowNotify());
        totalSize += FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getSecretsDir());
        totalSize += FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getProcessDir());
        return totalSize;
    }

    @Override
    public void write(PluginKitOptions value, ByteBuffer buf) {
        // The field order here defines the wire layout that read and allocationSize_I7RO_PI
        // follow.
        FfiConverterOptionalString.INSTANCE.write(value.getCompiledCacheDir(), buf);
        FfiConverterOptionalUInt.INSTANCE.write(UnsignedBoxes.unboxUInt(value.getMaxInstalled_0hXNFcg()), buf);
        FfiConverterOptionalULong.INSTANCE.write(value.getProgramBudgetBytes_6VbMDqA(), buf);
        FfiConverterOptionalULong.INSTANCE.write(value.getCallTreeBytes_6VbMDqA(), buf);
        FfiConverterOptionalULong.INSTANCE.write(value.getWasmMemoryBytes_6VbMDqA(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getPluginFilesDir(), buf);
        FfiConverterOptionalTypeLocalOcrEngine.INSTANCE.write(value.getSystemOcr(), buf);
        FfiConverterOptionalTypeRegistryChannel.INSTANCE.write(value.getRegistryChannel(), buf);
        FfiConverterOptionalTypeTestRegistry.INSTANCE.write(value.getTestRegistry(), buf);
        // The four permission flags are written as clipboard read, clipboard write, open URL and
        // notify. read hands them to the constructor in this same position.
        FfiConverterBoolean.INSTANCE.write(value.getAllowClipboardRead(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getAllowClipboardWrite(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getAllowOpenUrl(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getAllowNotify(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getSecretsDir(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getProcessDir(), buf);
    }

}
