/*
 * Owns a native size policy, reached through a long handle, that stores the largest item size in
 * bytes allowed for automatic sync. Constructing from a byte count first creates the native
 * object, then registers a clean action that frees it. Reads and writes go through the same
 * reference-counting loop: a shared counter starts at 1, each call holds one extra count, destroy
 * releases the initial one, and whichever release reaches 0 runs the cleanup. Values cross the
 * boundary through FfiConverterULong in both directions.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;

/**
 * Native sync size policy holding the maximum item size for automatic sync.
 */
public class SyncSizePolicy implements Disposable, AutoCloseable, SyncSizePolicyInterface {
    public static final SyncSizePolicy.Companion Companion = new SyncSizePolicy.Companion(null);
    /**
     * Zero only for NoHandle instances; such objects fail every native call when cloning.
     */
    private final long handle;
    private final UniffiCleaner.Cleanable cleanable;
    private final AtomicBoolean wasDestroyed;
    /**
     * Live references: 1 for the object plus one per call in progress; 0 means the native object
     * has been freed and calls are refused.
     */
    private final AtomicLong callCounter;

    /** Creates the native policy object and returns its handle. */
    private static long createHandle(long automaticSyncMaxItemBytes) {
        // Runs before any instance exists, as the argument of the private constructor's this(...)
        // call; the status is checked before the new handle is handed back.
        final UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        final UniffiRustCallStatus _status = new UniffiRustCallStatus();
        long newHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_constructor_syncsizepolicy_new(
                FfiConverterULong.INSTANCE.lower_VKZWuLQ(automaticSyncMaxItemBytes),
                _status);
        Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, _status);
        return newHandle;
    }

    public SyncSizePolicy(long automaticSyncMaxItemBytes, DefaultConstructorMarker marker) {
        // Forwards to the private byte-count constructor; the marker argument is unused.
        this(automaticSyncMaxItemBytes);
    }

    public SyncSizePolicy(NoHandle noHandle) {
        this.handle = 0L;
        this.cleanable = null;
        this.wasDestroyed = new AtomicBoolean(false);
        this.callCounter = new AtomicLong(1L);
    }

    private SyncSizePolicy(long automaticSyncMaxItemBytes) {
        // Chain: byte count to createHandle, then the handle constructor, which registers the
        // cleaner for the newly created native object.
        this(UniffiWithHandle.INSTANCE, createHandle(automaticSyncMaxItemBytes));
    }

    public SyncSizePolicy(UniffiWithHandle withHandle, long handle) {
        this.handle = handle;
        // The clean action keeps only the handle value, not this object, and is registered before
        // the counter fields are set.
        this.cleanable = UniffiLib.INSTANCE.getCLEANER$app().register(this, new SyncSizePolicy.UniffiCleanAction(handle));
        this.wasDestroyed = new AtomicBoolean(false);
        this.callCounter = new AtomicLong(1L);
    }

    public final long getHandle() {
        return this.handle;
    }

    /**
     * Each native call receives a fresh clone of the handle; a handle of 0 raises
     * InternalException, which sneakyRethrow passes on unchanged.
     */
    public final long uniffiCloneHandle() {
        try {
            if (this.handle == 0L) {
                throw new InternalException("uniffiCloneHandle() called on NoHandle object");
            }

            final UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            final UniffiRustCallStatus _status = new UniffiRustCallStatus();
            long clonedHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_clone_syncsizepolicy(this.handle, _status);
            Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, _status);
            return clonedHandle;
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // The unchecked cast lets any throwable, checked or not, leave without a throws clause.
        throw (T) thrown;
    }

    @SuppressWarnings("unchecked")
    public final <R> R callWithHandle$app(final Function1 block) {
        while (true) {
            long count = this.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(this.getClass().getSimpleName() + " call counter would overflow");
                return null;
            }
            if (this.callCounter.compareAndSet(count, count + 1L)) {
                try {
                    return (R) block.invoke(this.uniffiCloneHandle());
                } finally {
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
    public long automaticSyncMaxItemBytes_s_VKNKU() {
        // Returns 0 on the overflow and destroyed paths if Failures.fail returns, so a 0 result
        // alone does not show a stored limit of zero.
        FfiConverterULong converter = FfiConverterULong.INSTANCE;
        while (true) {
            long count = this.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(this.getClass().getSimpleName() + " call counter would overflow");
                return 0L;
            }
            if (this.callCounter.compareAndSet(count, count + 1L)) {
                long rawValue;
                try {
                    long clonedHandle = this.uniffiCloneHandle();
                    final UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    final UniffiRustCallStatus _status = new UniffiRustCallStatus();
                    rawValue = UniffiLib.INSTANCE
                            .uniffi_welrizo_kit_fn_method_syncsizepolicy_automatic_sync_max_item_bytes(
                                    clonedHandle, _status
                            );
                    Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, _status);
                } finally {
                    // If destroy ran during this call, this release is the last and frees the
                    // native policy.
                    if (this.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }

                // Lifting happens after the finally, so the counter is already released and any
                // cleanup has run before conversion; only the raw long is needed here.
                return converter.lift_I7RO_PI(rawValue);
            }
        }
        Failures.fail(this.getClass().getSimpleName() + " object has already been destroyed");
        return 0L;
    }

    @Override
    public void setAutomaticSyncMaxItemBytes_VKZWuLQ(long automaticSyncMaxItemBytes) {
        while (true) {
            long count = this.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(this.getClass().getSimpleName() + " call counter would overflow");
                return;
            }
            if (this.callCounter.compareAndSet(count, count + 1L)) {
                try {
                    long clonedHandle = this.uniffiCloneHandle();
                    final UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    final UniffiRustCallStatus _status = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE
                            .uniffi_welrizo_kit_fn_method_syncsizepolicy_set_automatic_sync_max_item_bytes(
                                    clonedHandle, FfiConverterULong.INSTANCE.lower_VKZWuLQ(automaticSyncMaxItemBytes), _status
                            );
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
        // Only the first destroy passes the compareAndSet. Example: idle object, counter 1 to 0
        // and cleanup runs now; with one call in flight, counter 2 to 1 and that call's finally
        // frees it.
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
            // A zero handle names no native object, so nothing is freed.
            if (this.handle == 0L) {
                return;
            }
            UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus _status = new UniffiRustCallStatus();
            UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_free_syncsizepolicy(this.handle, _status);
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
