package app.welrizo.sdk;

import app.welrizo.clipboard.Clip;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.AsyncCallCompleter;
import unnamed.AsyncCallPoller;
import unnamed.BatchCallFinisher;
import unnamed.BatchCallPoller;
import unnamed.BufferLifter;
import unnamed.ClipCallAdapter;
import unnamed.ClipManagerBridge;
import unnamed.ClipManagerCallDispatcher;
import unnamed.ClipManagerConverter;
import unnamed.ClipResultConverter;
import unnamed.ConstraintFormatter;
import unnamed.Continuation;
import unnamed.CoroutineSingletons;
import unnamed.FutureFinisher;
import unnamed.RustFutureCompleter;
import unnamed.RustFuturePoller;
import unnamed.Unit;
import unnamed.UnsignedInt;
import unnamed.UnsignedLong;
import unnamed.VoidFutureFinisher;
import unnamed.VoidFuturePoller;
import unnamed.WindowHelper;

/**
 * Each instance wraps one native handle. Every method raises callCounter before touching the
 * handle and drops it right after the native call that starts the Rust future returns.
 */
public class ClipManager implements Disposable, AutoCloseable, ClipManagerInterface {
    /**
     * Zero means destroyed, and no new call may start. Whichever decrement brings it to zero runs
     * cleanable.
     */
    private final AtomicLong callCounter;
    /**
     * This may be null. It is only invoked once callCounter reaches zero, and then it frees the
     * native handle.
     */
    private final UniffiCleaner.Cleanable cleanable;

