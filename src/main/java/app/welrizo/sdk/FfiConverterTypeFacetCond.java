/*
 * Encodes the FacetCond variants as a tagged union: a four-byte int tag from 1 to 8 picks the
 * variant, and that variant's fields follow in a fixed order. allocationSize_I7RO_PI and write
 * test the value's class with the same chain of instanceof checks, while read switches on the tag
 * to rebuild the matching variant. The tag numbers and per-variant field order must agree in all
 * three methods. The tags are not derived from anything, so renumbering one side alone makes read
 * build the wrong variant or reject the value.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

import unnamed.Failures;
import unnamed.Unreachable;

public final class FfiConverterTypeFacetCond implements FfiConverterRustBuffer<FacetCond> {
    public static final FfiConverterTypeFacetCond INSTANCE = new FfiConverterTypeFacetCond();

    private FfiConverterTypeFacetCond() {
    }

    @Override
    public long allocationSize_I7RO_PI(FacetCond value) {
        // Each branch starts from 4L for the int tag that write puts first, then adds the
        // variant's fields. For Pinned, for example, the total is 4 plus the size of its one
        // boolean.
        if (value instanceof FacetCond.ContentType)
            return 4L + FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(((FacetCond.ContentType) value).getValues())
                    + FfiConverterTypeMatchMode.INSTANCE.allocationSize_I7RO_PI(((FacetCond.ContentType) value).getWithin())
                    + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(((FacetCond.ContentType) value).getNegate());
        if (value instanceof FacetCond.Kind)
            return 4L + FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(((FacetCond.Kind) value).getValues())
                    + FfiConverterTypeMatchMode.INSTANCE.allocationSize_I7RO_PI(((FacetCond.Kind) value).getWithin())
                    + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(((FacetCond.Kind) value).getNegate());
        if (value instanceof FacetCond.Pinned)
            return 4L + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(((FacetCond.Pinned) value).getNegate());
        if (value instanceof FacetCond.SourceApp)
            return 4L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((FacetCond.SourceApp) value).getId())
                    + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(((FacetCond.SourceApp) value).getNegate());
        if (value instanceof FacetCond.SourceSite)
            return 4L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((FacetCond.SourceSite) value).getId())
                    + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(((FacetCond.SourceSite) value).getNegate());
        if (value instanceof FacetCond.SourceDevice)
            return 4L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((FacetCond.SourceDevice) value).getId())
                    + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(((FacetCond.SourceDevice) value).getNegate());
        if (value instanceof FacetCond.SourceSender)
            return 4L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((FacetCond.SourceSender) value).getId())
                    + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(((FacetCond.SourceSender) value).getNegate());
        if (value instanceof FacetCond.TimeRange)
            return 4L + FfiConverterLong.INSTANCE.allocationSize_I7RO_PI_2(((FacetCond.TimeRange) value).getStartMs())
                    + FfiConverterLong.INSTANCE.allocationSize_I7RO_PI_2(((FacetCond.TimeRange) value).getEndMs())
                    + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(((FacetCond.TimeRange) value).getNegate());
        // A null value fails every instanceof test and ends up here, as does any variant not
        // listed above; if throwUnreachable returns, 0 is the size reported.
        Unreachable.throwUnreachable();
        return 0L;
    }

    @Override
    public void write(FacetCond value, ByteBuffer buf) {
        // The branches mirror allocationSize_I7RO_PI: the tag, then the fields in the same order.
        // The return in each branch keeps control from reaching throwUnreachable at the bottom.
        if (value instanceof FacetCond.ContentType) {
            buf.putInt(1);
            FfiConverterSequenceString.INSTANCE.write(((FacetCond.ContentType) value).getValues(), buf);
            FfiConverterTypeMatchMode.INSTANCE.write(((FacetCond.ContentType) value).getWithin(), buf);
            FfiConverterBoolean.INSTANCE.write(((FacetCond.ContentType) value).getNegate(), buf);
            return;
        }
        if (value instanceof FacetCond.Kind) {
            buf.putInt(2);
            FfiConverterSequenceString.INSTANCE.write(((FacetCond.Kind) value).getValues(), buf);
            FfiConverterTypeMatchMode.INSTANCE.write(((FacetCond.Kind) value).getWithin(), buf);
            FfiConverterBoolean.INSTANCE.write(((FacetCond.Kind) value).getNegate(), buf);
            return;
        }
        if (value instanceof FacetCond.Pinned) {
            // Pinned has no data of its own beyond the negate flag, so its encoding is just the
            // tag 3 and one boolean.
            buf.putInt(3);
            FfiConverterBoolean.INSTANCE.write(((FacetCond.Pinned) value).getNegate(), buf);
            return;
        }
        if (value instanceof FacetCond.SourceApp) {
            buf.putInt(4);
            FfiConverterString.INSTANCE.write(((FacetCond.SourceApp) value).getId(), buf);
            FfiConverterBoolean.INSTANCE.write(((FacetCond.SourceApp) value).getNegate(), buf);
            return;
        }
        if (value instanceof FacetCond.SourceSite) {
            buf.putInt(5);
            FfiConverterString.INSTANCE.write(((FacetCond.SourceSite) value).getId(), buf);
            FfiConverterBoolean.INSTANCE.write(((FacetCond.SourceSite) value).getNegate(), buf);
            return;
        }
        if (value instanceof FacetCond.SourceDevice) {
            buf.putInt(6);
            FfiConverterString.INSTANCE.write(((FacetCond.SourceDevice) value).getId(), buf);
            FfiConverterBoolean.INSTANCE.write(((FacetCond.SourceDevice) value).getNegate(), buf);
            return;
        }
        if (value instanceof FacetCond.SourceSender) {
            buf.putInt(7);
            FfiConverterString.INSTANCE.write(((FacetCond.SourceSender) value).getId(), buf);
            FfiConverterBoolean.INSTANCE.write(((FacetCond.SourceSender) value).getNegate(), buf);
            return;
        }
        if (value instanceof FacetCond.TimeRange) {
            // Start is written before end, and read passes them to the TimeRange constructor in
            // that order; swapping these two lines would swap the range bounds on decode.
            buf.putInt(8);
            FfiConverterLong.INSTANCE.write(((FacetCond.TimeRange) value).getStartMs(), buf);
            FfiConverterLong.INSTANCE.write(((FacetCond.TimeRange) value).getEndMs(), buf);
            FfiConverterBoolean.INSTANCE.write(((FacetCond.TimeRange) value).getNegate(), buf);
            return;
        }
        // Reached only for null or an unlisted variant; nothing has been written to buf at this
        // point.
        Unreachable.throwUnreachable();
    }

    @Override
    public FacetCond read(ByteBuffer buf) {
        // The tag is consumed first, so the field reads inside each case start right after it.
        // Each case's reads run left to right as constructor arguments, in the order write emits
        // them.
        switch (buf.getInt()) {
            case 1:
                // Values list, then match mode, then negate flag; Kind uses the same layout under
                // tag 2.
                return new FacetCond.ContentType(FfiConverterSequenceString.INSTANCE.read(buf), FfiConverterTypeMatchMode.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf));
            case 2:
                return new FacetCond.Kind(FfiConverterSequenceString.INSTANCE.read(buf), FfiConverterTypeMatchMode.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf));
            case 3:
                return new FacetCond.Pinned(FfiConverterBoolean.INSTANCE.read(buf));
            case 4:
                return new FacetCond.SourceApp(FfiConverterString.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf));
            case 5:
                return new FacetCond.SourceSite(FfiConverterString.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf));
            case 6:
                return new FacetCond.SourceDevice(FfiConverterString.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf));
            case 7:
                return new FacetCond.SourceSender(FfiConverterString.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf));
            case 8:
                return new FacetCond.TimeRange(FfiConverterLong.INSTANCE.read(buf), FfiConverterLong.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf));
            // A tag of 0, 9 or any other number outside 1 to 8 lands here. If
            // throwInvalidKeyWithMessage returns, read yields null, and any field bytes after the
            // bad tag are left unread.
            default:
                Failures.throwInvalidKeyWithMessage("invalid enum value, something is very wrong!!");
                return null;
        }
    }
}
