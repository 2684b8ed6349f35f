package app.welrizo.sdk;

import java.nio.ByteBuffer;

import unnamed.Failures;
import unnamed.Unreachable;

public final class FfiConverterTypeCloudRealtimeNotEligibleReason implements FfiConverterRustBuffer<CloudRealtimeNotEligibleReason> {
    public static final FfiConverterTypeCloudRealtimeNotEligibleReason INSTANCE = new FfiConverterTypeCloudRealtimeNotEligibleReason();

    @Override
    public CloudRealtimeNotEligibleReason read(final ByteBuffer buffer) {
        // getInt reads the tag and moves the position 4 bytes forward, which leaves it at the
        // start of the payload.
        final int index = buffer.getInt();
        switch (index) {
            case 1:
                return CloudRealtimeNotEligibleReason.Disabled.INSTANCE;
            case 2:
                return CloudRealtimeNotEligibleReason.BackendUnsupported.INSTANCE;
            case 3:
                // Packed bytes is read before max bytes, matching the order in which write puts
                // them.
                return new CloudRealtimeNotEligibleReason.TooLarge(FfiConverterULong.INSTANCE.read_I7RO_PI(buffer), FfiConverterULong.INSTANCE.read_I7RO_PI(buffer), null);
        }
        // Any tag outside 1 to 3, such as 0, reaches this failure path; the null return is reached
        // only if that call returns.
        Failures.throwInvalidKeyWithMessage("invalid enum value, something is very wrong!!");
        return null;
    }

    @Override
    public long allocationSize_I7RO_PI(CloudRealtimeNotEligibleReason value) {
        if ((value instanceof CloudRealtimeNotEligibleReason.Disabled)) {
            // A variant with no payload costs only the 4-byte tag that putInt writes.
            return 4L;
        }
        if ((value instanceof CloudRealtimeNotEligibleReason.BackendUnsupported)) {
            return 4L;
        }
        if ((value instanceof CloudRealtimeNotEligibleReason.TooLarge)) {
            return 4L + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(((CloudRealtimeNotEligibleReason.TooLarge) value).getPackedBytes_s_VKNKU()) + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(((CloudRealtimeNotEligibleReason.TooLarge) value).getMaxBytes_s_VKNKU());
        }
        Unreachable.unreachable();
        return 0L;
    }

    @Override
    public void write(CloudRealtimeNotEligibleReason value, ByteBuffer buf) {
        if ((value instanceof CloudRealtimeNotEligibleReason.Disabled)) {
            buf.putInt(1);
            return;
        }
        if ((value instanceof CloudRealtimeNotEligibleReason.BackendUnsupported)) {
            buf.putInt(2);
            return;
        }
        if ((value instanceof CloudRealtimeNotEligibleReason.TooLarge)) {
            buf.putInt(3);
            FfiConverterULong.INSTANCE.write_4PLdz1A(((CloudRealtimeNotEligibleReason.TooLarge) value).getPackedBytes_s_VKNKU(), buf);
            FfiConverterULong.INSTANCE.write_4PLdz1A(((CloudRealtimeNotEligibleReason.TooLarge) value).getMaxBytes_s_VKNKU(), buf);
            return;
        }
        Unreachable.unreachable();
    }

    private FfiConverterTypeCloudRealtimeNotEligibleReason() {
    }
}