    /**
     * Free step for the deleteDoc future. It releases the native future after its result has been
     * taken.
     */
    private static final Unit deleteDoc$lambda$115(long l) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void(l);
        return Unit.INSTANCE;
    }

    /**
     * Lift step for a void result. There is nothing to convert, so Unit comes back. getClass()
     * throws NullPointerException if a null value is passed.
     */
    private static final Unit deleteDoc$lambda$116(Unit unit) {
        unit.getClass();
        return Unit.INSTANCE;
    }

    public static Object deleteDoc$suspendImpl(ClipManager manager, String s, Continuation continuation) {
        // Hold the native handle for the duration of the call; the last release frees it.
        while (true) {
            // This is a read-then-compareAndSet loop. A failed compareAndSet means another thread
            // changed the count, so the loop rereads instead of incrementing a stale value.
            long get = manager.callCounter.get();
            // Zero means the handle has already been released. Starting a call now would reach a
            // freed native object, so the loop falls through to the destroyed error.
            if (get == 0L) {
                break;
            }
            // Incrementing at Long.MAX_VALUE would wrap to Long.MIN_VALUE and give a negative
            // count, so the call is refused instead.
            if (get == Long.MAX_VALUE) {
                WindowHelper.fail(ConstraintFormatter.concat(manager, " call counter would overflow"));
                return null;
            }
            // The handle is used only after this increment succeeds. A concurrent destroy
            // therefore cannot take the count to zero underneath this call.
            if (manager.callCounter.compareAndSet(get, 1L + get)) {
                long uniffi_welrizo_kit_fn_method_clipmanager_delete_doc;
                try {
                    // The native call receives a cloned handle, not the stored one. The Rust
                    // future therefore does not depend on the count held here, which is released
                    // in finally.
                    long uniffiCloneHandle = manager.uniffiCloneHandle();
                    uniffi_welrizo_kit_fn_method_clipmanager_delete_doc = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_delete_doc(uniffiCloneHandle,
                            FfiConverterString.INSTANCE.lower(s));
                } finally {
                    // This runs even when the native call throws, so the count never leaks. If
                    // destroy happened while this call held the count, this decrement reaches zero
                    // and this thread frees the handle.
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // uniffiRustCallAsync drives the returned future with these poll, complete, free
                // and lift objects plus the error handler. The await holds no count on this
                // object.
                Object o = Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_clipmanager_delete_doc,
                        new VoidFuturePoller((byte) 7), new ClipManagerCallDispatcher((byte) 10),
                        new VoidFutureFinisher((byte) 3), new VoidFutureFinisher((byte) 9),
                        ClipException.ErrorHandler, continuation);
                // Kotlin coroutine rule: the suspension marker must be returned unchanged so the
                // caller is resumed later. Any other value means the call already finished.
                if (o == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return o;
                }
                // The call yields nothing, so its result is discarded and Unit signals completion.
                return Unit.INSTANCE;
            }
        }
        // Reached only when callCounter read as zero.
        WindowHelper.fail(ConstraintFormatter.concat(manager, " object has already been destroyed"));
        return null;
    }

    /**
     * Poll step. It hands callback to the native future, and l1 is passed through unchanged.
     * getClass() rejects a null callback before it reaches native code.
     */
    private static final Unit deleteDocs$lambda$118(long l, UniffiRustFutureContinuationCallback callback, long l1) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void(l, callback, l1);
        return Unit.INSTANCE;
    }

    /**
     * Complete step. status receives the outcome of the native call, and a null status is rejected
     * first.
     */
    private static final Unit deleteDocs$lambda$119(long l, UniffiRustCallStatus status) {
        status.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void(l, status);
        return Unit.INSTANCE;
    }

    private static final Unit deleteDocs$lambda$120(long l) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void(l);
        return Unit.INSTANCE;
    }

    private static final Unit deleteDocs$lambda$121(Unit unit) {
        unit.getClass();
        return Unit.INSTANCE;
    }

    /**
     * Same counter protocol as deleteDoc. The whole list is lowered into one RustBuffer sequence
     * while the count is held.
     */
    public static Object deleteDocs$suspendImpl(ClipManager manager, List<String> list, Continuation continuation) {
        while (true) {
            long get = manager.callCounter.get();
            if (get == 0L) {
                break;
            }
            if (get == Long.MAX_VALUE) {
                WindowHelper.fail(ConstraintFormatter.concat(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(get, 1L + get)) {
                long uniffi_welrizo_kit_fn_method_clipmanager_delete_docs;
                try {
                    long uniffiCloneHandle = manager.uniffiCloneHandle();
                    uniffi_welrizo_kit_fn_method_clipmanager_delete_docs = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_delete_docs(uniffiCloneHandle,
                            ((FfiConverterRustBuffer) FfiConverterSequenceString.INSTANCE).lower((Object) list));
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                Object o = Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_clipmanager_delete_docs,
                        new BatchCallPoller((byte) 20), new ClipCallAdapter((byte) 21),
                        new BatchCallFinisher((byte) 22), new BatchCallFinisher((byte) 23),
                        ClipException.ErrorHandler, continuation);
                if (o == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return o;
                }
                return Unit.INSTANCE;
            }
        }
        WindowHelper.fail(ConstraintFormatter.concat(manager, " object has already been destroyed"));
        return null;
    }

    private static final Unit deleteFolder$lambda$123(long l, UniffiRustFutureContinuationCallback callback, long l1) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void(l, callback, l1);
        return Unit.INSTANCE;
    }

    private static final Unit deleteFolder$lambda$124(long l, UniffiRustCallStatus status) {
        status.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void(l, status);
        return Unit.INSTANCE;
    }

    private static final Unit deleteFolder$lambda$125(long l) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void(l);
        return Unit.INSTANCE;
    }

    private static final Unit deleteFolder$lambda$126(Unit unit) {
        unit.getClass();
        return Unit.INSTANCE;
    }

    /**
     * Same counter protocol as deleteDoc, taking a single string argument.
     */
    public static Object deleteFolder$suspendImpl(ClipManager manager, String s, Continuation continuation) {
        while (true) {
            long get = manager.callCounter.get();
            if (get == 0L) {
                break;
            }
            if (get == Long.MAX_VALUE) {
                WindowHelper.fail(ConstraintFormatter.concat(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(get, 1L + get)) {
                long uniffi_welrizo_kit_fn_method_clipmanager_delete_folder;
                try {
                    long uniffiCloneHandle = manager.uniffiCloneHandle();
                    uniffi_welrizo_kit_fn_method_clipmanager_delete_folder = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_delete_folder(uniffiCloneHandle,
                            FfiConverterString.INSTANCE.lower(s));
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                Object o = Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_clipmanager_delete_folder,
                        new VoidFuturePoller((byte) 4), new ClipManagerCallDispatcher((byte) 5),
                        new FutureFinisher((byte) 18), new FutureFinisher((byte) 19),
                        ClipException.ErrorHandler, continuation);
                if (o == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return o;
                }
                return Unit.INSTANCE;
            }
        }
        WindowHelper.fail(ConstraintFormatter.concat(manager, " object has already been destroyed"));
        return null;
    }

    private static final Unit deleteFolderWithItems$lambda$128(long l, UniffiRustFutureContinuationCallback callback,
            long l1) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void(l, callback, l1);
        return Unit.INSTANCE;
    }

    private static final Unit deleteFolderWithItems$lambda$129(long l, UniffiRustCallStatus status) {
        status.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void(l, status);
        return Unit.INSTANCE;
    }

    private static final Unit deleteFolderWithItems$lambda$130(long l) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void(l);
        return Unit.INSTANCE;
    }

    private static final Unit deleteFolderWithItems$lambda$131(Unit unit) {
        unit.getClass();
        return Unit.INSTANCE;
    }

    /**
     * Same counter protocol as deleteDoc, taking a single string argument.
     */
    public static Object deleteFolderWithItems$suspendImpl(ClipManager manager, String s, Continuation continuation) {
        while (true) {
            long get = manager.callCounter.get();
            if (get == 0L) {
                break;
            }
            if (get == Long.MAX_VALUE) {
                WindowHelper.fail(ConstraintFormatter.concat(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(get, 1L + get)) {
                long uniffi_welrizo_kit_fn_method_clipmanager_delete_folder_with_items;
                try {
                    long uniffiCloneHandle = manager.uniffiCloneHandle();
                    uniffi_welrizo_kit_fn_method_clipmanager_delete_folder_with_items = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_delete_folder_with_items(uniffiCloneHandle,
                            FfiConverterString.INSTANCE.lower(s));
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                Object o = Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_clipmanager_delete_folder_with_items,
                        new AsyncCallPoller((byte) 13), new AsyncCallCompleter((byte) 13),
                        new ClipResultConverter((byte) 6), new ClipResultConverter((byte) 7),
                        ClipException.ErrorHandler, continuation);
                if (o == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return o;
                }
                return Unit.INSTANCE;
            }
        }
        WindowHelper.fail(ConstraintFormatter.concat(manager, " object has already been destroyed"));
        return null;
    }

    /**
     * The public forwarders below let code outside this class reach the private lambdas. Each one
     * returns exactly what its lambda returns.
     */
    public static boolean liftRetentionDue(byte b) {
        return retentionDue_4PLdz1A$lambda$437(b);
    }

    public static RustBuffer.ByValue completeGetRetentionPolicy(long l, UniffiRustCallStatus status) {
        return getRetentionPolicy$lambda$176(l, status);
    }

    public static Unit freeQueryClips(long l) {
        return queryClips$lambda$320(l);
    }

    public static Unit freeSuggestCleanup(long l) {
        return suggestCleanup_z13BHRw$lambda$490(l);
    }

    public static Unit freeQuerySourceSitesByIds(long l) {
        return querySourceSitesByIds$lambda$381(l);
    }

    public static Unit liftMoveFolderItemAfter(Unit unit) {
        return moveFolderItemAfter$lambda$255(unit);
    }

    public static Unit freeUpdateFolder(long l) {
        return updateFolder$lambda$555(l);
    }

    public static RustBuffer.ByValue completeGetAllFolders(long l, UniffiRustCallStatus status) {
        return getAllFolders$lambda$169(l, status);
    }

    /**
     * Same counter protocol as the void methods. The awaited value is not replaced by Unit.
     */
    public static Object executeHistoryCleanup_ZIaKswc$suspendImpl(ClipManager manager, HistoryCleanupPlan plan,
            Continuation continuation) {
        while (true) {
            long get = manager.callCounter.get();
            if (get == 0L) {
                break;
            }
            if (get == Long.MAX_VALUE) {
                WindowHelper.fail(ConstraintFormatter.concat(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(get, 1L + get)) {
                long uniffi_welrizo_kit_fn_method_clipmanager_execute_history_cleanup;
                try {
                    long uniffiCloneHandle = manager.uniffiCloneHandle();
                    uniffi_welrizo_kit_fn_method_clipmanager_execute_history_cleanup = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_execute_history_cleanup(uniffiCloneHandle,
                            FfiConverterTypeHistoryCleanupPlan.INSTANCE.lower(plan));
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // The value is returned as is: either the suspension marker or the finished count.
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_clipmanager_execute_history_cleanup,
                        new RustFuturePoller((byte) 27), new RustFutureCompleter((byte) 27),
                        new FutureFinisher((byte) 2), new FutureFinisher((byte) 3),
                        ClipException.ErrorHandler, continuation);
            }
        }
        WindowHelper.fail(ConstraintFormatter.concat(manager, " object has already been destroyed"));
        return null;
    }

    private static final Unit executeHistoryCleanup_ZIaKswc$lambda$133(long l,
            UniffiRustFutureContinuationCallback callback, long l1) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_u64(l, callback, l1);
        return Unit.INSTANCE;
    }

    /**
     * The native u64 result travels in a signed long.
     */
    private static final long executeHistoryCleanup_ZIaKswc$lambda$134(long l, UniffiRustCallStatus status) {
        status.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_u64(l, status);
    }

    private static final Unit executeHistoryCleanup_ZIaKswc$lambda$135(long l) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_u64(l);
        return Unit.INSTANCE;
    }

    /**
     * A u64 above Long.MAX_VALUE arrives as a negative long; for example, 2^64 - 1 arrives as -1.
     * So it is kept wrapped rather than used as a signed number.
     */
    private static final UnsignedLong executeHistoryCleanup_ZIaKswc$lambda$136(long l) {
        long lift_I7RO_PI = FfiConverterULong.INSTANCE.lift_I7RO_PI(l);
        return new UnsignedLong(lift_I7RO_PI);
    }

    /**
     * index is lowered through an optional UInt converter, so a null index reaches native code as
     * absent rather than failing.
     */
    public static Object expandBuiltinAlias_SLwFa_Y$suspendImpl(ClipManager manager, BuiltInAliasType type,
            UnsignedInt index, Continuation continuation) {
        while (true) {
            long get = manager.callCounter.get();
            if (get == 0L) {
                break;
            }
            if (get == Long.MAX_VALUE) {
                WindowHelper.fail(ConstraintFormatter.concat(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(get, 1L + get)) {
                long uniffi_welrizo_kit_fn_method_clipmanager_expand_builtin_alias;
                try {
                    long uniffiCloneHandle = manager.uniffiCloneHandle();
                    uniffi_welrizo_kit_fn_method_clipmanager_expand_builtin_alias = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_expand_builtin_alias(uniffiCloneHandle,
                            ((FfiConverterRustBuffer) FfiConverterTypeBuiltInAliasType.INSTANCE).lower((Object) type),
                            ((FfiConverterRustBuffer) FfiConverterOptionalUInt.INSTANCE).lower((Object) index));
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // The result is returned directly, either the suspension marker or the lifted
                // Clip.
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_clipmanager_expand_builtin_alias,
                        new AsyncCallPoller((byte) 0), new AsyncCallCompleter((byte) 0),
                        new ClipManagerBridge((byte) 9), new ClipManagerBridge((byte) 10),
                        ClipException.ErrorHandler, continuation);
            }
        }
        WindowHelper.fail(ConstraintFormatter.concat(manager, " object has already been destroyed"));
        return null;
    }

    private static final Unit expandBuiltinAlias_SLwFa_Y$lambda$138(long l,
            UniffiRustFutureContinuationCallback callback, long l1) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(l, callback, l1);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue expandBuiltinAlias_SLwFa_Y$lambda$139(long l, UniffiRustCallStatus status) {
        status.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(l, status);
    }

    private static final Unit expandBuiltinAlias_SLwFa_Y$lambda$140(long l) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(l);
        return Unit.INSTANCE;
    }

    /**
     * The buffer is lifted through an optional converter, so the returned Clip may be null.
     */
    private static final Clip expandBuiltinAlias_SLwFa_Y$lambda$141(RustBuffer.ByValue value) {
        value.getClass();
        return (Clip) ((FfiConverterRustBuffer) FfiConverterOptionalTypeClip.INSTANCE).lift(value);
    }

    private static final Unit exportAll$lambda$143(long l, UniffiRustFutureContinuationCallback callback, long l1) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(l, callback, l1);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue exportAll$lambda$144(long l, UniffiRustCallStatus status) {
        status.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(l, status);
    }

    private static final Unit exportAll$lambda$145(long l) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(l);
        return Unit.INSTANCE;
    }

    /**
     * Lift step: it decodes the completed buffer into a BackupReport.
     */
    private static final BackupReport exportAll$lambda$146(RustBuffer.ByValue value) {
        value.getClass();
        return (BackupReport) ((FfiConverterRustBuffer) FfiConverterTypeBackupReport.INSTANCE).lift(value);
    }

    /**
     * Same counter protocol as the other methods, with three arguments lowered while the count is
     * held.
     */
    public static Object exportAll$suspendImpl(ClipManager manager, String s, String s1, BackupOptions options,
            Continuation continuation) {
        while (true) {
            long get = manager.callCounter.get();
            if (get == 0L) {
                break;
            }
            if (get == Long.MAX_VALUE) {
                WindowHelper.fail(ConstraintFormatter.concat(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(get, 1L + get)) {
                long uniffi_welrizo_kit_fn_method_clipmanager_export_all;
                try {
                    long uniffiCloneHandle = manager.uniffiCloneHandle();
                    UniffiLib lib = UniffiLib.INSTANCE;
                    FfiConverterString string = FfiConverterString.INSTANCE;
                    // s and s1 are lowered in this order into the first two string parameters, and
                    // swapping them changes the native call. options is lowered into a RustBuffer.
                    uniffi_welrizo_kit_fn_method_clipmanager_export_all = lib.uniffi_welrizo_kit_fn_method_clipmanager_export_all(uniffiCloneHandle,
                            string.lower(s), string.lower(s1),
                            ((FfiConverterRustBuffer) FfiConverterTypeBackupOptions.INSTANCE).lower((Object) options));
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_clipmanager_export_all,
                        new RustFuturePoller((byte) 10), new RustFutureCompleter((byte) 10),
                        new ClipManagerConverter((byte) 29), new BufferLifter((byte) 0),
                        ClipException.ErrorHandler, continuation);
            }
        }
        WindowHelper.fail(ConstraintFormatter.concat(manager, " object has already been destroyed"));
        return null;
    }

    public static Unit pollExportAll(long l, UniffiRustFutureContinuationCallback callback, long l1) {
        return exportAll$lambda$143(l, callback, l1);
    }

    public static List liftQueryAllSourceSites(RustBuffer.ByValue value) {
        return queryAllSourceSites$lambda$310(value);
    }

    public static ClipDocSummary liftCreateTextDoc(RustBuffer.ByValue value) {
        return createTextDoc$lambda$76(value);
    }

    public static Unit pollGetAllFolders(long l, UniffiRustFutureContinuationCallback callback, long l1) {
        return getAllFolders$lambda$168(l, callback, l1);
    }

    public static RustBuffer.ByValue completeExportAll(long l, UniffiRustCallStatus status) {
        return exportAll$lambda$144(l, status);
    }

    public static Unit liftDeleteFolder(Unit unit) {
        return deleteFolder$lambda$126(unit);
    }

    public static Unit freeDeleteByFilter(long l) {
        return deleteByFilter$lambda$105(l);
    }

    public static Unit pollRunMigrations(long l, UniffiRustFutureContinuationCallback callback, long l1) {
        return runMigrations$lambda$451(l, callback, l1);
    }

    public static RustBuffer.ByValue completeUnpackAndImportWithInternalTime(long l, UniffiRustCallStatus status) {
        return unpackAndImportWithInternalTime$lambda$534(l, status);
    }

    private static final Unit filterChanges$lambda$148(long l, UniffiRustFutureContinuationCallback callback, long l1) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(l, callback, l1);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue filterChanges$lambda$149(long l, UniffiRustCallStatus status) {
        status.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(l, status);
    }

    private static final Unit filterChanges$lambda$150(long l) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(l);
        return Unit.INSTANCE;
    }

    /**
     * The buffer is decoded with the same sequence converter that lowers the input list in
     * filterChanges$suspendImpl, so input and output share one encoding.
     */
    private static final List filterChanges$lambda$151(RustBuffer.ByValue value) {
        value.getClass();
        return (List) ((FfiConverterRustBuffer) FfiConverterSequenceTypeCloudFileChange.INSTANCE).lift(value);
    }

    /**
     * Same counter protocol as the other methods. The whole list is lowered into one RustBuffer
     * while the count is held.
     */
    public static Object filterChanges$suspendImpl(ClipManager manager, List<? extends CloudFileChange> list,
            Continuation continuation) {
        while (true) {
            long get = manager.callCounter.get();
            if (get == 0L) {
                break;
            }
            if (get == Long.MAX_VALUE) {
                WindowHelper.fail(ConstraintFormatter.concat(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(get, 1L + get)) {
                long uniffi_welrizo_kit_fn_method_clipmanager_filter_changes;
                try {
                    long uniffiCloneHandle = manager.uniffiCloneHandle();
                    uniffi_welrizo_kit_fn_method_clipmanager_filter_changes = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_filter_changes(uniffiCloneHandle,
                            ((FfiConverterRustBuffer) FfiConverterSequenceTypeCloudFileChange.INSTANCE)
                            .lower((Object) list));
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // The result is returned directly, either the suspension marker or the lifted
                // list.
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_clipmanager_filter_changes,
                        new RustFuturePoller((byte) 1), new RustFutureCompleter((byte) 1),
                        new ClipManagerConverter((byte) 12), new ClipManagerConverter((byte) 13),
                        ClipException.ErrorHandler, continuation);
            }
        }
        WindowHelper.fail(ConstraintFormatter.concat(manager, " object has already been destroyed"));
        return null;
    }
}
