/*
 * Wraps a native CloudSyncMonitor handle so that Java code can invoke its three callbacks, each
 * forwarded to UniffiLib with its arguments lowered by the matching FfiConverter. Each callback
 * follows one pattern: take a slot in callCounter, clone the handle, make the native call, check
 * the status, then release the slot. destroy, and close through it, drop the base count of one.
 * Whichever of destroy or the last running call brings the counter to zero calls clean on the
 * cleanable, whose UniffiCleanAction frees the handle. The NoHandle constructor builds a wrapper
 * with handle zero and no cleanable; its calls fail in uniffiCloneHandle.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;

public class CloudSyncMonitorImpl implements Disposable, AutoCloseable, CloudSyncMonitor {
    public static final CloudSyncMonitorImpl.Companion Companion = new CloudSyncMonitorImpl.Companion(null);
    /**
     * Flipped once by destroy, so the base count is dropped at most one time however often destroy
     * or close is called.
     */
    private final AtomicBoolean wasDestroyed;
    // Starts at one for the object itself; every running call adds one more.
    private final AtomicLong callCounter;
    /**
     * Zero marks a NoHandle wrapper. Otherwise this is the handle that clones are taken from and
     * that UniffiCleanAction frees.
     */
    private final long handle;
    /**
     * Null for NoHandle wrappers, so reaching zero there frees nothing.
     */
    private final UniffiCleaner.Cleanable cleanable;

    public CloudSyncMonitorImpl(NoHandle noHandle) {
        this.wasDestroyed = new AtomicBoolean(false);
        this.callCounter = new AtomicLong(1L);
        this.handle = 0L;
        this.cleanable = null;
    }

    public CloudSyncMonitorImpl(UniffiWithHandle withHandle, long handle) {
        this.wasDestroyed = new AtomicBoolean(false);
        this.callCounter = new AtomicLong(1L);
        this.handle = handle;
        this.cleanable = UniffiLib.INSTANCE.getCLEANER$app().register(this, new UniffiCleanAction(handle));
    }

    /**
     * Runs block with a fresh clone of the handle while holding a call slot, and returns its
     * result cast to R. Example: an idle wrapper has count 1; the CAS raises it to 2, block runs,
     * and the finally drops it back to 1. If destroy ran meanwhile, it took the count from 2 to 1,
     * so this finally takes it to 0 and the handle is freed only after block returns.
     */
    public final <R> R callWithHandle$app(Function1 block) {
        while (true) {
            long count = this.callCounter.get();
            // Zero means destroy already released the base count and no call holds a slot, so the
            // loop falls through to the destroyed failure.
            if (count == 0L) {
                break;
            }
            // Adding one to Long.MAX_VALUE would wrap to a negative count, so the call is refused
            // instead.
            if (count == Long.MAX_VALUE) {
                Failures.fail(getClass().getSimpleName().concat(" call counter would overflow"));
                return null;
            }
            // If another thread changed the count between get and this CAS, the CAS fails and the
            // loop reads the count again.
            if (this.callCounter.compareAndSet(count, count + 1L)) {
                try {
                    return (R) block.invoke(uniffiCloneHandle());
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
        Failures.fail(getClass().getSimpleName().concat(" object has already been destroyed"));
        return null;
    }

    @Override
    public synchronized void close() {
        destroy();
    }

    @Override
    public void destroy() {
        // The flag limits this to one decrement. The counter reaches zero here only when no call
        // holds a slot; otherwise the finally of the last running call does the cleaning.
        if (this.wasDestroyed.compareAndSet(false, true) && this.callCounter.decrementAndGet() == 0L) {
            UniffiCleaner.Cleanable cleanable = this.cleanable;
            if (cleanable != null) {
                cleanable.clean();
            }
        }
    }

    public final UniffiCleaner.Cleanable getCleanable() {
        return this.cleanable;
    }

    public final long getHandle() {
        return this.handle;
    }

    /**
     * Uses the same slot protocol as callWithHandle$app, but makes the native call inline and
     * returns nothing; the change set is lowered as an argument of that call.
     */
    @Override
    public void onChangesDiscovered(CloudChangesDiscovered changes) {
        while (true) {
            long count = this.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(getClass().getSimpleName().concat(" call counter would overflow"));
                return;
            }
            if (this.callCounter.compareAndSet(count, count + 1L)) {
                try {
                    long clonedHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus callStatus = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_cloudsyncmonitor_on_changes_discovered(clonedHandle,
                            FfiConverterTypeCloudChangesDiscovered.INSTANCE.lower(changes), callStatus);
                    // The status the native call filled in is checked while the slot is still
                    // held, before the finally releases it.
                    Welrizo_kitKt.uniffiCheckCallStatus(handler, callStatus);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Leaves after one successful slot; without this return the while loop would take
                // another slot and invoke the callback again.
                return;
            }
        }
        Failures.fail(getClass().getSimpleName().concat(" object has already been destroyed"));
    }

    /**
     * Lowers the device id through the string converter and source and status through their own
     * converters, then makes the one native call.
     */
    @Override
    public void onCloudPushed(String deviceId, CloudSyncSource source, ActivityStatus activityStatus) {
        while (true) {
            long count = this.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(getClass().getSimpleName().concat(" call counter would overflow"));
                return;
            }
            if (this.callCounter.compareAndSet(count, count + 1L)) {
                try {
                    long clonedHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus callStatus = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_cloudsyncmonitor_on_cloud_pushed(clonedHandle,
                            FfiConverterString.INSTANCE.lower(deviceId),
                            FfiConverterTypeCloudSyncSource.INSTANCE.lower(source),
                            FfiConverterTypeActivityStatus.INSTANCE.lower(activityStatus),
                            callStatus);
                    Welrizo_kitKt.uniffiCheckCallStatus(handler, callStatus);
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
        Failures.fail(getClass().getSimpleName().concat(" object has already been destroyed"));
    }

    /**
     * ref is lowered by the optional DeviceRef converter, unlike the plain converters used for the
     * other arguments.
     */
    @Override
    public void onCloudSignalFailed(DeviceRef ref, String message) {
        while (true) {
            long count = this.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(getClass().getSimpleName().concat(" call counter would overflow"));
                return;
            }
            if (this.callCounter.compareAndSet(count, count + 1L)) {
                try {
                    long clonedHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus callStatus = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_cloudsyncmonitor_on_cloud_signal_failed(clonedHandle,
                            FfiConverterOptionalTypeDeviceRef.INSTANCE.lower(ref),
                            FfiConverterString.INSTANCE.lower(message), callStatus);
                    Welrizo_kitKt.uniffiCheckCallStatus(handler, callStatus);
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
        Failures.fail(getClass().getSimpleName().concat(" object has already been destroyed"));
    }

    /**
     * Gets a clone of this.handle from the native clone function, checks the call status and
     * returns it. Each callback hands such a clone, never this.handle itself, to its native
     * method.
     */
    public final long uniffiCloneHandle() {
        try {
            if (this.handle == 0L) {
                throw new InternalException("uniffiCloneHandle() called on NoHandle object");
            }
            UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus callStatus = new UniffiRustCallStatus();
            long clonedHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_clone_cloudsyncmonitor(this.handle, callStatus);
            Welrizo_kitKt.uniffiCheckCallStatus(handler, callStatus);
            return clonedHandle;
        } catch (Throwable thrown) {
            // Any failure, including the InternalException for handle zero, propagates unchanged
            // through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without needing a throws clause.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    // Frees the native object once the wrapper is cleaned.
    private static final class UniffiCleanAction implements Runnable {
        private final long handle;

        public UniffiCleanAction(long handle) {
            this.handle = handle;
        }

        @Override
        public void run() {
            // Handle zero belongs to a NoHandle wrapper, so there is nothing to free.
            if (this.handle == 0L) {
                return;
            }
            UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus callStatus = new UniffiRustCallStatus();
            UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_free_cloudsyncmonitor(this.handle, callStatus);
            Welrizo_kitKt.uniffiCheckCallStatus(handler, callStatus);
        }
    }
}
