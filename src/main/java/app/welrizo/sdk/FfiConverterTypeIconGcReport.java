/*
 * Serializes an IconGcReport as two unsigned 64-bit counters followed by a boolean, with read
 * taking them back in the same order write produced them.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeIconGcReport
    implements FfiConverterRustBuffer<IconGcReport> {
  public static final FfiConverterTypeIconGcReport INSTANCE = new FfiConverterTypeIconGcReport();

  private FfiConverterTypeIconGcReport() {
  }

  @Override
  public long allocationSize(IconGcReport value) {
    // Adds the sizes the converters report for the two counters and the boolean, matching the
    // three writes below.
    return ((FfiConverterULong.INSTANCE.allocationSize(value.getReclaimedBytes_s_VKNKU()) + FfiConverterULong.INSTANCE.allocationSize(value.getReclaimedCount_s_VKNKU())) + FfiConverterBoolean.INSTANCE.allocationSize(value.getDryRun()));
  }

  @Override
  public void write(IconGcReport value, ByteBuffer buf) {
    FfiConverterULong.INSTANCE.write(value.getReclaimedBytes_s_VKNKU(), buf);
    FfiConverterULong.INSTANCE.write(value.getReclaimedCount_s_VKNKU(), buf);
    FfiConverterBoolean.INSTANCE.write(value.getDryRun(), buf);
  }

  @Override
  public IconGcReport read(ByteBuffer buf) {
    // The trailing null constructor argument is not part of the encoded data.
    return new IconGcReport(FfiConverterULong.INSTANCE.readLong(buf), FfiConverterULong.INSTANCE.readLong(buf), FfiConverterBoolean.INSTANCE.read(buf), null);
  }
}
