/*
 * Encodes an AliasFigures record through FfiConverterULong as the getCount_s_VKNKU and
 * getBytes_s_VKNKU values, then the optional getEarliestExpiryMs_6VbMDqA value, and decodes it in
 * that same order. allocationSize, read and write each list the three fields in this sequence, so
 * a field change has to be made in all three. The lift and lower methods keep the interface
 * defaults.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeAliasFigures implements FfiConverterRustBuffer<AliasFigures> {
  public static final FfiConverterTypeAliasFigures INSTANCE = new FfiConverterTypeAliasFigures();

  private FfiConverterTypeAliasFigures() {}

  @Override
  public long allocationSize(AliasFigures value) {
    return FfiConverterULong.INSTANCE.allocationSize(value.getCount_s_VKNKU()) + FfiConverterULong.INSTANCE.allocationSize(value.getBytes_s_VKNKU()) + FfiConverterOptionalULong.INSTANCE.allocationSize(value.getEarliestExpiryMs_6VbMDqA());
  }

  @Override
  public RustBuffer.ByValue lower(AliasFigures value) {
    return FfiConverterRustBuffer.super.lower(value);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(AliasFigures value) {
    return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
  }

  @Override
  public AliasFigures lift(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.super.lift(value);
  }

  @Override
  public AliasFigures liftFromRustBuffer(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
  }

  @Override
  public AliasFigures read(ByteBuffer buf) {
    // Only three fields come from the buffer, and the fourth constructor argument is always passed
    // as null because nothing for it is encoded.
    return new AliasFigures(
      FfiConverterULong.INSTANCE.readLong(buf),
      FfiConverterULong.INSTANCE.readLong(buf),
      FfiConverterOptionalULong.INSTANCE.read(buf)
    , null);
  }

  @Override
  public void write(AliasFigures value, ByteBuffer buf) {
        FfiConverterULong.INSTANCE.write(value.getCount_s_VKNKU(), buf);
        FfiConverterULong.INSTANCE.write(value.getBytes_s_VKNKU(), buf);
        // The optional value goes last, matching the third read call.
        FfiConverterOptionalULong.INSTANCE.write(value.getEarliestExpiryMs_6VbMDqA(), buf);
  }
}
