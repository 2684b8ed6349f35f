package app.welrizo.sdk;

import app.welrizo.clipboard.Clip;
import app.welrizo.clipboard.FfiConverterTypeClip;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.WindowHelper;
import unnamed.RustFutureFunction3;
import unnamed.RustFutureFunction2;
import unnamed.ClipManagerCallDispatcher;
import unnamed.PollFunction;
import unnamed.RustFutureFunction;
import unnamed.PollFunction2;
import unnamed.PollFunction3;
import unnamed.CompleteFunction;
import unnamed.Unit;
import unnamed.ClipCallAdapter;
import unnamed.ClipResultConverter;
import unnamed.ErrorHandler2;
import unnamed.FormatUtils;
import unnamed.Continuation3;

/**
 * Wraps a native ClipManager handle. Every call first takes a reference on callCounter, and a
 * count of zero marks the object as destroyed, so no further native call goes through it.
 */
public class ClipManager implements Disposable, AutoCloseable, ClipManagerInterface {
    /**
     * Number of references held on the native object, where zero means destroyed. It is only
     * raised by compare-and-set from a non-zero value, so once it reaches zero it stays there.
     */
    private final AtomicLong callCounter;
    /**
     * Cleanup for the native object, run by whichever caller drops callCounter to zero. It may be
     * null, so every use checks it first.
     */
    private final UniffiCleaner.Cleanable cleanable;

    /**
     * Starts the native summary query for the given id and hands the returned future to
     * uniffiRustCallAsync. The counter reference covers only the call that creates the future, not
     * the wait for its result.
     */
    public static Object queryDocSummaryById$suspendImpl(ClipManager manager, String str, Continuation3 continuation) {
        // Retry until a call reference is taken or the object turns out to be destroyed.
        while (true) {
            long count = manager.callCounter.get();
            // Zero means the object is gone, so leave the loop and report it as destroyed instead
            // of passing a freed handle to native code.
            if (count == 0L) {
                break;
            }
            // Incrementing here would wrap to Long.MIN_VALUE, a non-zero value the zero check
            // could no longer tell apart from a live count, so the call is refused.
            if (count == Long.MAX_VALUE) {
                WindowHelper.throwIllegalState(FormatUtils.concat(manager, " call counter would overflow"));
                return null;
            }
            // This fails if another thread changed the count since it was read, including a drop
            // to zero. The loop then rereads rather than incrementing a stale value.
            if (manager.callCounter.compareAndSet(count, 1L + count)) {
                long uniffi_welrizo_kit_fn_method_clipmanager_query_doc_summary_by_id;
                // Taking the handle and lowering the argument both sit inside the try, so a throw
                // from either one still releases the reference taken above.
                try {
                    uniffi_welrizo_kit_fn_method_clipmanager_query_doc_summary_by_id = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_query_doc_summary_by_id(manager.uniffiCloneHandle(), FfiConverterString.INSTANCE.lower(str));
                } finally {
                    // Whoever brings the count to zero runs the cleanup. Once it is zero, no later
                    // call can take a reference, so this cannot race with a new call through this
                    // object.
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        // If cleanable is null, nothing runs; the count still stays at zero and
                        // the object still reads as destroyed.
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // The reference is already released at this point, and from here on only the
                // future handle returned by the native call is used. The four adapters between the
                // handle and ClipException.ErrorHandler drive that future. The error handler
                // receives a failed call status.
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_clipmanager_query_doc_summary_by_id, new PollFunction((byte) 21), new ClipManagerCallDispatcher((byte) 22), new RustFutureFunction((byte) 20), new RustFutureFunction((byte) 21), ClipException.ErrorHandler, continuation);
            }
        }
        // This is reached only after a count of zero was read, never after a failed
        // compare-and-set, which loops instead.
        WindowHelper.throwIllegalState(FormatUtils.concat(manager, " object has already been destroyed"));
        return null;
    }

