/*
 * Serializes a nullable CleanupMode as a one-byte flag plus, when set, the
 * FfiConverterTypeCleanupMode encoding; read undoes the same steps.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeCleanupMode implements FfiConverterRustBuffer<CleanupMode> {
    public static final FfiConverterOptionalTypeCleanupMode INSTANCE = new FfiConverterOptionalTypeCleanupMode();

    private FfiConverterOptionalTypeCleanupMode() {}

    @Override
    public long allocationSize_I7RO_PI(CleanupMode value) {
        // For example, null yields 1, and a non-null value yields 1 plus whatever the inner
        // converter reports.
        if (value == null) {
            return 1L;
        } else {
            return 1L + FfiConverterTypeCleanupMode.INSTANCE.allocationSize_I7RO_PI(value);
        }
    }

    @Override
    public void write(CleanupMode value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte)0);
        } else {
            // The flag goes first and the payload second, matching the order read expects.
            buf.put((byte)1);
            FfiConverterTypeCleanupMode.INSTANCE.write(value, buf);
        }
    }

    @Override
    public CleanupMode read(ByteBuffer buf) {
        if (buf.get() == (byte)0) {
            return null;
        }
        return FfiConverterTypeCleanupMode.INSTANCE.read(buf);
    }
}
