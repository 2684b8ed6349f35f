package app.welrizo.sdk;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.ClipCallAdapter;
import unnamed.ClipManagerBridge;
import unnamed.ClipManagerCallDispatcher;
import unnamed.ClipManagerConverter;
import unnamed.ClipResultConverter;
import unnamed.CompleteHandler;
import unnamed.ConstraintFormatter;
import unnamed.Continuation;
import unnamed.CoroutineSingletons;
import unnamed.ErrorHandler2;
import unnamed.PollBufferHandler;
import unnamed.PollHandler;
import unnamed.ReindexFreeHandler;
import unnamed.ReindexPollHandler;
import unnamed.SyncCompleteHandler;
import unnamed.SyncPollHandler;
import unnamed.Unit;
import unnamed.VoidResultHandler;
import unnamed.WindowHelper;

/**
 * Wraps a native object handle shared with the Rust side. Each method takes a temporary reference
 * through callCounter for as long as it uses the handle. The release that brings the count to zero
 * runs cleanable, so the handle is freed only after the last in-flight use.
 */
public class ClipManager implements Disposable, AutoCloseable, ClipManagerInterface {
    // Zero once the object is destroyed; the release that brings it to zero frees the native handle.
    private final AtomicLong callCounter;
    /**
     * Runs the native free once the counter reaches zero. May be null, and callers check for that.
     */
    private final UniffiCleaner.Cleanable cleanable;

    /**
     * Completion step for the void future. Errors are written into status rather than returned.
     */
    private static final Unit setRetentionPolicy$lambda$479(long handle, UniffiRustCallStatus status) {
        // getClass() serves as a null check: a null status throws NullPointerException before it
        // reaches native code.
        status.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void(handle, status);
        return Unit.a;
    }

    /**
     * Releases the native future. It must run after completion and only once per future handle.
     */
    private static final Unit setRetentionPolicy$lambda$480(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void(handle);
        return Unit.a;
    }

    /**
     * The void call has no payload to lift, so the result is always Unit.
     */
    private static final Unit setRetentionPolicy$lambda$481(Unit unit) {
        unit.getClass();
        return Unit.a;
    }

    public static Object setRetentionPolicy$suspendImpl(ClipManager manager, RetentionPolicy policy, Continuation continuation) {
        while (true) {
            long count = manager.callCounter.get();
            // Zero means the object is already destroyed. Leaving the loop leads to the "already
            // been destroyed" error, and the handle is never touched.
            if (count == 0) {
                break;
            }
            // A count of Long.MAX_VALUE is refused before incrementing. Adding one would wrap to
            // Long.MIN_VALUE and corrupt the zero test that guards the native handle.
            if (count == Long.MAX_VALUE) {
                WindowHelper.throwIllegalState(ConstraintFormatter.concat(manager, " call counter would overflow"));
                return null;
            }
            // The increment is a compare-and-set so that it cannot race with the release that
            // takes the count to zero. If another thread changed the count in between, the loop
            // rereads it and tries again rather than reviving a destroyed object.
            if (manager.callCounter.compareAndSet(count, 1 + count)) {
                long uniffi_welrizo_kit_fn_method_clipmanager_set_retention_policy;
                try {
                    long uniffiCloneHandle = manager.uniffiCloneHandle();
                    uniffi_welrizo_kit_fn_method_clipmanager_set_retention_policy = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_set_retention_policy(uniffiCloneHandle, ((FfiConverterRustBuffer) FfiConverterTypeRetentionPolicy.INSTANCE).lower((Object) policy));
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        // cleanable is checked for null before use, so a count reaching zero
                        // without a cleanable frees nothing here.
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                Object result = Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_clipmanager_set_retention_policy, new PollHandler((byte) 3), new CompleteHandler((byte) 4), new ClipManagerBridge((byte) 15), new ClipManagerBridge((byte) 16), ClipException.ErrorHandler, continuation);
                // The async helper's value is discarded because this method returns Unit. The
                // suspension marker must still be returned as is, so that the caller's coroutine
                // actually suspends instead of treating the call as finished.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.a;
            }
        }
        // Reached only after the counter was read as zero.
        WindowHelper.throwIllegalState(ConstraintFormatter.concat(manager, " object has already been destroyed"));
        return null;
    }

