/*
 * Encodes an AiProviderRow in a fixed order with no tags: id, name and kind strings, an optional
 * preset, a local flag, a list of model strings and a list of AiProviderTrouble entries. read
 * rebuilds the row in the order write emits it, and allocationSize_I7RO_PI sums the same seven
 * field sizes. The lower and lift overrides delegate to the FfiConverterRustBuffer defaults.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeAiProviderRow implements FfiConverterRustBuffer<AiProviderRow> {
  public static final FfiConverterTypeAiProviderRow INSTANCE = new FfiConverterTypeAiProviderRow();

  private FfiConverterTypeAiProviderRow() {}

  @Override
  public RustBuffer.ByValue lower(AiProviderRow value) {
    return FfiConverterRustBuffer.super.lower(value);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(AiProviderRow value) {
    return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
  }

  @Override
  public AiProviderRow lift(RustBuffer.ByValue buf) {
    return FfiConverterRustBuffer.super.lift(buf);
  }

  @Override
  public AiProviderRow liftFromRustBuffer(RustBuffer.ByValue buf) {
    return FfiConverterRustBuffer.super.liftFromRustBuffer(buf);
  }

  @Override
  public AiProviderRow read(ByteBuffer buf) {
    // The first three strings share a converter, so id, name and kind are told apart only by
    // position.
    return new AiProviderRow(
      FfiConverterString.INSTANCE.read(buf),
      FfiConverterString.INSTANCE.read(buf),
      FfiConverterString.INSTANCE.read(buf),
      FfiConverterOptionalString.INSTANCE.read(buf),
      FfiConverterBoolean.INSTANCE.read(buf),
      FfiConverterSequenceString.INSTANCE.read(buf),
      FfiConverterSequenceTypeAiProviderTrouble.INSTANCE.read(buf)
    );
  }

  @Override
  public long allocationSize_I7RO_PI(AiProviderRow value) {
    // Each term matches one write below in the same order. The two list sizes come from the
    // sequence converters and depend on their contents.
    return (
      FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getId())
      + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getName())
      + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getKind())
      + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getPreset())
      + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI(value.getLocal())
      + FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(value.getModels())
      + FfiConverterSequenceTypeAiProviderTrouble.INSTANCE.allocationSize_I7RO_PI(value.getTroubles())
    );
  }

  @Override
  public void write(AiProviderRow value, ByteBuffer buf) {
    // Field order here defines the layout read expects: three strings, the optional preset, the
    // boolean, then the two sequences.
    FfiConverterString.INSTANCE.write(value.getId(), buf);
    FfiConverterString.INSTANCE.write(value.getName(), buf);
    FfiConverterString.INSTANCE.write(value.getKind(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getPreset(), buf);
    FfiConverterBoolean.INSTANCE.write(value.getLocal(), buf);
    FfiConverterSequenceString.INSTANCE.write(value.getModels(), buf);
    FfiConverterSequenceTypeAiProviderTrouble.INSTANCE.write(value.getTroubles(), buf);
  }
}
