/*
 * Encodes an AiModelChoice as two strings, provider then model, with no tag of its own, and
 * decodes them in the same order; lower and lift delegate to the FfiConverterRustBuffer defaults.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeAiModelChoice implements FfiConverterRustBuffer<AiModelChoice> {
  public static final FfiConverterTypeAiModelChoice INSTANCE = new FfiConverterTypeAiModelChoice();

  private FfiConverterTypeAiModelChoice() {}

  @Override
  public RustBuffer.ByValue lower(AiModelChoice value) {
    return FfiConverterRustBuffer.super.lower(value);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(AiModelChoice value) {
    return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
  }

  @Override
  public AiModelChoice lift(RustBuffer.ByValue buf) {
    return FfiConverterRustBuffer.super.lift(buf);
  }

  @Override
  public AiModelChoice liftFromRustBuffer(RustBuffer.ByValue buf) {
    return FfiConverterRustBuffer.super.liftFromRustBuffer(buf);
  }

  @Override
  public AiModelChoice read(ByteBuffer buf) {
    // Both fields share one converter, so only position separates them: the first string read is
    // the one write emits from getProvider.
    return new AiModelChoice(
      FfiConverterString.INSTANCE.read(buf),
      FfiConverterString.INSTANCE.read(buf)
    );
  }

  @Override
  public long allocationSize_I7RO_PI(AiModelChoice value) {
    // The size is the provider string's encoded size plus the model string's, matching the two
    // writes below.
    return (
      FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getProvider())
      + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getModel())
    );
  }

  @Override
  public void write(AiModelChoice value, ByteBuffer buf) {
    FfiConverterString.INSTANCE.write(value.getProvider(), buf);
    FfiConverterString.INSTANCE.write(value.getModel(), buf);
  }
}
