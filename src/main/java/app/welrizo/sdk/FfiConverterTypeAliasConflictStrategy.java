/*
 * Maps each AliasConflictStrategy constant to a four-byte integer and back, using the constant's
 * position in the enum plus one. Because the wire number comes from ordinal(), reordering or
 * inserting constants changes the number each one is sent as. The lift and lower methods keep the
 * FfiConverterRustBuffer defaults.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypeAliasConflictStrategy implements FfiConverterRustBuffer<AliasConflictStrategy> {
  public static final FfiConverterTypeAliasConflictStrategy INSTANCE = new FfiConverterTypeAliasConflictStrategy();

  private FfiConverterTypeAliasConflictStrategy() {}

  @Override
  public long allocationSize(AliasConflictStrategy value) {
    // The size is fixed because write emits exactly one int for every constant.
    return 4L;
  }

  @Override
  public RustBuffer.ByValue lower(AliasConflictStrategy value) {
    return FfiConverterRustBuffer.super.lower(value);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(AliasConflictStrategy value) {
    return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
  }

  @Override
  public AliasConflictStrategy lift(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.super.lift(value);
  }

  @Override
  public AliasConflictStrategy liftFromRustBuffer(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
  }

    @Override
    public AliasConflictStrategy read(ByteBuffer buf) {
        // Enum values are encoded 1-based
        try {
            // A value of 2 selects values()[1], the second constant, while 0 or anything past the
            // constant count indexes outside the array and lands in the catch.
            return AliasConflictStrategy.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            Failures.fail("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }

  @Override
  public void write(AliasConflictStrategy value, ByteBuffer buf) {
        // The first constant, ordinal 0, goes out as 1, which matches the minus one in read.
        buf.putInt(value.ordinal() + 1);
  }
}
