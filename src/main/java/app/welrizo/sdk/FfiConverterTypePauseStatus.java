/*
 * Encodes a PauseStatus as its scope followed by an optional long for untilTs, with each field
 * handled by its own converter and no extra framing.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypePauseStatus implements FfiConverterRustBuffer<PauseStatus> {
    public static final FfiConverterTypePauseStatus INSTANCE = new FfiConverterTypePauseStatus();

    private FfiConverterTypePauseStatus() {
    }

    @Override
    public PauseStatus read(ByteBuffer buf) {
        return new PauseStatus(
                FfiConverterTypePauseScope.INSTANCE.read(buf),
                FfiConverterOptionalLong.INSTANCE.read(buf)
        );
    }

    @Override
    public long allocationSize_I7RO_PI(PauseStatus value) {
        // The scope always costs 4 bytes from FfiConverterTypePauseScope, so the total is 4 plus
        // the optional converter's size for untilTs.
        return (
                FfiConverterTypePauseScope.INSTANCE.allocationSize_I7RO_PI(value.getScope()) +
                        FfiConverterOptionalLong.INSTANCE.allocationSize_I7RO_PI(value.getUntilTs())
        );
    }

    @Override
    public void write(PauseStatus value, ByteBuffer buf) {
        FfiConverterTypePauseScope.INSTANCE.write(value.getScope(), buf);
        FfiConverterOptionalLong.INSTANCE.write(value.getUntilTs(), buf);
    }
}
