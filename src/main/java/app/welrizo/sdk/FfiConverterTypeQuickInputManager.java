/*
 * Passes QuickInputManager objects as a 64-bit handle. write stores the value from lower as an
 * 8-byte long. read takes a long from the buffer and wraps it in a new QuickInputManager through
 * lift.
 */
package app.welrizo.sdk;

import java.util.Objects;

public final class FfiConverterTypeQuickInputManager implements FfiConverter<QuickInputManager, Long> {
  public static final FfiConverterTypeQuickInputManager INSTANCE = new FfiConverterTypeQuickInputManager();

  private FfiConverterTypeQuickInputManager() {
  }

  @Override
  public long allocationSize_I7RO_PI(QuickInputManager value) {
    Objects.requireNonNull(value, "value must not be null");
    return 8L;
  }

  @Override
  public QuickInputManager read(java.nio.ByteBuffer buf) {
    Objects.requireNonNull(buf, "buf must not be null");
    // Each read builds a fresh wrapper object, even when the same handle value has been read
    // before.
    return lift(buf.getLong());
  }

  @Override
  public void write(QuickInputManager value, java.nio.ByteBuffer buf) {
    Objects.requireNonNull(value, "value must not be null");
    Objects.requireNonNull(buf, "buf must not be null");
    buf.putLong(lower(value));
  }

  public QuickInputManager lift(long handle) {
    return new QuickInputManager(UniffiWithHandle.INSTANCE, handle);
  }

  @Override
  public QuickInputManager lift(Long handle) {
    // A null Long makes longValue throw NullPointerException here.
    return lift(handle.longValue());
  }

  @Override
  public Long lower(QuickInputManager instance) {
    Objects.requireNonNull(instance, "instance must not be null");
    // The value comes from a call to uniffiCloneHandle on the instance, so each lower, and each
    // write through it, makes that call again.
    return instance.uniffiCloneHandle();
  }
}
