/*
 * Encodes a NearbySendOutcome as its peer followed by its outcome, with no tag because there is
 * only one shape. Sizing, writing and reading each delegate to the device-reference and
 * operation-outcome converters in that same order.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeNearbySendOutcome implements FfiConverterRustBuffer<NearbySendOutcome> {
    public static final FfiConverterTypeNearbySendOutcome INSTANCE = new FfiConverterTypeNearbySendOutcome();

    private FfiConverterTypeNearbySendOutcome() {
    }

    @Override
    public long allocationSize_I7RO_PI(NearbySendOutcome value) {
        return FfiConverterTypeDeviceRef.INSTANCE.allocationSize_I7RO_PI(value.getPeer())
                + FfiConverterTypeNearbyOperationOutcome.INSTANCE.allocationSize_I7RO_PI(value.getOutcome());
    }

    @Override
    public void write(NearbySendOutcome value, ByteBuffer buf) {
        FfiConverterTypeDeviceRef.INSTANCE.write(value.getPeer(), buf);
        FfiConverterTypeNearbyOperationOutcome.INSTANCE.write(value.getOutcome(), buf);
    }

    @Override
    public NearbySendOutcome read(ByteBuffer buf) {
        // The peer is read before the outcome to match write, since arguments are evaluated left
        // to right.
        return new NearbySendOutcome(
                FfiConverterTypeDeviceRef.INSTANCE.read(buf),
                FfiConverterTypeNearbyOperationOutcome.INSTANCE.read(buf)
        );
    }
}
