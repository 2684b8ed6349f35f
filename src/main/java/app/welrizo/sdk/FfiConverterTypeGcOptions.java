/*
 * Encodes GcOptions as a boolean, an unsigned 64-bit value and a GcScope enum, in that order, and
 * decodes them back the same way.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeGcOptions
    implements FfiConverterRustBuffer<GcOptions> {
  public static final FfiConverterTypeGcOptions INSTANCE = new FfiConverterTypeGcOptions();

  private FfiConverterTypeGcOptions() {
  }

  @Override
  public long allocationSize(GcOptions value) {
    return ((FfiConverterBoolean.INSTANCE.allocationSize(value.getDryRun()) + FfiConverterULong.INSTANCE.allocationSize(value.getGraceMs_s_VKNKU())) + FfiConverterTypeGcScope.INSTANCE.allocationSize(value.getScope()));
  }

  @Override
  public void write(GcOptions value, ByteBuffer buf) {
    FfiConverterBoolean.INSTANCE.write(value.getDryRun(), buf);
    FfiConverterULong.INSTANCE.write(value.getGraceMs_s_VKNKU(), buf);
    FfiConverterTypeGcScope.INSTANCE.write(value.getScope(), buf);
  }

  @Override
  public GcOptions read(ByteBuffer buf) {
    // Arguments are read left to right to match write; the trailing null argument is not taken
    // from the buffer.
    return new GcOptions(FfiConverterBoolean.INSTANCE.read(buf), FfiConverterULong.INSTANCE.readLong(buf), FfiConverterTypeGcScope.INSTANCE.read(buf), null);
  }
}
