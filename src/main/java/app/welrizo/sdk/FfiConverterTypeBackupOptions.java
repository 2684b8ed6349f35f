/*
 * Converts BackupOptions to and from a buffer as an allow-unencrypted flag followed by a password.
 * The password goes through the optional-string converter, not the plain string one, in all three
 * methods.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeBackupOptions implements FfiConverterRustBuffer<BackupOptions> {
    public static final FfiConverterTypeBackupOptions INSTANCE = new FfiConverterTypeBackupOptions();

    private FfiConverterTypeBackupOptions() {
    }

    @Override
    public long allocationSize(BackupOptions value) {
        value.getClass();
        return FfiConverterBoolean.INSTANCE.allocationSizeBoolean(value.getAllowUnencrypted()) + FfiConverterOptionalString.INSTANCE.allocationSize(value.getPassword());
    }

    @Override
    public void write(BackupOptions value, ByteBuffer buf) {
        value.getClass();
        buf.getClass();
        FfiConverterBoolean.INSTANCE.write(value.getAllowUnencrypted(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getPassword(), buf);
    }

    @Override
    public BackupOptions read(ByteBuffer buf) {
        buf.getClass();
        // The boolean converter returns a boxed value, which booleanValue() unwraps here. The flag
        // is read before the password because write stores it first.
        return new BackupOptions(FfiConverterBoolean.INSTANCE.read(buf).booleanValue(), FfiConverterOptionalString.INSTANCE.read(buf));
    }
}
