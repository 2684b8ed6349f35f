package app.welrizo.sdk;

import java.nio.ByteBuffer;

/**
 * Fields travel as count, bytes, then an optional earliest expiry, and read, write and
 * allocationSize must list them in that order.
 */
public final class FfiConverterTypeAliasFigures implements FfiConverterRustBuffer<AliasFigures> {
  public static final FfiConverterTypeAliasFigures INSTANCE = new FfiConverterTypeAliasFigures();

  private FfiConverterTypeAliasFigures() {}

  @Override
  public long allocationSize(AliasFigures value) {
    // Must agree with what write emits for the same value.
    return FfiConverterULong.INSTANCE.allocationSize(value.getCount()) + FfiConverterULong.INSTANCE.allocationSize(value.getBytes()) + FfiConverterOptionalULong.INSTANCE.allocationSize(value.getEarliestExpiryMs());
  }

  @Override
  public RustBuffer.ByValue lower(AliasFigures value) {
    return FfiConverterRustBuffer.super.lower(value);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(AliasFigures value) {
    return FfiConverter.super.lowerIntoRustBuffer(value);
  }

  @Override
  public AliasFigures lift(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.super.lift(value);
  }

  @Override
  public AliasFigures liftFromRustBuffer(RustBuffer.ByValue value) {
    return FfiConverter.super.liftFromRustBuffer(value);
  }

  @Override
  public AliasFigures read(ByteBuffer buf) {
    // Arguments are evaluated left to right, so the first ULong read is the first one write
    // emitted.
    return new AliasFigures(
      FfiConverterULong.INSTANCE.read(buf),
      FfiConverterULong.INSTANCE.read(buf),
      FfiConverterOptionalULong.INSTANCE.read(buf)
    );
  }

  @Override
  public void write(AliasFigures value, ByteBuffer buf) {
        FfiConverterULong.INSTANCE.write(value.getCount(), buf);
        FfiConverterULong.INSTANCE.write(value.getBytes(), buf);
        FfiConverterOptionalULong.INSTANCE.write(value.getEarliestExpiryMs(), buf);
  }
}
