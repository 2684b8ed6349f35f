package app.welrizo.sdk;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.Failures;
import unnamed.ObjectMessages;

/**
 * Wrapper around a native clip manager object. Each asynchronous method raises callCounter only
 * while it starts the native call. A count of zero means the object is gone, and every method then
 * refuses to run. The methods differ only in the native function and in the poll, complete, free
 * and lift functions they pass on. The variant of those functions (i8, rust_buffer or void) must
 * match what the native method returns.
 */
public class ClipManager implements Disposable, AutoCloseable, ClipManagerInterface {

    /**
     * Zero marks the object as destroyed, and a positive value counts the holders of the native
     * handle. Here the counter moves only through compareAndSet or decrementAndGet, and no path
     * starts from zero, so a destroyed object is never brought back.
     */
    private final AtomicLong callCounter;
    /**
     * May be null, so every use checks it before calling clean().
     */
    private final UniffiCleaner.Cleanable cleanable;

    /**
     * Starts the native retention check for nowMs and suspends until it yields a Boolean. Returns
     * either that result or COROUTINE_SUSPENDED.
     */
    public static Object retentionDue_4PLdz1A$suspendImpl(ClipManager manager, long nowMs,
            Continuation<? super Boolean> continuation) {
        // Holds a reference on the native handle while the call is started.
        while (true) {
            // Read, check, then compareAndSet. If another thread changed the count in between, the
            // loop retries with the fresh value.
            long countLong = manager.callCounter.get();
            // Zero is final: leave the loop and report the destroyed object without touching the
            // handle.
            if (countLong == 0L) {
                break;
            }
            // Adding one to MAX_VALUE would wrap to a negative count and defeat the zero test, so
            // the call is refused instead.
            if (countLong == Long.MAX_VALUE) {
                Failures.raise(ObjectMessages.describe(manager, " call counter would overflow"));
                return null;
            }
            // Example: an idle live object at 1 goes to 2 here and returns to 1 in the finally
            // block.
            if (manager.callCounter.compareAndSet(countLong, 1L + countLong)) {
                long future;
                try {
                    // The handle is cloned only after the counter is raised, so cleanup cannot run
                    // between the liveness check and this clone.
                    long addr = manager.uniffiCloneHandle();
                    // nowMs travels as an unsigned 64-bit value, so a negative long arrives on the
                    // native side as a number at or above 2^63.
                    future = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_retention_due(addr,
                            FfiConverterULong.INSTANCE.lower_VKZWuLQ(nowMs));
                } finally {
                    // The reference is dropped as soon as the future exists, not when it
                    // completes. If this decrement reaches zero, no other holder remains and this
                    // call runs the cleaner itself.
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null)
                            cleanable.clean();
                    }
                }
                // All four functions are the i8 variants because the native method returns a
                // byte-sized future. Errors reported in the call status become ClipException
                // through ClipException.ErrorHandler.
                return Welrizo_kitKt.uniffiRustCallAsync(future,
                        ClipManager::retentionDue_4PLdz1A$lambda$434,
                        ClipManager::retentionDue_4PLdz1A$lambda$435,
                        ClipManager::retentionDue_4PLdz1A$lambda$436,
                        ClipManager::retentionDue_4PLdz1A$lambda$437,
                        ClipException.ErrorHandler, continuation);
            }
        }
        // Reached only when the counter was seen at zero.
        Failures.raise(ObjectMessages.describe(manager, " object has already been destroyed"));
        return null;
    }

    private static final Unit retentionDue_4PLdz1A$lambda$434(long handle,
            UniffiRustFutureContinuationCallback callback, long callbackData) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_i8(handle, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final byte retentionDue_4PLdz1A$lambda$435(long handle, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_i8(handle, status);
    }

    private static final Unit retentionDue_4PLdz1A$lambda$436(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_i8(handle);
        return Unit.INSTANCE;
    }

    /**
     * The boolean crosses the boundary as a single byte, and the converter turns it back into a
     * Boolean.
     */
    private static final boolean retentionDue_4PLdz1A$lambda$437(byte result) {
        return FfiConverterBoolean.INSTANCE.lift(result);
    }

    /**
     * The rollbackDocSnapshot functions use the rust_buffer variants because the summary comes
     * back serialized in a RustBuffer.
     */
    private static final Unit rollbackDocSnapshot$lambda$439(long handle,
            UniffiRustFutureContinuationCallback callback, long callbackData) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(handle, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue rollbackDocSnapshot$lambda$440(long handle, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(handle, status);
    }

    private static final Unit rollbackDocSnapshot$lambda$441(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    private static final ClipDocSummary rollbackDocSnapshot$lambda$442(RustBuffer.ByValue result) {
        return FfiConverterTypeClipDocSummary.INSTANCE.lift(result);
    }

    /**
     * Rolls a document back to a snapshot and yields the resulting summary. The counter protocol
     * matches retentionDue.
     */
    public static Object rollbackDocSnapshot$suspendImpl(ClipManager manager, String docId, String snapshotId,
            Continuation<? super ClipDocSummary> continuation) {
        while (true) {
            long countLong = manager.callCounter.get();
            if (countLong == 0L) {
                break;
            }
            if (countLong == Long.MAX_VALUE) {
                Failures.raise(ObjectMessages.describe(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(countLong, 1L + countLong)) {
                long future;
                try {
                    long addr = manager.uniffiCloneHandle();
                    UniffiLib lib = UniffiLib.INSTANCE;
                    FfiConverterString string = FfiConverterString.INSTANCE;
                    // Arguments are lowered in the native order, docId then snapshotId.
                    future = lib.uniffi_welrizo_kit_fn_method_clipmanager_rollback_doc_snapshot(addr,
                            string.lower(docId), string.lower(snapshotId));
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null)
                            cleanable.clean();
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(future,
                        ClipManager::rollbackDocSnapshot$lambda$439,
                        ClipManager::rollbackDocSnapshot$lambda$440,
                        ClipManager::rollbackDocSnapshot$lambda$441,
                        ClipManager::rollbackDocSnapshot$lambda$442,
                        ClipException.ErrorHandler, continuation);
            }
        }
        Failures.raise(ObjectMessages.describe(manager, " object has already been destroyed"));
        return null;
    }

    private static final Unit runGcWithObserver$lambda$446(long handle,
            UniffiRustFutureContinuationCallback callback, long callbackData) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(handle, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue runGcWithObserver$lambda$447(long handle, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(handle, status);
    }

    private static final Unit runGcWithObserver$lambda$448(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    private static final GcReport runGcWithObserver$lambda$449(RustBuffer.ByValue result) {
        return FfiConverterTypeGcReport.INSTANCE.lift(result);
    }

    /**
     * Runs garbage collection with the given options and an optional observer, and yields a
     * GcReport.
     */
    public static Object runGcWithObserver$suspendImpl(ClipManager manager, GcOptions options,
            DataMaintenanceObserver observer, Continuation<? super GcReport> continuation) {
        while (true) {
            long countLong = manager.callCounter.get();
            if (countLong == 0L) {
                break;
            }
            if (countLong == Long.MAX_VALUE) {
                Failures.raise(ObjectMessages.describe(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(countLong, 1L + countLong)) {
                long future;
                try {
                    long addr = manager.uniffiCloneHandle();
                    // The observer goes through the optional converter, so null is passed as
                    // absent rather than rejected.
                    future = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_run_gc_with_observer(addr,
                            FfiConverterTypeGcOptions.INSTANCE.lower(options),
                            FfiConverterOptionalTypeDataMaintenanceObserver.INSTANCE.lower(observer));
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null)
                            cleanable.clean();
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(future,
                        ClipManager::runGcWithObserver$lambda$446,
                        ClipManager::runGcWithObserver$lambda$447,
                        ClipManager::runGcWithObserver$lambda$448,
                        ClipManager::runGcWithObserver$lambda$449,
                        ClipException.ErrorHandler, continuation);
            }
        }
        Failures.raise(ObjectMessages.describe(manager, " object has already been destroyed"));
        return null;
    }

    /**
     * The runMigrations functions are the void variants because the native method returns nothing.
     */
    private static final Unit runMigrations$lambda$451(long handle, UniffiRustFutureContinuationCallback callback,
            long callbackData) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void(handle, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final Unit runMigrations$lambda$452(long handle, UniffiRustCallStatus status) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void(handle, status);
        return Unit.INSTANCE;
    }

    private static final Unit runMigrations$lambda$453(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void(handle);
        return Unit.INSTANCE;
    }

    /**
     * A void future carries no payload, so lifting only hands back Unit.
     */
    private static final Unit runMigrations$lambda$454(Unit result) {
        return Unit.INSTANCE;
    }

    /**
     * Runs pending migrations. Unlike the other methods, it does not return the async result as
     * is.
     */
    public static Object runMigrations$suspendImpl(ClipManager manager, Continuation<? super Unit> continuation) {
        while (true) {
            long countLong = manager.callCounter.get();
            if (countLong == 0L) {
                break;
            }
            if (countLong == Long.MAX_VALUE) {
                Failures.raise(ObjectMessages.describe(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(countLong, 1L + countLong)) {
                long future;
                try {
                    long addr = manager.uniffiCloneHandle();
                    future = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_run_migrations(addr);
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null)
                            cleanable.clean();
                    }
                }
                Object result = Welrizo_kitKt.uniffiRustCallAsync(future,
                        ClipManager::runMigrations$lambda$451,
                        ClipManager::runMigrations$lambda$452,
                        ClipManager::runMigrations$lambda$453,
                        ClipManager::runMigrations$lambda$454,
                        ClipException.ErrorHandler, continuation);
                // uniffiRustCallAsync either suspends or returns the lifted Unit. Only the
                // suspension marker has to be passed through, and any other result is replaced by
                // Unit.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
        }
        Failures.raise(ObjectMessages.describe(manager, " object has already been destroyed"));
        return null;
    }

    // Static entry points to lambda bodies declared elsewhere in this class.
    public static Unit completePin(long handle, UniffiRustCallStatus status) {
        return pin$lambda$263(handle, status);
    }

    public static Unit completeDeleteFolder(long handle, UniffiRustCallStatus status) {
        return deleteFolder$lambda$124(handle, status);
    }

    public static Unit pollMoveFolderAfter(long handle, UniffiRustFutureContinuationCallback callback,
            long callbackData) {
        return moveFolderAfter$lambda$242(handle, callback, callbackData);
    }

    public static Unit completeMoveFolderItemAfter(long handle, UniffiRustCallStatus status) {
        return moveFolderItemAfter$lambda$253(handle, status);
    }

    public static Unit pollImportReceived(long handle, UniffiRustFutureContinuationCallback callback,
            long callbackData) {
        return importReceived$lambda$185(handle, callback, callbackData);
    }

    public static Unit pollQuerySourceDevicesByIds(long handle, UniffiRustFutureContinuationCallback callback,
            long callbackData) {
        return querySourceDevicesByIds$lambda$374(handle, callback, callbackData);
    }

    public static RustBuffer.ByValue completeIndexAll(long handle, UniffiRustCallStatus status) {
        return indexAll$lambda$191(handle, status);
    }

    public static RustBuffer.ByValue completeUpsert(long handle, UniffiRustCallStatus status) {
        return upsert$lambda$564(handle, status);
    }

    public static RustBuffer.ByValue completeQueryHistoryByClip(long handle, UniffiRustCallStatus status) {
        return queryHistoryByClip$lambda$360(handle, status);
    }

    /**
     * The saveDocAsBundle functions use the rust_buffer variants because the bundle comes back
     * serialized.
     */
    private static final Unit saveDocAsBundle$lambda$456(long handle, UniffiRustFutureContinuationCallback callback,
            long callbackData) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(handle, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue saveDocAsBundle$lambda$457(long handle, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(handle, status);
    }

    private static final Unit saveDocAsBundle$lambda$458(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    private static final ClipDocBundle saveDocAsBundle$lambda$459(RustBuffer.ByValue result) {
        return FfiConverterTypeClipDocBundle.INSTANCE.lift(result);
    }

    /**
     * Saves doc under rootDir together with the optional sidecar files, and yields the bundle
     * description.
     */
    public static Object saveDocAsBundle$suspendImpl(ClipManager manager, ClipDoc doc, String rootDir,
            Map<String, String> sidecarFiles, Continuation<? super ClipDocBundle> continuation) {
        while (true) {
            long countLong = manager.callCounter.get();
            if (countLong == 0L) {
                break;
            }
            if (countLong == Long.MAX_VALUE) {
                Failures.raise(ObjectMessages.describe(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(countLong, 1L + countLong)) {
                long future;
                try {
                    long addr = manager.uniffiCloneHandle();
                    // sidecarFiles goes through the optional-map converter, so null is sent as
                    // absent instead of as an empty map.
                    future = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_save_doc_as_bundle(addr,
                            FfiConverterTypeClipDoc.INSTANCE.lower(doc), FfiConverterString.INSTANCE.lower(rootDir),
                            FfiConverterOptionalMapStringString.INSTANCE.lower(sidecarFiles));
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null)
                            cleanable.clean();
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(future,
                        ClipManager::saveDocAsBundle$lambda$456,
                        ClipManager::saveDocAsBundle$lambda$457,
                        ClipManager::saveDocAsBundle$lambda$458,
                        ClipManager::saveDocAsBundle$lambda$459,
                        ClipException.ErrorHandler, continuation);
            }
        }
        Failures.raise(ObjectMessages.describe(manager, " object has already been destroyed"));
        return null;
    }

    /**
     * The scopeCounts functions use the rust_buffer variants because the counts come back
     * serialized.
     */
    private static final Unit scopeCounts$lambda$461(long handle, UniffiRustFutureContinuationCallback callback,
            long callbackData) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(handle, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue scopeCounts$lambda$462(long handle, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(handle, status);
    }

    private static final Unit scopeCounts$lambda$463(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    private static final ClipScopeCounts scopeCounts$lambda$464(RustBuffer.ByValue result) {
        return FfiConverterTypeClipScopeCounts.INSTANCE.lift(result);
    }

    /**
     * Takes no arguments beyond the handle and yields the scope counts.
     */
    public static Object scopeCounts$suspendImpl(ClipManager manager,
            Continuation<? super ClipScopeCounts> continuation) {
        while (true) {
            long countLong = manager.callCounter.get();
            if (countLong == 0L) {
                break;
            }
            if (countLong == Long.MAX_VALUE) {
                Failures.raise(ObjectMessages.describe(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(countLong, 1L + countLong)) {
                long future;
                try {
                    long addr = manager.uniffiCloneHandle();
                    future = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_scope_counts(addr);
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null)
                            cleanable.clean();
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(future,
                        ClipManager::scopeCounts$lambda$461,
                        ClipManager::scopeCounts$lambda$462,
                        ClipManager::scopeCounts$lambda$463,
                        ClipManager::scopeCounts$lambda$464,
                        ClipException.ErrorHandler, continuation);
            }
        }
        Failures.raise(ObjectMessages.describe(manager, " object has already been destroyed"));
        return null;
    }

    /**
     * The searchCollections functions use the rust_buffer variants because the result list comes
     * back serialized.
     */
    private static final Unit searchCollections$lambda$466(long handle, UniffiRustFutureContinuationCallback callback,
            long callbackData) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(handle, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue searchCollections$lambda$467(long handle, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(handle, status);
    }

    private static final Unit searchCollections$lambda$468(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    /**
     * The whole folder list is decoded from one buffer.
     */
    private static final List<CollectionFolder> searchCollections$lambda$469(RustBuffer.ByValue result) {
        return FfiConverterSequenceTypeCollectionFolder.INSTANCE.lift(result);
    }

    /**
     * Searches collections by query and yields the matching folders.
     */
    public static Object searchCollections$suspendImpl(ClipManager manager, String query,
            Continuation<? super List<CollectionFolder>> continuation) {
        while (true) {
            long countLong = manager.callCounter.get();
            if (countLong == 0L) {
                break;
            }
            if (countLong == Long.MAX_VALUE) {
                Failures.raise(ObjectMessages.describe(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(countLong, 1L + countLong)) {
                long future;
                try {
                    long addr = manager.uniffiCloneHandle();
                    future = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_search_collections(addr,
                            FfiConverterString.INSTANCE.lower(query));
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null)
                            cleanable.clean();
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(future,
                        ClipManager::searchCollections$lambda$466,
                        ClipManager::searchCollections$lambda$467,
                        ClipManager::searchCollections$lambda$468,
                        ClipManager::searchCollections$lambda$469,
                        ClipException.ErrorHandler, continuation);
            }
        }
        Failures.raise(ObjectMessages.describe(manager, " object has already been destroyed"));
        return null;
    }

    /**
     * The searchLifecycleSnapshot functions use the rust_buffer variants because the snapshot
     * comes back serialized.
     */
    private static final Unit searchLifecycleSnapshot$lambda$473(long handle,
            UniffiRustFutureContinuationCallback callback, long callbackData) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(handle, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue searchLifecycleSnapshot$lambda$474(long handle,
            UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(handle, status);
    }

    private static final Unit searchLifecycleSnapshot$lambda$475(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    private static final SearchLifecycleSnapshot searchLifecycleSnapshot$lambda$476(RustBuffer.ByValue result) {
        return FfiConverterTypeSearchLifecycleSnapshot.INSTANCE.lift(result);
    }

    /**
     * Takes no arguments beyond the handle and yields the current search lifecycle snapshot.
     */
    public static Object searchLifecycleSnapshot$suspendImpl(ClipManager manager,
            Continuation<? super SearchLifecycleSnapshot> continuation) {
        while (true) {
            long countLong = manager.callCounter.get();
            if (countLong == 0L) {
                break;
            }
            if (countLong == Long.MAX_VALUE) {
                Failures.raise(ObjectMessages.describe(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(countLong, 1L + countLong)) {
                long future;
                try {
                    long addr = manager.uniffiCloneHandle();
                    future = UniffiLib.INSTANCE
                            .uniffi_welrizo_kit_fn_method_clipmanager_search_lifecycle_snapshot(addr);
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null)
                            cleanable.clean();
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(future,
                        ClipManager::searchLifecycleSnapshot$lambda$473,
                        ClipManager::searchLifecycleSnapshot$lambda$474,
                        ClipManager::searchLifecycleSnapshot$lambda$475,
                        ClipManager::searchLifecycleSnapshot$lambda$476,
                        ClipException.ErrorHandler, continuation);
            }
        }
        Failures.raise(ObjectMessages.describe(manager, " object has already been destroyed"));
        return null;
    }

    /**
     * The void poll variant matches a setRetentionPolicy future that carries no payload.
     */
    private static final Unit setRetentionPolicy$lambda$478(long handle,
            UniffiRustFutureContinuationCallback callback, long callbackData) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void(handle, callback, callbackData);
        return Unit.INSTANCE;
    }
}
