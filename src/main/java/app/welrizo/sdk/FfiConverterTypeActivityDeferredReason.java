/*
 * Encodes ActivityDeferredReason as an int tag followed by the variant's fields, through a single
 * shared INSTANCE. AutomaticSizeLimit is tag 1 and carries two ULong values, actual bytes then
 * limit bytes. read, allocationSize_I7RO_PI and write each handle only that variant, so a new
 * variant needs a case in all three.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

import unnamed.Failures;
import unnamed.Unreachable;

public final class FfiConverterTypeActivityDeferredReason implements FfiConverterRustBuffer<ActivityDeferredReason> {
    public static final FfiConverterTypeActivityDeferredReason INSTANCE = new FfiConverterTypeActivityDeferredReason();

    private FfiConverterTypeActivityDeferredReason() {
    }

    @Override
    public ActivityDeferredReason read(ByteBuffer buf) {
        // The leading int picks the variant, and any value other than 1 goes to the default
        // branch.
        switch (buf.getInt()) {
            case 1:
                return new ActivityDeferredReason.AutomaticSizeLimit(
                        FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
                        FfiConverterULong.INSTANCE.read_I7RO_PI(buf), null);
            default:
                Failures.throwInvalidKeyWithMessage("invalid enum value, something is very wrong!!");
                return null;
        }
    }

    @Override
    public long allocationSize_I7RO_PI(ActivityDeferredReason value) {
        if (value instanceof ActivityDeferredReason.AutomaticSizeLimit) {
            ActivityDeferredReason.AutomaticSizeLimit obj = (ActivityDeferredReason.AutomaticSizeLimit) value;
            // Size is the 4-byte tag plus whatever FfiConverterULong reports for each of the two
            // fields.
            return 4L
                    + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(obj.getActualBytes_s_VKNKU())
                    + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(obj.getLimitBytes_s_VKNKU());
        }
        Unreachable.fail();
        return 0;
    }

    @Override
    public void write(ActivityDeferredReason value, ByteBuffer buf) {
        if (value instanceof ActivityDeferredReason.AutomaticSizeLimit) {
            ActivityDeferredReason.AutomaticSizeLimit obj = (ActivityDeferredReason.AutomaticSizeLimit) value;
            buf.putInt(1);
            // Actual bytes is written before limit bytes, the same order read consumes them, so
            // swapping these lines would swap the fields on decode.
            FfiConverterULong.INSTANCE.write_4PLdz1A(obj.getActualBytes_s_VKNKU(), buf);
            FfiConverterULong.INSTANCE.write_4PLdz1A(obj.getLimitBytes_s_VKNKU(), buf);
            return;
        }
        Unreachable.fail();
    }
}