    /**
     * Poll step for a future whose result is a RustBuffer. It passes callback and data to the
     * native side so it can signal when the future can make progress.
     */
    private static final Unit queryHistoriesByIds$lambda$354(long future, UniffiRustFutureContinuationCallback callback, long data) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(future, callback, data);
        return Unit.INSTANCE;
    }

    /**
     * Completion step. It returns the result buffer and reports the outcome of the call through
     * status.
     */
    private static final RustBuffer.ByValue queryHistoriesByIds$lambda$355(long future, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(future, status);
    }

    /**
     * Frees the native future. After this the same handle must not be polled or completed again.
     */
    private static final Unit queryHistoriesByIds$lambda$356(long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    /**
     * Lifts the buffer into a list of history items. The cast is raw, so the element type rests
     * entirely on the converter.
     */
    private static final List queryHistoriesByIds$lambda$357(RustBuffer.ByValue value) {
        return (List) ((FfiConverterRustBuffer) FfiConverterSequenceTypeHistoryItem.INSTANCE).lift(value);
    }

    /**
     * This uses the same reference protocol as queryDocSummaryById$suspendImpl. The whole id list
     * is lowered into one buffer inside the guarded call, so an empty list still makes one native
     * call.
     */
    public static Object queryHistoriesByIds$suspendImpl(ClipManager manager, List<String> list, Continuation3 continuation) {
        while (true) {
            long count = manager.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                WindowHelper.throwIllegalState(FormatUtils.concat(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(count, 1L + count)) {
                long uniffi_welrizo_kit_fn_method_clipmanager_query_histories_by_ids;
                try {
                    uniffi_welrizo_kit_fn_method_clipmanager_query_histories_by_ids = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_query_histories_by_ids(manager.uniffiCloneHandle(), ((FfiConverterRustBuffer) FfiConverterSequenceString.INSTANCE).lower(list));
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_clipmanager_query_histories_by_ids, new PollFunction3((byte) 12), new ClipCallAdapter((byte) 12), new RustFutureFunction3((byte) 4), new RustFutureFunction3((byte) 5), ClipException.ErrorHandler, continuation);
            }
        }
        WindowHelper.throwIllegalState(FormatUtils.concat(manager, " object has already been destroyed"));
        return null;
    }

    private static final Unit queryHistoryByClip$lambda$359(long future, UniffiRustFutureContinuationCallback callback, long data) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(future, callback, data);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue queryHistoryByClip$lambda$360(long future, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(future, status);
    }

    private static final Unit queryHistoryByClip$lambda$361(long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    /**
     * Lifts a single history item. This matches the lift step used for queryHistoryBySummary.
     */
    private static final HistoryItem queryHistoryByClip$lambda$362(RustBuffer.ByValue value) {
        return (HistoryItem) ((FfiConverterRustBuffer) FfiConverterTypeHistoryItem.INSTANCE).lift(value);
    }

    /**
     * This uses the same reference protocol. The Clip converter comes from the clipboard package,
     * hence the fully qualified FfiConverterRustBuffer cast.
     */
    public static Object queryHistoryByClip$suspendImpl(ClipManager manager, Clip clip, Continuation3 continuation) {
        while (true) {
            long count = manager.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                WindowHelper.throwIllegalState(FormatUtils.concat(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(count, 1L + count)) {
                long uniffi_welrizo_kit_fn_method_clipmanager_query_history_by_clip;
                try {
                    uniffi_welrizo_kit_fn_method_clipmanager_query_history_by_clip = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_query_history_by_clip(manager.uniffiCloneHandle(), ((app.welrizo.clipboard.FfiConverterRustBuffer) FfiConverterTypeClip.INSTANCE).lower(clip));
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_clipmanager_query_history_by_clip, new PollFunction((byte) 20), new ClipManagerCallDispatcher((byte) 20), new RustFutureFunction((byte) 18), new RustFutureFunction((byte) 19), ClipException.ErrorHandler, continuation);
            }
        }
        WindowHelper.throwIllegalState(FormatUtils.concat(manager, " object has already been destroyed"));
        return null;
    }

    private static final Unit queryHistoryBySummary$lambda$364(long future, UniffiRustFutureContinuationCallback callback, long data) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(future, callback, data);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue queryHistoryBySummary$lambda$365(long future, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(future, status);
    }

    private static final Unit queryHistoryBySummary$lambda$366(long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    private static final HistoryItem queryHistoryBySummary$lambda$367(RustBuffer.ByValue value) {
        return (HistoryItem) ((FfiConverterRustBuffer) FfiConverterTypeHistoryItem.INSTANCE).lift(value);
    }

    /**
     * This uses the same reference protocol, with the summary lowered into a buffer while the
     * reference is held.
     */
    public static Object queryHistoryBySummary$suspendImpl(ClipManager manager, ClipSummary clipSummary, Continuation3 continuation) {
        while (true) {
            long count = manager.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                WindowHelper.throwIllegalState(FormatUtils.concat(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(count, 1L + count)) {
                long uniffi_welrizo_kit_fn_method_clipmanager_query_history_by_summary;
                try {
                    uniffi_welrizo_kit_fn_method_clipmanager_query_history_by_summary = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_query_history_by_summary(manager.uniffiCloneHandle(), ((FfiConverterRustBuffer) FfiConverterTypeClipSummary.INSTANCE).lower(clipSummary));
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_clipmanager_query_history_by_summary, new PollFunction3((byte) 7), new ClipCallAdapter((byte) 8), new ErrorHandler2((byte) 25), new ErrorHandler2((byte) 26), ClipException.ErrorHandler, continuation);
            }
        }
        WindowHelper.throwIllegalState(FormatUtils.concat(manager, " object has already been destroyed"));
        return null;
    }

    private static final Unit querySourceAppsByIds$lambda$369(long future, UniffiRustFutureContinuationCallback callback, long data) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(future, callback, data);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue querySourceAppsByIds$lambda$370(long future, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(future, status);
    }

    private static final Unit querySourceAppsByIds$lambda$371(long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    private static final List querySourceAppsByIds$lambda$372(RustBuffer.ByValue value) {
        return (List) ((FfiConverterRustBuffer) FfiConverterSequenceTypeClipApp.INSTANCE).lift(value);
    }

    /**
     * This uses the same reference protocol. Only the native function, the lowered id list and the
     * adapters passed to uniffiRustCallAsync differ.
     */
    public static Object querySourceAppsByIds$suspendImpl(ClipManager manager, List<String> list, Continuation3 continuation) {
        while (true) {
            long count = manager.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                WindowHelper.throwIllegalState(FormatUtils.concat(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(count, 1L + count)) {
                long uniffi_welrizo_kit_fn_method_clipmanager_query_source_apps_by_ids;
                try {
                    uniffi_welrizo_kit_fn_method_clipmanager_query_source_apps_by_ids = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_query_source_apps_by_ids(manager.uniffiCloneHandle(), ((FfiConverterRustBuffer) FfiConverterSequenceString.INSTANCE).lower(list));
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_clipmanager_query_source_apps_by_ids, new PollFunction2((byte) 22), new CompleteFunction((byte) 23), new ClipResultConverter((byte) 26), new ErrorHandler2((byte) 11), ClipException.ErrorHandler, continuation);
            }
        }
        WindowHelper.throwIllegalState(FormatUtils.concat(manager, " object has already been destroyed"));
        return null;
    }

    private static final Unit querySourceDevicesByIds$lambda$374(long future, UniffiRustFutureContinuationCallback callback, long data) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(future, callback, data);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue querySourceDevicesByIds$lambda$375(long future, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(future, status);
    }

    private static final Unit querySourceDevicesByIds$lambda$376(long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    /**
     * Lifts a list of devices. The raw List type leaves the element type to the converter.
     */
    private static final List querySourceDevicesByIds$lambda$377(RustBuffer.ByValue value) {
        return (List) ((FfiConverterRustBuffer) FfiConverterSequenceTypeClipDevice.INSTANCE).lift(value);
    }

    /**
     * This uses the same reference protocol. A concurrent destroy that drops the count to zero
     * makes later calls fail, while one already past the compare-and-set still completes its
     * native call.
     */
    public static Object querySourceDevicesByIds$suspendImpl(ClipManager manager, List<String> list, Continuation3 continuation) {
        while (true) {
            long count = manager.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                WindowHelper.throwIllegalState(FormatUtils.concat(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(count, 1L + count)) {
                long uniffi_welrizo_kit_fn_method_clipmanager_query_source_devices_by_ids;
                try {
                    uniffi_welrizo_kit_fn_method_clipmanager_query_source_devices_by_ids = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_query_source_devices_by_ids(manager.uniffiCloneHandle(), ((FfiConverterRustBuffer) FfiConverterSequenceString.INSTANCE).lower(list));
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_clipmanager_query_source_devices_by_ids, new PollFunction((byte) 0), new ClipManagerCallDispatcher((byte) 1), new RustFutureFunction2((byte) 8), new RustFutureFunction2((byte) 9), ClipException.ErrorHandler, continuation);
            }
        }
        WindowHelper.throwIllegalState(FormatUtils.concat(manager, " object has already been destroyed"));
        return null;
    }

    private static final Unit querySourceSitesByIds$lambda$379(long future, UniffiRustFutureContinuationCallback callback, long data) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(future, callback, data);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue querySourceSitesByIds$lambda$380(long future, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(future, status);
    }

    private static final Unit querySourceSitesByIds$lambda$381(long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    /**
     * Lifts a list of sites. The raw List type leaves the element type to the converter.
     */
    private static final List querySourceSitesByIds$lambda$382(RustBuffer.ByValue value) {
        return (List) ((FfiConverterRustBuffer) FfiConverterSequenceTypeClipSite.INSTANCE).lift(value);
    }

    /**
     * This uses the same reference protocol, and the counter is held only while the future is
     * being created.
     */
    public static Object querySourceSitesByIds$suspendImpl(ClipManager manager, List<String> list, Continuation3 continuation) {
        while (true) {
            long count = manager.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                WindowHelper.throwIllegalState(FormatUtils.concat(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(count, 1L + count)) {
                long uniffi_welrizo_kit_fn_method_clipmanager_query_source_sites_by_ids;
                try {
                    uniffi_welrizo_kit_fn_method_clipmanager_query_source_sites_by_ids = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_query_source_sites_by_ids(manager.uniffiCloneHandle(), ((FfiConverterRustBuffer) FfiConverterSequenceString.INSTANCE).lower(list));
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_clipmanager_query_source_sites_by_ids, new PollFunction3((byte) 18), new ClipCallAdapter((byte) 19), new RustFutureFunction3((byte) 17), new RustFutureFunction3((byte) 18), ClipException.ErrorHandler, continuation);
            }
        }
        WindowHelper.throwIllegalState(FormatUtils.concat(manager, " object has already been destroyed"));
        return null;
    }

    private static final Unit queryUpdatedAtByIds$lambda$384(long future, UniffiRustFutureContinuationCallback callback, long data) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(future, callback, data);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue queryUpdatedAtByIds$lambda$385(long future, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(future, status);
    }

    private static final Unit queryUpdatedAtByIds$lambda$386(long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    /**
     * Lifts a map with string keys and long values. The raw Map type leaves both types to the
     * converter.
     */
    private static final Map queryUpdatedAtByIds$lambda$387(RustBuffer.ByValue value) {
        return (Map) ((FfiConverterRustBuffer) FfiConverterMapStringLong.INSTANCE).lift(value);
    }

    /**
     * This uses the same reference protocol. The reference is released before the async runner
     * awaits the returned future.
     */
    public static Object queryUpdatedAtByIds$suspendImpl(ClipManager manager, List<String> list, Continuation3 continuation) {
        while (true) {
            long count = manager.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                WindowHelper.throwIllegalState(FormatUtils.concat(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(count, 1L + count)) {
                long uniffi_welrizo_kit_fn_method_clipmanager_query_updated_at_by_ids;
                try {
                    uniffi_welrizo_kit_fn_method_clipmanager_query_updated_at_by_ids = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_query_updated_at_by_ids(manager.uniffiCloneHandle(), ((FfiConverterRustBuffer) FfiConverterSequenceString.INSTANCE).lower(list));
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_clipmanager_query_updated_at_by_ids, new PollFunction2((byte) 16), new CompleteFunction((byte) 17), new ClipResultConverter((byte) 12), new ClipResultConverter((byte) 13), ClipException.ErrorHandler, continuation);
            }
        }
        WindowHelper.throwIllegalState(FormatUtils.concat(manager, " object has already been destroyed"));
        return null;
    }

    // Static bridges to the private lambda bodies.
    public static RustBuffer.ByValue unpackAndImportWithOptionsComplete(long future, UniffiRustCallStatus status) {
        return unpackAndImportWithOptions$lambda$539(future, status);
    }

    public static UpsertClipResult upsertLift(RustBuffer.ByValue value) {
        return upsert$lambda$566(value);
    }

    public static Unit searchLifecycleSnapshotPoll(long future, UniffiRustFutureContinuationCallback callback, long data) {
        return searchLifecycleSnapshot$lambda$473(future, callback, data);
    }

    public static Unit removeAliasesPoll(long future, UniffiRustFutureContinuationCallback callback, long data) {
        return removeAliases$lambda$399(future, callback, data);
    }

    public static Clip expandBuiltinAliasLift(RustBuffer.ByValue value) {
        return expandBuiltinAlias_SLwFa_Y$lambda$141(value);
    }

    public static Unit querySourceDevicesByIdsFree(long future) {
        return querySourceDevicesByIds$lambda$376(future);
    }

    public static Unit upsertAliasPoll(long future, UniffiRustFutureContinuationCallback callback, long data) {
        return upsertAlias$lambda$568(future, callback, data);
    }

    public static Unit backfillStorageSizesFree(long future) {
        return backfillStorageSizes_I7RO_PI$lambda$20(future);
    }

    /**
     * The reconcileStorage steps follow the same poll, complete, free and lift pattern, ending in
     * a ReconcileReport.
     */
    private static final Unit reconcileStorage$lambda$389(long future, UniffiRustFutureContinuationCallback callback, long data) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(future, callback, data);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue reconcileStorage$lambda$390(long future, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(future, status);
    }

    private static final Unit reconcileStorage$lambda$391(long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    /**
     * Lifts the report buffer. The cast rests on FfiConverterTypeReconcileReport producing that
     * type.
     */
    private static final ReconcileReport reconcileStorage$lambda$392(RustBuffer.ByValue value) {
        return (ReconcileReport) ((FfiConverterRustBuffer) FfiConverterTypeReconcileReport.INSTANCE).lift(value);
    }
}
