/*
 * Serializes the four-variant ClipFilterCondition to and from a byte buffer as a 4-byte tag
 * followed by that variant's one payload, and hands each payload to the string, filter-type or
 * builtin-match-kind converter. read, allocationSize and write must agree on the tag numbers and
 * payload types.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

import unnamed.Failures;
import unnamed.Unreachable;

public final class FfiConverterTypeClipFilterCondition
    implements FfiConverterRustBuffer<ClipFilterCondition> {
  public static final FfiConverterTypeClipFilterCondition INSTANCE =
      new FfiConverterTypeClipFilterCondition();

  private FfiConverterTypeClipFilterCondition() {}

  @Override
  public ClipFilterCondition read(ByteBuffer buf) {
    // The tag is read first and moves the buffer on by 4 bytes, so each case reads its payload
    // from right after it; for example, tag 2 leads to a string read that becomes the file
    // extension.
    return switch (buf.getInt()) {
      case 1:
        yield new ClipFilterCondition.ClipType(
            FfiConverterTypeClipFilterType.INSTANCE.read(buf));
      case 2:
        yield new ClipFilterCondition.FileExt(
            FfiConverterString.INSTANCE.read(buf));
      case 3:
        yield new ClipFilterCondition.Regex(
            FfiConverterString.INSTANCE.read(buf));
      case 4:
        yield new ClipFilterCondition.Builtin(
            FfiConverterTypeClipBuiltinMatchKind.INSTANCE.read(buf));
      // Any tag outside 1 to 4 goes to Failures.fail; the null after it is what read returns only
      // if that call returns normally.
      default:
        Failures.fail("invalid enum value, something is very wrong!!");
        yield null;
    };
  }

  // 4 bytes for the variant tag plus the payload
  @Override
  public long allocationSize(ClipFilterCondition v) {
    if (v instanceof ClipFilterCondition.ClipType o) {
      return 4L + FfiConverterTypeClipFilterType.INSTANCE.allocationSize(o.getType());
    }
    if (v instanceof ClipFilterCondition.FileExt o) {
      return 4L + FfiConverterString.INSTANCE.allocationSize(o.getExt());
    }
    if (v instanceof ClipFilterCondition.Regex o) {
      return 4L + FfiConverterString.INSTANCE.allocationSize(o.getPattern());
    }
    if (v instanceof ClipFilterCondition.Builtin o) {
      return 4L + FfiConverterTypeClipBuiltinMatchKind.INSTANCE.allocationSize(o.getKind());
    }
    Unreachable.noBranchMatched();
    return 0L;
  }

  @Override
  public void write(ClipFilterCondition v, ByteBuffer buf) {
    // The tags here must match the cases in read: ClipType 1, FileExt 2, Regex 3, Builtin 4.
    // FileExt and Regex both carry a string, so only the tag tells them apart.
    if (v instanceof ClipFilterCondition.ClipType o) {
      buf.putInt(1);
      FfiConverterTypeClipFilterType.INSTANCE.write(o.getType(), buf);
      return;
    }
    if (v instanceof ClipFilterCondition.FileExt o) {
      buf.putInt(2);
      FfiConverterString.INSTANCE.write(o.getExt(), buf);
      return;
    }
    if (v instanceof ClipFilterCondition.Regex o) {
      buf.putInt(3);
      FfiConverterString.INSTANCE.write(o.getPattern(), buf);
      return;
    }
    if (v instanceof ClipFilterCondition.Builtin o) {
      buf.putInt(4);
      FfiConverterTypeClipBuiltinMatchKind.INSTANCE.write(o.getKind(), buf);
      return;
    }
    Unreachable.noBranchMatched();
  }
}
