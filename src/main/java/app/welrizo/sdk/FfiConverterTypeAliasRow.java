/*
 * Encodes an AliasRow as alias and owner strings followed by getExpiresAtMs_s_VKNKU and
 * getBytes_s_VKNKU through FfiConverterULong. It decodes the four fields in that same order. Since
 * allocationSize, read and write each spell out the field list, adding or moving a field means
 * editing all three. The lift and lower methods defer to the interface defaults.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeAliasRow implements FfiConverterRustBuffer<AliasRow> {
  public static final FfiConverterTypeAliasRow INSTANCE = new FfiConverterTypeAliasRow();

  private FfiConverterTypeAliasRow() {}

  @Override
  public long allocationSize(AliasRow value) {
    // Sums the four field sizes, and it must name the same fields that write emits.
    return FfiConverterString.INSTANCE.allocationSize(value.getAlias()) + FfiConverterString.INSTANCE.allocationSize(value.getOwner()) + FfiConverterULong.INSTANCE.allocationSize(value.getExpiresAtMs_s_VKNKU()) + FfiConverterULong.INSTANCE.allocationSize(value.getBytes_s_VKNKU());
  }

  @Override
  public RustBuffer.ByValue lower(AliasRow value) {
    return FfiConverterRustBuffer.super.lower(value);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(AliasRow value) {
    return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
  }

  @Override
  public AliasRow lift(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.super.lift(value);
  }

  @Override
  public AliasRow liftFromRustBuffer(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
  }

  @Override
  public AliasRow read(ByteBuffer buf) {
    // The two strings come first, alias then owner, and the last constructor argument is passed as
    // null because it is not part of the encoding.
    return new AliasRow(
      FfiConverterString.INSTANCE.read(buf),
      FfiConverterString.INSTANCE.read(buf),
      FfiConverterULong.INSTANCE.readLong(buf),
      FfiConverterULong.INSTANCE.readLong(buf)
    , null);
  }

  @Override
  public void write(AliasRow value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getAlias(), buf);
        FfiConverterString.INSTANCE.write(value.getOwner(), buf);
        FfiConverterULong.INSTANCE.write(value.getExpiresAtMs_s_VKNKU(), buf);
        FfiConverterULong.INSTANCE.write(value.getBytes_s_VKNKU(), buf);
  }
}
