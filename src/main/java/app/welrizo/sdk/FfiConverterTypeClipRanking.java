/*
 * Encodes the two-variant ClipRanking as a 4-byte tag (1 for Relevance, 2 for Recent) followed by
 * the variant's fields, each delegated to the converter for its own type. Size, write and read
 * walk the fields in the same order: offset then limit for Relevance, and desc, optional cursor,
 * then limit for Recent. A change to the order in one method must be mirrored in the other two, or
 * every later byte is misread.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

import unnamed.Failures;
import unnamed.Unreachable;

public final class FfiConverterTypeClipRanking implements FfiConverterRustBuffer<ClipRanking> {
  public static final FfiConverterTypeClipRanking INSTANCE = new FfiConverterTypeClipRanking();

  @Override
  public long allocationSize_I7RO_PI(ClipRanking value) {
    if (value instanceof ClipRanking.Relevance) {
      var v = (ClipRanking.Relevance) value;
      return (Integer.BYTES)
      + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(v.getOffset_s_VKNKU())
      + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(v.getLimit_s_VKNKU());
    }
    if (value instanceof ClipRanking.Recent) {
      var v = (ClipRanking.Recent) value;
      // Recent's size sums the tag, the boolean, the optional cursor (whose size depends on
      // whether a cursor is present) and the limit.
      return (Integer.BYTES)
      + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(v.getDesc())
      + FfiConverterOptionalTypeClipCursor.INSTANCE.allocationSize_I7RO_PI(v.getAfter())
      + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(v.getLimit_s_VKNKU());
    }
    Unreachable.fail();
    return 0L;
  }

  @Override
  public void write(ClipRanking value, ByteBuffer buf) {
    // Variant tag (1-based) followed by the variant's fields.
    if (value instanceof ClipRanking.Relevance) {
      var v = (ClipRanking.Relevance) value;
      buf.putInt(1);
      FfiConverterULong.INSTANCE.write_4PLdz1A(v.getOffset_s_VKNKU(), buf);
      FfiConverterULong.INSTANCE.write_4PLdz1A(v.getLimit_s_VKNKU(), buf);
    } else if (value instanceof ClipRanking.Recent) {
      var v = (ClipRanking.Recent) value;
      buf.putInt(2);
      FfiConverterBoolean.INSTANCE.write(v.getDesc(), buf);
      FfiConverterOptionalTypeClipCursor.INSTANCE.write(v.getAfter(), buf);
      FfiConverterULong.INSTANCE.write_4PLdz1A(v.getLimit_s_VKNKU(), buf);
    } else {
      Unreachable.fail();
    }
  }

  @Override
  public ClipRanking read(ByteBuffer buf) {
    var index = buf.getInt();
    switch(index) {
      // Java evaluates constructor arguments left to right, so the first ULong read becomes the
      // offset and the second the limit, matching the order write used.
      case 1: return new ClipRanking.Relevance(
          FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
          FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
          null
        );
      case 2: return new ClipRanking.Recent(
          FfiConverterBoolean.INSTANCE.read(buf),
          FfiConverterOptionalTypeClipCursor.INSTANCE.read(buf),
          FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
          null
        );
      default: Failures.throwInvalidKeyWithMessage("invalid enum value, something is very wrong!!"); return null;
    }
  }

  private FfiConverterTypeClipRanking() {}
}
