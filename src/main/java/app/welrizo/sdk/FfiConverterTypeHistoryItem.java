package app.welrizo.sdk;

import java.nio.ByteBuffer;

import unnamed.Unreachable;

/**
 * Encodes HistoryItem as an int variant tag followed by that variant's payload: Clip is 1, Doc is
 * 2 and Template is 3.
 */
public final class FfiConverterTypeHistoryItem
    implements FfiConverterRustBuffer<HistoryItem> {
  public static final FfiConverterTypeHistoryItem INSTANCE = new FfiConverterTypeHistoryItem();

  private FfiConverterTypeHistoryItem() {
  }

  @Override
  public long allocationSize(HistoryItem value) {
    if (value instanceof HistoryItem.Clip) {
      // Add the size for the Int that specifies the variant plus the size needed for all fields
      return (4L + FfiConverterTypeClipHistoryItem.INSTANCE.allocationSize(((HistoryItem.Clip)value).getItem()));
    }
    if (value instanceof HistoryItem.Doc) {
      // Add the size for the Int that specifies the variant plus the size needed for all fields
      return (4L + FfiConverterTypeClipDocHistoryItem.INSTANCE.allocationSize(((HistoryItem.Doc)value).getItem()));
    }
    if (value instanceof HistoryItem.Template) {
      // Add the size for the Int that specifies the variant plus the size needed for all fields
      return (4L + FfiConverterTypeClipTemplateHistoryItem.INSTANCE.allocationSize(((HistoryItem.Template)value).getItem()));
    }
    // Reached only for a HistoryItem that is not Clip, Doc or Template. A new variant needs a
    // branch here, in write and in read.
    Unreachable.noBranchMatched();
    return 0L;
  }

  @Override
  public void write(HistoryItem value, ByteBuffer buf) {
    if (value instanceof HistoryItem.Clip) {
      // The tags are 1-based and must equal the case labels in read. Swapping them would decode a
      // payload with the wrong converter.
      buf.putInt(1);
      FfiConverterTypeClipHistoryItem.INSTANCE.write(((HistoryItem.Clip)value).getItem(), buf);
      return;
    }
    if (value instanceof HistoryItem.Doc) {
      buf.putInt(2);
      FfiConverterTypeClipDocHistoryItem.INSTANCE.write(((HistoryItem.Doc)value).getItem(), buf);
      return;
    }
    if (value instanceof HistoryItem.Template) {
      buf.putInt(3);
      FfiConverterTypeClipTemplateHistoryItem.INSTANCE.write(((HistoryItem.Template)value).getItem(), buf);
      return;
    }
    Unreachable.noBranchMatched();
  }

  @Override
  public HistoryItem read(ByteBuffer buf) {
    // Any tag other than 1 to 3 throws before its payload is read, leaving the rest of the buffer
    // unconsumed.
    switch (buf.getInt()) {
      case 1: return new HistoryItem.Clip(
        FfiConverterTypeClipHistoryItem.INSTANCE.read(buf)
      );
      case 2: return new HistoryItem.Doc(
        FfiConverterTypeClipDocHistoryItem.INSTANCE.read(buf)
      );
      case 3: return new HistoryItem.Template(
        FfiConverterTypeClipTemplateHistoryItem.INSTANCE.read(buf)
      );
      default: throw new RuntimeException("invalid enum value, something is very wrong!!");
    }
  }
}
