/*
 * Encodes ImportedItem, a value with four variants, as a 4-byte tag followed by that variant's
 * payload, and decodes it back. Both write and read use tag 1 for Clip, 2 for Doc, 3 for Template
 * and 4 for Skipped. Each method hands the payload to the matching converter's INSTANCE.
 * allocationSize_I7RO_PI adds up the same bytes that write emits, branch by branch.
 */
package app.welrizo.sdk;

import app.welrizo.clipboard.FfiConverterTypeClip;

import java.nio.ByteBuffer;

import unnamed.Failures;
import unnamed.Unreachable;

public final class FfiConverterTypeImportedItem implements FfiConverterRustBuffer<ImportedItem> {
  public static final FfiConverterTypeImportedItem INSTANCE = new FfiConverterTypeImportedItem();

  private FfiConverterTypeImportedItem() {}

  @Override
  public long allocationSize_I7RO_PI(ImportedItem value) {
    // Every variant begins with the 4-byte tag that write emits with putInt, so each branch adds
    // its payload size to this 4.
    var total_length = 4L;
    if (value instanceof ImportedItem.Clip) {
      return total_length + FfiConverterTypeClip.INSTANCE.allocationSize_I7RO_PI(((ImportedItem.Clip) value).getClip());
    }
    if (value instanceof ImportedItem.Doc) {
      return total_length + FfiConverterTypeClipDoc.INSTANCE.allocationSize_I7RO_PI(((ImportedItem.Doc) value).getDoc());
    }
    if (value instanceof ImportedItem.Template) {
      return total_length + FfiConverterTypeTemplate.INSTANCE.allocationSize_I7RO_PI(((ImportedItem.Template) value).getTpl());
    }
    // Skipped carries two fields, so its size is the tag plus the id string plus the reason, the
    // same pieces write emits.
    if (value instanceof ImportedItem.Skipped) {
      return total_length + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((ImportedItem.Skipped) value).getId()) + FfiConverterTypeSkippedReason.INSTANCE.allocationSize_I7RO_PI(((ImportedItem.Skipped) value).getReason());
    }
    // Reached for any other subclass and for null, since instanceof is false on null.
    Unreachable.throwUnreachable();
    return 0L;
  }

  @Override
  public void write(ImportedItem value, ByteBuffer buf) {
    if (value instanceof ImportedItem.Clip) {
      buf.putInt(1);
      FfiConverterTypeClip.INSTANCE.write(((ImportedItem.Clip) value).getClip(), buf);
      return;
    }
    if (value instanceof ImportedItem.Doc) {
      buf.putInt(2);
      FfiConverterTypeClipDoc.INSTANCE.write(((ImportedItem.Doc) value).getDoc(), buf);
      return;
    }
    if (value instanceof ImportedItem.Template) {
      buf.putInt(3);
      FfiConverterTypeTemplate.INSTANCE.write(((ImportedItem.Template) value).getTpl(), buf);
      return;
    }
    if (value instanceof ImportedItem.Skipped) {
      // The id must be written before the reason because read consumes the string first.
      buf.putInt(4);
      FfiConverterString.INSTANCE.write(((ImportedItem.Skipped) value).getId(), buf);
      FfiConverterTypeSkippedReason.INSTANCE.write(((ImportedItem.Skipped) value).getReason(), buf);
      return;
    }
    Unreachable.throwUnreachable();
  }

  @Override
  public ImportedItem read(ByteBuffer buf) {
    // The tag is read first; the payload converter then continues from the position just after
    // those 4 bytes.
    switch (buf.getInt()) {
      case 1: return new ImportedItem.Clip(
        FfiConverterTypeClip.INSTANCE.read(buf)
      );
      case 2: return new ImportedItem.Doc(
        FfiConverterTypeClipDoc.INSTANCE.read(buf)
      );
      case 3: return new ImportedItem.Template(
        FfiConverterTypeTemplate.INSTANCE.read(buf)
      );
      case 4: return new ImportedItem.Skipped(
        FfiConverterString.INSTANCE.read(buf),
        FfiConverterTypeSkippedReason.INSTANCE.read(buf)
      );
      // Any tag outside 1 to 4, such as 0 or 5, is reported through Failures.failureInvalidKey;
      // the null return is reached only if that call returns normally.
      default:
        Failures.failureInvalidKey("invalid enum value, something is very wrong!!");
        return null;
    }
  }
}
