/*
 * Serializes RestoreOptions as a boolean flag for keeping a pre-restore backup, followed by an
 * optional password string.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeRestoreOptions implements FfiConverterRustBuffer<RestoreOptions> {
    public static final FfiConverterTypeRestoreOptions INSTANCE = new FfiConverterTypeRestoreOptions();

    private FfiConverterTypeRestoreOptions() {
    }

    @Override
    public long allocationSize_I7RO_PI(RestoreOptions value) {
        return FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getPassword()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI(value.getKeepPreRestoreBackup());
    }

    @Override
    public RestoreOptions read(ByteBuffer buf) {
        // Reads the flag first and unboxes it with booleanValue, then reads the optional password,
        // matching the order write uses. allocationSize can list the fields in either order
        // because it only sums them.
        return new RestoreOptions(
            FfiConverterBoolean.INSTANCE.read(buf).booleanValue(),
            FfiConverterOptionalString.INSTANCE.read(buf)
        );
    }

    @Override
    public void write(RestoreOptions value, ByteBuffer buf) {
        FfiConverterBoolean.INSTANCE.write(value.getKeepPreRestoreBackup(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getPassword(), buf);
    }
}
