/*
 * Maps PairingStatusCode constants to a 4-byte integer equal to the ordinal plus one, so the first
 * constant is written as 1 and the size is always 4.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypePairingStatusCode
        implements FfiConverterRustBuffer<PairingStatusCode> {
    public static final FfiConverterTypePairingStatusCode INSTANCE =
            new FfiConverterTypePairingStatusCode();

    private FfiConverterTypePairingStatusCode() {}

    @Override
    public PairingStatusCode read(ByteBuffer buf) {
        try {
            // A tag of 3 selects values()[2]; a tag of 0, or one above the constant count, gives
            // an out-of-range index, which the catch hands to Failures.fail.
            return PairingStatusCode.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            Failures.fail(
                    "invalid enum value, something is very wrong!!", e);
            return null;
        }
    }

    @Override
    public long allocationSize_I7RO_PI(PairingStatusCode value) {
        return 4;
    }

    @Override
    public void write(PairingStatusCode value, ByteBuffer buf) {
        buf.putInt(value.ordinal() + 1);
    }
}
