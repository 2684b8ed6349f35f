package app.welrizo.sdk;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.AliasCompleteLambdas;
import unnamed.AliasFreeLiftLambdas;
import unnamed.AliasPollLambdas;
import unnamed.ClipCallAdapter;
import unnamed.ClipManagerCallDispatcher;
import unnamed.ClipResultConverter;
import unnamed.ConstraintFormatter;
import unnamed.ErrorHandler2;
import unnamed.FolderItemFreeLiftLambdas;
import unnamed.FolderItemPollLambdas;
import unnamed.FolderOrderFreeLiftLambdas;
import unnamed.FolderOrderPollLambdas;
import unnamed.ReconcileCompleteLambdas;
import unnamed.ReconcilePollLambdas;
import unnamed.RepairFreeLiftLambdas;
import unnamed.WindowHelper;
import unnamed.rg6;
import unnamed.tg1;
import unnamed.yd1;

/**
 * Wraps a native clip manager behind a counted handle. Each async method takes a temporary call
 * reference, starts a native future, and passes that future with its poll, complete, free and lift
 * adapters to uniffiRustCallAsync.
 */
public class ClipManager implements Disposable, AutoCloseable, ClipManagerInterface {
    private final UniffiCleaner.Cleanable cleanable;
    /**
     * Counts live call references to the native object, and zero means destroyed. Every method
     * raises it before using the handle and lowers it once the native call has returned.
     */
    private final AtomicLong callCounter;

