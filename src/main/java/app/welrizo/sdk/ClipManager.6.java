package app.welrizo.sdk;

import java.util.concurrent.atomic.AtomicLong;

import unnamed.ClipCallAdapter;
import unnamed.ClipManagerBridge;
import unnamed.ClipManagerCallDispatcher;
import unnamed.ConstraintFormatter;
import unnamed.Continuation;
import unnamed.CoroutineSingletons;
import unnamed.FreeVoidAdapter;
import unnamed.FutureCompleteHandler;
import unnamed.FutureFreeHandler;
import unnamed.FuturePollHandler;
import unnamed.RustBufferCompleteHandler;
import unnamed.RustBufferPollHandler;
import unnamed.Unit;
import unnamed.UnsignedLong;
import unnamed.VoidFreeHandler;
import unnamed.VoidPollAdapter;
import unnamed.VoidPollHandler;
import unnamed.WindowHelper;

/**
 * Kotlin-facing wrapper around a native object handle. Every call holds callCounter above zero
 * while it uses the handle, so the native side is never released in the middle of a call.
 */
public class ClipManager implements Disposable, AutoCloseable, ClipManagerInterface {

    /**
     * Reference count for the native handle. Zero means the object is destroyed and no new call
     * may start. Each call adds one before using the handle and removes it in a finally block.
     * Whoever brings it to zero runs cleanable.
     */
    private final AtomicLong callCounter;
    /**
     * Released when callCounter drops to zero. Null is tolerated, and cleanup is then skipped.
     */
    private final UniffiCleaner.Cleanable cleanable;

    /**
     * Poll step for the merge future: registers callback with callbackData so the native side can
     * signal when the future can make progress.
     */
    private static final Unit mergeFromLocal$lambda$232(long handle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        // Throws NullPointerException here if callback is null, before the native call can be
        // handed a null pointer.
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(handle, callback, callbackData);
        return Unit.INSTANCE;
    }

    /**
     * Complete step: reads the finished result as a RustBuffer and reports any error through
     * status. It must run on the same handle that was polled, and before that handle is freed.
     */
    private static final RustBuffer.ByValue mergeFromLocal$lambda$233(long handle, UniffiRustCallStatus status) {
        status.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(handle, status);
    }

