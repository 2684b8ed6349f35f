/*
 * Passes a PulseClientManager across the boundary as a 64-bit handle. lift wraps a long in a new
 * object, and lower takes the long returned by uniffiCloneHandle on the object.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypePulseClientManager implements FfiConverter<PulseClientManager, Long> {
  public static final FfiConverterTypePulseClientManager INSTANCE = new FfiConverterTypePulseClientManager();

  private FfiConverterTypePulseClientManager() {}

  @Override
  public PulseClientManager lift(Long value) {
    return new PulseClientManager(UniffiWithHandle.INSTANCE, value);
  }

  @Override
  public Long lower(PulseClientManager value) {
    return value.uniffiCloneHandle();
  }

  @Override
  public void write(PulseClientManager value, ByteBuffer buf) {
    buf.putLong(lower(value));
  }

  @Override
  public PulseClientManager read(ByteBuffer buf) {
    return lift(buf.getLong());
  }

  @Override
  public long allocationSize_I7RO_PI(PulseClientManager value) {
    // Fixed at 8 bytes because write stores exactly one long with putLong.
    return 8L;
  }
}
