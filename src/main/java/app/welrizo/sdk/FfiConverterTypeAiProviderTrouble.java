/*
 * Serializes an AiProviderTrouble record to and from a byte buffer and sizes that encoding in
 * advance. The encoding is a required reason string followed by an optional model string. The lift
 * and lower methods only defer to the FfiConverterRustBuffer defaults, and the single stateless
 * INSTANCE is shared by all callers.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeAiProviderTrouble implements FfiConverterRustBuffer<AiProviderTrouble> {
  public static final FfiConverterTypeAiProviderTrouble INSTANCE = new FfiConverterTypeAiProviderTrouble();

  private FfiConverterTypeAiProviderTrouble() {}

  @Override
  public long allocationSize(AiProviderTrouble value) {
    // The total is the two field sizes added together, and it must cover exactly the fields that
    // write emits.
    return FfiConverterString.INSTANCE.allocationSize(value.getReason()) + FfiConverterOptionalString.INSTANCE.allocationSize(value.getModel());
  }

  @Override
  public RustBuffer.ByValue lower(AiProviderTrouble value) {
    return FfiConverterRustBuffer.super.lower(value);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(AiProviderTrouble value) {
    return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
  }

  @Override
  public AiProviderTrouble lift(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.super.lift(value);
  }

  @Override
  public AiProviderTrouble liftFromRustBuffer(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
  }

  @Override
  public AiProviderTrouble read(ByteBuffer buf) {
    // Fields are read in the order write puts them, reason then model, so swapping the two calls
    // would misread the bytes.
    return new AiProviderTrouble(
      FfiConverterString.INSTANCE.read(buf),
      FfiConverterOptionalString.INSTANCE.read(buf)
    );
  }

  @Override
  public void write(AiProviderTrouble value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getReason(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getModel(), buf);
  }
}
