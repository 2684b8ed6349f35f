/*
 * Encodes the two OsPath variants as a 4-byte int tag followed by the variant's inner string, with
 * tag 1 for Unix and tag 2 for Windows. The size and write methods branch on the runtime class and
 * pass any other class to Unreachable.raise; read switches on the tag and reports any other value
 * through Failures.fail.
 */
package app.welrizo.clipboard;

import java.nio.ByteBuffer;

import unnamed.Failures;
import unnamed.Unreachable;

public final class FfiConverterTypeOsPath implements FfiConverterRustBuffer<OsPath> {
  public static final FfiConverterTypeOsPath INSTANCE = new FfiConverterTypeOsPath();

  private FfiConverterTypeOsPath() {
  }

  @Override
  public long allocationSize_I7RO_PI(OsPath v) {
    if (v instanceof OsPath.Unix) {
      // For example, a Unix path whose string needs 20 bytes takes 4 + 20 = 24 bytes.
      return 4 + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((OsPath.Unix)v).getInner());
    }
     else if (v instanceof OsPath.Windows) {
      return 4 + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((OsPath.Windows)v).getInner());
    }
    else {
      Unreachable.raise();
      return 0;
    }
  }

  @Override
  public void write(OsPath v, ByteBuffer buf) {
    if (v instanceof OsPath.Unix) {
      // These tag values must match the cases in read.
      buf.putInt(1);
      FfiConverterString.INSTANCE.write(((OsPath.Unix)v).getInner(), buf);
    }
     else if (v instanceof OsPath.Windows) {
      buf.putInt(2);
      FfiConverterString.INSTANCE.write(((OsPath.Windows)v).getInner(), buf);
    }
    else {
      Unreachable.raise();
    }
  }

  @Override
  public OsPath read(ByteBuffer buf) {
    var variant = buf.getInt();
    switch (variant) {
      case 1:
        return new OsPath.Unix(FfiConverterString.INSTANCE.read(buf)
        );
      case 2:
        return new OsPath.Windows(FfiConverterString.INSTANCE.read(buf)
        );
      default:
        Failures.fail("invalid enum value, something is very wrong!!");
        return null;
    }
  }
}
