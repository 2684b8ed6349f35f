/*
 * Serializes a ClipColor as three strings, color, title hex and content hex, through the string
 * converter.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeClipColor implements FfiConverterRustBuffer<ClipColor> {
  public static final FfiConverterTypeClipColor INSTANCE = new FfiConverterTypeClipColor();

  private FfiConverterTypeClipColor() {}

  @Override
  public long allocationSize_I7RO_PI(ClipColor value) {
    value.getClass();
    // The size is the sum of the three string sizes, each depending on its content.
    long sum = 0L;
    sum += FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getColor());
    sum += FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getTitleHex());
    sum += FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getContentHex());
    return sum;
  }

  @Override
  public ClipColor read(ByteBuffer buf) {
    buf.getClass();
    // All three fields share one converter and type, so only position tells them apart; reading
    // out of write's order would put values in the wrong fields without an error.
    return new ClipColor(
      FfiConverterString.INSTANCE.read(buf),
      FfiConverterString.INSTANCE.read(buf),
      FfiConverterString.INSTANCE.read(buf)
    );
  }

  @Override
  public void write(ClipColor value, ByteBuffer buf) {
    value.getClass();
    buf.getClass();
    FfiConverterString.INSTANCE.write(value.getColor(), buf);
    FfiConverterString.INSTANCE.write(value.getTitleHex(), buf);
    FfiConverterString.INSTANCE.write(value.getContentHex(), buf);
  }
}
