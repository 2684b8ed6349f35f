/*
 * Serializes a ClipFileSummary as four fields in fixed order: the id string, the ClipDescriptor,
 * the unsigned long size, and then the optional name. read, write and allocationSize each walk
 * that same order. Nothing in the bytes marks where a field ends, so reordering one method without
 * the others would misread every later field.
 */
package app.welrizo.sdk;

import app.welrizo.clipboard.FfiConverterTypeClipDescriptor;

import java.nio.ByteBuffer;

public final class FfiConverterTypeClipFileSummary implements FfiConverterRustBuffer<ClipFileSummary> {
  public static final FfiConverterTypeClipFileSummary INSTANCE = new FfiConverterTypeClipFileSummary();

  private FfiConverterTypeClipFileSummary() {}

  @Override
  public ClipFileSummary read(ByteBuffer buf) {
    // The fifth constructor argument is always null here; nothing for it is read from buf.
    return new ClipFileSummary(
      FfiConverterString.INSTANCE.read(buf),
      FfiConverterTypeClipDescriptor.INSTANCE.read(buf),
      FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
      FfiConverterOptionalString.INSTANCE.read(buf)
    , null);
  }

  @Override
  public void write(ClipFileSummary value, ByteBuffer buf) {
    // The fields are written in the same sequence read consumes them: id, descriptor, size, name.
    FfiConverterString.INSTANCE.write(value.getId(), buf);
    FfiConverterTypeClipDescriptor.INSTANCE.write(value.getDescriptor(), buf);
    FfiConverterULong.INSTANCE.write_4PLdz1A(value.getSize_s_VKNKU(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getName(), buf);
  }

  @Override
  public long allocationSize_I7RO_PI(ClipFileSummary value) {
    // The byte size is the sum of the four field converters' sizes, matching exactly what write
    // puts into buf.
    return (
        FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getId()) +
        FfiConverterTypeClipDescriptor.INSTANCE.allocationSize_I7RO_PI(value.getDescriptor()) +
        FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getSize_s_VKNKU()) +
        FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getName())
    );
  }

  @Override
  public RustBuffer.ByValue lower(ClipFileSummary value) {
    return FfiConverterRustBuffer.super.lower(value);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(ClipFileSummary value) {
    return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
  }

  @Override
  public ClipFileSummary lift(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.super.lift(value);
  }

  @Override
  public ClipFileSummary liftFromRustBuffer(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
  }
}
