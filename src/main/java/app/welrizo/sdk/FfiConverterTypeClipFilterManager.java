/*
 * Passes ClipFilterManager objects across the boundary as a Long handle. lower takes a cloned
 * handle from the object, lift wraps a handle in a new ClipFilterManager, and read and write move
 * that handle through a buffer as 8 bytes.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeClipFilterManager
    implements FfiConverter<ClipFilterManager, Long> {
  public static final FfiConverterTypeClipFilterManager INSTANCE =
      new FfiConverterTypeClipFilterManager();

  private FfiConverterTypeClipFilterManager() {}

  @Override
  public Long lower(ClipFilterManager value) {
    return value.uniffiCloneHandle();
  }

  @Override
  public ClipFilterManager lift(Long pointer) {
    return new ClipFilterManager(UniffiWithHandle.INSTANCE, pointer);
  }

  @Override
  public ClipFilterManager read(ByteBuffer buf) {
    return lift(buf.getLong());
  }

  // the handle is written as a single 8-byte long
  @Override
  public long allocationSize(ClipFilterManager value) {
    return 8L;
  }

  @Override
  public void write(ClipFilterManager value, ByteBuffer buf) {
    buf.putLong(lower(value));
  }
}
