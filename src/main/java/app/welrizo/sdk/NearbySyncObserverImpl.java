/*
 * Wraps a native observer, reached through a long handle, so JVM code can invoke its five
 * callbacks. Each callback lowers its notification through the matching FfiConverter, passes it
 * with a cloned handle to a UniffiLib function, and checks the returned call status. callCounter
 * governs lifetime: it starts at 1 for the owner, each in-flight call adds 1 and removes it
 * afterwards, and destroy removes the owner's unit once. Whichever decrement reaches zero runs the
 * cleanable, whose UniffiCleanAction frees the native handle. A destroy during a call therefore
 * defers the free until that call ends.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;

public class NearbySyncObserverImpl implements Disposable, AutoCloseable, NearbySyncObserver {
    public static final Companion Companion = new Companion(null);
    /**
     * Guards destroy so the owner's unit is taken from callCounter at most once, however often
     * close or destroy run.
     */
    private final AtomicBoolean wasDestroyed = new AtomicBoolean(false);
    /**
     * Starts at 1, the owner's reference. Zero means cleanup has been triggered, and no new call
     * may start.
     */
    private final AtomicLong callCounter = new AtomicLong(1);
    /**
     * Null for NoHandle instances; otherwise the registration whose clean() runs UniffiCleanAction
     * for this handle.
     */
    private final UniffiCleaner.Cleanable cleanable;
    /**
     * Zero marks a NoHandle instance, which has nothing to call or free.
     */
    private final long handle;

    /**
     * Holds no state and no members.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Static and holding only the handle value, so it keeps no reference to the wrapper it is
     * registered for.
     */
    private static final class UniffiCleanAction implements Runnable {
        private final long handle;

        public UniffiCleanAction(long handle) {
            this.handle = handle;
        }

        @Override
        public void run() {
            // A zero handle comes from the NoHandle constructor, so there is no native object to
            // free.
            if (this.handle == 0) {
                return;
            }
            UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
            // Frees the native object using a fresh status. This is the only place in this class
            // that frees this.handle.
            UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_free_nearbysyncobserver(this.handle, uniffiRustCallStatus);
            Welrizo_kitKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, uniffiRustCallStatus);
        }
    }

    /**
     * Builds an inert wrapper: every callback fails in uniffiCloneHandle with an
     * InternalException, and destroy only updates the flag and the counter.
     */
    public NearbySyncObserverImpl(NoHandle noHandle) {
        this.handle = 0L;
        this.cleanable = null;
    }

    /**
     * Takes over the given native handle and registers this wrapper with the UniffiLib cleaner, so
     * the handle is freed through UniffiCleanAction.
     */
    public NearbySyncObserverImpl(UniffiWithHandle handleMustBeObtainedFromRustUniffiOnly, long handle) {
        this.handle = handle;
        this.cleanable = UniffiLib.INSTANCE.getCLEANER$app().register(this, new UniffiCleanAction(handle));
    }

    public final UniffiCleaner.Cleanable getCleanable() {
        return this.cleanable;
    }

    public final long getHandle() {
        return this.handle;
    }

    @Override // java.lang.AutoCloseable
    public synchronized void close() {
        destroy();
    }

    @Override // Disposable
    public void destroy() {
        // Only the first destroy passes the compareAndSet. If no call is in flight, its decrement
        // goes from 1 to 0 and frees now. Otherwise, for example a count of 2 with one call
        // running drops to 1, and that call's finally reaches 0 and runs the cleanup.
        if (this.wasDestroyed.compareAndSet(false, true) && this.callCounter.decrementAndGet() == 0) {
            UniffiCleaner.Cleanable cleanable = this.cleanable;
            if (cleanable != null) {
                cleanable.clean();
            }
        }
    }

    /**
     * Runs block with a cloned handle under the same acquire/release protocol as the callbacks,
     * and returns block's result. The loop retries whenever another thread changes the counter
     * between get and compareAndSet.
     */
    public final <R> R callWithHandle$app(Function1 block) {
        while (true) {
            long count = this.callCounter.get();
            // Zero means destroyed: leave the loop and report it through Failures.fail below.
            if (count == 0) {
                break;
            }
            // Refuses to increment past Long.MAX_VALUE; if Failures.fail returns, the method
            // returns null.
            if (count == Long.MAX_VALUE) {
                Failures.fail(getClass().getSimpleName() + " call counter would overflow");
                return null;
            }
            if (this.callCounter.compareAndSet(count, 1 + count)) {
                try {
                    return (R) block.invoke(uniffiCloneHandle());
                } finally {
                    // Releases this call's unit. If destroy ran meanwhile, this is the last
                    // decrement and it performs the deferred cleanup.
                    if (this.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
            }
        }
        // Reached only from the count == 0 branch; returns null if Failures.fail returns.
        Failures.fail(getClass().getSimpleName() + " object has already been destroyed");
        return null;
    }

    /**
     * Forwards one file notification to the native observer. It uses the same acquire, call and
     * release loop as callWithHandle$app, with the work written inline. The notification is
     * lowered through FfiConverterTypeNearbySyncFileNotification, used as an
     * FfiConverterRustBuffer, and the status is checked before returning.
     */
    @Override // app.welrizo.sdk.NearbySyncObserver
    public void onPushFile(NearbySyncFileNotification nearbySyncFileNotification) {
        while (true) {
            long count = this.callCounter.get();
            if (count == 0) {
                break;
            } else if (count == Long.MAX_VALUE) {
                Failures.fail(getClass().getSimpleName() + " call counter would overflow");
                return;
            } else if (this.callCounter.compareAndSet(count, 1 + count)) {
                try {
                    // Passes a fresh clone rather than this.handle. For a NoHandle instance the
                    // InternalException thrown here still runs the finally, so the counter is
                    // restored.
                    long uniffiCloneHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_nearbysyncobserver_on_push_file(uniffiCloneHandle, ((FfiConverterRustBuffer) FfiConverterTypeNearbySyncFileNotification.INSTANCE).lower((Object) nearbySyncFileNotification), uniffiRustCallStatus);
                    Welrizo_kitKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, uniffiRustCallStatus);
                    // Returning from inside try still runs finally, which drops this call's unit.
                    return;
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
            }
        }
        // Reached only when callCounter was already zero; the native method is not called.
        Failures.fail(getClass().getSimpleName() + " object has already been destroyed");
    }

    /**
     * Forwards a batch-of-files notification in the same way, lowered through
     * FfiConverterTypeNearbySyncFilesNotification.
     */
    @Override // app.welrizo.sdk.NearbySyncObserver
    public void onPushFiles(NearbySyncFilesNotification nearbySyncFilesNotification) {
        while (true) {
            long count = this.callCounter.get();
            if (count == 0) {
                break;
            } else if (count == Long.MAX_VALUE) {
                Failures.fail(getClass().getSimpleName() + " call counter would overflow");
                return;
            } else if (this.callCounter.compareAndSet(count, 1 + count)) {
                try {
                    long uniffiCloneHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_nearbysyncobserver_on_push_files(uniffiCloneHandle, ((FfiConverterRustBuffer) FfiConverterTypeNearbySyncFilesNotification.INSTANCE).lower((Object) nearbySyncFilesNotification), uniffiRustCallStatus);
                    Welrizo_kitKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, uniffiRustCallStatus);
                    return;
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
            }
        }
        Failures.fail(getClass().getSimpleName() + " object has already been destroyed");
    }

    /**
     * Same pattern for exchange data, using FfiConverterTypeNearbySyncExchangeDataNotification.
     */
    @Override // app.welrizo.sdk.NearbySyncObserver
    public void onExchangeData(NearbySyncExchangeDataNotification nearbySyncExchangeDataNotification) {
        while (true) {
            long count = this.callCounter.get();
            if (count == 0) {
                break;
            } else if (count == Long.MAX_VALUE) {
                Failures.fail(getClass().getSimpleName() + " call counter would overflow");
                return;
            } else if (this.callCounter.compareAndSet(count, 1 + count)) {
                try {
                    long uniffiCloneHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_nearbysyncobserver_on_exchange_data(uniffiCloneHandle, ((FfiConverterRustBuffer) FfiConverterTypeNearbySyncExchangeDataNotification.INSTANCE).lower((Object) nearbySyncExchangeDataNotification), uniffiRustCallStatus);
                    Welrizo_kitKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, uniffiRustCallStatus);
                    return;
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
            }
        }
        Failures.fail(getClass().getSimpleName() + " object has already been destroyed");
    }

    /**
     * Same pattern for connectivity changes, lowering the DeviceConnectivityStatus through its own
     * converter.
     */
    @Override // app.welrizo.sdk.NearbySyncObserver
    public void onDeviceConnectivityChanged(DeviceConnectivityStatus deviceConnectivityStatus) {
        while (true) {
            long count = this.callCounter.get();
            if (count == 0) {
                break;
            } else if (count == Long.MAX_VALUE) {
                Failures.fail(getClass().getSimpleName() + " call counter would overflow");
                return;
            } else if (this.callCounter.compareAndSet(count, 1 + count)) {
                try {
                    long uniffiCloneHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_nearbysyncobserver_on_device_connectivity_changed(uniffiCloneHandle, ((FfiConverterRustBuffer) FfiConverterTypeDeviceConnectivityStatus.INSTANCE).lower((Object) deviceConnectivityStatus), uniffiRustCallStatus);
                    Welrizo_kitKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, uniffiRustCallStatus);
                    return;
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
            }
        }
        Failures.fail(getClass().getSimpleName() + " object has already been destroyed");
    }

    /**
     * Same pattern for echo notifications, using FfiConverterTypeNearbySyncEchoNotification.
     */
    @Override // app.welrizo.sdk.NearbySyncObserver
    public void onEcho(NearbySyncEchoNotification nearbySyncEchoNotification) {
        while (true) {
            long count = this.callCounter.get();
            if (count == 0) {
                break;
            } else if (count == Long.MAX_VALUE) {
                Failures.fail(getClass().getSimpleName() + " call counter would overflow");
                return;
            } else if (this.callCounter.compareAndSet(count, 1 + count)) {
                try {
                    long uniffiCloneHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_nearbysyncobserver_on_echo(uniffiCloneHandle, ((FfiConverterRustBuffer) FfiConverterTypeNearbySyncEchoNotification.INSTANCE).lower((Object) nearbySyncEchoNotification), uniffiRustCallStatus);
                    Welrizo_kitKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, uniffiRustCallStatus);
                    return;
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
            }
        }
        Failures.fail(getClass().getSimpleName() + " object has already been destroyed");
    }

    /**
     * Gets a new native handle to the same object, which is handed to a single native call. Every
     * caller here holds a callCounter unit while calling it, so the counter cannot reach zero and
     * trigger the cleanup during the clone.
     */
    public final long uniffiCloneHandle() {
        try {
            if (this.handle == 0) {
                throw new InternalException("uniffiCloneHandle() called on NoHandle object");
            }
            UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
            long uniffi_welrizo_kit_fn_clone_nearbysyncobserver = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_clone_nearbysyncobserver(this.handle, uniffiRustCallStatus);
            Welrizo_kitKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, uniffiRustCallStatus);
            return uniffi_welrizo_kit_fn_clone_nearbysyncobserver;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates as it is. The
        // RuntimeException return type exists only so callers can write throw rethrow(...).
        throw (T) thrown;
    }
}
