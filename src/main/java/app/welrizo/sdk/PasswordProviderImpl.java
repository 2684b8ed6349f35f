package app.welrizo.sdk;

import unnamed.Failures;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;

/**
 * Handle-backed {@link PasswordProvider} that asks the native SDK for the master password.
 */
public class PasswordProviderImpl implements Disposable, AutoCloseable, PasswordProvider {

  public static final Companion Companion = new Companion(null);

  private final AtomicBoolean wasDestroyed = new AtomicBoolean(false);

  // Starts at 1 for the object itself; each call in progress adds one.
  private final AtomicLong callCounter = new AtomicLong(1);

  /**
   * Zero marks a NoHandle instance, which uniffiCloneHandle() rejects.
   */
  private final long handle;

  private final UniffiCleaner.Cleanable cleanable;

  /**
   * Creates an instance without a native handle.
   */
  public PasswordProviderImpl(NoHandle noHandle) {
    handle = 0;
    cleanable = null;
  }

  public PasswordProviderImpl(UniffiWithHandle withHandle, long handle) {
    this.handle = handle;
    // The registered action holds only the handle value, not this object.
    cleanable = UniffiLib.INSTANCE.getCLEANER$app().register(this, new UniffiCleanAction(handle));
  }

  /**
   * Runs the function with a cloned handle while holding a call slot, so the
   * native object is not freed before the call returns.
   */
  public final <R> R callWithHandle$app(Function1 function) {
    while (true) {
      long count = callCounter.get();
      // Zero means destroy() has run and no call holds a slot. A call started now could reach a
      // freed native object.
      if (count == 0L) {
        break;
      }
      // Keeps the increment below from wrapping past Long.MAX_VALUE.
      if (count == Long.MAX_VALUE) {
        Failures.fail(getClass().getSimpleName().concat(" call counter would overflow"));
        return null;
      }
      // If the swap fails, the loop rereads the count rather than incrementing a stale value.
      if (callCounter.compareAndSet(count, count + 1L)) {
        try {
          return (R) function.invoke(uniffiCloneHandle());
        } finally {
          // The last holder of a slot frees the native object, whether that holder is a call or
          // destroy(). For example, destroy() during a call takes the count from 2 to 1, and the
          // call's exit takes it from 1 to 0.
          if (callCounter.decrementAndGet() == 0L) {
            UniffiCleaner.Cleanable cleanable = this.cleanable;
            if (cleanable != null) {
              cleanable.clean();
            }
          }
        }
      }
    }
    Failures.fail(getClass().getSimpleName().concat(" object has already been destroyed"));
    return null;
  }

  @Override
  public synchronized void close() {
    destroy();
  }

  @Override
  public void destroy() {
    // Only allow a single call to this method.
    if (this.wasDestroyed.compareAndSet(false, true)) {
      // This decrement always matches the initial count of 1 given at creation time.
      if (this.callCounter.decrementAndGet() == 0L) {
        UniffiCleaner.Cleanable cleanable = this.cleanable;
        if (cleanable != null) {
          cleanable.clean();
        }
      }
    }
  }

  public final UniffiCleaner.Cleanable getCleanable() {
    return cleanable;
  }

  public final long getHandle() {
    return handle;
  }

  /**
   * Asks the native provider for the master password; may return null.
   */
  @Override
  public String getMasterPassword() {
    FfiConverterOptionalString converter = FfiConverterOptionalString.INSTANCE;
    while (true) {
      long count = callCounter.get();
      if (count == 0L) {
        break;
      }
      if (count == Long.MAX_VALUE) {
        Failures.fail(getClass().getSimpleName().concat(" call counter would overflow"));
        return null;
      }
      // Same slot protocol as callWithHandle$app.
      if (callCounter.compareAndSet(count, count + 1L)) {
        RustBuffer.ByValue _retval;
        try {
          long safeHandle = uniffiCloneHandle();
          UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
          UniffiRustCallStatus status = new UniffiRustCallStatus();
          _retval = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_passwordprovider_get_master_password(
              safeHandle,
              status);
          Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, status);
        } finally {
          if (callCounter.decrementAndGet() == 0L) {
            UniffiCleaner.Cleanable cleanable = this.cleanable;
            if (cleanable != null) {
              cleanable.clean();
            }
          }
        }
        // Lifting runs after the slot is released. It reads only the returned buffer, not the
        // handle.
        return converter.lift(_retval);
      }
    }
    Failures.fail(getClass().getSimpleName().concat(" object has already been destroyed"));
    return null;
  }

  // Get a new native handle for the same object.
  public final long uniffiCloneHandle() {
    try {
      // A NoHandle instance has no native object to clone.
      if (handle == 0L) {
        throw new InternalException("uniffiCloneHandle() called on NoHandle object");
      }
      UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
      UniffiRustCallStatus status = new UniffiRustCallStatus();
      long clonedHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_clone_passwordprovider(handle, status);
      Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, status);
      return clonedHandle;
    } catch (Throwable throwable) {
      // Passes on the original throwable, checked or not, without wrapping it.
      throw sneakyThrow(throwable);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  public static final class Companion {
    private Companion() {}

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }

  private static final class UniffiCleanAction implements Runnable {
    private final long handle;

    public UniffiCleanAction(long handle) {
      this.handle = handle;
    }

    @Override
    public void run() {
      if (handle == 0) {
        // Fake pointer, there's nothing to do here.
        return;
      }

      UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
      UniffiRustCallStatus status = new UniffiRustCallStatus();
      UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_free_passwordprovider(handle, status);

      Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, status);
    }
  }
}
