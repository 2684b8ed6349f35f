/*
 * Encodes ReportException variants as a 4-byte integer tag followed by that variant's fields. Tag
 * 1 is Invalid, with a field-name string. Tag 2 is Rejected, with an unsigned short status. Tag 3
 * is TryAgain, with an id string and an optional unsigned short status. allocationSize, write and
 * read must agree on these tags and on each variant's field order, or decoding misreads the bytes
 * that follow.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

import unnamed.Failures;
import unnamed.Unreachable;

public final class FfiConverterTypeReportError implements FfiConverterRustBuffer<ReportException> {
    public static final FfiConverterTypeReportError INSTANCE = new FfiConverterTypeReportError();

    private FfiConverterTypeReportError() {
    }

    @Override
    public long allocationSize_I7RO_PI(ReportException value) {
        // Every size starts with 4 bytes for the tag. For example, Rejected costs 4 plus whatever
        // FfiConverterUShort reports for its status.
        if (value instanceof ReportException.Invalid) {
            return 4 + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((ReportException.Invalid) value).getField());
        }
        if (value instanceof ReportException.Rejected) {
            return 4 + FfiConverterUShort.INSTANCE.allocationSize_AGRhNks(((ReportException.Rejected) value).getStatus_Mh2AYeg());
        }
        if (value instanceof ReportException.TryAgain) {
            return 4 + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((ReportException.TryAgain) value).getId()) + FfiConverterOptionalUShort.INSTANCE.allocationSize_I7RO_PI(((ReportException.TryAgain) value).getStatus_XRpZGF0());
        }
        Unreachable.fail();
        return 0;
    }

    @Override
    public ReportException read(ByteBuffer buf) {
        // The tag is read first and decides which fields follow. Any tag other than 1, 2 or 3
        // falls through to Failures.internalError.
        int variant = buf.getInt();
        if (variant == 1) {
            return new ReportException.Invalid(FfiConverterString.INSTANCE.read(buf));
        }
        if (variant == 2) {
            // Only the status comes from the buffer. The extra constructor argument is always
            // passed as null here, as is the third argument for TryAgain below.
            return new ReportException.Rejected(FfiConverterUShort.INSTANCE.read_BwKQO78(buf), null);
        }
        if (variant == 3) {
            return new ReportException.TryAgain(
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterOptionalUShort.INSTANCE.read(buf),
                null
            );
        }
        Failures.internalError("invalid error enum value, something is very wrong!!");
        return null;
    }

    @Override
    public void write(ReportException value, ByteBuffer buf) {
        if (value instanceof ReportException.Invalid) {
            buf.putInt(1);
            FfiConverterString.INSTANCE.write(((ReportException.Invalid) value).getField(), buf);
            return;
        }
        if (value instanceof ReportException.Rejected) {
            buf.putInt(2);
            FfiConverterUShort.INSTANCE.write_vckuEUM(((ReportException.Rejected) value).getStatus_Mh2AYeg(), buf);
            return;
        }
        if (value instanceof ReportException.TryAgain) {
            buf.putInt(3);
            FfiConverterString.INSTANCE.write(((ReportException.TryAgain) value).getId(), buf);
            FfiConverterOptionalUShort.INSTANCE.write(((ReportException.TryAgain) value).getStatus_XRpZGF0(), buf);
            return;
        }
        Unreachable.fail();
    }
}
