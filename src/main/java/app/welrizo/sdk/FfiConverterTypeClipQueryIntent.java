/*
 * Encodes a ClipQueryIntent as a 4-byte int tag followed by one nested intent, each written by its
 * own converter. Tag 1 carries a tab intent and tag 2 a quick-input intent. Sizing, reading and
 * writing all branch on the same two variants with the same numbering.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

import unnamed.Failures;
import unnamed.Unreachable;

public final class FfiConverterTypeClipQueryIntent
  implements FfiConverterRustBuffer<ClipQueryIntent> {
  public static final FfiConverterTypeClipQueryIntent INSTANCE = new FfiConverterTypeClipQueryIntent();

  private FfiConverterTypeClipQueryIntent() {
  }

  @Override
  public long allocationSize_I7RO_PI(final ClipQueryIntent value) {
    value.getClass();
    if (value instanceof ClipQueryIntent.Tab) {
      long sizeForTab = FfiConverterTypeTabIntent.INSTANCE
        .allocationSize_I7RO_PI(((ClipQueryIntent.Tab) value).getTab());
      // The size is the 4-byte tag plus the size of the nested tab intent.
      return /*variant size*/4L + sizeForTab;
    }
    else if (value instanceof ClipQueryIntent.QuickInput) {
      // The QuickInput variant exposes its payload through getFeed, and the quick-input converter
      // sizes and writes that payload.
      long sizeForFeed = FfiConverterTypeQuickInputIntent.INSTANCE
        .allocationSize_I7RO_PI(((ClipQueryIntent.QuickInput) value).getFeed());
      return /*variant size*/4L + sizeForFeed;
    }
    else {
      Unreachable.throwUnreachable();
      return 0L;
    }
  }

  @Override
  public ClipQueryIntent read(final ByteBuffer buf) {
    buf.getClass();
    return switch (buf.getInt()) {
      case 1 -> new ClipQueryIntent.Tab(
        FfiConverterTypeTabIntent.INSTANCE.read(buf)
      );
      case 2 -> new ClipQueryIntent.QuickInput(
        FfiConverterTypeQuickInputIntent.INSTANCE.read(buf)
      );
      // An unknown tag, such as 0 or 3, reaches the failure call instead of a variant constructor.
      default -> {
        Failures.throwInvalidKeyWithMessage("invalid enum value, something is very wrong!!");
        yield null;
      }
    };
  }

  @Override
  public void write(final ClipQueryIntent value, final ByteBuffer buf) {
    value.getClass();
    buf.getClass();
    if (value instanceof ClipQueryIntent.Tab) {
      buf.putInt(1);
      FfiConverterTypeTabIntent.INSTANCE.write(((ClipQueryIntent.Tab) value).getTab(), buf);
    }
    else if (value instanceof ClipQueryIntent.QuickInput) {
      buf.putInt(2);
      FfiConverterTypeQuickInputIntent.INSTANCE.write(((ClipQueryIntent.QuickInput) value).getFeed(), buf);
    }
    else {
      Unreachable.throwUnreachable();
    }
  }
}
