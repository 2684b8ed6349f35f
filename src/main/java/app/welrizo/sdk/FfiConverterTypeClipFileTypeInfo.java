/*
 * Serializes a ClipFileTypeInfo as six fields back to back: the family tag, optional file
 * extension, color, preview flag, optional UTI and optional text kind. read, write and
 * allocationSize follow that one order. The other side of the buffer must use the same order,
 * since no field names or lengths mark the boundaries.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeClipFileTypeInfo implements FfiConverterRustBuffer<ClipFileTypeInfo> {
  public static final FfiConverterTypeClipFileTypeInfo INSTANCE = new FfiConverterTypeClipFileTypeInfo();

  private FfiConverterTypeClipFileTypeInfo() {}

  @Override
  public ClipFileTypeInfo read(ByteBuffer buf) {
    // The family comes first as a 4-byte tag. A bad tag is handled inside
    // FfiConverterTypeClipFileFamily before any later field is read.
    return new ClipFileTypeInfo(
      FfiConverterTypeClipFileFamily.INSTANCE.read(buf),
      FfiConverterOptionalString.INSTANCE.read(buf),
      FfiConverterTypeClipColor.INSTANCE.read(buf),
      FfiConverterBoolean.INSTANCE.read(buf),
      FfiConverterOptionalString.INSTANCE.read(buf),
      FfiConverterOptionalTypeClipTextKind.INSTANCE.read(buf)
    );
  }

  @Override
  public void write(ClipFileTypeInfo value, ByteBuffer buf) {
    // The order here must match the argument order read passes to the ClipFileTypeInfo
    // constructor.
    FfiConverterTypeClipFileFamily.INSTANCE.write(value.getFamily(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getFileExt(), buf);
    FfiConverterTypeClipColor.INSTANCE.write(value.getColor(), buf);
    FfiConverterBoolean.INSTANCE.write(value.getPrefersPreview(), buf);
    // Both optional strings go through the same converter, so only their position tells the file
    // extension apart from the UTI.
    FfiConverterOptionalString.INSTANCE.write(value.getUti(), buf);
    FfiConverterOptionalTypeClipTextKind.INSTANCE.write(value.getTextKind(), buf);
  }

  @Override
  public long allocationSize_I7RO_PI(ClipFileTypeInfo value) {
    // The total is the sum of each field converter's size, and the family always contributes 4
    // bytes of it.
    return (
        FfiConverterTypeClipFileFamily.INSTANCE.allocationSize_I7RO_PI(value.getFamily()) +
        FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getFileExt()) +
        FfiConverterTypeClipColor.INSTANCE.allocationSize_I7RO_PI(value.getColor()) +
        FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI(value.getPrefersPreview()) +
        FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getUti()) +
        FfiConverterOptionalTypeClipTextKind.INSTANCE.allocationSize_I7RO_PI(value.getTextKind())
    );
  }

  @Override
  public RustBuffer.ByValue lower(ClipFileTypeInfo value) {
    return FfiConverterRustBuffer.super.lower(value);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(ClipFileTypeInfo value) {
    return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
  }

  @Override
  public ClipFileTypeInfo lift(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.super.lift(value);
  }

  @Override
  public ClipFileTypeInfo liftFromRustBuffer(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
  }
}
