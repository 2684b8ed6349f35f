/*
 * Wraps a native CloudSyncObserver handle so that Java calls to onCloudImported and
 * onCloudSyncStatusChanged reach UniffiLib, with their arguments lowered by the matching
 * FfiConverter. callWithHandle$app and both callbacks reserve a slot in callCounter, pass a cloned
 * handle to the native side and release the slot in a finally block. destroy, and close through
 * it, release the base count once. Whichever release brings the counter to zero calls clean on the
 * cleanable, and UniffiCleanAction then frees the handle. A NoHandle wrapper has handle zero and
 * no cleanable, so its calls fail when cloning.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;

public class CloudSyncObserverImpl implements Disposable, AutoCloseable, CloudSyncObserver {
    public static final CloudSyncObserverImpl.Companion Companion = new CloudSyncObserverImpl.Companion(null);
    /**
     * Guards destroy so that the base count of one is released at most once, even across repeated
     * destroy or close calls.
     */
    private final AtomicBoolean wasDestroyed;
    // Starts at one for the object itself; every running call adds one more.
    private final AtomicLong callCounter;
    /**
     * Zero only for NoHandle wrappers; otherwise this is the handle that is cloned for each call
     * and freed by UniffiCleanAction.
     */
    private final long handle;
    /**
     * Stays null without a handle, so a zero count frees nothing.
     */
    private final UniffiCleaner.Cleanable cleanable;

    public CloudSyncObserverImpl(NoHandle noHandle) {
        this.wasDestroyed = new AtomicBoolean(false);
        this.callCounter = new AtomicLong(1L);
        this.handle = 0L;
        this.cleanable = null;
    }

    public CloudSyncObserverImpl(UniffiWithHandle withHandle, long handle) {
        this.wasDestroyed = new AtomicBoolean(false);
        this.callCounter = new AtomicLong(1L);
        this.handle = handle;
        this.cleanable = UniffiLib.INSTANCE.getCLEANER$app().register(this, new UniffiCleanAction(handle));
    }

    /**
     * Reserves a slot, runs block on a cloned handle and casts its result to R. Example: the count
     * goes from 1 to 2, and the finally returns it to 1. If destroy lowered it to 1 while block
     * ran, the finally brings it to 0 and cleaning happens then, never under a running block.
     */
    public final <R> R callWithHandle$app(Function1 block) {
        while (true) {
            long count = this.callCounter.get();
            // Zero means the object was destroyed and every slot released, so no new call may
            // start.
            if (count == 0L) {
                break;
            }
            // One more increment would wrap past Long.MAX_VALUE, so the call is refused.
            if (count == Long.MAX_VALUE) {
                Failures.fail(getClass().getSimpleName().concat(" call counter would overflow"));
                return null;
            }
            // A failed CAS means another thread moved the count, so the loop rereads it and tries
            // again.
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
        // Decrements only on the first destroy. Reaching zero here means no call is running;
        // otherwise the last call's finally cleans.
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
     * Same slot protocol as callWithHandle$app, with the native call made inline. The outcome is
     * lowered through its converter.
     */
    @Override
    public void onCloudImported(CloudImportOutcome outcome) {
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
                    UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_cloudsyncobserver_on_cloud_imported(clonedHandle,
                            FfiConverterTypeCloudImportOutcome.INSTANCE.lower(outcome), callStatus);
                    // The status is checked before the finally gives the slot back.
                    Welrizo_kitKt.uniffiCheckCallStatus(handler, callStatus);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Ends the loop after one successful invocation, so the callback is not sent
                // twice.
                return;
            }
        }
        Failures.fail(getClass().getSimpleName().concat(" object has already been destroyed"));
    }

    /**
     * Lowers status through the CloudSyncStatus converter and forwards it under the same slot
     * protocol.
     */
    @Override
    public void onCloudSyncStatusChanged(CloudSyncStatus status) {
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
                    UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_cloudsyncobserver_on_cloud_sync_status_changed(clonedHandle,
                            FfiConverterTypeCloudSyncStatus.INSTANCE.lower(status),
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
     * Clones this.handle through the native clone function and checks the call status. The
     * callbacks use this clone, not the stored handle.
     */
    public final long uniffiCloneHandle() {
        try {
            if (this.handle == 0L) {
                throw new InternalException("uniffiCloneHandle() called on NoHandle object");
            }
            UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus callStatus = new UniffiRustCallStatus();
            long clonedHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_clone_cloudsyncobserver(this.handle, callStatus);
            Welrizo_kitKt.uniffiCheckCallStatus(handler, callStatus);
            return clonedHandle;
        } catch (Throwable thrown) {
            // Failures, including the InternalException for a zero handle, propagate unchanged
            // without a throws clause.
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
            // A zero handle was never issued natively, so nothing is freed.
            if (this.handle == 0L) {
                return;
            }
            UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus callStatus = new UniffiRustCallStatus();
            UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_free_cloudsyncobserver(this.handle, callStatus);
            Welrizo_kitKt.uniffiCheckCallStatus(handler, callStatus);
        }
    }
}
