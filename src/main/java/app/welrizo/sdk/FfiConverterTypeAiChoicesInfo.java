/*
 * Encodes an AiChoicesInfo record as its fields back to back, with no tag. The fields are three
 * sequences of AiModelChoice (default, fast and smart tiers), an optional embed choice and an
 * optional unsigned long from getDailyTokens_6VbMDqA. write and allocationSize_I7RO_PI walk the
 * same five getters in the same order, and read consumes them in that order, so the order is the
 * format. The lower and lift overrides only delegate to the FfiConverterRustBuffer defaults.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeAiChoicesInfo implements FfiConverterRustBuffer<AiChoicesInfo> {
  public static final FfiConverterTypeAiChoicesInfo INSTANCE = new FfiConverterTypeAiChoicesInfo();

  private FfiConverterTypeAiChoicesInfo() {}

  @Override
  public RustBuffer.ByValue lower(AiChoicesInfo value) {
    return FfiConverterRustBuffer.super.lower(value);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(AiChoicesInfo value) {
    return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
  }

  @Override
  public AiChoicesInfo lift(RustBuffer.ByValue buf) {
    return FfiConverterRustBuffer.super.lift(buf);
  }

  @Override
  public AiChoicesInfo liftFromRustBuffer(RustBuffer.ByValue buf) {
    return FfiConverterRustBuffer.super.liftFromRustBuffer(buf);
  }

  @Override
  public AiChoicesInfo read(ByteBuffer buf) {
    // Each read advances buf, so the argument order is the decoding order. The sixth constructor
    // argument is always null and takes nothing from the buffer.
    return new AiChoicesInfo(
      FfiConverterSequenceTypeAiModelChoice.INSTANCE.read(buf),
      FfiConverterSequenceTypeAiModelChoice.INSTANCE.read(buf),
      FfiConverterSequenceTypeAiModelChoice.INSTANCE.read(buf),
      FfiConverterOptionalTypeAiModelChoice.INSTANCE.read(buf),
      FfiConverterOptionalULong.INSTANCE.read(buf),
      null
    );
  }

  @Override
  public long allocationSize_I7RO_PI(AiChoicesInfo value) {
    // The total is the plain sum of the five fields' encoded sizes, with nothing added for
    // framing, because the fields follow each other directly.
    return (
      FfiConverterSequenceTypeAiModelChoice.INSTANCE.allocationSize_I7RO_PI(value.getDefaultTier())
      + FfiConverterSequenceTypeAiModelChoice.INSTANCE.allocationSize_I7RO_PI(value.getFastTier())
      + FfiConverterSequenceTypeAiModelChoice.INSTANCE.allocationSize_I7RO_PI(value.getSmartTier())
      + FfiConverterOptionalTypeAiModelChoice.INSTANCE.allocationSize_I7RO_PI(value.getEmbed())
      + FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getDailyTokens_6VbMDqA())
    );
  }

  @Override
  public void write(AiChoicesInfo value, ByteBuffer buf) {
    // The tiers must stay in the order default, fast, smart to match read. All three use the same
    // converter, so a swap would pass type checks unnoticed.
    FfiConverterSequenceTypeAiModelChoice.INSTANCE.write(value.getDefaultTier(), buf);
    FfiConverterSequenceTypeAiModelChoice.INSTANCE.write(value.getFastTier(), buf);
    FfiConverterSequenceTypeAiModelChoice.INSTANCE.write(value.getSmartTier(), buf);
    FfiConverterOptionalTypeAiModelChoice.INSTANCE.write(value.getEmbed(), buf);
    FfiConverterOptionalULong.INSTANCE.write(value.getDailyTokens_6VbMDqA(), buf);
  }
}
