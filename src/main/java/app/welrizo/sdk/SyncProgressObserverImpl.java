/*
 * Wraps a native sync progress observer behind a long handle and forwards onSyncProgress to it,
 * lowering each argument through its FFI converter. A shared call counter starts at 1 for the
 * object's own reference; each call raises it for its duration, and destroy drops that initial 1.
 * Whichever step brings it to 0 runs the registered cleanable, which frees the native object, so
 * the handle outlives any call in flight. Objects built from NoHandle carry handle 0 and no
 * cleanable, so calls fail when cloning.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;

public class SyncProgressObserverImpl implements Disposable, AutoCloseable, SyncProgressObserver {
    public static final SyncProgressObserverImpl.Companion Companion = new SyncProgressObserverImpl.Companion(null);
    /**
     * Set once by the first destroy or close, so later calls cannot drop the counter a second
     * time.
     */
    private final AtomicBoolean wasDestroyed;
    /**
     * Number of live references: 1 for the object itself plus one per call in progress; 0 means
     * the native object has been freed.
     */
    private final AtomicLong callCounter;
    private final long handle;
    private final UniffiCleaner.Cleanable cleanable;

    public SyncProgressObserverImpl(NoHandle noHandle) {
        this.wasDestroyed = new AtomicBoolean(false);
        this.callCounter = new AtomicLong(1L);
        this.handle = 0L;
        this.cleanable = null;
    }

    public SyncProgressObserverImpl(UniffiWithHandle withHandle, long handle) {
        this.wasDestroyed = new AtomicBoolean(false);
        this.callCounter = new AtomicLong(1L);
        this.handle = handle;
        this.cleanable = UniffiLib.INSTANCE.getCLEANER$app().register(this, new SyncProgressObserverImpl.UniffiCleanAction(handle));
    }

    public final long getHandle() {
        return this.handle;
    }

    /**
     * Every call works on a fresh clone from the native side rather than the stored handle. Any
     * throwable, including the InternalException for handle 0, is rethrown unchanged through
     * sneakyRethrow.
     */
    public final long uniffiCloneHandle() {
        try {
            if (this.handle == 0L) {
                throw new InternalException("uniffiCloneHandle() called on NoHandle object");
            }

            final UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            final UniffiRustCallStatus _status = new UniffiRustCallStatus();
            long clonedHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_clone_syncprogressobserver(this.handle, _status);
            Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, _status);
            return clonedHandle;
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception escape without a throws clause; the
        // RuntimeException return type only lets callers write throw sneakyRethrow(...).
        throw (T) thrown;
    }

    @SuppressWarnings("unchecked")
    public final <R> R callWithHandle$app(final Function1 block) {
        while (true) {
            long count = this.callCounter.get();
            if (count == 0L) {
                break;
            }
            // Stops before count + 1 would wrap past Long.MAX_VALUE into a negative count. If
            // Failures.fail returns, null is returned.
            if (count == Long.MAX_VALUE) {
                Failures.fail(this.getClass().getSimpleName() + " call counter would overflow");
                return null;
            }
            if (this.callCounter.compareAndSet(count, count + 1L)) {
                try {
                    return (R) block.invoke(this.uniffiCloneHandle());
                } finally {
                    // Releasing the last reference here means destroy already ran while this call
                    // was in flight, so the native object is freed now instead.
                    if (this.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
            }
        }
        Failures.fail(this.getClass().getSimpleName() + " object has already been destroyed");
        return null;
    }

    @Override
    public void onSyncProgress(final SyncType type, final String name, final SyncProgress progress) {
        while (true) {
            long count = this.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(this.getClass().getSimpleName() + " call counter would overflow");
                return;
            }
            // Example: counter 1 at creation, 2 during this call; if destroy runs meanwhile it
            // drops to 1, and the finally below brings it to 0 and frees the native object.
            if (this.callCounter.compareAndSet(count, count + 1L)) {
                try {
                    long clonedHandle = this.uniffiCloneHandle();
                    final UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    final UniffiRustCallStatus _status = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE
                            .uniffi_welrizo_kit_fn_method_syncprogressobserver_on_sync_progress(
                                    clonedHandle,
                                    FfiConverterTypeSyncType.INSTANCE.lower(type),
                                    FfiConverterString.INSTANCE.lower(name),
                                    FfiConverterTypeSyncProgress.INSTANCE.lower(progress),
                                    _status)
                            ;
                    Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, _status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return;
            }
        }
        Failures.fail(this.getClass().getSimpleName() + " object has already been destroyed");
    }

    @Override
    public void destroy() {
        // The && short-circuit means only the first destroy decrements; with no call in flight the
        // count goes from 1 to 0 and the native object is freed immediately.
        if (this.wasDestroyed.compareAndSet(false, true) && this.callCounter.decrementAndGet() == 0L) {
            UniffiCleaner.Cleanable cleanable = this.cleanable;
            if (cleanable != null) {
                cleanable.clean();
            }
        }

    }

    @Override
    public synchronized void close() {
        this.destroy();
    }

    public final UniffiCleaner.Cleanable getCleanable() {
        return this.cleanable;
    }

    private static final class UniffiCleanAction implements Runnable {
        private final long handle;

        public UniffiCleanAction(long handle) {
            this.handle = handle;
        }

        @Override
        public void run() {
            // Handle 0 has no native object to free.
            if (this.handle == 0L) {
                return;
            }
            UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus _status = new UniffiRustCallStatus();
            UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_free_syncprogressobserver(this.handle, _status);
            Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, _status);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
