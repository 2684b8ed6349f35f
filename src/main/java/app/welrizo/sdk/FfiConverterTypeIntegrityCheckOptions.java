/*
 * Serializes IntegrityCheckOptions as two booleans, includeCloud then deep, with no other framing.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeIntegrityCheckOptions implements FfiConverterRustBuffer<IntegrityCheckOptions> {
  public static final FfiConverterTypeIntegrityCheckOptions INSTANCE = new FfiConverterTypeIntegrityCheckOptions();

  private FfiConverterTypeIntegrityCheckOptions() {}

  @Override
  public long allocationSize_I7RO_PI(IntegrityCheckOptions value) {
    // The size is the two boolean sizes added together.
    return FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getIncludeCloud())
      + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getDeep());
  }

  @Override
  public void write(IntegrityCheckOptions value, ByteBuffer buf) {
    // Both fields share one type, so swapping them in write or read would raise no error; it would
    // silently exchange includeCloud and deep.
    FfiConverterBoolean.INSTANCE.write(value.getIncludeCloud(), buf);
    FfiConverterBoolean.INSTANCE.write(value.getDeep(), buf);
  }

  @Override
  public IntegrityCheckOptions read(ByteBuffer buf) {
    // Left-to-right argument evaluation makes the first read includeCloud and the second deep.
    return new IntegrityCheckOptions(
      FfiConverterBoolean.INSTANCE.read(buf),
      FfiConverterBoolean.INSTANCE.read(buf)
    );
  }
}
