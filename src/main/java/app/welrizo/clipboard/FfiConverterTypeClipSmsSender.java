/*
 * Encodes a ClipSmsSender as only its phone string: size, write and read each delegate to the
 * shared string converter, so the byte layout is that string's encoding with no tag or length of
 * its own.
 */
package app.welrizo.clipboard;

import java.nio.ByteBuffer;

public final class FfiConverterTypeClipSmsSender implements FfiConverterRustBuffer<ClipSmsSender> {
  public static final FfiConverterTypeClipSmsSender INSTANCE = new FfiConverterTypeClipSmsSender();

  private FfiConverterTypeClipSmsSender() {
  }

  @Override
  public long allocationSize_I7RO_PI(ClipSmsSender v) {
    long sz = 0;
    sz += FfiConverterString.INSTANCE.allocationSize_I7RO_PI(v.getPhone());
    return sz;
  }

  @Override
  public void write(ClipSmsSender v, ByteBuffer buf) {
    FfiConverterString.INSTANCE.write(v.getPhone(), buf);
  }

  @Override
  public ClipSmsSender read(ByteBuffer buf) {
    return new ClipSmsSender(
      FfiConverterString.INSTANCE.read(buf));
  }
}
