/*
 * Converts between UnsignedInt wrappers and plain Java ints at the native boundary. Each interface
 * method unwraps or wraps UnsignedInt and forwards to a suffixed int-level twin that does the
 * work. The 32 bits pass through untouched, with no sign or range handling, so an all-ones word
 * stays -1 in Java; in a buffer the value always takes 4 bytes via getInt and putInt.
 */
package app.welrizo.clipboard;

import java.nio.ByteBuffer;

import unnamed.UnsignedInt;

public final class FfiConverterUInt implements FfiConverter<UnsignedInt, Integer> {
  public static final FfiConverterUInt INSTANCE = new FfiConverterUInt();

  private FfiConverterUInt() {}

  @Override
  public UnsignedInt lift(Integer value) {
    return new UnsignedInt(lift_OGnWXxg(value));
  }

  public int lift_OGnWXxg(int value) {
    return value;
  }

  @Override
  public UnsignedInt liftFromRustBuffer(RustBuffer.ByValue value) {
    return new UnsignedInt(liftFromRustBuffer_OGnWXxg(value));
  }

  public int liftFromRustBuffer_OGnWXxg(RustBuffer.ByValue value) {
    // Reuses the interface's default lifting, then strips the UnsignedInt wrapper so the outer
    // method can rewrap it.
    return FfiConverter.super.liftFromRustBuffer(value).value;
  }

  @Override
  public Integer lower(UnsignedInt value) {
    return lower_WZ4Q5Ns(value.value);
  }

  public Integer lower_WZ4Q5Ns(int value) {
    return value;
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(UnsignedInt value) {
    return lowerIntoRustBuffer_WZ4Q5Ns(value.value);
  }

  public RustBuffer.ByValue lowerIntoRustBuffer_WZ4Q5Ns(int value) {
    return FfiConverter.super.lowerIntoRustBuffer(new UnsignedInt(value));
  }

  @Override
  public UnsignedInt read(ByteBuffer buf) {
    return new UnsignedInt(read_OGnWXxg(buf));
  }

  public int read_OGnWXxg(ByteBuffer buf) {
    return lift_OGnWXxg(buf.getInt());
  }

  @Override
  public long allocationSize_I7RO_PI(UnsignedInt value) {
    return allocationSize_j8A87jM(value.value);
  }

  public long allocationSize_j8A87jM(int value) {
    // The size is fixed at 4; the value itself is ignored.
    return 4;
  }

  @Override
  public void write(UnsignedInt value, ByteBuffer buf) {
    write_qim9Vi0(value.value, buf);
  }

  public void write_qim9Vi0(int value, ByteBuffer buf) {
    buf.putInt(value);
  }
}
