/*
 * Converts LogoInfo records as a spec string, a color string and then an optional byte-array mask,
 * with read, write and sizing in that one fixed order.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeLogoInfo implements FfiConverterRustBuffer<LogoInfo> {
  public static final FfiConverterTypeLogoInfo INSTANCE = new FfiConverterTypeLogoInfo();

  private FfiConverterTypeLogoInfo() {
  }

  @Override
  public LogoInfo read(ByteBuffer buf) {
    return new LogoInfo(FfiConverterString.INSTANCE.read(buf),
        FfiConverterString.INSTANCE.read(buf),
        FfiConverterOptionalByteArray.INSTANCE.read(buf));
  }

  @Override
  public long allocationSize_I7RO_PI(LogoInfo value) {
    // The size is the plain sum of the three field sizes, with no header of its own, which matches
    // the three writes below.
    return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getSpec())
      + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getColor())
      + FfiConverterOptionalByteArray.INSTANCE.allocationSize_I7RO_PI(value.getMask());
  }

  @Override
  public void write(LogoInfo value, ByteBuffer buf) {
    FfiConverterString.INSTANCE.write(value.getSpec(), buf);
    FfiConverterString.INSTANCE.write(value.getColor(), buf);
    FfiConverterOptionalByteArray.INSTANCE.write(value.getMask(), buf);
  }
}
