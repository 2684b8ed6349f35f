/*
 * Encodes the NearbySyncOutcome variants as a 4-byte tag followed by that variant's fields. Tag 1
 * is DeferredBySize, with two unsigned longs, actual then limit. Tag 2 is Operation, wrapping a
 * NearbyOperationOutcome. read, allocationSize and write must agree on tags and field order, or a
 * buffer written by one side is misread by the other.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

import unnamed.Failures;
import unnamed.Unreachable;

public final class FfiConverterTypeNearbySyncOutcome implements FfiConverterRustBuffer<NearbySyncOutcome> {
    public static final FfiConverterTypeNearbySyncOutcome INSTANCE = new FfiConverterTypeNearbySyncOutcome();

    private FfiConverterTypeNearbySyncOutcome() {}

    @Override
    public NearbySyncOutcome read(ByteBuffer buf) {
        int readInt = buf.getInt();
        if (readInt == 1) {
            // Java evaluates constructor arguments left to right, so the first unsigned long read
            // goes to the first parameter and the second to the next, matching write's
            // actual-then-limit order.
            return new NearbySyncOutcome.DeferredBySize(FfiConverterULong.INSTANCE.read_I7RO_PI(buf), FfiConverterULong.INSTANCE.read_I7RO_PI(buf), null);
        }
        if (readInt == 2) {
            return new NearbySyncOutcome.Operation(FfiConverterTypeNearbyOperationOutcome.INSTANCE.read(buf));
        }
        // Any tag other than 1 or 2, including 0, is reported through Failures.fail.
        Failures.fail("invalid enum value, something is very wrong!!");
        return null;
    }

    @Override
    public long allocationSize_I7RO_PI(NearbySyncOutcome value) {
        if (value instanceof NearbySyncOutcome.DeferredBySize) {
            // The size is the tag's 4 bytes plus what the ULong converter reports for each of the
            // two values.
            return 4 + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(((NearbySyncOutcome.DeferredBySize) value).getActualBytes_s_VKNKU()) + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(((NearbySyncOutcome.DeferredBySize) value).getLimitBytes_s_VKNKU());
        }
        if (value instanceof NearbySyncOutcome.Operation) {
            return 4 + FfiConverterTypeNearbyOperationOutcome.INSTANCE.allocationSize_I7RO_PI(((NearbySyncOutcome.Operation) value).getOutcome());
        }
        Unreachable.noWhenBranchMatched();
        return 0L;
    }

    @Override
    public void write(NearbySyncOutcome value, ByteBuffer buf) {
        if (value instanceof NearbySyncOutcome.DeferredBySize) {
            buf.putInt(1);
            FfiConverterULong fcul = FfiConverterULong.INSTANCE;
            fcul.write_4PLdz1A(((NearbySyncOutcome.DeferredBySize) value).getActualBytes_s_VKNKU(), buf);
            fcul.write_4PLdz1A(((NearbySyncOutcome.DeferredBySize) value).getLimitBytes_s_VKNKU(), buf);
        } else {
            if (value instanceof NearbySyncOutcome.Operation) {
                buf.putInt(2);
                FfiConverterTypeNearbyOperationOutcome.INSTANCE.write(((NearbySyncOutcome.Operation) value).getOutcome(), buf);
                return;
            }
            Unreachable.noWhenBranchMatched();
        }
    }
}
