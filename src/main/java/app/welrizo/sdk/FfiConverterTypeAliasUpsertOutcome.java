/*
 * Encodes an AliasUpsertOutcome as the applied alias string, a hadConflict boolean and an optional
 * displaced item id, and decodes the three in that order. allocationSize, read and write must
 * agree on this field sequence. The lift and lower methods use the FfiConverterRustBuffer defaults
 * unchanged.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeAliasUpsertOutcome implements FfiConverterRustBuffer<AliasUpsertOutcome> {
  public static final FfiConverterTypeAliasUpsertOutcome INSTANCE = new FfiConverterTypeAliasUpsertOutcome();

  private FfiConverterTypeAliasUpsertOutcome() {}

  @Override
  public long allocationSize(AliasUpsertOutcome value) {
    // Adds the size of each encoded field, covering the same three values that write puts into the
    // buffer.
    return FfiConverterString.INSTANCE.allocationSize(value.getAppliedAlias()) + FfiConverterBoolean.INSTANCE.allocationSize(value.getHadConflict()) + FfiConverterOptionalString.INSTANCE.allocationSize(value.getDisplacedItemId());
  }

  @Override
  public RustBuffer.ByValue lower(AliasUpsertOutcome value) {
    return FfiConverterRustBuffer.super.lower(value);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(AliasUpsertOutcome value) {
    return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
  }

  @Override
  public AliasUpsertOutcome lift(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.super.lift(value);
  }

  @Override
  public AliasUpsertOutcome liftFromRustBuffer(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
  }

  @Override
  public AliasUpsertOutcome read(ByteBuffer buf) {
    // The argument order mirrors write, so the boolean is read only after the full alias string
    // has been consumed.
    return new AliasUpsertOutcome(
      FfiConverterString.INSTANCE.read(buf),
      FfiConverterBoolean.INSTANCE.read(buf),
      FfiConverterOptionalString.INSTANCE.read(buf)
    );
  }

  @Override
  public void write(AliasUpsertOutcome value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getAppliedAlias(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getHadConflict(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getDisplacedItemId(), buf);
  }
}
