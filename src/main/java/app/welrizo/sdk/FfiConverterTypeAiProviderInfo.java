/*
 * Encodes an AiProviderInfo as nine fields back to back, with no tag. They are a required kind
 * string, optional preset and default endpoint strings, four booleans (endpoint required, local,
 * free tier, third party), and optional matching preset and key URL strings. read, write and
 * allocationSize_I7RO_PI list the fields in the same order, and that order is the format. The
 * lower and lift overrides delegate to the FfiConverterRustBuffer defaults.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeAiProviderInfo implements FfiConverterRustBuffer<AiProviderInfo> {
  public static final FfiConverterTypeAiProviderInfo INSTANCE = new FfiConverterTypeAiProviderInfo();

  private FfiConverterTypeAiProviderInfo() {}

  @Override
  public RustBuffer.ByValue lower(AiProviderInfo value) {
    return FfiConverterRustBuffer.super.lower(value);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(AiProviderInfo value) {
    return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
  }

  @Override
  public AiProviderInfo lift(RustBuffer.ByValue buf) {
    return FfiConverterRustBuffer.super.lift(buf);
  }

  @Override
  public AiProviderInfo liftFromRustBuffer(RustBuffer.ByValue buf) {
    return FfiConverterRustBuffer.super.liftFromRustBuffer(buf);
  }

  @Override
  public AiProviderInfo read(ByteBuffer buf) {
    // Same-typed fields are decoded by position alone, namely four optional strings in two pairs
    // and a run of four booleans. The constructor arguments therefore follow the order in which
    // write reads the getters.
    return new AiProviderInfo(
      FfiConverterString.INSTANCE.read(buf),
      FfiConverterOptionalString.INSTANCE.read(buf),
      FfiConverterOptionalString.INSTANCE.read(buf),
      FfiConverterBoolean.INSTANCE.read(buf),
      FfiConverterBoolean.INSTANCE.read(buf),
      FfiConverterBoolean.INSTANCE.read(buf),
      FfiConverterBoolean.INSTANCE.read(buf),
      FfiConverterOptionalString.INSTANCE.read(buf),
      FfiConverterOptionalString.INSTANCE.read(buf)
    );
  }

  @Override
  public long allocationSize_I7RO_PI(AiProviderInfo value) {
    // Mirrors write field for field, so the total equals the bytes write emits; a field added to
    // one must be added to the other.
    return (
      FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getKind())
      + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getPreset())
      + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getDefaultEndpoint())
      + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI(value.getEndpointRequired())
      + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI(value.getLocal())
      + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI(value.getFreeTier())
      + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI(value.getThirdParty())
      + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getMatchingPreset())
      + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getKeyUrl())
    );
  }

  @Override
  public void write(AiProviderInfo value, ByteBuffer buf) {
    FfiConverterString.INSTANCE.write(value.getKind(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getPreset(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getDefaultEndpoint(), buf);
    // The four booleans go in the order endpoint required, local, free tier, third party, and read
    // assigns them by this position.
    FfiConverterBoolean.INSTANCE.write(value.getEndpointRequired(), buf);
    FfiConverterBoolean.INSTANCE.write(value.getLocal(), buf);
    FfiConverterBoolean.INSTANCE.write(value.getFreeTier(), buf);
    FfiConverterBoolean.INSTANCE.write(value.getThirdParty(), buf);
    // The two trailing optional strings, matching preset then key URL, close the record; read
    // takes them last, in this order.
    FfiConverterOptionalString.INSTANCE.write(value.getMatchingPreset(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getKeyUrl(), buf);
  }
}
