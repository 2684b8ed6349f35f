/*
 * Moves SyncSizePolicy objects across the FFI boundary as 64-bit handles. lift wraps any incoming
 * handle in a new SyncSizePolicy, and lower hands out a cloned handle. There is no handle map
 * here, so every handle is treated as belonging to a Rust-side object. In a byte buffer a handle
 * always takes 8 bytes.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeSyncSizePolicy implements FfiConverter {
  public static final FfiConverterTypeSyncSizePolicy INSTANCE = new FfiConverterTypeSyncSizePolicy();

  private FfiConverterTypeSyncSizePolicy() {}

  public SyncSizePolicy lift(long handle) {
    // Each call creates a new wrapper, even when the same handle arrives twice.
    return new SyncSizePolicy(UniffiWithHandle.INSTANCE, handle);
  }

  @Override
  public Object lift(Object value) {
    return lift(((Number) value).longValue());
  }

  @Override
  public SyncSizePolicy liftFromRustBuffer(RustBuffer.ByValue value) {
    return (SyncSizePolicy) FfiConverter.super.liftFromRustBuffer(value);
  }

  public long allocationSize_I7RO_PI(SyncSizePolicy value) {
    return 8L;
  }

  @Override
  public long allocationSize_I7RO_PI(Object value) {
    return allocationSize_I7RO_PI((SyncSizePolicy) value);
  }

  public Long lower(SyncSizePolicy value) {
    // The receiver gets its own clone, and value keeps the handle it already holds, so it can
    // still be used after lowering.
    return value.uniffiCloneHandle();
  }

  @Override
  public Object lower(Object value) {
    return lower((SyncSizePolicy) value);
  }

  public RustBuffer.ByValue lowerIntoRustBuffer(SyncSizePolicy value) {
    return FfiConverter.super.lowerIntoRustBuffer(value);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
    return lowerIntoRustBuffer((SyncSizePolicy) value);
  }

  @Override
  public SyncSizePolicy read(ByteBuffer buf) {
    return lift(buf.getLong());
  }

  public void write(SyncSizePolicy value, ByteBuffer buf) {
    buf.putLong(lower(value).longValue());
  }

  @Override
  public void write(Object value, ByteBuffer buf) {
    write((SyncSizePolicy) value, buf);
  }
}
