/*
 * Maps NearbyUnconfirmedReason constants to a 4-byte integer and back by ordinal. The wire values
 * therefore follow the declaration order of the constants, and reordering them changes the
 * encoding.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypeNearbyUnconfirmedReason implements FfiConverterRustBuffer<NearbyUnconfirmedReason> {
    public static final FfiConverterTypeNearbyUnconfirmedReason INSTANCE = new FfiConverterTypeNearbyUnconfirmedReason();

    private FfiConverterTypeNearbyUnconfirmedReason() {}

    // Enum values are written 1-based.
    @Override
    public NearbyUnconfirmedReason read(ByteBuffer buf) {
        try {
            // Tag 1 selects the first constant. Tag 0 gives index -1, which lands in the catch, as
            // does any tag past the last constant.
            return NearbyUnconfirmedReason.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            Failures.fail("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }

    @Override
    public long allocationSize_I7RO_PI(NearbyUnconfirmedReason value) {
        return 4L;
    }

    @Override
    public void write(NearbyUnconfirmedReason value, ByteBuffer buf) {
        buf.putInt(value.ordinal() + 1);
    }
}
