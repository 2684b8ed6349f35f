/*
 * Serializes PluginLimit as a single unsigned int, the value of getMaxPlugins_pVg5ArA, with no
 * tag. read, allocationSize_I7RO_PI and write all delegate to FfiConverterUInt.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypePluginLimit implements FfiConverterRustBuffer<PluginLimit> {
    public static final FfiConverterTypePluginLimit INSTANCE = new FfiConverterTypePluginLimit();

    private FfiConverterTypePluginLimit() {
    }

    @Override
    public PluginLimit read(ByteBuffer buf) {
        // Only the first constructor argument comes from the buffer; the second is passed as null.
        return new PluginLimit(
            FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
            null
        );
    }

    @Override
    public long allocationSize_I7RO_PI(PluginLimit value) {
        var totalSize = 0L;
        // The size is that of the single field, as reported by FfiConverterUInt.
        totalSize += FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getMaxPlugins_pVg5ArA());
        return totalSize;
    }

    @Override
    public void write(PluginLimit value, ByteBuffer buf) {
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getMaxPlugins_pVg5ArA(), buf);
    }

}
