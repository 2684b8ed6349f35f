/*
 * Wraps a native pairing-observer handle so Java code can forward pairing results to native
 * functions. A shared call counter ties the pieces together. It starts at 1 for the object itself,
 * each forwarded call or callWithHandle$app raises it for the length of that call, and destroy
 * removes the object's own unit. Whichever decrement brings the counter to 0 runs the cleanable,
 * which frees the handle through UniffiCleanAction. Instances built with NoHandle carry handle 0
 * and no cleanable, so they free nothing and cannot clone a handle.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import app.welrizo.clipboard.ClipDevice;
import app.welrizo.clipboard.FfiConverterTypeClipDevice;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;

/**
 * Handle-backed {@link PairingObserver} that forwards each callback to the native SDK.
 */
public class PairingObserverImpl implements Disposable, AutoCloseable, PairingObserver {

  public static final Companion Companion = new Companion(null);

  /**
   * Lets destroy give up the object's own unit of the counter at most once, however many times
   * destroy or close run.
   */
  private final AtomicBoolean wasDestroyed = new AtomicBoolean(false);

  // Starts at 1 for the object itself; each call in progress adds one.
  private final AtomicLong callCounter = new AtomicLong(1);

  /**
   * Zero means there is no native object, and both zero checks below rely on that.
   */
  private final long handle;

  private final UniffiCleaner.Cleanable cleanable;

  /**
   * Creates an instance without a native handle.
   */
  public PairingObserverImpl(NoHandle noHandle) {
    handle = 0;
    cleanable = null;
  }

  public PairingObserverImpl(UniffiWithHandle withHandle, long handle) {
    this.handle = handle;
    // The clean action captures only the raw handle, not this object; the decrement paths below
    // trigger it once the counter reaches zero.
    cleanable = UniffiLib.INSTANCE.getCLEANER$app().register(this, new UniffiCleanAction(handle));
  }

  /**
   * Runs the function with a cloned handle while holding a call slot, so the
   * native object is not freed before the call returns.
   */
  public final <R> R callWithHandle$app(Function1 function) {
    // Each pass reads the counter and tries to claim a slot with compareAndSet, rereading if
    // another thread changed it in between. A count of 0 means the object is already destroyed, so
    // the loop exits to the failure path. Long.MAX_VALUE is refused because adding one would wrap.
    while (true) {
      long count = callCounter.get();
      if (count == 0L) {
        break;
      }
      if (count == Long.MAX_VALUE) {
        Failures.fail(getClass().getSimpleName().concat(" call counter would overflow"));
        return null;
      }
      if (callCounter.compareAndSet(count, count + 1L)) {
        try {
          // The function gets a fresh clone of the handle, not the stored one; if cloning throws,
          // the finally block still releases the slot.
          return (R) function.invoke(uniffiCloneHandle());
        } finally {
          // Example: the counter is 1, a call raises it to 2, and destroy runs meanwhile and
          // lowers it to 1; this decrement then reaches 0, so the handle is freed here rather than
          // in destroy.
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
    // synchronized only serializes close calls; the compareAndSet in destroy is what turns
    // repeated calls into no-ops.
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
   * Forwards a completed pairing with the given device to the native observer.
   */
  @Override
  public void onPairingCompleted(ClipDevice device) {
    while (true) {
      long count = callCounter.get();
      if (count == 0L) {
        break;
      }
      if (count == Long.MAX_VALUE) {
        Failures.fail(getClass().getSimpleName().concat(" call counter would overflow"));
        return;
      }
      if (callCounter.compareAndSet(count, count + 1L)) {
        try {
          // Uses the same slot-claiming loop as callWithHandle$app. The native call gets a cloned
          // handle and the device converted to its native form.
          long safeHandle = uniffiCloneHandle();
          UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
          UniffiRustCallStatus status = new UniffiRustCallStatus();
          UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pairingobserver_on_pairing_completed(
              safeHandle,
              FfiConverterTypeClipDevice.INSTANCE.lower(device),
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
        return;
      }
    }
    Failures.fail(getClass().getSimpleName().concat(" object has already been destroyed"));
  }

  /**
   * Forwards a failed pairing with its status code to the native observer.
   */
  @Override
  public void onPairingFailed(PairingStatusCode code) {
    while (true) {
      long count = callCounter.get();
      if (count == 0L) {
        break;
      }
      if (count == Long.MAX_VALUE) {
        Failures.fail(getClass().getSimpleName().concat(" call counter would overflow"));
        return;
      }
      if (callCounter.compareAndSet(count, count + 1L)) {
        try {
          long safeHandle = uniffiCloneHandle();
          UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
          UniffiRustCallStatus status = new UniffiRustCallStatus();
          // The same pattern, with the status code lowered by its own converter.
          UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pairingobserver_on_pairing_failed(
              safeHandle,
              FfiConverterTypePairingStatusCode.INSTANCE.lower(code),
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
        return;
      }
    }
    Failures.fail(getClass().getSimpleName().concat(" object has already been destroyed"));
  }

  // Get a new native handle for the same object.
  public final long uniffiCloneHandle() {
    try {
      if (handle == 0L) {
        // Thrown inside the try, so it leaves through sneakyThrow like a native failure would.
        throw new InternalException("uniffiCloneHandle() called on NoHandle object");
      }
      UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
      UniffiRustCallStatus status = new UniffiRustCallStatus();
      long clonedHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_clone_pairingobserver(handle, status);
      Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, status);
      return clonedHandle;
    } catch (Throwable throwable) {
      // Rethrows the original throwable unwrapped; the declared return type exists only so the
      // caller can write throw.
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
      // Guards against a handle of 0 passed to the handle constructor, since NoHandle instances
      // register no action.
      if (handle == 0) {
        // Fake pointer, there's nothing to do here.
        return;
      }

      UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
      UniffiRustCallStatus status = new UniffiRustCallStatus();
      UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_free_pairingobserver(handle, status);

      Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, status);
    }
  }
}
