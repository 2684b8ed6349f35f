/*
 * Wraps a native transfer-monitor handle so Java callers can forward transfer events (start,
 * progress, completion, failure) to the native library and release the handle once nothing uses
 * it. The shared callCounter is a reference count: it starts at 1 for the owner, each call adds
 * one while it runs, and destroy removes the owner's count. Whichever step brings the count to
 * zero calls cleanable.clean(), which runs UniffiCleanAction to free the native handle. Every
 * native call receives a fresh clone from uniffiCloneHandle rather than the stored handle, and its
 * status is checked with uniffiCheckCallStatus.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;

public class TransferMonitorImpl implements Disposable, AutoCloseable, TransferMonitor {

    public static final Companion Companion = new Companion(null);

    /**
     * Native handle; 0 marks an instance built with NoHandle, for which cloning throws and the
     * clean action does nothing.
     */
    private final long handle;

    /**
     * Null only for NoHandle instances, so every release path checks it before calling clean().
     */
    private final UniffiCleaner.Cleanable cleanable;

    /**
     * Lets destroy drop the owner's count only the first time, so repeated destroy or close calls
     * cannot push the counter to zero while calls are still running.
     */
    private final AtomicBoolean wasDestroyed = new AtomicBoolean(false);
    /**
     * Example: the counter is 1; a call raises it to 2; destroy runs meanwhile and lowers it to 1
     * without cleaning; when the call ends it reaches 0 and that call's finally block runs
     * clean(). A value of 0 means destroyed.
     */
    private final AtomicLong callCounter = new AtomicLong(1L);

    public TransferMonitorImpl(UniffiWithHandle withHandle, long handle) {
        this.handle = handle;
        // The action receives only the handle value, not this object.
        this.cleanable = UniffiLib.INSTANCE.getCLEANER$app().register(this, new UniffiCleanAction(handle));
    }

    /**
     * Builds an instance with no native object behind it: handle 0 and no cleanable.
     */
    public TransferMonitorImpl(NoHandle noHandle) {
        this.handle = 0L;
        this.cleanable = null;
    }

    /**
     * Runs block with a cloned handle while holding a count, so the native object cannot be freed
     * until block returns; returns null if Failures.fail returns.
     */
    public final <R> R callWithHandle$app(Function1 block) {
        long initialValue;
        long incrementedValue;
        do {
            initialValue = this.callCounter.get();
            // A count of 0 means the owner's count is gone and the handle may already be freed, so
            // no call may start.
            if (initialValue == 0L) {
                Failures.fail(getClass().getSimpleName() + " object has already been destroyed");
                return null;
            }
            // Stops before the increment would overflow the long.
            if (initialValue == Long.MAX_VALUE) {
                Failures.fail(getClass().getSimpleName() + " call counter would overflow");
                return null;
            }
            incrementedValue = initialValue + 1L;
        } while (!this.callCounter.compareAndSet(initialValue, incrementedValue));
        try {
            return (R) block.invoke(uniffiCloneHandle());
        } finally {
            // Drops this call's count even when block throws; if destroy ran during the call, this
            // is the last holder and frees the handle.
            if (this.callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable cleanable = this.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
    }

    /**
     * Asks the native library for a new handle to the same object and returns it after the status
     * check.
     */
    public final long uniffiCloneHandle() {
        try {
            if (this.handle == 0L) {
                throw new InternalException("uniffiCloneHandle() called on NoHandle object");
            }
            UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            long result = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_clone_transfermonitor(this.handle, status);
            Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, status);
            return result;
        } catch (Throwable th) {
            // Passes the exception on unchanged, including the InternalException for NoHandle,
            // without wrapping it.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    @Override
    public void destroy() {
        // The short-circuit means only the first destroy decrements; clean runs here only when no
        // call is in flight.
        if (this.wasDestroyed.compareAndSet(false, true) && this.callCounter.decrementAndGet() == 0L) {
            UniffiCleaner.Cleanable cleanable = this.cleanable;
            if (cleanable != null) {
                cleanable.clean();
            }
        }
    }

    @Override
    public synchronized void close() {
        destroy();
    }

    @Override
    public void onTransferStarted(TransferDescriptor descriptor) {
        long initialValue;
        long incrementedValue;
        do {
            initialValue = this.callCounter.get();
            if (initialValue == 0L) {
                Failures.fail(getClass().getSimpleName() + " object has already been destroyed");
                return;
            }
            if (initialValue == Long.MAX_VALUE) {
                Failures.fail(getClass().getSimpleName() + " call counter would overflow");
                return;
            }
            incrementedValue = initialValue + 1L;
        } while (!this.callCounter.compareAndSet(initialValue, incrementedValue));
        try {
            long uniffiCloneHandle = uniffiCloneHandle();
            UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            // The descriptor is lowered to a Rust buffer before the call; status collects the
            // native outcome that the next line checks.
            UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_transfermonitor_on_transfer_started(uniffiCloneHandle, ((FfiConverterRustBuffer) FfiConverterTypeTransferDescriptor.INSTANCE).lower(descriptor), status);
            Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, status);
        } finally {
            if (this.callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable cleanable = this.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
    }

    @Override
    public void onTransferProgress(TransferProgress progress) {
        long initialValue;
        long incrementedValue;
        do {
            initialValue = this.callCounter.get();
            if (initialValue == 0L) {
                Failures.fail(getClass().getSimpleName() + " object has already been destroyed");
                return;
            }
            if (initialValue == Long.MAX_VALUE) {
                Failures.fail(getClass().getSimpleName() + " call counter would overflow");
                return;
            }
            incrementedValue = initialValue + 1L;
        } while (!this.callCounter.compareAndSet(initialValue, incrementedValue));
        try {
            long uniffiCloneHandle = uniffiCloneHandle();
            UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_transfermonitor_on_transfer_progress(uniffiCloneHandle, ((FfiConverterRustBuffer) FfiConverterTypeTransferProgress.INSTANCE).lower(progress), status);
            Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, status);
        } finally {
            if (this.callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable cleanable = this.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
    }

    @Override
    public void onTransferCompleted(TransferCompleted completed) {
        long initialValue;
        long incrementedValue;
        do {
            initialValue = this.callCounter.get();
            if (initialValue == 0L) {
                Failures.fail(getClass().getSimpleName() + " object has already been destroyed");
                return;
            }
            if (initialValue == Long.MAX_VALUE) {
                Failures.fail(getClass().getSimpleName() + " call counter would overflow");
                return;
            }
            incrementedValue = initialValue + 1L;
        } while (!this.callCounter.compareAndSet(initialValue, incrementedValue));
        try {
            long uniffiCloneHandle = uniffiCloneHandle();
            UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_transfermonitor_on_transfer_completed(uniffiCloneHandle, ((FfiConverterRustBuffer) FfiConverterTypeTransferCompleted.INSTANCE).lower(completed), status);
            Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, status);
        } finally {
            if (this.callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable cleanable = this.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
    }

    @Override
    public void onTransferFailed(TransferFailed failed) {
        long initialValue;
        long incrementedValue;
        do {
            initialValue = this.callCounter.get();
            if (initialValue == 0L) {
                Failures.fail(getClass().getSimpleName() + " object has already been destroyed");
                return;
            }
            if (initialValue == Long.MAX_VALUE) {
                Failures.fail(getClass().getSimpleName() + " call counter would overflow");
                return;
            }
            incrementedValue = initialValue + 1L;
        } while (!this.callCounter.compareAndSet(initialValue, incrementedValue));
        try {
            long uniffiCloneHandle = uniffiCloneHandle();
            UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_transfermonitor_on_transfer_failed(uniffiCloneHandle, ((FfiConverterRustBuffer) FfiConverterTypeTransferFailed.INSTANCE).lower(failed), status);
            Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, status);
        } finally {
            if (this.callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable cleanable = this.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
    }

    /**
     * Returns the stored handle itself, not a clone, and 0 for NoHandle instances.
     */
    public final long getHandle() {
        return this.handle;
    }

    public final UniffiCleaner.Cleanable getCleanable() {
        return this.cleanable;
    }

    /**
     * Static so it holds no reference to the monitor, keeping registration with the cleaner from
     * keeping the monitor reachable.
     */
    private static final class UniffiCleanAction implements Runnable {
        private final long handle;

        public UniffiCleanAction(long handle) {
            this.handle = handle;
        }

        @Override
        public void run() {
            // Nothing was allocated for NoHandle instances, so there is nothing to free.
            if (this.handle == 0L) {
                return;
            }
            UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_free_transfermonitor(this.handle, status);
            Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, status);
        }
    }

    /**
     * Holds no members; the marker constructor only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
