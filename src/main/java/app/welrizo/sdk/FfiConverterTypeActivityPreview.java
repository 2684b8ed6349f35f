/*
 * Maps ActivityPreview variants to a 1-based int tag. Files is the only variant that carries data:
 * a count written after tag 5. For the other eight variants, read returns their INSTANCE and write
 * emits only the tag. read, allocationSize_I7RO_PI and write must keep the same tag numbers, from
 * PlainText 1 to Unknown 9.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

import unnamed.Failures;
import unnamed.Unreachable;

public final class FfiConverterTypeActivityPreview implements FfiConverterRustBuffer<ActivityPreview> {
    public static final FfiConverterTypeActivityPreview INSTANCE = new FfiConverterTypeActivityPreview();

    private FfiConverterTypeActivityPreview() {
    }

    @Override
    public ActivityPreview read(ByteBuffer buf) {
        // Only Files reads past the tag, and every other case returns without consuming more of
        // buf.
        switch (buf.getInt()) {
            case 1:
                return ActivityPreview.PlainText.INSTANCE;
            case 2:
                return ActivityPreview.RichText.INSTANCE;
            case 3:
                return ActivityPreview.Image.INSTANCE;
            case 4:
                return ActivityPreview.Video.INSTANCE;
            case 5:
                // Files reads its count through FfiConverterUInt, as write does for
                // getCount_pVg5ArA.
                return new ActivityPreview.Files(
                        FfiConverterUInt.INSTANCE.read_OGnWXxg(buf), null);
            case 6:
                return ActivityPreview.Color.INSTANCE;
            case 7:
                return ActivityPreview.Url.INSTANCE;
            case 8:
                return ActivityPreview.Code.INSTANCE;
            case 9:
                return ActivityPreview.Unknown.INSTANCE;
            default:
                // Tags outside 1 to 9 reach here.
                Failures.throwInvalidKeyWithMessage("invalid enum value, something is very wrong!!");
                return null;
        }
    }

    @Override
    public long allocationSize_I7RO_PI(ActivityPreview value) {
        // Variants without fields need only the 4-byte tag.
        if (value instanceof ActivityPreview.PlainText) {
            return 4L;
        }
        if (value instanceof ActivityPreview.RichText) {
            return 4L;
        }
        if (value instanceof ActivityPreview.Image) {
            return 4L;
        }
        if (value instanceof ActivityPreview.Video) {
            return 4L;
        }
        if (value instanceof ActivityPreview.Files) {
            ActivityPreview.Files obj = (ActivityPreview.Files) value;
            // Files is the only variant whose size depends on a field: 4 bytes of tag plus
            // whatever FfiConverterUInt reports for the count.
            return 4L
                    + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(obj.getCount_pVg5ArA());
        }
        if (value instanceof ActivityPreview.Color) {
            return 4L;
        }
        if (value instanceof ActivityPreview.Url) {
            return 4L;
        }
        if (value instanceof ActivityPreview.Code) {
            return 4L;
        }
        if (value instanceof ActivityPreview.Unknown) {
            return 4L;
        }
        Unreachable.fail();
        return 0;
    }

    @Override
    public void write(ActivityPreview value, ByteBuffer buf) {
        // Tags written here must mirror the cases in read. For example, Color writes 6 and read's
        // case 6 returns Color.
        if (value instanceof ActivityPreview.PlainText) {
            buf.putInt(1);
            return;
        }
        if (value instanceof ActivityPreview.RichText) {
            buf.putInt(2);
            return;
        }
        if (value instanceof ActivityPreview.Image) {
            buf.putInt(3);
            return;
        }
        if (value instanceof ActivityPreview.Video) {
            buf.putInt(4);
            return;
        }
        // Files writes tag 5 and then its count, and it is the only branch that writes anything
        // after the tag.
        if (value instanceof ActivityPreview.Files) {
            ActivityPreview.Files obj = (ActivityPreview.Files) value;
            buf.putInt(5);
            FfiConverterUInt.INSTANCE.write_qim9Vi0(obj.getCount_pVg5ArA(), buf);
            return;
        }
        if (value instanceof ActivityPreview.Color) {
            buf.putInt(6);
            return;
        }
        if (value instanceof ActivityPreview.Url) {
            buf.putInt(7);
            return;
        }
        if (value instanceof ActivityPreview.Code) {
            buf.putInt(8);
            return;
        }
        // Unknown uses tag 9, the highest tag read accepts.
        if (value instanceof ActivityPreview.Unknown) {
            buf.putInt(9);
            return;
        }
        Unreachable.fail();
    }
}
