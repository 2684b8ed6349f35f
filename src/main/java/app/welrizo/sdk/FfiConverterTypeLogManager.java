/*
 * Passes LogManager objects as 8-byte handles: lower clones the object's handle, and lift wraps a
 * received handle in a new LogManager.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeLogManager implements FfiConverter<LogManager, Long> {
  public static final FfiConverterTypeLogManager INSTANCE = new FfiConverterTypeLogManager();

  private FfiConverterTypeLogManager() {
  }

  @Override
  public Long lower(LogManager value) {
    // This converter has no handle map, unlike the LocalOcrEngine converter, so every value is
    // lowered through its own cloned handle.
    return value.uniffiCloneHandle();
  }

  @Override
  public LogManager lift(Long handle) {
    return new LogManager(UniffiWithHandle.INSTANCE, handle);
  }

  @Override
  public long allocationSize(LogManager value) {
    return 8L;
  }

  @Override
  public LogManager read(ByteBuffer buffer) {
    return lift(buffer.getLong());
  }

  @Override
  public void write(LogManager value, ByteBuffer buf) {
    buf.putLong(lower(value));
  }
}
