/*
 * Passes a HashPasswordProvider across the boundary as an 8-byte long handle rather than by its
 * fields; write goes through lower to get that handle, and read goes through lift to wrap it.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeHashPasswordProvider
    implements FfiConverter<HashPasswordProvider, Long> {
  public static final FfiConverterTypeHashPasswordProvider INSTANCE = new FfiConverterTypeHashPasswordProvider();

  private FfiConverterTypeHashPasswordProvider() {
  }

  @Override
  public long allocationSize(HashPasswordProvider value) {
    // Always 8, because write puts only the handle, one long, into the buffer.
    return 8L;
  }

  @Override
  public void write(HashPasswordProvider value, ByteBuffer buf) {
    buf.putLong(FfiConverterTypeHashPasswordProvider.INSTANCE.lower(value));
  }

  @Override
  public Long lower(HashPasswordProvider value) {
    return value.uniffiCloneHandle();
  }

  @Override
  public HashPasswordProvider read(ByteBuffer buf) {
    return lift(buf.getLong());
  }

  @Override
  public HashPasswordProvider lift(Long handle) {
    return new HashPasswordProvider(UniffiWithHandle.INSTANCE, handle);
  }
}
