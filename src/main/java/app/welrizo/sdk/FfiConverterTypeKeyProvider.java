/*
 * Passes KeyProvider objects across the FFI as one 64-bit handle rather than as serialized fields.
 * A KeyProviderImpl sends a cloned handle. Any other implementation is stored in the shared static
 * handleMap and sent as that map's handle.
 */
package app.welrizo.sdk;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;

public final class FfiConverterTypeKeyProvider implements FfiConverter<KeyProvider, Long> {
  public static final FfiConverterTypeKeyProvider INSTANCE = new FfiConverterTypeKeyProvider();

  // Handle map is used to keep track of Kotlin objects that have
  // been passed across the FFI.
  private static final UniffiHandleMap<KeyProvider> handleMap = new UniffiHandleMap<>();

  public final UniffiHandleMap<KeyProvider> getHandleMap$app() {
    return handleMap;
  }

  private FfiConverterTypeKeyProvider() {}

  @Override
  public long allocationSize(@NonNull KeyProvider value) {
    // Matches the single putLong in write and the single getLong in read.
    return 8L;
  }

  @NonNull
  @Override
  public Long lower(@NonNull KeyProvider value) {
    if ((value instanceof KeyProviderImpl)) {
      return ((KeyProviderImpl)value).uniffiCloneHandle();
    } else {
      return getHandleMap$app().insert(value);
    }
   }

  @Override
  public KeyProvider lift(@NonNull Long value) {
    // The lowest bit tells the two kinds of handle apart. Even handles are wrapped in a new
    // KeyProviderImpl. Odd handles are removed from handleMap, so a lowered object that is not a
    // KeyProviderImpl comes back only if insert gave it an odd handle.
    if ((value & 1L) == 0L) {
      return new KeyProviderImpl(UniffiWithHandle.INSTANCE, value);
    } else {
      return getHandleMap$app().remove(value);
    }
  }

  @Override
  public KeyProvider read(ByteBuffer buf) {
    return lift(buf.getLong());
  }

  @Override
  public void write(@NonNull KeyProvider value, @NonNull ByteBuffer buf) {
    buf.putLong(lower(value));
  }
}
