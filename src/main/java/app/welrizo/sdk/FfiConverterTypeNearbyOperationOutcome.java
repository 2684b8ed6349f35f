/*
 * Serializes the four NearbyOperationOutcome variants to and from a ByteBuffer as a four-byte int
 * tag followed by that variant's fields. The tags are 1 NotAttempted, 2 Accepted, 3 Unconfirmed
 * and 4 Failed, and each field is handled by its own converter's INSTANCE. allocationSize_I7RO_PI
 * sizes the layout that write produces, and read consumes it in the same field order. The three
 * methods must change together: a field added, dropped or moved in one but not the others shifts
 * every later read.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

import unnamed.Failures;
import unnamed.Unreachable;

public final class FfiConverterTypeNearbyOperationOutcome implements FfiConverterRustBuffer<NearbyOperationOutcome> {
    /**
     * The converter holds no fields, so one shared instance serves every caller, and the private
     * constructor keeps it the only one.
     */
    public static final FfiConverterTypeNearbyOperationOutcome INSTANCE = new FfiConverterTypeNearbyOperationOutcome();

    private FfiConverterTypeNearbyOperationOutcome() {
    }

    @Override
    public long allocationSize_I7RO_PI(NearbyOperationOutcome value) {
        // The 4L in each branch covers the tag that write puts with putInt. For example, Accepted
        // needs 4 bytes plus whatever the operation-kind converter reports for getOperation().
        if (value instanceof NearbyOperationOutcome.NotAttempted) {
            return 4L + FfiConverterTypeNearbyNotAttemptedReason.INSTANCE.allocationSize_I7RO_PI(((NearbyOperationOutcome.NotAttempted) value).getReason());
        }
        if (value instanceof NearbyOperationOutcome.Accepted) {
            return 4L + FfiConverterTypeNearbyOperationKind.INSTANCE.allocationSize_I7RO_PI(((NearbyOperationOutcome.Accepted) value).getOperation());
        }
        if (value instanceof NearbyOperationOutcome.Unconfirmed) {
            var obj = ((NearbyOperationOutcome.Unconfirmed) value);
            // Field sizes are added in the order write emits them: operation, reason, then
            // message.
            return 4L + FfiConverterTypeNearbyOperationKind.INSTANCE.allocationSize_I7RO_PI(obj.getOperation())
                    + FfiConverterTypeNearbyUnconfirmedReason.INSTANCE.allocationSize_I7RO_PI(obj.getReason())
                    + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(obj.getMessage());
        }
        if (value instanceof NearbyOperationOutcome.Failed) {
            var obj = ((NearbyOperationOutcome.Failed) value);
            return 4L + FfiConverterTypeNearbyOperationKind.INSTANCE.allocationSize_I7RO_PI(obj.getOperation())
                    + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(obj.getCode())
                    + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(obj.getMessage());
        }
        // Only a value that matches none of the four variants reaches this line, and null does
        // too, because instanceof is false for null.
        Unreachable.noBranchMatched();
        return 0L;
    }

    @Override
    public void write(NearbyOperationOutcome value, ByteBuffer buf) {
        if (value instanceof NearbyOperationOutcome.NotAttempted) {
            var obj = ((NearbyOperationOutcome.NotAttempted) value);
            // Each tag must equal the matching case label in read; changing one without the other
            // makes read build the wrong variant.
            buf.putInt(1);
            FfiConverterTypeNearbyNotAttemptedReason.INSTANCE.write(obj.getReason(), buf);
            return;
        }
        if (value instanceof NearbyOperationOutcome.Accepted) {
            var obj = ((NearbyOperationOutcome.Accepted) value);
            buf.putInt(2);
            FfiConverterTypeNearbyOperationKind.INSTANCE.write(obj.getOperation(), buf);
            return;
        }
        if (value instanceof NearbyOperationOutcome.Unconfirmed) {
            var obj = ((NearbyOperationOutcome.Unconfirmed) value);
            buf.putInt(3);
            FfiConverterTypeNearbyOperationKind.INSTANCE.write(obj.getOperation(), buf);
            FfiConverterTypeNearbyUnconfirmedReason.INSTANCE.write(obj.getReason(), buf);
            FfiConverterString.INSTANCE.write(obj.getMessage(), buf);
            return;
        }
        if (value instanceof NearbyOperationOutcome.Failed) {
            var obj = ((NearbyOperationOutcome.Failed) value);
            buf.putInt(4);
            FfiConverterTypeNearbyOperationKind.INSTANCE.write(obj.getOperation(), buf);
            // Code is written before message. Both are strings, so swapping them would still
            // decode without error but would exchange their values.
            FfiConverterString.INSTANCE.write(obj.getCode(), buf);
            FfiConverterString.INSTANCE.write(obj.getMessage(), buf);
            return;
        }
        Unreachable.noBranchMatched();
    }

    @Override
    public NearbyOperationOutcome read(ByteBuffer buf) {
        // The tag is taken first. Java evaluates constructor arguments left to right, which keeps
        // the field reads in write's order.
        switch (buf.getInt()) {
            case 1:
                return new NearbyOperationOutcome.NotAttempted(
                        FfiConverterTypeNearbyNotAttemptedReason.INSTANCE.read(buf)
                );
            case 2:
                return new NearbyOperationOutcome.Accepted(
                        FfiConverterTypeNearbyOperationKind.INSTANCE.read(buf)
                );
            case 3:
                return new NearbyOperationOutcome.Unconfirmed(
                        FfiConverterTypeNearbyOperationKind.INSTANCE.read(buf),
                        FfiConverterTypeNearbyUnconfirmedReason.INSTANCE.read(buf),
                        FfiConverterString.INSTANCE.read(buf)
                );
            case 4:
                return new NearbyOperationOutcome.Failed(
                        FfiConverterTypeNearbyOperationKind.INSTANCE.read(buf),
                        FfiConverterString.INSTANCE.read(buf),
                        FfiConverterString.INSTANCE.read(buf)
                );
            // Any tag outside 1 to 4 lands here, for example 0 or 5.
            default:
                Failures.illegalState("invalid enum value, something is very wrong!!");
                return null;
        }
    }
}
