/*
 * Wraps a native sync-coordinator object, reached through a long handle, and exposes its
 * operations: blocking calls for the transfer monitor and the in-progress flag, and suspend-style
 * calls for full sync, favorites sync, stopping sync and recovering managed uploads. Each
 * operation takes a slot on the shared callCounter, clones the handle through the FFI, makes the
 * native call and releases the slot in a finally block. The counter starts at 1 for the object's
 * own reference, which destroy() or close() drops. Whichever decrement reaches zero runs the
 * cleaner action that frees the native object.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import unnamed.RustFutureComplete;
import unnamed.RustFuturePoll;
import kotlin.Unit;
import unnamed.UnsignedLong;

/**
 * Async calls pass the resulting future handle to uniffiRustCallAsync together with poll,
 * complete, free and lift steps, which the static entry points and private lambdas below supply.
 */
public class CloudSyncCoordinator implements Disposable, AutoCloseable, CloudSyncCoordinatorInterface {
    public static final Companion Companion = new Companion(null);
    /**
     * Flips to true on the first destroy(), so repeated destroy() or close() calls release the
     * initial reference only once.
     */
    private final AtomicBoolean wasDestroyed;
    /**
     * Starts at 1 for the object's own reference and rises by one for each call in progress. Zero
     * means destroyed with no calls left, and every call loop treats zero as destroyed and refuses
     * to start.
     */
    private final AtomicLong callCounter;
    /**
     * Zero marks an object built with NoHandle: uniffiCloneHandle rejects it and UniffiCleanAction
     * skips it.
     */
    private final long handle;
    /**
     * Null for NoHandle objects, which is why every release path checks it before calling clean().
     */
    private final UniffiCleaner.Cleanable cleanable;

    /**
     * Builds a placeholder with no native object behind it; handle.getClass() only forces a
     * NullPointerException for a null marker.
     */
    public CloudSyncCoordinator(NoHandle handle) {
        handle.getClass();
        this.wasDestroyed = new AtomicBoolean(false);
        this.callCounter = new AtomicLong(1L);
        this.handle = 0L;
        // With no cleaner registration, destroy() on a placeholder just lets the counter reach
        // zero and frees nothing.
        this.cleanable = null;
    }

    /**
     * Adopts a handle that already refers to a native object; this object owns that reference from
     * here on.
     */
    public CloudSyncCoordinator(UniffiWithHandle uniffiWithHandle, long handle) {
        uniffiWithHandle.getClass();
        this.wasDestroyed = new AtomicBoolean(false);
        this.callCounter = new AtomicLong(1L);
        this.handle = handle;
        // The registered UniffiCleanAction receives only the handle value, so registering it does
        // not tie the action to this coordinator.
        this.cleanable = UniffiLib.INSTANCE.getCLEANER$app().register(this, new UniffiCleanAction(handle));
    }

    /**
     * The native object is created first by constructHandle, then adopted through the two-argument
     * constructor.
     */
    public CloudSyncCoordinator(CloudSyncManager syncManager, ClipManager clipManager) {
        this(UniffiWithHandle.INSTANCE, constructHandle(syncManager, clipManager));
    }

