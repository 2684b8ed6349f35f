/*
 * Encodes a NearbySyncLimit as nothing but its maximum device count, through the unsigned-int
 * converter.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeNearbySyncLimit implements FfiConverterRustBuffer<NearbySyncLimit> {
    public static final FfiConverterTypeNearbySyncLimit INSTANCE = new FfiConverterTypeNearbySyncLimit();

    private FfiConverterTypeNearbySyncLimit() {
    }

    @Override
    public long allocationSize_I7RO_PI(NearbySyncLimit value) {
        return FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getMaxDevices_pVg5ArA());
    }

    @Override
    public void write(NearbySyncLimit value, ByteBuffer buf) {
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getMaxDevices_pVg5ArA(), buf);
    }

    @Override
    public NearbySyncLimit read(ByteBuffer buf) {
        // Only the maximum device count is read back. The second constructor argument is not
        // encoded and is passed as null, so it is lost in a round trip.
        return new NearbySyncLimit(
                FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
                null
        );
    }
}