    /**
     * Poll step. The native side invokes callback with callbackData when the future can make
     * progress.
     */
    private static final Unit storageUsage$lambda$483(long handle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(handle, callback, callbackData);
        return Unit.a;
    }

    /**
     * Completion step. Returns the result buffer and reports any error through status.
     */
    private static final RustBuffer.ByValue storageUsage$lambda$484(long handle, UniffiRustCallStatus status) {
        status.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(handle, status);
    }

    /**
     * Frees the native future once its buffer result has been taken.
     */
    private static final Unit storageUsage$lambda$485(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(handle);
        return Unit.a;
    }

    /**
     * Lifts the completed buffer into a StorageUsage.
     */
    private static final StorageUsage storageUsage$lambda$486(RustBuffer.ByValue value) {
        value.getClass();
        return (StorageUsage) ((FfiConverterRustBuffer) FfiConverterTypeStorageUsage.INSTANCE).lift(value);
    }

    /**
     * Same reference-taking pattern as setRetentionPolicy. An optional usage dimension is passed
     * and a StorageUsage is resolved.
     */
    public static Object storageUsage$suspendImpl(ClipManager manager, UsageDimension dimension, Continuation continuation) {
        while (true) {
            long count = manager.callCounter.get();
            if (count == 0) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                WindowHelper.throwIllegalState(ConstraintFormatter.concat(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(count, 1 + count)) {
                long uniffi_welrizo_kit_fn_method_clipmanager_storage_usage;
                try {
                    long uniffiCloneHandle = manager.uniffiCloneHandle();
                    // dimension goes through the optional converter, so null is sent to the native
                    // side as an absent dimension rather than rejected.
                    uniffi_welrizo_kit_fn_method_clipmanager_storage_usage = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_storage_usage(uniffiCloneHandle, ((FfiConverterRustBuffer) FfiConverterOptionalTypeUsageDimension.INSTANCE).lower((Object) dimension));
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // The async helper's result is returned unchanged. It is either the suspension
                // marker or the lifted StorageUsage.
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_clipmanager_storage_usage, new PollBufferHandler((byte) 3), new ClipCallAdapter((byte) 4), new ErrorHandler2((byte) 16), new ErrorHandler2((byte) 17), ClipException.ErrorHandler, continuation);
            }
        }
        WindowHelper.throwIllegalState(ConstraintFormatter.concat(manager, " object has already been destroyed"));
        return null;
    }

    /**
     * Same reference-taking pattern. The scope and an unsigned threshold are passed, and a
     * CleanupSuggestion is resolved.
     */
    public static Object suggestCleanup_z13BHRw$suspendImpl(ClipManager manager, ItemScope scope, long threshold, Continuation continuation) {
        while (true) {
            long count = manager.callCounter.get();
            if (count == 0) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                WindowHelper.throwIllegalState(ConstraintFormatter.concat(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(count, 1 + count)) {
                long uniffi_welrizo_kit_fn_method_clipmanager_suggest_cleanup;
                try {
                    long uniffiCloneHandle = manager.uniffiCloneHandle();
                    // threshold holds an unsigned 64-bit value in a signed long. For example, -1
                    // passed here stands for 2^64 - 1 on the native side.
                    uniffi_welrizo_kit_fn_method_clipmanager_suggest_cleanup = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_suggest_cleanup(uniffiCloneHandle, ((FfiConverterRustBuffer) FfiConverterTypeItemScope.INSTANCE).lower((Object) scope), FfiConverterULong.INSTANCE.lower_VKZWuLQ(threshold));
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_clipmanager_suggest_cleanup, new PollHandler((byte) 2), new CompleteHandler((byte) 3), new ClipManagerBridge((byte) 13), new ClipManagerBridge((byte) 14), ClipException.ErrorHandler, continuation);
            }
        }
        WindowHelper.throwIllegalState(ConstraintFormatter.concat(manager, " object has already been destroyed"));
        return null;
    }

    private static final Unit suggestCleanup_z13BHRw$lambda$488(long handle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(handle, callback, callbackData);
        return Unit.a;
    }

    private static final RustBuffer.ByValue suggestCleanup_z13BHRw$lambda$489(long handle, UniffiRustCallStatus status) {
        status.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(handle, status);
    }

    private static final Unit suggestCleanup_z13BHRw$lambda$490(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(handle);
        return Unit.a;
    }

    /**
     * Lifts the completed buffer into a CleanupSuggestion.
     */
    private static final CleanupSuggestion suggestCleanup_z13BHRw$lambda$491(RustBuffer.ByValue value) {
        value.getClass();
        return (CleanupSuggestion) ((FfiConverterRustBuffer) FfiConverterTypeCleanupSuggestion.INSTANCE).lift(value);
    }

    private static final Unit suspendSearchIndex$lambda$493(long handle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(handle, callback, callbackData);
        return Unit.a;
    }

    private static final RustBuffer.ByValue suspendSearchIndex$lambda$494(long handle, UniffiRustCallStatus status) {
        status.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(handle, status);
    }

    private static final Unit suspendSearchIndex$lambda$495(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(handle);
        return Unit.a;
    }

    /**
     * Lifts the completed buffer into a SearchLifecycleSnapshot.
     */
    private static final SearchLifecycleSnapshot suspendSearchIndex$lambda$496(RustBuffer.ByValue value) {
        value.getClass();
        return (SearchLifecycleSnapshot) ((FfiConverterRustBuffer) FfiConverterTypeSearchLifecycleSnapshot.INSTANCE).lift(value);
    }

    /**
     * Takes no arguments beyond the handle, and resolves to a SearchLifecycleSnapshot.
     */
    public static Object suspendSearchIndex$suspendImpl(ClipManager manager, Continuation continuation) {
        while (true) {
            long count = manager.callCounter.get();
            if (count == 0) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                WindowHelper.throwIllegalState(ConstraintFormatter.concat(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(count, 1 + count)) {
                long uniffi_welrizo_kit_fn_method_clipmanager_suspend_search_index;
                try {
                    long uniffiCloneHandle = manager.uniffiCloneHandle();
                    uniffi_welrizo_kit_fn_method_clipmanager_suspend_search_index = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_suspend_search_index(uniffiCloneHandle);
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_clipmanager_suspend_search_index, new PollHandler((byte) 14), new CompleteHandler((byte) 14), new ClipResultConverter((byte) 8), new ClipResultConverter((byte) 9), ClipException.ErrorHandler, continuation);
            }
        }
        WindowHelper.throwIllegalState(ConstraintFormatter.concat(manager, " object has already been destroyed"));
        return null;
    }

    /**
     * Poll step for the void future of sweepReindexDirty.
     */
    private static final Unit sweepReindexDirty$lambda$498(long handle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void(handle, callback, callbackData);
        return Unit.a;
    }

    private static final Unit sweepReindexDirty$lambda$499(long handle, UniffiRustCallStatus status) {
        status.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void(handle, status);
        return Unit.a;
    }

    private static final Unit sweepReindexDirty$lambda$500(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void(handle);
        return Unit.a;
    }

    /**
     * The void call has no payload to lift, so the result is always Unit.
     */
    private static final Unit sweepReindexDirty$lambda$501(Unit unit) {
        unit.getClass();
        return Unit.a;
    }

    /**
     * Same reference-taking pattern. Completes with Unit once the native sweep finishes.
     */
    public static Object sweepReindexDirty$suspendImpl(ClipManager manager, Continuation continuation) {
        while (true) {
            long count = manager.callCounter.get();
            if (count == 0) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                WindowHelper.throwIllegalState(ConstraintFormatter.concat(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(count, 1 + count)) {
                long uniffi_welrizo_kit_fn_method_clipmanager_sweep_reindex_dirty;
                try {
                    long uniffiCloneHandle = manager.uniffiCloneHandle();
                    uniffi_welrizo_kit_fn_method_clipmanager_sweep_reindex_dirty = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_sweep_reindex_dirty(uniffiCloneHandle);
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                Object result = Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_clipmanager_sweep_reindex_dirty, new ReindexPollHandler((byte) 16), new ClipManagerCallDispatcher((byte) 17), new ReindexFreeHandler((byte) 12), new ReindexFreeHandler((byte) 13), ClipException.ErrorHandler, continuation);
                // The completed value carries nothing for a Unit method, so only the suspension
                // marker is forwarded.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.a;
            }
        }
        WindowHelper.throwIllegalState(ConstraintFormatter.concat(manager, " object has already been destroyed"));
        return null;
    }

    private static final Unit syncDatabasesToCloud$lambda$503(long handle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(handle, callback, callbackData);
        return Unit.a;
    }

    private static final RustBuffer.ByValue syncDatabasesToCloud$lambda$504(long handle, UniffiRustCallStatus status) {
        status.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(handle, status);
    }

    private static final Unit syncDatabasesToCloud$lambda$505(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(handle);
        return Unit.a;
    }

    /**
     * Lifts the completed buffer into a DatabaseSyncBatchOutcome.
     */
    private static final DatabaseSyncBatchOutcome syncDatabasesToCloud$lambda$506(RustBuffer.ByValue value) {
        value.getClass();
        return (DatabaseSyncBatchOutcome) ((FfiConverterRustBuffer) FfiConverterTypeDatabaseSyncBatchOutcome.INSTANCE).lift(value);
    }

    /**
     * cloudSyncManager is lowered while this object's reference is held. The call resolves to a
     * DatabaseSyncBatchOutcome.
     */
    public static Object syncDatabasesToCloud$suspendImpl(ClipManager manager, CloudSyncManager cloudSyncManager, Continuation continuation) {
        while (true) {
            long count = manager.callCounter.get();
            if (count == 0) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                WindowHelper.throwIllegalState(ConstraintFormatter.concat(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(count, 1 + count)) {
                long uniffi_welrizo_kit_fn_method_clipmanager_sync_databases_to_cloud;
                try {
                    long uniffiCloneHandle = manager.uniffiCloneHandle();
                    uniffi_welrizo_kit_fn_method_clipmanager_sync_databases_to_cloud = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_sync_databases_to_cloud(uniffiCloneHandle, FfiConverterTypeCloudSyncManager.INSTANCE.lower(cloudSyncManager));
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_clipmanager_sync_databases_to_cloud, new SyncPollHandler((byte) 5), new SyncCompleteHandler((byte) 4), new ClipManagerConverter((byte) 18), new ClipManagerConverter((byte) 19), ClipException.ErrorHandler, continuation);
            }
        }
        WindowHelper.throwIllegalState(ConstraintFormatter.concat(manager, " object has already been destroyed"));
        return null;
    }

    private static final Unit syncDatabasesToCloudReport$lambda$508(long handle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(handle, callback, callbackData);
        return Unit.a;
    }

    private static final RustBuffer.ByValue syncDatabasesToCloudReport$lambda$509(long handle, UniffiRustCallStatus status) {
        status.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(handle, status);
    }

    private static final Unit syncDatabasesToCloudReport$lambda$510(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(handle);
        return Unit.a;
    }

    /**
     * Lifts the completed buffer into a DatabaseSyncBatchReport.
     */
    private static final DatabaseSyncBatchReport syncDatabasesToCloudReport$lambda$511(RustBuffer.ByValue value) {
        value.getClass();
        return (DatabaseSyncBatchReport) ((FfiConverterRustBuffer) FfiConverterTypeDatabaseSyncBatchReport.INSTANCE).lift(value);
    }

    /**
     * Same as syncDatabasesToCloud, but resolves to a DatabaseSyncBatchReport.
     */
    public static Object syncDatabasesToCloudReport$suspendImpl(ClipManager manager, CloudSyncManager cloudSyncManager, Continuation continuation) {
        while (true) {
            long count = manager.callCounter.get();
            if (count == 0) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                WindowHelper.throwIllegalState(ConstraintFormatter.concat(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(count, 1 + count)) {
                long uniffi_welrizo_kit_fn_method_clipmanager_sync_databases_to_cloud_report;
                try {
                    long uniffiCloneHandle = manager.uniffiCloneHandle();
                    uniffi_welrizo_kit_fn_method_clipmanager_sync_databases_to_cloud_report = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_sync_databases_to_cloud_report(uniffiCloneHandle, FfiConverterTypeCloudSyncManager.INSTANCE.lower(cloudSyncManager));
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_clipmanager_sync_databases_to_cloud_report, new SyncPollHandler((byte) 25), new SyncCompleteHandler((byte) 25), new VoidResultHandler((byte) 0), new VoidResultHandler((byte) 1), ClipException.ErrorHandler, continuation);
            }
        }
        WindowHelper.throwIllegalState(ConstraintFormatter.concat(manager, " object has already been destroyed"));
        return null;
    }

    private static final Unit syncToCloud$lambda$513(long handle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void(handle, callback, callbackData);
        return Unit.a;
    }

    private static final Unit syncToCloud$lambda$514(long handle, UniffiRustCallStatus status) {
        status.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void(handle, status);
        return Unit.a;
    }

    private static final Unit syncToCloud$lambda$515(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void(handle);
        return Unit.a;
    }

    /**
     * The void call has no payload to lift, so the result is always Unit.
     */
    private static final Unit syncToCloud$lambda$516(Unit unit) {
        unit.getClass();
        return Unit.a;
    }

    /**
     * Same reference-taking pattern. Completes with Unit once the native sync finishes.
     */
    public static Object syncToCloud$suspendImpl(ClipManager manager, CloudSyncManager cloudSyncManager, Continuation continuation) {
        while (true) {
            long count = manager.callCounter.get();
            if (count == 0) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                WindowHelper.throwIllegalState(ConstraintFormatter.concat(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(count, 1 + count)) {
                long uniffi_welrizo_kit_fn_method_clipmanager_sync_to_cloud;
                try {
                    long uniffiCloneHandle = manager.uniffiCloneHandle();
                    uniffi_welrizo_kit_fn_method_clipmanager_sync_to_cloud = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_sync_to_cloud(uniffiCloneHandle, FfiConverterTypeCloudSyncManager.INSTANCE.lower(cloudSyncManager));
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                Object result = Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_clipmanager_sync_to_cloud, new PollBufferHandler((byte) 28), new SyncCompleteHandler((byte) 26), new ReindexFreeHandler((byte) 26), new ClipManagerBridge((byte) 29), ClipException.ErrorHandler, continuation);
                // The completed value carries nothing for a Unit method, so only the suspension
                // marker is forwarded.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.a;
            }
        }
        WindowHelper.throwIllegalState(ConstraintFormatter.concat(manager, " object has already been destroyed"));
        return null;
    }

    private static final Unit syncToCloudWithStats$lambda$518(long handle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(handle, callback, callbackData);
        return Unit.a;
    }

    private static final RustBuffer.ByValue syncToCloudWithStats$lambda$519(long handle, UniffiRustCallStatus status) {
        status.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(handle, status);
    }

    private static final Unit syncToCloudWithStats$lambda$520(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(handle);
        return Unit.a;
    }

    /**
     * Lifts the completed buffer into a CollectionsMergeStats.
     */
    private static final CollectionsMergeStats syncToCloudWithStats$lambda$521(RustBuffer.ByValue value) {
        value.getClass();
        return (CollectionsMergeStats) ((FfiConverterRustBuffer) FfiConverterTypeCollectionsMergeStats.INSTANCE).lift(value);
    }
}
