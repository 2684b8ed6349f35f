/*
 * Passes AppInfoProvider objects across the boundary as 64-bit handles instead of serialized
 * fields. lower hands back the existing handle of an AppInfoProviderImpl through uniffiCloneHandle
 * and registers any other implementation in the static handleMap. lift turns a handle back into an
 * object according to its low bit. read and write move the handle as one eight-byte long, and the
 * Object-typed overrides cast and forward to the typed overloads.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeAppInfoProvider implements FfiConverter {
  public static final FfiConverterTypeAppInfoProvider INSTANCE = new FfiConverterTypeAppInfoProvider();

  /**
   * This map is shared by every call through INSTANCE and exposed by getHandleMap$app, and it
   * holds the provider objects whose handles lower issued.
   */
  private static final UniffiHandleMap<AppInfoProvider> handleMap = new UniffiHandleMap<>();

  public long allocationSize(AppInfoProvider value) {
    // The size is eight bytes because write emits the handle as one long.
    return 8L;
  }

  public RustBuffer.ByValue lowerIntoRustBuffer(AppInfoProvider value) {
    return FfiConverter.super.lowerIntoRustBuffer(value);
  }

  @Override
  public void write(Object value, ByteBuffer buf) {
    write((AppInfoProvider) value, buf);
  }

  @Override
  public Object lift(Object value) {
    return lift(((Number) value).longValue());
  }

  @Override
  public Object lower(Object value) {
    return lower((AppInfoProvider) value);
  }

  private FfiConverterTypeAppInfoProvider() {}

  @Override
  public long allocationSize(Object value) {
    return allocationSize((AppInfoProvider) value);
  }

  public final UniffiHandleMap<AppInfoProvider> getHandleMap$app() {
      return handleMap;
  }

  // Even handles belong to Rust-side objects; odd ones are entries of the local handle map
  public AppInfoProvider lift(long value) {
    if ((value & 1L) == 0L) {
      // A new wrapper is built on each lift, so two lifts of the same even handle give distinct
      // Java objects.
      return new AppInfoProviderImpl(UniffiWithHandle.INSTANCE, value);
    } else {
      // An odd handle is resolved with remove on handleMap rather than a plain lookup.
      return handleMap.remove(value);
    }
  }

  @Override
  public AppInfoProvider liftFromRustBuffer(RustBuffer.ByValue value) {
    return (AppInfoProvider) FfiConverter.super.liftFromRustBuffer(value);
  }

  public Long lower(AppInfoProvider value) {
    // An AppInfoProviderImpl already wraps a handle, so it goes back through uniffiCloneHandle
    // instead of being registered in handleMap.
    if (value instanceof AppInfoProviderImpl) {
      return ((AppInfoProviderImpl) value).uniffiCloneHandle();
    }
    return handleMap.insert(value);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
    return lowerIntoRustBuffer((AppInfoProvider) value);
  }

  @Override
  public AppInfoProvider read(ByteBuffer buf) {
    return lift(buf.getLong());
  }

  public void write(AppInfoProvider value, ByteBuffer buf) {
    buf.putLong(lower(value));
  }
}
