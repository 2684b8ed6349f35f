/*
 * Converts ClipScope to and from a ByteBuffer using a 4-byte tag: 1 for History, 2 for Aliases, 3
 * for Folders. History and Aliases carry no payload and are read back as their shared INSTANCE
 * objects. Folders appends an optional list of string ids, whose encoding is left to
 * FfiConverterOptionalSequenceString.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

import unnamed.Failures;
import unnamed.Unreachable;

public final class FfiConverterTypeClipScope implements FfiConverterRustBuffer<ClipScope> {
  public static final FfiConverterTypeClipScope INSTANCE = new FfiConverterTypeClipScope();

  @Override
  public long allocationSize_I7RO_PI(ClipScope value) {
    if (value instanceof ClipScope.History) {
      // Field-less variants occupy just the four-byte tag, the same amount write puts for them.
      return 4L;
    }
    if (value instanceof ClipScope.Aliases) {
      return 4L;
    }
    if (value instanceof ClipScope.Folders) {
      var v = (ClipScope.Folders) value;
      return (Integer.BYTES)
      + FfiConverterOptionalSequenceString.INSTANCE.allocationSize_I7RO_PI(v.getIds());
    }
    Unreachable.fail();
    return 0L;
  }

  @Override
  public void write(ClipScope value, ByteBuffer buf) {
    // Variant tag (1-based) followed by the variant's fields.
    if (value instanceof ClipScope.History) {
      buf.putInt(1);
    } else if (value instanceof ClipScope.Aliases) {
      buf.putInt(2);
    } else if (value instanceof ClipScope.Folders) {
      var v = (ClipScope.Folders) value;
      buf.putInt(3);
      FfiConverterOptionalSequenceString.INSTANCE.write(v.getIds(), buf);
    } else {
      Unreachable.fail();
    }
  }

  @Override
  public ClipScope read(ByteBuffer buf) {
    var index = buf.getInt();
    switch(index) {
      case 1: return ClipScope.History.INSTANCE;
      case 2: return ClipScope.Aliases.INSTANCE;
      case 3: return new ClipScope.Folders(
          FfiConverterOptionalSequenceString.INSTANCE.read(buf)
        );
      // Any tag outside 1 to 3, such as 0 or 4, is passed to Failures.throwInvalidKeyWithMessage
      // instead of producing a ClipScope.
      default: Failures.throwInvalidKeyWithMessage("invalid enum value, something is very wrong!!"); return null;
    }
  }

  private FfiConverterTypeClipScope() {}
}
