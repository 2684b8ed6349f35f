/*
 * Serializes a ClipSite as nothing but its URL string: size, write and read all delegate to the
 * shared string converter, so the encoded bytes are exactly that string's encoding with no tag or
 * header added.
 */
package app.welrizo.clipboard;

import java.nio.ByteBuffer;

public final class FfiConverterTypeClipSite implements FfiConverterRustBuffer<ClipSite> {
  public static final FfiConverterTypeClipSite INSTANCE = new FfiConverterTypeClipSite();

  private FfiConverterTypeClipSite() {
  }

  @Override
  public long allocationSize_I7RO_PI(ClipSite v) {
    long sz = 0;
    sz += FfiConverterString.INSTANCE.allocationSize_I7RO_PI(v.getUrl());
    return sz;
  }

  @Override
  public void write(ClipSite v, ByteBuffer buf) {
    FfiConverterString.INSTANCE.write(v.getUrl(), buf);
  }

  @Override
  public ClipSite read(ByteBuffer buf) {
    return new ClipSite(
      FfiConverterString.INSTANCE.read(buf));
  }
}