    /**
     * Free step: releases the native future. After this the handle must not be polled or completed
     * again.
     */
    private static final Unit mergeFromLocal$lambda$234(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    /**
     * Turns the returned buffer into a CollectionsMergeStats. The cast only holds because this
     * converter's lift returns that type.
     */
    private static final CollectionsMergeStats mergeFromLocal$lambda$235(RustBuffer.ByValue value) {
        value.getClass();
        return (CollectionsMergeStats) ((FfiConverterRustBuffer) FfiConverterTypeCollectionsMergeStats.INSTANCE).lift(value);
    }

    /**
     * Starts the native merge of cloudLocalFile and awaits it through continuation. The reference
     * count guards only the synchronous start. It is released as soon as the future handle exists,
     * not when the future finishes.
     */
    public static Object mergeFromLocal$suspendImpl(ClipManager clipManager, CloudLocalFile cloudLocalFile, Continuation continuation) {
        long callCount;
        // Compare-and-set loop: if another thread changes the count between get and compareAndSet,
        // it re-reads and checks again. A destroyed object therefore can never be brought back
        // from zero.
        do {
            callCount = clipManager.callCounter.get();
            // Zero means the last reference is already gone and the native handle may be freed, so
            // the call is refused.
            if (callCount == 0) {
                WindowHelper.throwIllegalState(ConstraintFormatter.format(clipManager, " object has already been destroyed"));
                return null;
            }
            // Incrementing past Long.MAX_VALUE would wrap to a negative count and break the zero
            // test.
            if (callCount == Long.MAX_VALUE) {
                WindowHelper.throwIllegalState(ConstraintFormatter.format(clipManager, " call counter would overflow"));
                return null;
            }
        } while (!clipManager.callCounter.compareAndSet(callCount, callCount + 1));
        long futureHandle;
        try {
            // The handle is cloned while the count is held, so it cannot be freed between the
            // check above and the native call.
            long uniffiCloneHandle = clipManager.uniffiCloneHandle();
            UniffiLib uniffiLib = UniffiLib.INSTANCE;
            FfiConverterRustBuffer ffiConverterRustBuffer = (FfiConverterRustBuffer) FfiConverterTypeCloudLocalFile.INSTANCE;
            // The argument is lowered into a RustBuffer before the call. An exception from
            // lowering still reaches the finally block and releases the count.
            futureHandle = uniffiLib.uniffi_welrizo_kit_fn_method_clipmanager_merge_from_local(uniffiCloneHandle, ffiConverterRustBuffer.lower((Object) cloudLocalFile));
        } finally {
            // Runs even when lowering or the native call throws, so a failed call never leaks a
            // reference. If a destroy request already dropped the owner's share, this call may be
            // the one that triggers cleanup.
            if (clipManager.callCounter.decrementAndGet() == 0) {
                UniffiCleaner.Cleanable cleanable = clipManager.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        // Drives the future with the poll, complete and free handlers until it finishes. Errors
        // reported through the call status go to ClipException.ErrorHandler. The result is either
        // the lifted value or the suspension marker.
        return Welrizo_kitKt.uniffiRustCallAsync(futureHandle, new FuturePollHandler((byte) 13), new FutureCompleteHandler((byte) 13), new FutureFreeHandler((byte) 6), new FutureFreeHandler((byte) 7), ClipException.ErrorHandler, continuation);
    }

    private static final Unit mergeRemoteDoc$lambda$237(long handle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(handle, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue mergeRemoteDoc$lambda$238(long handle, UniffiRustCallStatus status) {
        status.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(handle, status);
    }

    private static final Unit mergeRemoteDoc$lambda$239(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    /**
     * Turns the returned buffer into a DocMergeOutcome.
     */
    private static final DocMergeOutcome mergeRemoteDoc$lambda$240(RustBuffer.ByValue value) {
        value.getClass();
        return (DocMergeOutcome) ((FfiConverterRustBuffer) FfiConverterTypeDocMergeOutcome.INSTANCE).lift(value);
    }

    /**
     * Same guard and release pattern as mergeFromLocal$suspendImpl, for merging clipDocBundle.
     */
    public static Object mergeRemoteDoc$suspendImpl(ClipManager clipManager, ClipDocBundle clipDocBundle, Continuation continuation) {
        long callCount;
        do {
            callCount = clipManager.callCounter.get();
            if (callCount == 0) {
                WindowHelper.throwIllegalState(ConstraintFormatter.format(clipManager, " object has already been destroyed"));
                return null;
            }
            if (callCount == Long.MAX_VALUE) {
                WindowHelper.throwIllegalState(ConstraintFormatter.format(clipManager, " call counter would overflow"));
                return null;
            }
        } while (!clipManager.callCounter.compareAndSet(callCount, callCount + 1));
        long futureHandle;
        try {
            long uniffiCloneHandle = clipManager.uniffiCloneHandle();
            UniffiLib uniffiLib = UniffiLib.INSTANCE;
            FfiConverterRustBuffer ffiConverterRustBuffer = (FfiConverterRustBuffer) FfiConverterTypeClipDocBundle.INSTANCE;
            futureHandle = uniffiLib.uniffi_welrizo_kit_fn_method_clipmanager_merge_remote_doc(uniffiCloneHandle, ffiConverterRustBuffer.lower((Object) clipDocBundle));
        } finally {
            if (clipManager.callCounter.decrementAndGet() == 0) {
                UniffiCleaner.Cleanable cleanable = clipManager.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        return Welrizo_kitKt.uniffiRustCallAsync(futureHandle, new RustBufferPollHandler((byte) 8), new RustBufferCompleteHandler((byte) 9), new ClipManagerBridge((byte) 27), new ClipManagerBridge((byte) 28), ClipException.ErrorHandler, continuation);
    }

    /**
     * Poll step for a future with no return value.
     */
    private static final Unit moveFolderAfter$lambda$242(long handle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void(handle, callback, callbackData);
        return Unit.INSTANCE;
    }

    /**
     * Complete step for a no-value future. Any error is carried only in status.
     */
    private static final Unit moveFolderAfter$lambda$243(long handle, UniffiRustCallStatus status) {
        status.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void(handle, status);
        return Unit.INSTANCE;
    }

    /**
     * Frees the no-value future. This must be the last call on the handle.
     */
    private static final Unit moveFolderAfter$lambda$244(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void(handle);
        return Unit.INSTANCE;
    }

    /**
     * Lift step for no-value calls: there is nothing to convert, so it returns Unit.
     */
    private static final Unit moveFolderAfter$lambda$245(Unit unit) {
        unit.getClass();
        return Unit.INSTANCE;
    }

    /**
     * Moves folderId to just after anchorId. Both strings are lowered before the native call, and
     * the guard matches mergeFromLocal$suspendImpl.
     */
    public static Object moveFolderAfter$suspendImpl(ClipManager clipManager, String folderId, String anchorId, Continuation continuation) {
        long callCount;
        do {
            callCount = clipManager.callCounter.get();
            if (callCount == 0) {
                WindowHelper.throwIllegalState(ConstraintFormatter.format(clipManager, " object has already been destroyed"));
                return null;
            }
            if (callCount == Long.MAX_VALUE) {
                WindowHelper.throwIllegalState(ConstraintFormatter.format(clipManager, " call counter would overflow"));
                return null;
            }
        } while (!clipManager.callCounter.compareAndSet(callCount, callCount + 1));
        long futureHandle;
        try {
            long uniffiCloneHandle = clipManager.uniffiCloneHandle();
            UniffiLib uniffiLib = UniffiLib.INSTANCE;
            FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
            futureHandle = uniffiLib.uniffi_welrizo_kit_fn_method_clipmanager_move_folder_after(uniffiCloneHandle, ffiConverterString.lower(folderId), ffiConverterString.lower(anchorId));
        } finally {
            if (clipManager.callCounter.decrementAndGet() == 0) {
                UniffiCleaner.Cleanable cleanable = clipManager.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        Object uniffiRustCallAsync = Welrizo_kitKt.uniffiRustCallAsync(futureHandle, new VoidPollAdapter((byte) 16), new ClipCallAdapter((byte) 17), new FreeVoidAdapter((byte) 12), new FreeVoidAdapter((byte) 14), ClipException.ErrorHandler, continuation);
        // A void call still has to pass on the suspension marker so the coroutine machinery can
        // resume later. Any other result is collapsed to Unit.
        return uniffiRustCallAsync == CoroutineSingletons.COROUTINE_SUSPENDED ? uniffiRustCallAsync : Unit.INSTANCE;
    }

    private static final Unit moveFolderBefore$lambda$247(long handle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void(handle, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final Unit moveFolderBefore$lambda$248(long handle, UniffiRustCallStatus status) {
        status.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void(handle, status);
        return Unit.INSTANCE;
    }

    private static final Unit moveFolderBefore$lambda$249(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void(handle);
        return Unit.INSTANCE;
    }

    private static final Unit moveFolderBefore$lambda$250(Unit unit) {
        unit.getClass();
        return Unit.INSTANCE;
    }

    /**
     * Moves folderId to just before anchorId, with the same guard and release pattern.
     */
    public static Object moveFolderBefore$suspendImpl(ClipManager clipManager, String folderId, String anchorId, Continuation continuation) {
        long callCount;
        do {
            callCount = clipManager.callCounter.get();
            if (callCount == 0) {
                WindowHelper.throwIllegalState(ConstraintFormatter.format(clipManager, " object has already been destroyed"));
                return null;
            }
            if (callCount == Long.MAX_VALUE) {
                WindowHelper.throwIllegalState(ConstraintFormatter.format(clipManager, " call counter would overflow"));
                return null;
            }
        } while (!clipManager.callCounter.compareAndSet(callCount, callCount + 1));
        long futureHandle;
        try {
            long uniffiCloneHandle = clipManager.uniffiCloneHandle();
            UniffiLib uniffiLib = UniffiLib.INSTANCE;
            FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
            futureHandle = uniffiLib.uniffi_welrizo_kit_fn_method_clipmanager_move_folder_before(uniffiCloneHandle, ffiConverterString.lower(folderId), ffiConverterString.lower(anchorId));
        } finally {
            if (clipManager.callCounter.decrementAndGet() == 0) {
                UniffiCleaner.Cleanable cleanable = clipManager.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        Object uniffiRustCallAsync = Welrizo_kitKt.uniffiRustCallAsync(futureHandle, new VoidPollHandler((byte) 19), new ClipManagerCallDispatcher((byte) 19), new VoidFreeHandler((byte) 16), new VoidFreeHandler((byte) 17), ClipException.ErrorHandler, continuation);
        // Passes on the suspension marker, otherwise returns Unit.
        return uniffiRustCallAsync == CoroutineSingletons.COROUTINE_SUSPENDED ? uniffiRustCallAsync : Unit.INSTANCE;
    }

    private static final Unit moveFolderItemAfter$lambda$252(long handle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void(handle, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final Unit moveFolderItemAfter$lambda$253(long handle, UniffiRustCallStatus status) {
        status.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void(handle, status);
        return Unit.INSTANCE;
    }

    private static final Unit moveFolderItemAfter$lambda$254(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void(handle);
        return Unit.INSTANCE;
    }

    private static final Unit moveFolderItemAfter$lambda$255(Unit unit) {
        unit.getClass();
        return Unit.INSTANCE;
    }

    /**
     * Moves the item itemId to just after anchorId, with the same guard and release pattern.
     */
    public static Object moveFolderItemAfter$suspendImpl(ClipManager clipManager, String itemId, String anchorId, Continuation continuation) {
        long callCount;
        do {
            callCount = clipManager.callCounter.get();
            if (callCount == 0) {
                WindowHelper.throwIllegalState(ConstraintFormatter.format(clipManager, " object has already been destroyed"));
                return null;
            }
            if (callCount == Long.MAX_VALUE) {
                WindowHelper.throwIllegalState(ConstraintFormatter.format(clipManager, " call counter would overflow"));
                return null;
            }
        } while (!clipManager.callCounter.compareAndSet(callCount, callCount + 1));
        long futureHandle;
        try {
            long uniffiCloneHandle = clipManager.uniffiCloneHandle();
            UniffiLib uniffiLib = UniffiLib.INSTANCE;
            FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
            futureHandle = uniffiLib.uniffi_welrizo_kit_fn_method_clipmanager_move_folder_item_after(uniffiCloneHandle, ffiConverterString.lower(itemId), ffiConverterString.lower(anchorId));
        } finally {
            if (clipManager.callCounter.decrementAndGet() == 0) {
                UniffiCleaner.Cleanable cleanable = clipManager.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        Object uniffiRustCallAsync = Welrizo_kitKt.uniffiRustCallAsync(futureHandle, new VoidPollAdapter((byte) 15), new ClipCallAdapter((byte) 16), new FreeVoidAdapter((byte) 10), new FreeVoidAdapter((byte) 11), ClipException.ErrorHandler, continuation);
        // Passes on the suspension marker, otherwise returns Unit.
        return uniffiRustCallAsync == CoroutineSingletons.COROUTINE_SUSPENDED ? uniffiRustCallAsync : Unit.INSTANCE;
    }

    private static final Unit moveFolderItemBefore$lambda$257(long handle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void(handle, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final Unit moveFolderItemBefore$lambda$258(long handle, UniffiRustCallStatus status) {
        status.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void(handle, status);
        return Unit.INSTANCE;
    }

    private static final Unit moveFolderItemBefore$lambda$259(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void(handle);
        return Unit.INSTANCE;
    }

    private static final Unit moveFolderItemBefore$lambda$260(Unit unit) {
        unit.getClass();
        return Unit.INSTANCE;
    }

    /**
     * Moves the item itemId to just before anchorId, with the same guard and release pattern.
     */
    public static Object moveFolderItemBefore$suspendImpl(ClipManager clipManager, String itemId, String anchorId, Continuation continuation) {
        long callCount;
        do {
            callCount = clipManager.callCounter.get();
            if (callCount == 0) {
                WindowHelper.throwIllegalState(ConstraintFormatter.format(clipManager, " object has already been destroyed"));
                return null;
            }
            if (callCount == Long.MAX_VALUE) {
                WindowHelper.throwIllegalState(ConstraintFormatter.format(clipManager, " call counter would overflow"));
                return null;
            }
        } while (!clipManager.callCounter.compareAndSet(callCount, callCount + 1));
        long futureHandle;
        try {
            long uniffiCloneHandle = clipManager.uniffiCloneHandle();
            UniffiLib uniffiLib = UniffiLib.INSTANCE;
            FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
            futureHandle = uniffiLib.uniffi_welrizo_kit_fn_method_clipmanager_move_folder_item_before(uniffiCloneHandle, ffiConverterString.lower(itemId), ffiConverterString.lower(anchorId));
        } finally {
            if (clipManager.callCounter.decrementAndGet() == 0) {
                UniffiCleaner.Cleanable cleanable = clipManager.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        Object uniffiRustCallAsync = Welrizo_kitKt.uniffiRustCallAsync(futureHandle, new VoidPollHandler((byte) 12), new ClipManagerCallDispatcher((byte) 13), new VoidFreeHandler((byte) 2), new VoidFreeHandler((byte) 4), ClipException.ErrorHandler, continuation);
        // Passes on the suspension marker, otherwise returns Unit.
        return uniffiRustCallAsync == CoroutineSingletons.COROUTINE_SUSPENDED ? uniffiRustCallAsync : Unit.INSTANCE;
    }

    /**
     * Public entry points from here on forward to the private lambda methods. This lets code
     * outside this class reach each call's poll, complete, free or lift step.
     */
    public static Unit pollPinFuture(long handle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        return pin$lambda$262(handle, callback, callbackData);
    }

    public static Unit pollCheckIntegrityLocal(long handle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        return checkIntegrityLocal$lambda$43(handle, callback, callbackData);
    }

    public static ClipDocBundle liftClipDocBundle(RustBuffer.ByValue value) {
        return loadDocBundleById$lambda$230(value);
    }

    /**
     * Returns the RustBuffer type from app.welrizo.clipboard, not the one used by the other
     * methods here.
     */
    public static app.welrizo.clipboard.RustBuffer.ByValue completeQueryDocCurrentClip(long handle, UniffiRustCallStatus status) {
        return queryDocCurrentClip$lambda$330(handle, status);
    }

    public static Unit freeQueryAllIdsWithUpdatedAt(long handle) {
        return queryAllIdsWithUpdatedAt$lambda$294(handle);
    }

    public static RustBuffer.ByValue completeRunGcWithObserver(long handle, UniffiRustCallStatus status) {
        return runGcWithObserver$lambda$447(handle, status);
    }

    public static RustBuffer.ByValue completeListItems(long handle, UniffiRustCallStatus status) {
        return listItems_xiodHJ4$lambda$208(handle, status);
    }

    public static Unit freeRollbackDocSnapshot(long handle) {
        return rollbackDocSnapshot$lambda$441(handle);
    }

    public static RustBuffer.ByValue completeDeleteAll(long handle, UniffiRustCallStatus status) {
        return deleteAll$lambda$89(handle, status);
    }

    public static Unit pollAppendTextSnapshot(long handle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        return appendTextSnapshot$lambda$3(handle, callback, callbackData);
    }

    public static Unit pollImportCloudFiles(long handle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        return importCloudFiles$lambda$180(handle, callback, callbackData);
    }

    public static RustBuffer.ByValue completeBackupWithObserver(long handle, UniffiRustCallStatus status) {
        return backupWithObserver$lambda$29(handle, status);
    }

    public static Unit freeListLargestItems(long handle) {
        return listLargestItems_z13BHRw$lambda$214(handle);
    }

    public static Unit freeDailyCounts(long handle) {
        return dailyCounts$lambda$80(handle);
    }

    public static DeleteByFilterReport liftDeleteByFilterReport(RustBuffer.ByValue value) {
        return deleteByFilter$lambda$106(value);
    }

    public static RustBuffer.ByValue completeQueryHistoriesByIds(long handle, UniffiRustCallStatus status) {
        return queryHistoriesByIds$lambda$355(handle, status);
    }

    public static Unit pollGetRetentionPolicy(long handle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        return getRetentionPolicy$lambda$175(handle, callback, callbackData);
    }

    public static RustBuffer.ByValue completeReconcileStorage(long handle, UniffiRustCallStatus status) {
        return reconcileStorage$lambda$390(handle, status);
    }

    public static RepairReport liftRepairReport(RustBuffer.ByValue value) {
        return repairIntegrityWithObserver$lambda$417(value);
    }

    public static Unit freeQueryHistoryByClip(long handle) {
        return queryHistoryByClip$lambda$361(handle);
    }

    public static Unit pollBackup(long handle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        return backup$lambda$23(handle, callback, callbackData);
    }

    public static UnpackAndImportResult liftUnpackAndImportResult2(RustBuffer.ByValue value) {
        return unpackAndImport$lambda$531(value);
    }

    public static RustBuffer.ByValue completeUnpackAndImport(long handle, UniffiRustCallStatus status) {
        return unpackAndImport$lambda$529(handle, status);
    }

    /**
     * Returns UnsignedLong, unlike the other free forwarders, which return Unit.
     */
    public static UnsignedLong freeBackfillStorageSizes(long handle) {
        return backfillStorageSizes_I7RO_PI$lambda$21(handle);
    }

    public static Unit pollQueryAllSourceApps(long handle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        return queryAllSourceApps$lambda$297(handle, callback, callbackData);
    }

    public static ClipDocSummary liftClipDocSummary2(RustBuffer.ByValue value) {
        return rollbackDocSnapshot$lambda$442(value);
    }

    /**
     * Poll step for pin, forwarded by pollPinFuture.
     */
    private static final Unit pin$lambda$262(long handle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void(handle, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final Unit pin$lambda$263(long handle, UniffiRustCallStatus status) {
        status.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void(handle, status);
        return Unit.INSTANCE;
    }

    private static final Unit pin$lambda$264(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void(handle);
        return Unit.INSTANCE;
    }

    private static final Unit pin$lambda$265(Unit unit) {
        unit.getClass();
        return Unit.INSTANCE;
    }

    /**
     * Pins the entry with the given id. The reference count is held only while the future is
     * created, the same as for the move calls.
     */
    public static Object pin$suspendImpl(ClipManager clipManager, String id, Continuation continuation) {
        long callCount;
        do {
            callCount = clipManager.callCounter.get();
            if (callCount == 0) {
                WindowHelper.throwIllegalState(ConstraintFormatter.format(clipManager, " object has already been destroyed"));
                return null;
            }
            if (callCount == Long.MAX_VALUE) {
                WindowHelper.throwIllegalState(ConstraintFormatter.format(clipManager, " call counter would overflow"));
                return null;
            }
        } while (!clipManager.callCounter.compareAndSet(callCount, callCount + 1));
        long futureHandle;
        try {
            long uniffiCloneHandle = clipManager.uniffiCloneHandle();
            futureHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_pin(uniffiCloneHandle, FfiConverterString.INSTANCE.lower(id));
        } finally {
            if (clipManager.callCounter.decrementAndGet() == 0) {
                UniffiCleaner.Cleanable cleanable = clipManager.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        Object uniffiRustCallAsync = Welrizo_kitKt.uniffiRustCallAsync(futureHandle, new FuturePollHandler((byte) 20), new FutureCompleteHandler((byte) 20), new FutureFreeHandler((byte) 18), new FutureFreeHandler((byte) 20), ClipException.ErrorHandler, continuation);
        // Passes on the suspension marker, otherwise returns Unit.
        return uniffiRustCallAsync == CoroutineSingletons.COROUTINE_SUSPENDED ? uniffiRustCallAsync : Unit.INSTANCE;
    }

    /**
     * Poll step for the no-value placeItemToFolder future.
     */
    private static final Unit placeItemToFolder$lambda$267(long handle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void(handle, callback, callbackData);
        return Unit.INSTANCE;
    }

    /**
     * Complete step for placeItemToFolder. Errors come back through status.
     */
    private static final Unit placeItemToFolder$lambda$268(long handle, UniffiRustCallStatus status) {
        status.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void(handle, status);
        return Unit.INSTANCE;
    }

    /**
     * Frees the placeItemToFolder future. Nothing may use the handle afterward.
     */
    private static final Unit placeItemToFolder$lambda$269(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void(handle);
        return Unit.INSTANCE;
    }

}