    /**
     * Null-checks both managers, lowers them to their FFI form and calls the native constructor
     * with a fresh call status.
     */
    private static long constructHandle(CloudSyncManager syncManager, ClipManager clipManager) {
        syncManager.getClass();
        clipManager.getClass();
        UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
        long uniffi_welrizo_kit_fn_constructor_cloudsynccoordinator_new = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_constructor_cloudsynccoordinator_new(FfiConverterTypeCloudSyncManager.INSTANCE.lower(syncManager), FfiConverterTypeClipManager.INSTANCE.lower(clipManager), uniffiRustCallStatus);
        // The status is checked before the handle is returned, so a failed native construction is
        // not adopted.
        Welrizo_kitKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, uniffiRustCallStatus);
        return uniffi_welrizo_kit_fn_constructor_cloudsynccoordinator_new;
    }

    // Entry points used by the shared future callback lambdas.
    public static Unit recoverManagedUploadsPoll(long futureHandle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        return recoverManagedUploads_4PLdz1A$lambda$7(futureHandle, callback, callbackData);
    }

    public static Unit startFullSyncComplete(long futureHandle, UniffiRustCallStatus status) {
        return startFullSync_Ebdn6rk$lambda$20(futureHandle, status);
    }

    public static Unit recoverManagedUploadsFree(long futureHandle) {
        return recoverManagedUploads_4PLdz1A$lambda$9(futureHandle);
    }

    public static RustBuffer.ByValue recoverManagedUploadsComplete(long futureHandle, UniffiRustCallStatus status) {
        return recoverManagedUploads_4PLdz1A$lambda$8(futureHandle, status);
    }

    public static Unit startFavoritesSyncFree(long futureHandle) {
        return startFavoritesSync_E0BElUM$lambda$16(futureHandle);
    }

    public static Unit startFullSyncLift(Unit unit) {
        return startFullSync_Ebdn6rk$lambda$22(unit);
    }

    public static Unit stopSyncComplete(long futureHandle, UniffiRustCallStatus status) {
        return stopSync$lambda$25(futureHandle, status);
    }

    public static Unit stopSyncLift(Unit unit) {
        return stopSync$lambda$27(unit);
    }

    public static Unit stopSyncFree(long futureHandle) {
        return stopSync$lambda$26(futureHandle);
    }

    public static Unit stopSyncPoll(long futureHandle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        return stopSync$lambda$24(futureHandle, callback, callbackData);
    }

    public static CloudManagedRecoveryReport recoverManagedUploadsLift(RustBuffer.ByValue value) {
        return recoverManagedUploads_4PLdz1A$lambda$10(value);
    }

    /**
     * Returns whatever uniffiRustCallAsync returns: either the lifted CloudManagedRecoveryReport
     * or COROUTINE_SUSPENDED while the future is still pending.
     */
    public static Object recoverManagedUploads_4PLdz1A$suspendImpl(CloudSyncCoordinator coordinator, long value, Continuation continuation) {
        // Retry loop for taking a call slot. A count of 0 means the last reference is gone, so the
        // loop exits to the destroyed failure.
        while (true) {
            long count = coordinator.callCounter.get();
            if (count == 0) {
                break;
            }
            // Long.MAX_VALUE is refused so the increment below cannot wrap the count to a negative
            // value.
            if (count == Long.MAX_VALUE) {
                Failures.fail(coordinator.getClass().getSimpleName() + " call counter would overflow");
                return null;
            }
            // Only one of several racing threads wins each compare-and-set, and a loser rereads
            // the count and retries. Example: a count of 1 becomes 2 here, and the finally below
            // returns it to 1.
            if (coordinator.callCounter.compareAndSet(count, 1 + count)) {
                long futureHandle;
                try {
                    // The native method receives a cloned handle rather than this.handle, so it
                    // works with its own reference to the object.
                    long uniffiCloneHandle = coordinator.uniffiCloneHandle();
                    // The value is lowered as an unsigned long before crossing the FFI.
                    futureHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_cloudsynccoordinator_recover_managed_uploads(uniffiCloneHandle, FfiConverterULong.INSTANCE.lower_VKZWuLQ(value));
                } finally {
                    // The slot is released as soon as the future exists, before any awaiting. If
                    // destroy() ran meanwhile, this decrement reaches zero and frees the native
                    // object here.
                    if (coordinator.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = coordinator.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Passes the future to the shared async driver with the poll and complete steps,
                // the free and lift entry points and ClipException's error handler.
                return Welrizo_kitKt.uniffiRustCallAsync(futureHandle, new RustFuturePoll((byte) 25), new RustFutureComplete((byte) 24), CloudSyncCoordinator::recoverManagedUploadsFree, CloudSyncCoordinator::recoverManagedUploadsLift, ClipException.ErrorHandler, continuation);
            }
        }
        // Reached only by the break, when the count was 0.
        Failures.fail(coordinator.getClass().getSimpleName() + " object has already been destroyed");
        return null;
    }

    /**
     * Lift step for recovery: decodes the RustBuffer produced by the completed future into the
     * report given to the caller.
     */
    private static final CloudManagedRecoveryReport recoverManagedUploads_4PLdz1A$lambda$10(RustBuffer.ByValue value) {
        value.getClass();
        return FfiConverterTypeCloudManagedRecoveryReport.INSTANCE.lift(value);
    }

    /**
     * Passes the continuation callback and its data unchanged to the buffer variant of the poll
     * function.
     */
    private static final Unit recoverManagedUploads_4PLdz1A$lambda$7(long futureHandle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(futureHandle, callback, callbackData);
        return Unit.INSTANCE;
    }

    /**
     * Finishes the future, filling the given status, and returns the raw RustBuffer that the lift
     * step decodes.
     */
    private static final RustBuffer.ByValue recoverManagedUploads_4PLdz1A$lambda$8(long futureHandle, UniffiRustCallStatus status) {
        status.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(futureHandle, status);
    }

    /**
     * Uses the rust_buffer free variant, matching the poll and complete functions for this
     * buffer-returning call.
     */
    private static final Unit recoverManagedUploads_4PLdz1A$lambda$9(long futureHandle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(futureHandle);
        return Unit.INSTANCE;
    }

    public static Unit startFavoritesSyncComplete(long futureHandle, UniffiRustCallStatus status) {
        return startFavoritesSync_E0BElUM$lambda$15(futureHandle, status);
    }

    /**
     * Follows the same slot, clone and release steps as the recovery call. It passes the value as
     * an unsigned long and the observer lowered to its FFI form.
     */
    public static Object startFavoritesSync_E0BElUM$suspendImpl(CloudSyncCoordinator coordinator, long value, CloudSyncObserver cloudSyncObserver, Continuation continuation) {
        while (true) {
            long count = coordinator.callCounter.get();
            if (count == 0) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(coordinator.getClass().getSimpleName() + " call counter would overflow");
                return null;
            }
            if (coordinator.callCounter.compareAndSet(count, 1 + count)) {
                long futureHandle;
                try {
                    long uniffiCloneHandle = coordinator.uniffiCloneHandle();
                    futureHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_cloudsynccoordinator_start_favorites_sync(uniffiCloneHandle, FfiConverterULong.INSTANCE.lower_VKZWuLQ(value), FfiConverterTypeCloudSyncObserver.INSTANCE.lower(cloudSyncObserver));
                } finally {
                    if (coordinator.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = coordinator.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // The native call yields no value, so the lift step only produces Unit.
                Object result = Welrizo_kitKt.uniffiRustCallAsync(futureHandle, new RustFuturePoll((byte) 26), new RustFutureComplete((byte) 26), CloudSyncCoordinator::startFavoritesSyncFree, CloudSyncCoordinator::startFavoritesSyncLift, ClipException.ErrorHandler, continuation);
                // COROUTINE_SUSPENDED must go back to the caller unchanged so the coroutine can
                // resume later. Any other value means the call already finished, and it is
                // reported as Unit.INSTANCE.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
        }
        Failures.fail(coordinator.getClass().getSimpleName() + " object has already been destroyed");
        return null;
    }

    /**
     * Void-future poll for favorites sync; the callback is null-checked before the FFI call.
     */
    private static final Unit startFavoritesSync_E0BElUM$lambda$14(long futureHandle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void(futureHandle, callback, callbackData);
        return Unit.INSTANCE;
    }

    /**
     * Completes the void future; only the filled-in status carries an outcome.
     */
    private static final Unit startFavoritesSync_E0BElUM$lambda$15(long futureHandle, UniffiRustCallStatus status) {
        status.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void(futureHandle, status);
        return Unit.INSTANCE;
    }

    /**
     * Releases the native future created for favorites sync.
     */
    private static final Unit startFavoritesSync_E0BElUM$lambda$16(long futureHandle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void(futureHandle);
        return Unit.INSTANCE;
    }

    /**
     * Lift step for a void result, returning the shared Unit instance.
     */
    private static final Unit startFavoritesSync_E0BElUM$lambda$17(Unit unit) {
        unit.getClass();
        return Unit.INSTANCE;
    }

    /**
     * Starts a full sync with the trigger, a required unsigned value, an optional unsigned value
     * and an observer, using the same slot handling as the other async calls.
     */
    public static Object startFullSync_Ebdn6rk$suspendImpl(CloudSyncCoordinator coordinator, SyncTrigger syncTrigger, long value, UnsignedLong optionalValue, CloudSyncObserver cloudSyncObserver, Continuation continuation) {
        while (true) {
            long count = coordinator.callCounter.get();
            if (count == 0) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(coordinator.getClass().getSimpleName() + " call counter would overflow");
                return null;
            }
            if (coordinator.callCounter.compareAndSet(count, 1 + count)) {
                long futureHandle;
                try {
                    long uniffiCloneHandle = coordinator.uniffiCloneHandle();
                    // A null optionalValue is lowered as an absent option; otherwise its raw value
                    // is boxed before FfiConverterOptionalULong lowers it.
                    futureHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_cloudsynccoordinator_start_full_sync(uniffiCloneHandle, FfiConverterTypeSyncTrigger.INSTANCE.lower(syncTrigger), FfiConverterULong.INSTANCE.lower_VKZWuLQ(value), FfiConverterOptionalULong.INSTANCE.lower(optionalValue == null ? null : UnsignedBoxes.boxULong(optionalValue.value)), FfiConverterTypeCloudSyncObserver.INSTANCE.lower(cloudSyncObserver));
                } finally {
                    // Runs even if lowering an argument or the native call throws, so a failed
                    // start never leaves the slot held.
                    if (coordinator.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = coordinator.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                Object result = Welrizo_kitKt.uniffiRustCallAsync(futureHandle, new RustFuturePoll((byte) 27), new RustFutureComplete((byte) 27), CloudSyncCoordinator::startFullSyncFree, CloudSyncCoordinator::startFullSyncLift, ClipException.ErrorHandler, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
        }
        Failures.fail(coordinator.getClass().getSimpleName() + " object has already been destroyed");
        return null;
    }

    /**
     * Polls the full-sync void future, forwarding the callback and its data.
     */
    private static final Unit startFullSync_Ebdn6rk$lambda$19(long futureHandle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void(futureHandle, callback, callbackData);
        return Unit.INSTANCE;
    }

    /**
     * Completes the full-sync future, writing the outcome into status.
     */
    private static final Unit startFullSync_Ebdn6rk$lambda$20(long futureHandle, UniffiRustCallStatus status) {
        status.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void(futureHandle, status);
        return Unit.INSTANCE;
    }

    /**
     * Releases the full-sync future.
     */
    private static final Unit startFullSync_Ebdn6rk$lambda$21(long futureHandle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void(futureHandle);
        return Unit.INSTANCE;
    }

    /**
     * Maps the void result of full sync to Unit.
     */
    private static final Unit startFullSync_Ebdn6rk$lambda$22(Unit unit) {
        unit.getClass();
        return Unit.INSTANCE;
    }

    /**
     * Polls the stop-sync void future, forwarding the callback and its data.
     */
    private static final Unit stopSync$lambda$24(long futureHandle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void(futureHandle, callback, callbackData);
        return Unit.INSTANCE;
    }

    /**
     * Completes the stop-sync future, writing the outcome into status.
     */
    private static final Unit stopSync$lambda$25(long futureHandle, UniffiRustCallStatus status) {
        status.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void(futureHandle, status);
        return Unit.INSTANCE;
    }

    /**
     * Releases the stop-sync future.
     */
    private static final Unit stopSync$lambda$26(long futureHandle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void(futureHandle);
        return Unit.INSTANCE;
    }

    /**
     * Maps the void result of stop sync to Unit.
     */
    private static final Unit stopSync$lambda$27(Unit unit) {
        unit.getClass();
        return Unit.INSTANCE;
    }

    /**
     * Stops sync using only the cloned handle, with the same slot handling and Unit mapping as
     * startFavoritesSync.
     */
    public static Object stopSync$suspendImpl(CloudSyncCoordinator coordinator, Continuation continuation) {
        while (true) {
            long count = coordinator.callCounter.get();
            if (count == 0) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(coordinator.getClass().getSimpleName() + " call counter would overflow");
                return null;
            }
            if (coordinator.callCounter.compareAndSet(count, 1 + count)) {
                long futureHandle;
                try {
                    long uniffiCloneHandle = coordinator.uniffiCloneHandle();
                    futureHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_cloudsynccoordinator_stop_sync(uniffiCloneHandle);
                } finally {
                    if (coordinator.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = coordinator.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Its free and lift steps are the stop-sync entry points, so each future is
                // released by its own call's free function.
                Object result = Welrizo_kitKt.uniffiRustCallAsync(futureHandle, new RustFuturePoll((byte) 24), new RustFutureComplete((byte) 25), CloudSyncCoordinator::stopSyncFree, CloudSyncCoordinator::stopSyncLift, ClipException.ErrorHandler, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
        }
        Failures.fail(coordinator.getClass().getSimpleName() + " object has already been destroyed");
        return null;
    }

    public static Unit startFullSyncFree(long futureHandle) {
        return startFullSync_Ebdn6rk$lambda$21(futureHandle);
    }

    public static Unit startFavoritesSyncPoll(long futureHandle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        return startFavoritesSync_E0BElUM$lambda$14(futureHandle, callback, callbackData);
    }

    public static Unit startFavoritesSyncLift(Unit unit) {
        return startFavoritesSync_E0BElUM$lambda$17(unit);
    }

    public static Unit startFullSyncPoll(long futureHandle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        return startFullSync_Ebdn6rk$lambda$19(futureHandle, callback, callbackData);
    }

    /**
     * Runs block with a freshly cloned handle while holding a call slot and returns block's
     * result. The same zero and overflow checks as the FFI methods apply.
     */
    public final <R> R callWithHandle$app(Function1 block) {
        block.getClass();
        while (true) {
            long count = this.callCounter.get();
            if (count == 0) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(getClass().getSimpleName() + " call counter would overflow");
                return null;
            }
            if (this.callCounter.compareAndSet(count, 1 + count)) {
                try {
                    // The cast to R is unchecked, so a wrong type parameter only shows up where
                    // the caller uses the value.
                    return (R) block.invoke(uniffiCloneHandle());
                } finally {
                    // The slot is released even when block throws, so a failing block cannot keep
                    // the native object alive.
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
        return null;
    }

    @Override
    public void clearTransferMonitor() {
        while (true) {
            long count = this.callCounter.get();
            if (count == 0) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(getClass().getSimpleName() + " call counter would overflow");
                return;
            }
            if (this.callCounter.compareAndSet(count, 1 + count)) {
                try {
                    long uniffiCloneHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_cloudsynccoordinator_clear_transfer_monitor(uniffiCloneHandle, uniffiRustCallStatus);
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

    @Override
    public synchronized void close() {
        destroy();
    }

    @Override
    public void destroy() {
        if (this.wasDestroyed.compareAndSet(false, true)) {
            if (this.callCounter.decrementAndGet() == 0) {
                UniffiCleaner.Cleanable cleanable = this.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
    }

    /**
     * Null for objects built with NoHandle.
     */
    public final UniffiCleaner.Cleanable getCleanable() {
        return this.cleanable;
    }

    /**
     * Returns the owned handle, not a clone; once the cleanup action runs, the native free has
     * already been called on it.
     */
    public final long getHandle() {
        return this.handle;
    }

    @Override
    public boolean isSyncInProgress() {
        FfiConverterBoolean ffiConverterBoolean = FfiConverterBoolean.INSTANCE;
        while (true) {
            long count = this.callCounter.get();
            if (count == 0) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(getClass().getSimpleName() + " call counter would overflow");
                return false;
            }
            if (this.callCounter.compareAndSet(count, 1 + count)) {
                try {
                    long uniffiCloneHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
                    byte uniffi_welrizo_kit_fn_method_cloudsynccoordinator_is_sync_in_progress = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_cloudsynccoordinator_is_sync_in_progress(uniffiCloneHandle, uniffiRustCallStatus);
                    Welrizo_kitKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, uniffiRustCallStatus);
                    return ffiConverterBoolean.lift(uniffi_welrizo_kit_fn_method_cloudsynccoordinator_is_sync_in_progress);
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
        return false;
    }

    @Override
    public Object recoverManagedUploads_4PLdz1A(long value, Continuation<? super CloudManagedRecoveryReport> continuation) {
        return recoverManagedUploads_4PLdz1A$suspendImpl(this, value, continuation);
    }

    @Override
    public void setTransferMonitor(TransferMonitor transferMonitor) {
        transferMonitor.getClass();
        while (true) {
            long count = this.callCounter.get();
            if (count == 0) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(getClass().getSimpleName() + " call counter would overflow");
                return;
            }
            if (this.callCounter.compareAndSet(count, 1 + count)) {
                try {
                    long uniffiCloneHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_cloudsynccoordinator_set_transfer_monitor(uniffiCloneHandle, FfiConverterTypeTransferMonitor.INSTANCE.lower(transferMonitor), uniffiRustCallStatus);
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

    @Override
    public Object startFavoritesSync_E0BElUM(long value, CloudSyncObserver cloudSyncObserver, Continuation<? super Unit> continuation) {
        return startFavoritesSync_E0BElUM$suspendImpl(this, value, cloudSyncObserver, continuation);
    }

    @Override
    public Object startFullSync_Ebdn6rk(SyncTrigger syncTrigger, long value, UnsignedLong optionalValue, CloudSyncObserver cloudSyncObserver, Continuation<? super Unit> continuation) {
        return startFullSync_Ebdn6rk$suspendImpl(this, syncTrigger, value, optionalValue, cloudSyncObserver, continuation);
    }

    @Override
    public Object stopSync(Continuation<? super Unit> continuation) {
        return stopSync$suspendImpl(this, continuation);
    }

    /**
     * Asks the native side for another handle to the same object. Callers take a call slot first,
     * so the object cannot be freed during the clone.
     */
    public final long uniffiCloneHandle() {
        long currentHandle = this.handle;
        if (currentHandle == 0) {
            // A zero handle comes only from the NoHandle constructor, so there is no native object
            // to clone.
            throw new InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
        long uniffi_welrizo_kit_fn_clone_cloudsynccoordinator = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_clone_cloudsynccoordinator(currentHandle, uniffiRustCallStatus);
        Welrizo_kitKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, uniffiRustCallStatus);
        return uniffi_welrizo_kit_fn_clone_cloudsynccoordinator;
    }

    /**
     * Has no members; the constructor taking DefaultConstructorMarker only delegates to the
     * private one and is used to build the static Companion field.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Cleanup action registered with the library cleaner. It stores only the handle value.
     */
    private static final class UniffiCleanAction implements Runnable {
        private final long handle;

        public UniffiCleanAction(long handle) {
            this.handle = handle;
        }

        @Override // java.lang.Runnable
        public void run() {
            long currentHandle = this.handle;
            if (currentHandle == 0) {
                return;
            }
            UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
            UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_free_cloudsynccoordinator(currentHandle, uniffiRustCallStatus);
            Welrizo_kitKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, uniffiRustCallStatus);
        }
    }
}
