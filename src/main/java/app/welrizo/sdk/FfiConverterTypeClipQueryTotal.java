/*
 * Serializes the three-variant ClipQueryTotal to and from a ByteBuffer as a 4-byte variant tag
 * followed by that variant's fields, and computes the encoded size beforehand. allocationSize,
 * write and read must agree on the tags (1 for Exact, 2 for LowerBound, 3 for Unknown) and on
 * field order, because read consumes bytes exactly in the order write produced them.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

import unnamed.Failures;
import unnamed.Unreachable;

public final class FfiConverterTypeClipQueryTotal implements FfiConverterRustBuffer<ClipQueryTotal> {
  public static final FfiConverterTypeClipQueryTotal INSTANCE = new FfiConverterTypeClipQueryTotal();

  @Override
  public long allocationSize_I7RO_PI(ClipQueryTotal value) {
    // Exact and LowerBound each carry one count, so their size is the tag's four bytes plus
    // whatever FfiConverterULong reports for that count.
    if (value instanceof ClipQueryTotal.Exact) {
      var v = (ClipQueryTotal.Exact) value;
      return (Integer.BYTES)
      + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(v.getCount_s_VKNKU());
    }
    if (value instanceof ClipQueryTotal.LowerBound) {
      var v = (ClipQueryTotal.LowerBound) value;
      return (Integer.BYTES)
      + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(v.getCount_s_VKNKU());
    }
    if (value instanceof ClipQueryTotal.Unknown) {
      // Unknown has no fields, so only the four-byte tag is counted, matching the single putInt in
      // write.
      return 4L;
    }
    Unreachable.fail();
    return 0L;
  }

  @Override
  public void write(ClipQueryTotal value, ByteBuffer buf) {
    // Variant tag (1-based) followed by the variant's fields.
    if (value instanceof ClipQueryTotal.Exact) {
      var v = (ClipQueryTotal.Exact) value;
      buf.putInt(1);
      FfiConverterULong.INSTANCE.write_4PLdz1A(v.getCount_s_VKNKU(), buf);
    } else if (value instanceof ClipQueryTotal.LowerBound) {
      var v = (ClipQueryTotal.LowerBound) value;
      buf.putInt(2);
      FfiConverterULong.INSTANCE.write_4PLdz1A(v.getCount_s_VKNKU(), buf);
    } else if (value instanceof ClipQueryTotal.Unknown) {
      buf.putInt(3);
    } else {
      Unreachable.fail();
    }
  }

  @Override
  public ClipQueryTotal read(ByteBuffer buf) {
    var index = buf.getInt();
    switch(index) {
      case 1: return new ClipQueryTotal.Exact(
          FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
          null
        );
      case 2: return new ClipQueryTotal.LowerBound(
          FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
          null
        );
      // Unknown is returned as its shared INSTANCE rather than a new object and reads no bytes
      // past the tag.
      case 3: return ClipQueryTotal.Unknown.INSTANCE;
      default: Failures.throwInvalidKeyWithMessage("invalid enum value, something is very wrong!!"); return null;
    }
  }

  private FfiConverterTypeClipQueryTotal() {}
}
