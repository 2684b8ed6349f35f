/*
 * Serializes an ExportedSyncConfig as its pin string followed by its data string, using the string
 * converter for each and summing their sizes the same way.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeExportedSyncConfig implements FfiConverterRustBuffer<ExportedSyncConfig> {
    public static final FfiConverterTypeExportedSyncConfig INSTANCE = new FfiConverterTypeExportedSyncConfig();

    private FfiConverterTypeExportedSyncConfig() {
    }

    @Override
    public long allocationSize_I7RO_PI(ExportedSyncConfig value) {
        return 0L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getPin())
                + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getData());
    }

    @Override
    public void write(ExportedSyncConfig value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getPin(), buf);
        FfiConverterString.INSTANCE.write(value.getData(), buf);
    }

    @Override
    public ExportedSyncConfig read(ByteBuffer buf) {
        // Arguments are evaluated left to right, so the first string read becomes the pin and the
        // second becomes the data, matching write.
        return new ExportedSyncConfig(FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf));
    }
}
