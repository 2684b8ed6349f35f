/*
 * Encodes the ClipPreviewItem variants as a 4-byte int tag followed by the variant's inner value,
 * written by that inner type's converter. The tags run 1 to 8 in the order rich text, plain text,
 * image, video, files, color, URL, code. allocationSize_I7RO_PI, read and write each walk the
 * variants in that order, so all three must stay in step when a variant is added or renumbered.
 * Video holds bare clip data and Files a sequence of clip files, so those converters are reused
 * directly.
 */
package app.welrizo.sdk;

import app.welrizo.clipboard.FfiConverterTypeClipData;

import java.nio.ByteBuffer;

import unnamed.Failures;
import unnamed.Unreachable;

public final class FfiConverterTypeClipPreviewItem
  implements FfiConverterRustBuffer<ClipPreviewItem> {
  public static final FfiConverterTypeClipPreviewItem INSTANCE = new FfiConverterTypeClipPreviewItem();

  private FfiConverterTypeClipPreviewItem() {
  }

  @Override
  public long allocationSize_I7RO_PI(final ClipPreviewItem value) {
    // Calling getClass on a null item throws NullPointerException before the variant tests run.
    value.getClass();
    if (value instanceof ClipPreviewItem.RichText) {
      long sizeForInner = FfiConverterTypeClipTextPreviewItem.INSTANCE
        .allocationSize_I7RO_PI(((ClipPreviewItem.RichText) value).getInner());
      // Each branch adds 4 bytes for the int tag. For example, a Color whose inner encoding takes
      // 12 bytes needs 16 bytes in total.
      return /*variant size*/4L + sizeForInner;
    }
    else if (value instanceof ClipPreviewItem.PlainText) {
      long sizeForInner = FfiConverterTypeClipPlainTextPreviewItem.INSTANCE
        .allocationSize_I7RO_PI(((ClipPreviewItem.PlainText) value).getInner());
      return /*variant size*/4L + sizeForInner;
    }
    else if (value instanceof ClipPreviewItem.Image) {
      long sizeForInner = FfiConverterTypeClipImagePreviewItem.INSTANCE
        .allocationSize_I7RO_PI(((ClipPreviewItem.Image) value).getInner());
      return /*variant size*/4L + sizeForInner;
    }
    else if (value instanceof ClipPreviewItem.Video) {
      long sizeForInner = FfiConverterTypeClipData.INSTANCE
        .allocationSize_I7RO_PI(((ClipPreviewItem.Video) value).getInner());
      return /*variant size*/4L + sizeForInner;
    }
    else if (value instanceof ClipPreviewItem.Files) {
      long sizeForInner = FfiConverterSequenceTypeClipFile.INSTANCE
        .allocationSize_I7RO_PI(((ClipPreviewItem.Files) value).getInner());
      return /*variant size*/4L + sizeForInner;
    }
    else if (value instanceof ClipPreviewItem.Color) {
      long sizeForInner = FfiConverterTypeClipColor.INSTANCE
        .allocationSize_I7RO_PI(((ClipPreviewItem.Color) value).getInner());
      return /*variant size*/4L + sizeForInner;
    }
    else if (value instanceof ClipPreviewItem.Url) {
      long sizeForInner = FfiConverterTypeClipUrl.INSTANCE
        .allocationSize_I7RO_PI(((ClipPreviewItem.Url) value).getInner());
      return /*variant size*/4L + sizeForInner;
    }
    else if (value instanceof ClipPreviewItem.Code) {
      long sizeForInner = FfiConverterTypeClipCodePreviewItem.INSTANCE
        .allocationSize_I7RO_PI(((ClipPreviewItem.Code) value).getInner());
      return /*variant size*/4L + sizeForInner;
    }
    else {
      // This is reached only by a ClipPreviewItem subclass that none of the eight tests match. The
      // return of 0L follows so that every path yields a value.
      Unreachable.throwUnreachable();
      return 0L;
    }
  }

  @Override
  public ClipPreviewItem read(final ByteBuffer buf) {
    buf.getClass();
    // The tag is read first, advancing the buffer by 4 bytes, and it selects which converter reads
    // the remaining bytes of this item.
    return switch (buf.getInt()) {
      case 1 -> new ClipPreviewItem.RichText(
        FfiConverterTypeClipTextPreviewItem.INSTANCE.read(buf)
      );
      case 2 -> new ClipPreviewItem.PlainText(
        FfiConverterTypeClipPlainTextPreviewItem.INSTANCE.read(buf)
      );
      case 3 -> new ClipPreviewItem.Image(
        FfiConverterTypeClipImagePreviewItem.INSTANCE.read(buf)
      );
      case 4 -> new ClipPreviewItem.Video(
        FfiConverterTypeClipData.INSTANCE.read(buf)
      );
      case 5 -> new ClipPreviewItem.Files(
        FfiConverterSequenceTypeClipFile.INSTANCE.read(buf)
      );
      case 6 -> new ClipPreviewItem.Color(
        FfiConverterTypeClipColor.INSTANCE.read(buf)
      );
      case 7 -> new ClipPreviewItem.Url(
        FfiConverterTypeClipUrl.INSTANCE.read(buf)
      );
      case 8 -> new ClipPreviewItem.Code(
        FfiConverterTypeClipCodePreviewItem.INSTANCE.read(buf)
      );
      // Any tag outside 1 to 8, including 0, lands here. The null is what the switch expression
      // yields if the failure call returns.
      default -> {
        Failures.throwInvalidKeyWithMessage("invalid enum value, something is very wrong!!");
        yield null;
      }
    };
  }

  @Override
  public void write(final ClipPreviewItem value, final ByteBuffer buf) {
    value.getClass();
    buf.getClass();
    // The tag must be written before the inner value, because read consumes the tag first to pick
    // the inner converter.
    if (value instanceof ClipPreviewItem.RichText) {
      buf.putInt(1);
      FfiConverterTypeClipTextPreviewItem.INSTANCE.write(((ClipPreviewItem.RichText) value).getInner(), buf);
    }
    else if (value instanceof ClipPreviewItem.PlainText) {
      buf.putInt(2);
      FfiConverterTypeClipPlainTextPreviewItem.INSTANCE.write(((ClipPreviewItem.PlainText) value).getInner(), buf);
    }
    else if (value instanceof ClipPreviewItem.Image) {
      buf.putInt(3);
      FfiConverterTypeClipImagePreviewItem.INSTANCE.write(((ClipPreviewItem.Image) value).getInner(), buf);
    }
    else if (value instanceof ClipPreviewItem.Video) {
      buf.putInt(4);
      // Tag 4 is followed directly by the clip data encoding, matching case 4 in read.
      FfiConverterTypeClipData.INSTANCE.write(((ClipPreviewItem.Video) value).getInner(), buf);
    }
    else if (value instanceof ClipPreviewItem.Files) {
      buf.putInt(5);
      FfiConverterSequenceTypeClipFile.INSTANCE.write(((ClipPreviewItem.Files) value).getInner(), buf);
    }
    else if (value instanceof ClipPreviewItem.Color) {
      buf.putInt(6);
      FfiConverterTypeClipColor.INSTANCE.write(((ClipPreviewItem.Color) value).getInner(), buf);
    }
    else if (value instanceof ClipPreviewItem.Url) {
      buf.putInt(7);
      FfiConverterTypeClipUrl.INSTANCE.write(((ClipPreviewItem.Url) value).getInner(), buf);
    }
    else if (value instanceof ClipPreviewItem.Code) {
      buf.putInt(8);
      FfiConverterTypeClipCodePreviewItem.INSTANCE.write(((ClipPreviewItem.Code) value).getInner(), buf);
    }
    else {
      // A subclass outside the eight variants has nothing written to the buffer on this path.
      Unreachable.throwUnreachable();
    }
  }
}
