/*
 * Encodes the UpdateStatus variants as a 4-byte tag followed by that variant's fields. The tags
 * are: 1 UpToDate with two strings, 2 UpdateAvailable and 3 ForcedUpdate each with a release info,
 * 4 Unsupported with a reason, an optional string and a boolean, and 5 ProtocolTooNew with two
 * unsigned ints. allocationSize_I7RO_PI, read and write each branch on the variant, and all three
 * must agree on tag numbers and field order, because the reader relies only on position. Unknown
 * tags on read, and unknown subclasses on size or write, go to the failure helpers.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

import unnamed.Failures;
import unnamed.Unreachable;

public final class FfiConverterTypeUpdateStatus implements FfiConverterRustBuffer<UpdateStatus> {
    public static final FfiConverterTypeUpdateStatus INSTANCE = new FfiConverterTypeUpdateStatus();

    @Override
    public RustBuffer.ByValue lower(UpdateStatus value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public UpdateStatus lift(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.super.lift(byValue);
    }

    @Override
    public UpdateStatus liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(byValue);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(UpdateStatus updateStatus) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(updateStatus);
    }

    private FfiConverterTypeUpdateStatus() {}

    @Override
    public long allocationSize_I7RO_PI(UpdateStatus value) {
        // Each branch adds 4 for the tag int to the size of the variant's fields; for example,
        // UpToDate is 4 plus the sizes of its two strings.
        if (value instanceof UpdateStatus.UpToDate) {
            FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
            UpdateStatus.UpToDate upToDate = (UpdateStatus.UpToDate) value;
            return ffiConverterString.allocationSize_I7RO_PI(upToDate.getCurrent()) + ffiConverterString.allocationSize_I7RO_PI(upToDate.getLatest()) + 4;
        }
        if (value instanceof UpdateStatus.UpdateAvailable) {
            return FfiConverterTypeReleaseInfo.INSTANCE.allocationSize_I7RO_PI(((UpdateStatus.UpdateAvailable) value).getRelease()) + 4;
        }
        // Same layout as UpdateAvailable; only the tag, 3 instead of 2, tells the two apart.
        if (value instanceof UpdateStatus.ForcedUpdate) {
            return FfiConverterTypeReleaseInfo.INSTANCE.allocationSize_I7RO_PI(((UpdateStatus.ForcedUpdate) value).getRelease()) + 4;
        }
        if (value instanceof UpdateStatus.Unsupported) {
            UpdateStatus.Unsupported unsupported = (UpdateStatus.Unsupported) value;
            // Three fields plus the tag, measured in the order write emits them: reason, optional
            // latest string, then the forced flag.
            return FfiConverterTypeUnsupportedReason.INSTANCE.allocationSize_I7RO_PI(unsupported.getReason()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(unsupported.getLatest()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(unsupported.getForced()) + 4;
        }
        if (value instanceof UpdateStatus.ProtocolTooNew) {
            FfiConverterUInt ffiConverterUInt = FfiConverterUInt.INSTANCE;
            UpdateStatus.ProtocolTooNew protocolTooNew = (UpdateStatus.ProtocolTooNew) value;
            return ffiConverterUInt.allocationSize_j8A87jM(protocolTooNew.getSupported_pVg5ArA()) + ffiConverterUInt.allocationSize_j8A87jM(protocolTooNew.getFound_pVg5ArA()) + 4;
        }
        // A null value also reaches this line, since instanceof is false for null.
        Unreachable.fail();
        return 0L;
    }

    @Override
    public UpdateStatus read(ByteBuffer byteBuffer) {
        // The tag is read first and consumes 4 bytes, leaving the buffer at the variant's first
        // field.
        int i = byteBuffer.getInt();
        if (i == 1) {
            FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
            // Arguments are evaluated left to right, so the first string read becomes current and
            // the second becomes latest, matching write.
            return new UpdateStatus.UpToDate(ffiConverterString.read(byteBuffer), ffiConverterString.read(byteBuffer));
        }
        if (i == 2) {
            return new UpdateStatus.UpdateAvailable(FfiConverterTypeReleaseInfo.INSTANCE.read(byteBuffer));
        }
        if (i == 3) {
            return new UpdateStatus.ForcedUpdate(FfiConverterTypeReleaseInfo.INSTANCE.read(byteBuffer));
        }
        if (i == 4) {
            return new UpdateStatus.Unsupported(FfiConverterTypeUnsupportedReason.INSTANCE.read(byteBuffer), FfiConverterOptionalString.INSTANCE.read(byteBuffer), FfiConverterBoolean.INSTANCE.read(byteBuffer));
        }
        if (i == 5) {
            FfiConverterUInt ffiConverterUInt = FfiConverterUInt.INSTANCE;
            // The third constructor argument is passed as null.
            return new UpdateStatus.ProtocolTooNew(ffiConverterUInt.read_OGnWXxg(byteBuffer), ffiConverterUInt.read_OGnWXxg(byteBuffer), null);
        }
        // Any tag outside 1 to 5, including 0, ends here.
        Failures.throwInvalidKeyWithMessage("invalid enum value, something is very wrong!!");
        return null;
    }

    @Override
    public void write(UpdateStatus value, ByteBuffer buf) {
        if (value instanceof UpdateStatus.UpToDate) {
            // The tag is written before the fields so that read can pick the variant before
            // parsing anything else.
            buf.putInt(1);
            FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
            UpdateStatus.UpToDate upToDate = (UpdateStatus.UpToDate) value;
            ffiConverterString.write(upToDate.getCurrent(), buf);
            ffiConverterString.write(upToDate.getLatest(), buf);
            return;
        }
        if (value instanceof UpdateStatus.UpdateAvailable) {
            buf.putInt(2);
            FfiConverterTypeReleaseInfo.INSTANCE.write(((UpdateStatus.UpdateAvailable) value).getRelease(), buf);
            return;
        }
        if (value instanceof UpdateStatus.ForcedUpdate) {
            buf.putInt(3);
            FfiConverterTypeReleaseInfo.INSTANCE.write(((UpdateStatus.ForcedUpdate) value).getRelease(), buf);
            return;
        }
        if (value instanceof UpdateStatus.Unsupported) {
            buf.putInt(4);
            UpdateStatus.Unsupported unsupported = (UpdateStatus.Unsupported) value;
            FfiConverterTypeUnsupportedReason.INSTANCE.write(unsupported.getReason(), buf);
            FfiConverterOptionalString.INSTANCE.write(unsupported.getLatest(), buf);
            // This field order must match the Unsupported constructor order used in read.
            FfiConverterBoolean.INSTANCE.write(unsupported.getForced(), buf);
            return;
        }
        if (value instanceof UpdateStatus.ProtocolTooNew) {
            // Both unsigned values are written supported first, then found, the same order in
            // which read passes them to the constructor.
            buf.putInt(5);
            FfiConverterUInt ffiConverterUInt = FfiConverterUInt.INSTANCE;
            UpdateStatus.ProtocolTooNew protocolTooNew = (UpdateStatus.ProtocolTooNew) value;
            ffiConverterUInt.write_qim9Vi0(protocolTooNew.getSupported_pVg5ArA(), buf);
            ffiConverterUInt.write_qim9Vi0(protocolTooNew.getFound_pVg5ArA(), buf);
            return;
        }
        Unreachable.fail();
    }
}
