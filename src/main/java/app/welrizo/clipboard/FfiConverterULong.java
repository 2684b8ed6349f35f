/*
 * Converts between UnsignedLong wrappers and plain Java longs at the native boundary. Each
 * interface method unwraps or wraps UnsignedLong and forwards to a suffixed long-level twin. The
 * 64 bits pass through unchanged, with no sign handling or range check, so a value with its top
 * bit set reads as negative in Java; in a buffer the value always takes 8 bytes via getLong and
 * putLong.
 */
package app.welrizo.clipboard;

import java.nio.ByteBuffer;

import unnamed.UnsignedLong;

public final class FfiConverterULong implements FfiConverter<UnsignedLong, Long> {
  public static final FfiConverterULong INSTANCE = new FfiConverterULong();

  private FfiConverterULong() {}

  @Override
  public UnsignedLong lift(Long value) {
    return new UnsignedLong(lift_I7RO_PI(value));
  }

  public long lift_I7RO_PI(long value) {
    return value;
  }

  @Override
  public UnsignedLong liftFromRustBuffer(RustBuffer.ByValue value) {
    return new UnsignedLong(liftFromRustBuffer_I7RO_PI(value));
  }

  public long liftFromRustBuffer_I7RO_PI(RustBuffer.ByValue value) {
    return FfiConverter.super.liftFromRustBuffer(value).value;
  }

  @Override
  public Long lower(UnsignedLong value) {
    return lower_VKZWuLQ(value.value);
  }

  public Long lower_VKZWuLQ(long value) {
    return value;
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(UnsignedLong value) {
    return lowerIntoRustBuffer_VKZWuLQ(value.value);
  }

  public RustBuffer.ByValue lowerIntoRustBuffer_VKZWuLQ(long value) {
    // Rewraps the raw long so the interface's default lowering can be reused.
    return FfiConverter.super.lowerIntoRustBuffer(new UnsignedLong(value));
  }

  @Override
  public UnsignedLong read(ByteBuffer buf) {
    return new UnsignedLong(read_I7RO_PI(buf));
  }

  public long read_I7RO_PI(ByteBuffer buf) {
    return lift_I7RO_PI(buf.getLong());
  }

  @Override
  public long allocationSize_I7RO_PI(UnsignedLong value) {
    return allocationSize_PUiSbYQ(value.value);
  }

  public long allocationSize_PUiSbYQ(long value) {
    // Always 8 bytes, whatever the value, which matches the single putLong in write.
    return 8;
  }

  @Override
  public void write(UnsignedLong value, ByteBuffer buf) {
    write_4PLdz1A(value.value, buf);
  }

  public void write_4PLdz1A(long value, ByteBuffer buf) {
    buf.putLong(value);
  }
}
