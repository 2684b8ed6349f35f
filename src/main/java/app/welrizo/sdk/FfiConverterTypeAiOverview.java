/*
 * Encodes an AiOverview as a sequence of AiProviderRow entries followed by two booleans, and reads
 * them back in that order into a new AiOverview. The sequence is handled by its own converter, and
 * the lower and lift overrides delegate to the FfiConverterRustBuffer defaults.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeAiOverview implements FfiConverterRustBuffer<AiOverview> {
  public static final FfiConverterTypeAiOverview INSTANCE = new FfiConverterTypeAiOverview();

  private FfiConverterTypeAiOverview() {}

  @Override
  public RustBuffer.ByValue lower(AiOverview value) {
    return FfiConverterRustBuffer.super.lower(value);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(AiOverview value) {
    return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
  }

  @Override
  public AiOverview lift(RustBuffer.ByValue buf) {
    return FfiConverterRustBuffer.super.lift(buf);
  }

  @Override
  public AiOverview liftFromRustBuffer(RustBuffer.ByValue buf) {
    return FfiConverterRustBuffer.super.liftFromRustBuffer(buf);
  }

  @Override
  public AiOverview read(ByteBuffer buf) {
    // The two booleans use the same converter, so only their position tells them apart:
    // defaultMissing comes before ready, as write emits them.
    return new AiOverview(
      FfiConverterSequenceTypeAiProviderRow.INSTANCE.read(buf),
      FfiConverterBoolean.INSTANCE.read(buf),
      FfiConverterBoolean.INSTANCE.read(buf)
    );
  }

  @Override
  public long allocationSize_I7RO_PI(AiOverview value) {
    // The sum of the three encoded field sizes, covering the same fields that write emits.
    return (
      FfiConverterSequenceTypeAiProviderRow.INSTANCE.allocationSize_I7RO_PI(value.getProviders())
      + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI(value.getDefaultMissing())
      + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI(value.getReady())
    );
  }

  @Override
  public void write(AiOverview value, ByteBuffer buf) {
    FfiConverterSequenceTypeAiProviderRow.INSTANCE.write(value.getProviders(), buf);
    FfiConverterBoolean.INSTANCE.write(value.getDefaultMissing(), buf);
    FfiConverterBoolean.INSTANCE.write(value.getReady(), buf);
  }
}
