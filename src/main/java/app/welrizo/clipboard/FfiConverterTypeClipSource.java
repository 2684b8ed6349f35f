/*
 * Encodes a ClipSource as four optional parts laid end to end in a fixed order: app, device, site,
 * sender. Its size is the sum of the four optional converters' sizes, write emits them in that
 * order, and read rebuilds the object by decoding them in the same order. Java evaluates
 * constructor arguments left to right, so the reads consume the buffer exactly as write filled it;
 * reordering the fields in only one of the three methods would misalign every field after it.
 */
package app.welrizo.clipboard;

import java.nio.ByteBuffer;

public final class FfiConverterTypeClipSource implements FfiConverterRustBuffer<ClipSource> {
  public static final FfiConverterTypeClipSource INSTANCE = new FfiConverterTypeClipSource();

  private FfiConverterTypeClipSource() {
  }

  @Override
  public long allocationSize_I7RO_PI(ClipSource v) {
    long sz = 0;
    sz += FfiConverterOptionalTypeClipApp.INSTANCE.allocationSize_I7RO_PI(v.getApp());
    sz += FfiConverterOptionalTypeClipDevice.INSTANCE.allocationSize_I7RO_PI(v.getDevice());
    sz += FfiConverterOptionalTypeClipSite.INSTANCE.allocationSize_I7RO_PI(v.getSite());
    sz += FfiConverterOptionalTypeClipSender.INSTANCE.allocationSize_I7RO_PI(v.getSender());
    return sz;
  }

  @Override
  public void write(ClipSource v, ByteBuffer buf) {
    FfiConverterOptionalTypeClipApp.INSTANCE.write(v.getApp(), buf);
    FfiConverterOptionalTypeClipDevice.INSTANCE.write(v.getDevice(), buf);
    FfiConverterOptionalTypeClipSite.INSTANCE.write(v.getSite(), buf);
    FfiConverterOptionalTypeClipSender.INSTANCE.write(v.getSender(), buf);
  }

  @Override
  public ClipSource read(ByteBuffer buf) {
    return new ClipSource(
      FfiConverterOptionalTypeClipApp.INSTANCE.read(buf),
      FfiConverterOptionalTypeClipDevice.INSTANCE.read(buf),
      FfiConverterOptionalTypeClipSite.INSTANCE.read(buf),
      FfiConverterOptionalTypeClipSender.INSTANCE.read(buf));
  }
}
