/*
 * Passes a ClipCollectionOpenManager across as a 64-bit handle rather than by its contents: lower
 * and write produce the handle, and lift and read wrap one in a new object.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeClipCollectionOpenManager implements FfiConverter<ClipCollectionOpenManager, Long> {
  public static final FfiConverterTypeClipCollectionOpenManager INSTANCE = new FfiConverterTypeClipCollectionOpenManager();

  private FfiConverterTypeClipCollectionOpenManager() {}

  @Override
  public long allocationSize_I7RO_PI(ClipCollectionOpenManager value) {
    value.getClass();
    return 8L;
  }

  @Override
  public ClipCollectionOpenManager lift(Long value) {
    return new ClipCollectionOpenManager(UniffiWithHandle.INSTANCE, value.longValue());
  }

  @Override
  public ClipCollectionOpenManager read(ByteBuffer buf) {
    buf.getClass();
    // Read takes 8 bytes and hands them to lift, so both ways in build the object the same way.
    return lift(buf.getLong());
  }

  @Override
  public Long lower(ClipCollectionOpenManager value) {
    value.getClass();
    return value.uniffiCloneHandle();
  }

  @Override
  public void write(ClipCollectionOpenManager value, ByteBuffer buf) {
    value.getClass();
    buf.getClass();
    // Write goes through lower, so it emits the handle from uniffiCloneHandle.
    buf.putLong(lower(value).longValue());
  }
}
