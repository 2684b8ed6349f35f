/*
 * Maps CloudChangeDiscoverySource constants to and from a 4-byte int written as ordinal plus one,
 * so the buffer holds 1 for the first constant, 2 for the second, and so on.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypeCloudChangeDiscoverySource implements FfiConverterRustBuffer<CloudChangeDiscoverySource> {
    public static final FfiConverterTypeCloudChangeDiscoverySource INSTANCE = new FfiConverterTypeCloudChangeDiscoverySource();

    private FfiConverterTypeCloudChangeDiscoverySource() {
    }

    @Override
    public CloudChangeDiscoverySource read(ByteBuffer buf) {
        // Variants are written 1-based.
        try {
            return CloudChangeDiscoverySource.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            Failures.fail("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }

    @Override
    public long allocationSize(CloudChangeDiscoverySource value) {
        return 4L;
    }

    @Override
    public void write(CloudChangeDiscoverySource value, ByteBuffer buf) {
        // read undoes this plus one by subtracting one. Reordering the enum's constants changes
        // the numbers written, so both sides must agree on that order.
        buf.putInt(value.ordinal() + 1);
    }
}
