/*
 * Converts a ProtectSet of three booleans to and from a ByteBuffer. It writes them in the order
 * pinned, aliased, foldered, and reads them back in that same order into the constructor.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeProtectSet implements FfiConverterRustBuffer<ProtectSet> {
  public static final FfiConverterTypeProtectSet INSTANCE = new FfiConverterTypeProtectSet();

  private FfiConverterTypeProtectSet() {}

  @Override
  public ProtectSet read(ByteBuffer buf) {
    return new ProtectSet(
      FfiConverterBoolean.INSTANCE.read(buf),
      FfiConverterBoolean.INSTANCE.read(buf),
      FfiConverterBoolean.INSTANCE.read(buf)
    );
  }

  @Override
  public long allocationSize_I7RO_PI(ProtectSet value) {
    // Each flag is sized by the boolean converter. The total must match what write emits, and the
    // order here matches both read and write.
    return (
      FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getPinned()) +
      FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getAliased()) +
      FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getFoldered())
    );
  }

  @Override
  public void write(ProtectSet value, ByteBuffer buf) {
        FfiConverterBoolean.INSTANCE.write(value.getPinned(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getAliased(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getFoldered(), buf);
  }
}
