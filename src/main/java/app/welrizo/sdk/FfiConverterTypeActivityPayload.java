/*
 * Encodes the ActivityPayload variants as a 1-based int tag followed by the variant's fields, and
 * hands each field to its own converter INSTANCE. The six tags are Capture 1, SyncSent 2,
 * SyncReceived 3, FullSync 4, ClipUsed 5 and Cleanup 6. read, allocationSize_I7RO_PI and write
 * must agree on both the tag and the field order for every variant. allocationSize_I7RO_PI gives
 * the byte count write will produce, so the two methods must change together when a variant gains
 * or loses a field.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

import unnamed.Failures;
import unnamed.Unreachable;

public final class FfiConverterTypeActivityPayload implements FfiConverterRustBuffer<ActivityPayload> {
    public static final FfiConverterTypeActivityPayload INSTANCE = new FfiConverterTypeActivityPayload();

    private FfiConverterTypeActivityPayload() {
    }

    @Override
    public ActivityPayload read(ByteBuffer buf) {
        // The tag is read first and the case then reads that variant's fields in their written
        // order, so buf must be positioned at the start of a tag.
        switch (buf.getInt()) {
            case 1:
                return new ActivityPayload.Capture(
                        FfiConverterTypeCaptureSource.INSTANCE.read(buf),
                        FfiConverterTypeCaptureEntry.INSTANCE.read(buf),
                        FfiConverterTypeItemContext.INSTANCE.read(buf));
            case 2:
                // SyncSent carries a required item context and an optional peer, unlike
                // SyncReceived below, whose item context is also optional.
                return new ActivityPayload.SyncSent(
                        FfiConverterTypeSyncChannel.INSTANCE.read(buf),
                        FfiConverterTypeSyncScope.INSTANCE.read(buf),
                        FfiConverterOptionalTypeDeviceRef.INSTANCE.read(buf),
                        FfiConverterTypeItemContext.INSTANCE.read(buf));
            case 3:
                // SyncReceived ends with a boolean, the value exposed as getAppliedToClipboard,
                // read with FfiConverterBoolean.
                return new ActivityPayload.SyncReceived(
                        FfiConverterTypeSyncChannel.INSTANCE.read(buf),
                        FfiConverterOptionalTypeDeviceRef.INSTANCE.read(buf),
                        FfiConverterOptionalTypeItemContext.INSTANCE.read(buf),
                        FfiConverterBoolean.INSTANCE.read(buf));
            case 4:
                // FullSync wraps a single summary with no other fields.
                return new ActivityPayload.FullSync(
                        FfiConverterTypeSyncSummary.INSTANCE.read(buf));
            case 5:
                // ClipUsed's second field is an optional string, the value exposed as getMatched.
                return new ActivityPayload.ClipUsed(
                        FfiConverterTypeUseMethod.INSTANCE.read(buf),
                        FfiConverterOptionalString.INSTANCE.read(buf),
                        FfiConverterTypeInjectionMethod.INSTANCE.read(buf),
                        FfiConverterTypeItemContext.INSTANCE.read(buf));
            case 6:
                // Cleanup reads its count with FfiConverterUInt, matching the write of
                // getCount_pVg5ArA below.
                return new ActivityPayload.Cleanup(
                        FfiConverterTypeCleanupScope.INSTANCE.read(buf),
                        FfiConverterUInt.INSTANCE.read_OGnWXxg(buf), null);
            default:
                // Tag 0, tags 7 and above, and negative tags all fall through to here.
                Failures.throwInvalidKeyWithMessage("invalid enum value, something is very wrong!!");
                return null;
        }
    }

    @Override
    public long allocationSize_I7RO_PI(ActivityPayload value) {
        // Each branch returns 4 bytes for the tag plus the sum of the field sizes. For example,
        // FullSync is 4 plus whatever FfiConverterTypeSyncSummary reports for its summary.
        if (value instanceof ActivityPayload.Capture) {
            ActivityPayload.Capture obj = (ActivityPayload.Capture) value;
            return 4L
                    + FfiConverterTypeCaptureSource.INSTANCE.allocationSize_I7RO_PI(obj.getSource())
                    + FfiConverterTypeCaptureEntry.INSTANCE.allocationSize_I7RO_PI(obj.getEntry())
                    + FfiConverterTypeItemContext.INSTANCE.allocationSize_I7RO_PI(obj.getItem());
        }
        if (value instanceof ActivityPayload.SyncSent) {
            ActivityPayload.SyncSent obj = (ActivityPayload.SyncSent) value;
            return 4L
                    + FfiConverterTypeSyncChannel.INSTANCE.allocationSize_I7RO_PI(obj.getChannel())
                    + FfiConverterTypeSyncScope.INSTANCE.allocationSize_I7RO_PI(obj.getScope())
                    + FfiConverterOptionalTypeDeviceRef.INSTANCE.allocationSize_I7RO_PI(obj.getPeer())
                    + FfiConverterTypeItemContext.INSTANCE.allocationSize_I7RO_PI(obj.getItem());
        }
        if (value instanceof ActivityPayload.SyncReceived) {
            ActivityPayload.SyncReceived obj = (ActivityPayload.SyncReceived) value;
            // Optional fields are sized by the Optional converters, so an absent peer or item
            // still counts whatever those converters report for it.
            return 4L
                    + FfiConverterTypeSyncChannel.INSTANCE.allocationSize_I7RO_PI(obj.getChannel())
                    + FfiConverterOptionalTypeDeviceRef.INSTANCE.allocationSize_I7RO_PI(obj.getPeer())
                    + FfiConverterOptionalTypeItemContext.INSTANCE.allocationSize_I7RO_PI(obj.getItem())
                    + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI(obj.getAppliedToClipboard());
        }
        if (value instanceof ActivityPayload.FullSync) {
            ActivityPayload.FullSync obj = (ActivityPayload.FullSync) value;
            return 4L
                    + FfiConverterTypeSyncSummary.INSTANCE.allocationSize_I7RO_PI(obj.getSummary());
        }
        if (value instanceof ActivityPayload.ClipUsed) {
            ActivityPayload.ClipUsed obj = (ActivityPayload.ClipUsed) value;
            return 4L
                    + FfiConverterTypeUseMethod.INSTANCE.allocationSize_I7RO_PI(obj.getMethod())
                    + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(obj.getMatched())
                    + FfiConverterTypeInjectionMethod.INSTANCE.allocationSize_I7RO_PI(obj.getInjection())
                    + FfiConverterTypeItemContext.INSTANCE.allocationSize_I7RO_PI(obj.getItem());
        }
        if (value instanceof ActivityPayload.Cleanup) {
            ActivityPayload.Cleanup obj = (ActivityPayload.Cleanup) value;
            // Cleanup's count is sized through FfiConverterUInt.allocationSize_j8A87jM, the same
            // converter used to write it.
            return 4L
                    + FfiConverterTypeCleanupScope.INSTANCE.allocationSize_I7RO_PI(obj.getScope())
                    + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(obj.getCount_pVg5ArA());
        }
        Unreachable.fail();
        return 0;
    }

    @Override
    public void write(ActivityPayload value, ByteBuffer buf) {
        // Each branch writes the tag first and then the fields, in exactly the order read expects,
        // and the return keeps the later instanceof checks from running.
        if (value instanceof ActivityPayload.Capture) {
            ActivityPayload.Capture obj = (ActivityPayload.Capture) value;
            buf.putInt(1);
            FfiConverterTypeCaptureSource.INSTANCE.write(obj.getSource(), buf);
            FfiConverterTypeCaptureEntry.INSTANCE.write(obj.getEntry(), buf);
            FfiConverterTypeItemContext.INSTANCE.write(obj.getItem(), buf);
            return;
        }
        if (value instanceof ActivityPayload.SyncSent) {
            ActivityPayload.SyncSent obj = (ActivityPayload.SyncSent) value;
            buf.putInt(2);
            FfiConverterTypeSyncChannel.INSTANCE.write(obj.getChannel(), buf);
            FfiConverterTypeSyncScope.INSTANCE.write(obj.getScope(), buf);
            FfiConverterOptionalTypeDeviceRef.INSTANCE.write(obj.getPeer(), buf);
            FfiConverterTypeItemContext.INSTANCE.write(obj.getItem(), buf);
            return;
        }
        if (value instanceof ActivityPayload.SyncReceived) {
            ActivityPayload.SyncReceived obj = (ActivityPayload.SyncReceived) value;
            // Tag 3 must stay paired with case 3 in read, because changing a tag number here alone
            // would decode this payload as another variant.
            buf.putInt(3);
            FfiConverterTypeSyncChannel.INSTANCE.write(obj.getChannel(), buf);
            FfiConverterOptionalTypeDeviceRef.INSTANCE.write(obj.getPeer(), buf);
            FfiConverterOptionalTypeItemContext.INSTANCE.write(obj.getItem(), buf);
            FfiConverterBoolean.INSTANCE.write(obj.getAppliedToClipboard(), buf);
            return;
        }
        if (value instanceof ActivityPayload.FullSync) {
            ActivityPayload.FullSync obj = (ActivityPayload.FullSync) value;
            // FullSync writes only the tag and the summary, so its size above is 4 plus the
            // summary's size.
            buf.putInt(4);
            FfiConverterTypeSyncSummary.INSTANCE.write(obj.getSummary(), buf);
            return;
        }
        if (value instanceof ActivityPayload.ClipUsed) {
            ActivityPayload.ClipUsed obj = (ActivityPayload.ClipUsed) value;
            buf.putInt(5);
            FfiConverterTypeUseMethod.INSTANCE.write(obj.getMethod(), buf);
            FfiConverterOptionalString.INSTANCE.write(obj.getMatched(), buf);
            FfiConverterTypeInjectionMethod.INSTANCE.write(obj.getInjection(), buf);
            FfiConverterTypeItemContext.INSTANCE.write(obj.getItem(), buf);
            return;
        }
        if (value instanceof ActivityPayload.Cleanup) {
            ActivityPayload.Cleanup obj = (ActivityPayload.Cleanup) value;
            // Tag 6 and the UInt count mirror case 6 in read.
            buf.putInt(6);
            FfiConverterTypeCleanupScope.INSTANCE.write(obj.getScope(), buf);
            FfiConverterUInt.INSTANCE.write_qim9Vi0(obj.getCount_pVg5ArA(), buf);
            return;
        }
        Unreachable.fail();
    }
}