    public static Object reconcileStorage$suspendImpl(ClipManager clipManager, yd1 continuation) {
        // Hold a call reference while the native future is started, so the object is not freed meanwhile.
        while (true) {
            long count = clipManager.callCounter.get();
            // Zero is the final state, because nothing in these methods raises the counter from
            // zero. Any call after destruction fails here instead of using the handle.
            if (count == 0) {
                WindowHelper.throwIllegalState(ConstraintFormatter.concat(clipManager, " object has already been destroyed"));
                return null;
            }
            // The increment is refused at Long.MAX_VALUE, since one more step would wrap to a
            // negative count and defeat the zero test.
            if (count == Long.MAX_VALUE) {
                WindowHelper.throwIllegalState(ConstraintFormatter.concat(clipManager, " call counter would overflow"));
                return null;
            }
            // Compare-and-set makes the check and the increment one step. If another thread
            // changed the count in between, the loop rereads it, so a call never starts on an
            // object whose count has already reached zero.
            if (clipManager.callCounter.compareAndSet(count, count + 1)) {
                long future;
                try {
                    future = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_reconcile_storage(clipManager.uniffiCloneHandle());
                } finally {
                    // Decrementing in finally gives back the call reference even when the native
                    // call or argument lowering throws. If the count reaches zero here, the object
                    // was released while this call was in flight, so this thread runs the cleanup.
                    // The count then stays zero, and later calls stop at the destroyed check.
                    if (clipManager.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = clipManager.cleanable;
                        // Cleanup is skipped when no cleanable is set.
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // The call reference was already given back, so it covers only starting the native
                // future, not waiting for its result. The result of uniffiRustCallAsync is
                // returned as is, which may be COROUTINE_SUSPENDED while the future is pending.
                return Welrizo_kitKt.uniffiRustCallAsync(future, new ReconcilePollLambdas((byte) 11), new ReconcileCompleteLambdas((byte) 12), new ClipResultConverter((byte) 4), new ClipResultConverter((byte) 5), ClipException.ErrorHandler, continuation);
            }
        }
    }

    /**
     * Poll step for the void-returning future of removeAlias. The callback and callbackData go to
     * the native poll unchanged.
     */
    private static final rg6 removeAlias$lambda$394(long future, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData) {
        // getClass() serves as a null check: a null callback throws NullPointerException here,
        // before the native poll is reached.
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void(future, uniffiRustFutureContinuationCallback, callbackData);
        return rg6.a;
    }

    /**
     * Completion step for the void future. Errors come back through the call status object, which
     * must not be null.
     */
    private static final rg6 removeAlias$lambda$395(long future, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void(future, uniffiRustCallStatus);
        return rg6.a;
    }

    /**
     * Frees the native future. No poll or complete may use this handle afterwards.
     */
    private static final rg6 removeAlias$lambda$396(long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void(future);
        return rg6.a;
    }

    /**
     * Lift step for a void result. The value carries nothing, so the shared unit is returned.
     */
    private static final rg6 removeAlias$lambda$397(rg6 unit) {
        unit.getClass();
        return rg6.a;
    }

    /**
     * Returns COROUTINE_SUSPENDED while the native future is pending, and otherwise the unit
     * value. Any finished result is dropped because this method returns nothing.
     */
    public static Object removeAlias$suspendImpl(ClipManager clipManager, String alias, yd1 continuation) {
        Object uniffiRustCallAsync;
        while (true) {
            long count = clipManager.callCounter.get();
            if (count == 0) {
                WindowHelper.throwIllegalState(ConstraintFormatter.concat(clipManager, " object has already been destroyed"));
                return null;
            }
            if (count == Long.MAX_VALUE) {
                WindowHelper.throwIllegalState(ConstraintFormatter.concat(clipManager, " call counter would overflow"));
                return null;
            }
            if (clipManager.callCounter.compareAndSet(count, count + 1)) {
                long future;
                try {
                    future = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_remove_alias(clipManager.uniffiCloneHandle(), FfiConverterString.INSTANCE.lower(alias));
                } finally {
                    if (clipManager.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = clipManager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                uniffiRustCallAsync = Welrizo_kitKt.uniffiRustCallAsync(future, new AliasPollLambdas((byte) 12), new AliasCompleteLambdas((byte) 12), new AliasFreeLiftLambdas((byte) 4), new AliasFreeLiftLambdas((byte) 5), ClipException.ErrorHandler, continuation);
                // The suspension marker must be passed back untouched so the coroutine can be
                // resumed later.
                if (uniffiRustCallAsync == tg1.COROUTINE_SUSPENDED) {
                    return uniffiRustCallAsync;
                }
                // Leaves the retry loop. This point is reached only after the counter step
                // succeeded and the native call was started.
                break;
            }
        }
        return rg6.a;
    }

    private static final rg6 removeAliases$lambda$399(long future, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void(future, uniffiRustFutureContinuationCallback, callbackData);
        return rg6.a;
    }

    private static final rg6 removeAliases$lambda$400(long future, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void(future, uniffiRustCallStatus);
        return rg6.a;
    }

    private static final rg6 removeAliases$lambda$401(long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void(future);
        return rg6.a;
    }

    private static final rg6 removeAliases$lambda$402(rg6 unit) {
        unit.getClass();
        return rg6.a;
    }

    /**
     * The alias list is lowered as a sequence of strings. An empty list gets no special check and
     * is passed to the native side like any other.
     */
    public static Object removeAliases$suspendImpl(ClipManager clipManager, List<String> list, yd1 continuation) {
        Object uniffiRustCallAsync;
        while (true) {
            long count = clipManager.callCounter.get();
            if (count == 0) {
                WindowHelper.throwIllegalState(ConstraintFormatter.concat(clipManager, " object has already been destroyed"));
                return null;
            }
            if (count == Long.MAX_VALUE) {
                WindowHelper.throwIllegalState(ConstraintFormatter.concat(clipManager, " call counter would overflow"));
                return null;
            }
            if (clipManager.callCounter.compareAndSet(count, count + 1)) {
                long future;
                try {
                    future = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_remove_aliases(clipManager.uniffiCloneHandle(), FfiConverterSequenceString.INSTANCE.lower(list));
                } finally {
                    if (clipManager.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = clipManager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                uniffiRustCallAsync = Welrizo_kitKt.uniffiRustCallAsync(future, new AliasPollLambdas((byte) 19), new AliasCompleteLambdas((byte) 19), new AliasFreeLiftLambdas((byte) 16), new AliasFreeLiftLambdas((byte) 17), ClipException.ErrorHandler, continuation);
                if (uniffiRustCallAsync == tg1.COROUTINE_SUSPENDED) {
                    return uniffiRustCallAsync;
                }
                break;
            }
        }
        return rg6.a;
    }

    private static final rg6 removeItemFromFolder$lambda$404(long future, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void(future, uniffiRustFutureContinuationCallback, callbackData);
        return rg6.a;
    }

    private static final rg6 removeItemFromFolder$lambda$405(long future, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void(future, uniffiRustCallStatus);
        return rg6.a;
    }

    private static final rg6 removeItemFromFolder$lambda$406(long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void(future);
        return rg6.a;
    }

    private static final rg6 removeItemFromFolder$lambda$407(rg6 unit) {
        unit.getClass();
        return rg6.a;
    }

    /**
     * Uses the same counted call pattern as removeAlias. Only the native method, the item id
     * argument and the adapters differ.
     */
    public static Object removeItemFromFolder$suspendImpl(ClipManager clipManager, String itemId, yd1 continuation) {
        Object uniffiRustCallAsync;
        while (true) {
            long count = clipManager.callCounter.get();
            if (count == 0) {
                WindowHelper.throwIllegalState(ConstraintFormatter.concat(clipManager, " object has already been destroyed"));
                return null;
            }
            if (count == Long.MAX_VALUE) {
                WindowHelper.throwIllegalState(ConstraintFormatter.concat(clipManager, " call counter would overflow"));
                return null;
            }
            if (clipManager.callCounter.compareAndSet(count, count + 1)) {
                long future;
                try {
                    future = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_remove_item_from_folder(clipManager.uniffiCloneHandle(), FfiConverterString.INSTANCE.lower(itemId));
                } finally {
                    if (clipManager.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = clipManager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                uniffiRustCallAsync = Welrizo_kitKt.uniffiRustCallAsync(future, new FolderItemPollLambdas((byte) 5), new ClipManagerCallDispatcher((byte) 6), new FolderItemFreeLiftLambdas((byte) 20), new FolderItemFreeLiftLambdas((byte) 21), ClipException.ErrorHandler, continuation);
                if (uniffiRustCallAsync == tg1.COROUTINE_SUSPENDED) {
                    return uniffiRustCallAsync;
                }
                break;
            }
        }
        return rg6.a;
    }

    private static final rg6 reorderFolder$lambda$409(long future, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void(future, uniffiRustFutureContinuationCallback, callbackData);
        return rg6.a;
    }

    private static final rg6 reorderFolder$lambda$410(long future, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void(future, uniffiRustCallStatus);
        return rg6.a;
    }

    private static final rg6 reorderFolder$lambda$411(long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void(future);
        return rg6.a;
    }

    private static final rg6 reorderFolder$lambda$412(rg6 unit) {
        unit.getClass();
        return rg6.a;
    }

    /**
     * The folder id and the id list are lowered in argument order, and the list keeps its order as
     * given.
     */
    public static Object reorderFolder$suspendImpl(ClipManager clipManager, String folderId, List<String> list, yd1 continuation) {
        Object uniffiRustCallAsync;
        while (true) {
            long count = clipManager.callCounter.get();
            if (count == 0) {
                WindowHelper.throwIllegalState(ConstraintFormatter.concat(clipManager, " object has already been destroyed"));
                return null;
            }
            if (count == Long.MAX_VALUE) {
                WindowHelper.throwIllegalState(ConstraintFormatter.concat(clipManager, " call counter would overflow"));
                return null;
            }
            if (clipManager.callCounter.compareAndSet(count, count + 1)) {
                long future;
                try {
                    future = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_reorder_folder(clipManager.uniffiCloneHandle(), FfiConverterString.INSTANCE.lower(folderId), FfiConverterSequenceString.INSTANCE.lower(list));
                } finally {
                    if (clipManager.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = clipManager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                uniffiRustCallAsync = Welrizo_kitKt.uniffiRustCallAsync(future, new FolderOrderPollLambdas((byte) 9), new ClipCallAdapter((byte) 10), new FolderOrderFreeLiftLambdas((byte) 0), new FolderOrderFreeLiftLambdas((byte) 1), ClipException.ErrorHandler, continuation);
                if (uniffiRustCallAsync == tg1.COROUTINE_SUSPENDED) {
                    return uniffiRustCallAsync;
                }
                break;
            }
        }
        return rg6.a;
    }

    /**
     * Poll step for a buffer-returning future. It uses the rust_buffer function family, matching
     * the complete and free steps below.
     */
    private static final rg6 repairIntegrityWithObserver$lambda$414(long future, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(future, uniffiRustFutureContinuationCallback, callbackData);
        return rg6.a;
    }

    /**
     * Returns the raw buffer. The lift step below decodes it.
     */
    private static final RustBuffer.ByValue repairIntegrityWithObserver$lambda$415(long future, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(future, uniffiRustCallStatus);
    }

    private static final rg6 repairIntegrityWithObserver$lambda$416(long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(future);
        return rg6.a;
    }

    /**
     * Decodes the buffer into a RepairReport. The cast relies on FfiConverterTypeRepairReport
     * producing that type.
     */
    private static final RepairReport repairIntegrityWithObserver$lambda$417(RustBuffer.ByValue byValue) {
        byValue.getClass();
        return (RepairReport) ((FfiConverterRustBuffer) FfiConverterTypeRepairReport.INSTANCE).lift(byValue);
    }

    /**
     * The observer is lowered through the optional converter, so it may be null. The result of
     * uniffiRustCallAsync is returned directly, which may be COROUTINE_SUSPENDED.
     */
    public static Object repairIntegrityWithObserver$suspendImpl(ClipManager clipManager, RepairPlan repairPlan, IntegrityReport integrityReport, DataMaintenanceObserver dataMaintenanceObserver, yd1 continuation) {
        while (true) {
            long count = clipManager.callCounter.get();
            if (count == 0) {
                WindowHelper.throwIllegalState(ConstraintFormatter.concat(clipManager, " object has already been destroyed"));
                return null;
            }
            if (count == Long.MAX_VALUE) {
                WindowHelper.throwIllegalState(ConstraintFormatter.concat(clipManager, " call counter would overflow"));
                return null;
            }
            if (clipManager.callCounter.compareAndSet(count, count + 1)) {
                long future;
                try {
                    future = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_repair_integrity_with_observer(clipManager.uniffiCloneHandle(), FfiConverterTypeRepairPlan.INSTANCE.lower(repairPlan), FfiConverterTypeIntegrityReport.INSTANCE.lower(integrityReport), FfiConverterOptionalTypeDataMaintenanceObserver.INSTANCE.lower(dataMaintenanceObserver));
                } finally {
                    if (clipManager.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = clipManager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(future, new FolderItemPollLambdas((byte) 11), new ClipManagerCallDispatcher((byte) 12), new RepairFreeLiftLambdas((byte) 0), new RepairFreeLiftLambdas((byte) 1), ClipException.ErrorHandler, continuation);
            }
        }
    }

    private static final rg6 restore$lambda$419(long future, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(future, uniffiRustFutureContinuationCallback, callbackData);
        return rg6.a;
    }

    private static final RustBuffer.ByValue restore$lambda$420(long future, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(future, uniffiRustCallStatus);
    }

    private static final rg6 restore$lambda$421(long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(future);
        return rg6.a;
    }

    /**
     * Decodes the finished buffer into a RestoreReport.
     */
    private static final RestoreReport restore$lambda$422(RustBuffer.ByValue byValue) {
        byValue.getClass();
        return (RestoreReport) ((FfiConverterRustBuffer) FfiConverterTypeRestoreReport.INSTANCE).lift(byValue);
    }

    /**
     * The source string and the options are lowered inside the counted section, so a failure while
     * lowering still gives back the call reference.
     */
    public static Object restore$suspendImpl(ClipManager clipManager, String source, RestoreOptions restoreOptions, yd1 continuation) {
        while (true) {
            long count = clipManager.callCounter.get();
            if (count == 0) {
                WindowHelper.throwIllegalState(ConstraintFormatter.concat(clipManager, " object has already been destroyed"));
                return null;
            }
            if (count == Long.MAX_VALUE) {
                WindowHelper.throwIllegalState(ConstraintFormatter.concat(clipManager, " call counter would overflow"));
                return null;
            }
            if (clipManager.callCounter.compareAndSet(count, count + 1)) {
                long future;
                try {
                    future = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_restore(clipManager.uniffiCloneHandle(), FfiConverterString.INSTANCE.lower(source), FfiConverterTypeRestoreOptions.INSTANCE.lower(restoreOptions));
                } finally {
                    if (clipManager.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = clipManager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(future, new AliasPollLambdas((byte) 16), new AliasCompleteLambdas((byte) 15), new AliasFreeLiftLambdas((byte) 10), new AliasFreeLiftLambdas((byte) 11), ClipException.ErrorHandler, continuation);
            }
        }
    }

    private static final rg6 restoreWithObserver$lambda$424(long future, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(future, uniffiRustFutureContinuationCallback, callbackData);
        return rg6.a;
    }

    private static final RustBuffer.ByValue restoreWithObserver$lambda$425(long future, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(future, uniffiRustCallStatus);
    }

    private static final rg6 restoreWithObserver$lambda$426(long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(future);
        return rg6.a;
    }

    private static final RestoreReport restoreWithObserver$lambda$427(RustBuffer.ByValue byValue) {
        byValue.getClass();
        return (RestoreReport) ((FfiConverterRustBuffer) FfiConverterTypeRestoreReport.INSTANCE).lift(byValue);
    }

    /**
     * Same as restore, plus an observer that goes through the optional converter and may therefore
     * be null.
     */
    public static Object restoreWithObserver$suspendImpl(ClipManager clipManager, String source, RestoreOptions restoreOptions, DataMaintenanceObserver dataMaintenanceObserver, yd1 continuation) {
        while (true) {
            long count = clipManager.callCounter.get();
            if (count == 0) {
                WindowHelper.throwIllegalState(ConstraintFormatter.concat(clipManager, " object has already been destroyed"));
                return null;
            }
            if (count == Long.MAX_VALUE) {
                WindowHelper.throwIllegalState(ConstraintFormatter.concat(clipManager, " call counter would overflow"));
                return null;
            }
            if (clipManager.callCounter.compareAndSet(count, count + 1)) {
                long future;
                try {
                    future = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_restore_with_observer(clipManager.uniffiCloneHandle(), FfiConverterString.INSTANCE.lower(source), FfiConverterTypeRestoreOptions.INSTANCE.lower(restoreOptions), FfiConverterOptionalTypeDataMaintenanceObserver.INSTANCE.lower(dataMaintenanceObserver));
                } finally {
                    if (clipManager.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = clipManager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(future, new FolderItemPollLambdas((byte) 2), new ClipManagerCallDispatcher((byte) 3), new FolderItemFreeLiftLambdas((byte) 13), new FolderItemFreeLiftLambdas((byte) 14), ClipException.ErrorHandler, continuation);
            }
        }
    }

    private static final rg6 resumeSearchIndex$lambda$429(long future, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(future, uniffiRustFutureContinuationCallback, callbackData);
        return rg6.a;
    }

    private static final RustBuffer.ByValue resumeSearchIndex$lambda$430(long future, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(future, uniffiRustCallStatus);
    }

    private static final rg6 resumeSearchIndex$lambda$431(long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(future);
        return rg6.a;
    }

    /**
     * Decodes the finished buffer into a SearchLifecycleSnapshot.
     */
    private static final SearchLifecycleSnapshot resumeSearchIndex$lambda$432(RustBuffer.ByValue byValue) {
        byValue.getClass();
        return (SearchLifecycleSnapshot) ((FfiConverterRustBuffer) FfiConverterTypeSearchLifecycleSnapshot.INSTANCE).lift(byValue);
    }

    /**
     * Passes only the handle to the native method, using the same counted call pattern as the
     * other methods.
     */
    public static Object resumeSearchIndex$suspendImpl(ClipManager clipManager, yd1 continuation) {
        while (true) {
            long count = clipManager.callCounter.get();
            if (count == 0) {
                WindowHelper.throwIllegalState(ConstraintFormatter.concat(clipManager, " object has already been destroyed"));
                return null;
            }
            if (count == Long.MAX_VALUE) {
                WindowHelper.throwIllegalState(ConstraintFormatter.concat(clipManager, " call counter would overflow"));
                return null;
            }
            if (clipManager.callCounter.compareAndSet(count, count + 1)) {
                long future;
                try {
                    future = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_resume_search_index(clipManager.uniffiCloneHandle());
                } finally {
                    if (clipManager.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = clipManager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(future, new FolderOrderPollLambdas((byte) 6), new ClipCallAdapter((byte) 7), new ErrorHandler2((byte) 23), new ErrorHandler2((byte) 24), ClipException.ErrorHandler, continuation);
            }
        }
    }
}
