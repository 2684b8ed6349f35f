package app.welrizo.sdk;

import java.nio.ByteBuffer;

import unnamed.Failures;
import unnamed.Unreachable;

public final class FfiConverterTypeCloudRealtimePushOutcome implements FfiConverterRustBuffer<CloudRealtimePushOutcome> {
    public static final FfiConverterTypeCloudRealtimePushOutcome INSTANCE = new FfiConverterTypeCloudRealtimePushOutcome();

    @Override
    public CloudRealtimePushOutcome read(final ByteBuffer buffer) {
        final int index = buffer.getInt();
        switch (index) {
            case 1:
                return new CloudRealtimePushOutcome.DeferredBySize(FfiConverterULong.INSTANCE.read_I7RO_PI(buffer), FfiConverterULong.INSTANCE.read_I7RO_PI(buffer), null);
            case 2:
                // The nested reason reads its own tag next, so a not-eligible TooLarge outcome is
                // stored as tag 2, then tag 3, then the two byte counts.
                return new CloudRealtimePushOutcome.NotEligible(FfiConverterTypeCloudRealtimeNotEligibleReason.INSTANCE.read(buffer));
            case 3:
                // The transfer id string comes before packed bytes; how the string is framed is
                // left to FfiConverterString.
                return new CloudRealtimePushOutcome.Sent(FfiConverterString.INSTANCE.read(buffer), FfiConverterULong.INSTANCE.read_I7RO_PI(buffer), null);
        }
        // Tags other than 1 to 3 take this failure path.
        Failures.throwInvalidKeyWithMessage("invalid enum value, something is very wrong!!");
        return null;
    }

    @Override
    public long allocationSize_I7RO_PI(CloudRealtimePushOutcome value) {
        if ((value instanceof CloudRealtimePushOutcome.DeferredBySize)) {
            return 4L + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(((CloudRealtimePushOutcome.DeferredBySize) value).getActualBytes_s_VKNKU()) + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(((CloudRealtimePushOutcome.DeferredBySize) value).getLimitBytes_s_VKNKU());
        }
        if ((value instanceof CloudRealtimePushOutcome.NotEligible)) {
            // The size is this variant's 4-byte tag plus whatever the reason converter reports,
            // for example 4 + 4 = 8 for a Disabled reason.
            return 4L + FfiConverterTypeCloudRealtimeNotEligibleReason.INSTANCE.allocationSize_I7RO_PI(((CloudRealtimePushOutcome.NotEligible) value).getReason());
        }
        if ((value instanceof CloudRealtimePushOutcome.Sent)) {
            return 4L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((CloudRealtimePushOutcome.Sent) value).getTransferId()) + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(((CloudRealtimePushOutcome.Sent) value).getPackedBytes_s_VKNKU());
        }
        Unreachable.unreachable();
        return 0L;
    }

    @Override
    public void write(CloudRealtimePushOutcome value, ByteBuffer buf) {
        if ((value instanceof CloudRealtimePushOutcome.DeferredBySize)) {
            buf.putInt(1);
            FfiConverterULong.INSTANCE.write_4PLdz1A(((CloudRealtimePushOutcome.DeferredBySize) value).getActualBytes_s_VKNKU(), buf);
            FfiConverterULong.INSTANCE.write_4PLdz1A(((CloudRealtimePushOutcome.DeferredBySize) value).getLimitBytes_s_VKNKU(), buf);
        } else if ((value instanceof CloudRealtimePushOutcome.NotEligible)) {
            buf.putInt(2);
            FfiConverterTypeCloudRealtimeNotEligibleReason.INSTANCE.write(((CloudRealtimePushOutcome.NotEligible) value).getReason(), buf);
        } else if ((value instanceof CloudRealtimePushOutcome.Sent)) {
            buf.putInt(3);
            FfiConverterString.INSTANCE.write(((CloudRealtimePushOutcome.Sent) value).getTransferId(), buf);
            FfiConverterULong.INSTANCE.write_4PLdz1A(((CloudRealtimePushOutcome.Sent) value).getPackedBytes_s_VKNKU(), buf);
        } else {
            Unreachable.unreachable();
        }
    }

    private FfiConverterTypeCloudRealtimePushOutcome() {
    }
}
