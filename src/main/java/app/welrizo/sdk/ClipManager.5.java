package app.welrizo.sdk;

import app.welrizo.clipboard.Clip;
import app.welrizo.clipboard.ClipApp;
import app.welrizo.clipboard.FfiConverterTypeClip;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.ClipBundleLambdas;
import unnamed.ClipFutureLambdas;
import unnamed.DocBundleCompleteLambdas;
import unnamed.DocBundleLambdas;
import unnamed.DocBundlePollLambdas;
import unnamed.Errors;
import unnamed.FutureCompleteLambdas;
import unnamed.FutureFreeLambdas;
import unnamed.FutureLiftLambdas;
import unnamed.FuturePollLambdas;
import unnamed.ItemPageCompleteLambdas;
import unnamed.ItemPageLambdas;
import unnamed.ItemPagePollLambdas;
import unnamed.LargestItemsLambdas;
import unnamed.Messages;
import unnamed.qf6;
import unnamed.rg6;
import unnamed.tg1;
import unnamed.yd1;

/**
 * Wraps a native object handle. Every call takes a slot in callCounter before touching the handle
 * and gives it back in a finally. Whoever brings the counter to zero runs the cleanable, so the
 * native side is released at most once and never while a call is lowering its arguments.
 */
public class ClipManager implements Disposable, AutoCloseable, ClipManagerInterface {
    // Number of calls in flight plus one while the object is alive; zero once destroyed.
    private final AtomicLong callCounter;
    private final UniffiCleaner.Cleanable cleanable;

    public static Object indexAll$suspendImpl(ClipManager manager, yd1 continuation) {
        // Repeats only when the compare-and-set loses a race; every other path returns or breaks.
        while (true) {
            long count = manager.callCounter.get();
            // Zero is final: no path raises the counter from zero again, so the loop leaves and
            // reports the object as destroyed.
            if (count == 0L) {
                break;
            }
            // Incrementing Long.MAX_VALUE would wrap to a negative count and break the zero test
            // that marks destruction, so the call is refused here instead.
            if (count == Long.MAX_VALUE) {
                Errors.illegalState(Messages.describe(manager, " call counter would overflow"));
                return null;
            }
            // The increment is a compare-and-set on the value just read. It fails if a concurrent
            // destroy or another call changed the counter in between, and the loop then rereads. A
            // plain increment could lift a counter that had already reached zero and start a call
            // on a released handle.
            if (manager.callCounter.compareAndSet(count, 1L + count)) {
                long uniffi_welrizo_kit_fn_method_clipmanager_index_all;
                try {
                    // The counter is given back in the finally below, before the future is
                    // awaited. Only this handle value travels with the native call; the counter
                    // covers just lowering the arguments and starting the call.
                    long uniffiCloneHandle = manager.uniffiCloneHandle();
                    uniffi_welrizo_kit_fn_method_clipmanager_index_all = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_index_all(uniffiCloneHandle);
                } finally {
                    // The last caller after destruction releases the native handle.
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Started after the counter was released. The four lambda objects are poll,
                // complete, free and lift, in the order the insertSampleClips helpers follow;
                // error statuses go through ClipException.ErrorHandler.
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_clipmanager_index_all,
                        new FuturePollLambdas((byte) 6), new FutureCompleteLambdas((byte) 5),
                        new FutureFreeLambdas((byte) 20), new FutureFreeLambdas((byte) 21),
                        ClipException.ErrorHandler, continuation);
            }
        }
        // Reached only after the counter was seen at zero.
        Errors.illegalState(Messages.describe(manager, " object has already been destroyed"));
        return null;
    }

    /**
     * Poll, complete, free and lift callbacks for the insertSampleClips future. All of them use
     * the void variants because that call yields no value, and the lift ignores its argument.
     */
    private static final rg6 insertSampleClips$lambda$195(long future, UniffiRustFutureContinuationCallback callback,
            long callbackData) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void(future, callback, callbackData);
        return rg6.a;
    }

    private static final rg6 insertSampleClips$lambda$196(long future, UniffiRustCallStatus status) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void(future, status);
        return rg6.a;
    }

    private static final rg6 insertSampleClips$lambda$197(long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void(future);
        return rg6.a;
    }

    private static final rg6 insertSampleClips$lambda$198(rg6 unit) {
        return rg6.a;
    }

    /**
     * app goes through the optional converter, so null is accepted; str is lowered as a string.
     */
    public static Object insertSampleClips$suspendImpl(ClipManager manager, ClipApp app, String str, yd1 continuation) {
        while (true) {
            long count = manager.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Errors.illegalState(Messages.describe(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(count, 1L + count)) {
                long uniffi_welrizo_kit_fn_method_clipmanager_insert_sample_clips;
                try {
                    long uniffiCloneHandle = manager.uniffiCloneHandle();
                    uniffi_welrizo_kit_fn_method_clipmanager_insert_sample_clips = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_insert_sample_clips(uniffiCloneHandle,
                            FfiConverterOptionalTypeClipApp.INSTANCE.lower(app),
                            FfiConverterString.INSTANCE.lower(str));
                } finally {
                    // Same release rule as in indexAll: the call that drops the counter to zero
                    // releases the handle.
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                Object result = Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_clipmanager_insert_sample_clips,
                        new FuturePollLambdas((byte) 26), new FutureCompleteLambdas((byte) 29),
                        new ClipFutureLambdas((byte) 11), new ClipFutureLambdas((byte) 17),
                        ClipException.ErrorHandler, continuation);
                // A suspended result is passed up unchanged so the caller can resume later. A
                // finished result of this void call is dropped, and rg6.a is returned instead.
                if (result == tg1.COROUTINE_SUSPENDED) {
                    return result;
                }
                return rg6.a;
            }
        }
        Errors.illegalState(Messages.describe(manager, " object has already been destroyed"));
        return null;
    }

    // Static bridges to the future callbacks of the individual calls.

    public static rg6 deleteDocLambda114(long future, UniffiRustCallStatus status) {
        return deleteDoc$lambda$114(future, status);
    }

    public static RustBuffer.ByValue syncDatabasesToCloudLambda504(long future, UniffiRustCallStatus status) {
        return syncDatabasesToCloud$lambda$504(future, status);
    }

    public static rg6 removeItemFromFolderLambda406(long future) {
        return removeItemFromFolder$lambda$406(future);
    }

    public static rg6 restoreWithObserverLambda426(long future) {
        return restoreWithObserver$lambda$426(future);
    }

    public static rg6 removeItemFromFolderLambda407(rg6 unit) {
        return removeItemFromFolder$lambda$407(unit);
    }

    public static rg6 removeAliasLambda397(rg6 unit) {
        return removeAlias$lambda$397(unit);
    }

    public static RustBuffer.ByValue createDocLambda59(long future, UniffiRustCallStatus status) {
        return createDoc$lambda$59(future, status);
    }

    public static rg6 queryHistoriesByIdsLambda354(long future, UniffiRustFutureContinuationCallback callback,
            long callbackData) {
        return queryHistoriesByIds$lambda$354(future, callback, callbackData);
    }

    public static rg6 moveFolderItemBeforeLambda260(rg6 unit) {
        return moveFolderItemBefore$lambda$260(unit);
    }

    public static app.welrizo.clipboard.RustBuffer.ByValue queryClipByIdLambda314(long future,
            UniffiRustCallStatus status) {
        return queryClipById$lambda$314(future, status);
    }

    public static RustBuffer.ByValue gcOrphanIconsLambda159(long future, UniffiRustCallStatus status) {
        return gcOrphanIcons$lambda$159(future, status);
    }

    public static rg6 deleteLambda85(long future) {
        return delete$lambda$85(future);
    }

    public static rg6 storageUsageLambda485(long future) {
        return storageUsage$lambda$485(future);
    }

    public static rg6 upsertBundleLambda580(long future) {
        return upsertBundle$lambda$580(future);
    }

    public static ItemPage listItemsLambda210(RustBuffer.ByValue value) {
        return listItems_xiodHJ4$lambda$210(value);
    }

    public static RustBuffer.ByValue listLargestItemsLambda213(long future, UniffiRustCallStatus status) {
        return listLargestItems_z13BHRw$lambda$213(future, status);
    }

    public static rg6 removeAliasLambda396(long future) {
        return removeAlias$lambda$396(future);
    }

    public static qf6 deleteByDaysLambda101(long value) {
        return deleteByDays_V0uzKk8$lambda$101(value);
    }

    /**
     * keepCount goes through the unsigned 64-bit converter, and the result comes back through the
     * u64 future functions. In both directions a Java long carries the unsigned bit pattern, so
     * -1L stands for 18446744073709551615.
     */
    public static Object keepLatest_V0uzKk8$suspendImpl(ClipManager manager, long keepCount, yd1 continuation) {
        while (true) {
            long count = manager.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Errors.illegalState(Messages.describe(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(count, 1L + count)) {
                long uniffi_welrizo_kit_fn_method_clipmanager_keep_latest;
                try {
                    long uniffiCloneHandle = manager.uniffiCloneHandle();
                    uniffi_welrizo_kit_fn_method_clipmanager_keep_latest = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_keep_latest(uniffiCloneHandle,
                            FfiConverterULong.INSTANCE.lower_VKZWuLQ(keepCount));
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_clipmanager_keep_latest,
                        new FuturePollLambdas((byte) 4), new FutureCompleteLambdas((byte) 6),
                        new FutureFreeLambdas((byte) 27), new FutureLiftLambdas((byte) 3),
                        ClipException.ErrorHandler, continuation);
            }
        }
        Errors.illegalState(Messages.describe(manager, " object has already been destroyed"));
        return null;
    }

    private static final rg6 keepLatest_V0uzKk8$lambda$202(long future, UniffiRustFutureContinuationCallback callback,
            long callbackData) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_u64(future, callback, callbackData);
        return rg6.a;
    }

    private static final long keepLatest_V0uzKk8$lambda$203(long future, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_u64(future, status);
    }

    private static final rg6 keepLatest_V0uzKk8$lambda$204(long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_u64(future);
        return rg6.a;
    }

    /**
     * The long from the u64 future is lifted and wrapped as is; this method does no range check.
     */
    private static final qf6 keepLatest_V0uzKk8$lambda$205(long value) {
        long lift_I7RO_PI = FfiConverterULong.INSTANCE.lift_I7RO_PI(value);
        return new qf6(lift_I7RO_PI);
    }

    public static rg6 suspendSearchIndexLambda493(long future, UniffiRustFutureContinuationCallback callback,
            long callbackData) {
        return suspendSearchIndex$lambda$493(future, callback, callbackData);
    }

    public static rg6 upsertAliasLambda570(long future) {
        return upsertAlias$lambda$570(future);
    }

    public static rg6 queryUpdatedAtByIdsLambda384(long future, UniffiRustFutureContinuationCallback callback,
            long callbackData) {
        return queryUpdatedAtByIds$lambda$384(future, callback, callbackData);
    }

    public static List queryHistoriesByIdsLambda357(RustBuffer.ByValue value) {
        return queryHistoriesByIds$lambda$357(value);
    }

    public static RustBuffer.ByValue loadDocBundleByIdLambda228(long future, UniffiRustCallStatus status) {
        return loadDocBundleById$lambda$228(future, status);
    }

    public static RustBuffer.ByValue resumeSearchIndexLambda430(long future, UniffiRustCallStatus status) {
        return resumeSearchIndex$lambda$430(future, status);
    }

    public static rg6 prepareDataManagerLambda279(long future) {
        return prepareDataManager$lambda$279(future);
    }

    public static rg6 queryAllIdsWithUpdatedAtLambda292(long future, UniffiRustFutureContinuationCallback callback,
            long callbackData) {
        return queryAllIdsWithUpdatedAt$lambda$292(future, callback, callbackData);
    }

    public static rg6 reconcileStorageLambda389(long future, UniffiRustFutureContinuationCallback callback,
            long callbackData) {
        return reconcileStorage$lambda$389(future, callback, callbackData);
    }

    /**
     * cursor goes through the optional converter, so null is accepted. limit is lowered as an
     * unsigned 64-bit value, like keepCount.
     */
    public static Object listItems_xiodHJ4$suspendImpl(ClipManager manager, ItemFilter filter, ItemSort sort,
            SizeCursor cursor, long limit, yd1 continuation) {
        while (true) {
            long count = manager.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Errors.illegalState(Messages.describe(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(count, 1L + count)) {
                long uniffi_welrizo_kit_fn_method_clipmanager_list_items;
                try {
                    long uniffiCloneHandle = manager.uniffiCloneHandle();
                    uniffi_welrizo_kit_fn_method_clipmanager_list_items = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_list_items(uniffiCloneHandle,
                            FfiConverterTypeItemFilter.INSTANCE.lower(filter),
                            FfiConverterTypeItemSort.INSTANCE.lower(sort),
                            FfiConverterOptionalTypeSizeCursor.INSTANCE.lower(cursor),
                            FfiConverterULong.INSTANCE.lower_VKZWuLQ(limit));
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_clipmanager_list_items,
                        new ItemPagePollLambdas((byte) 21), new ItemPageCompleteLambdas((byte) 22),
                        new ItemPageLambdas((byte) 24), new ItemPageLambdas((byte) 25),
                        ClipException.ErrorHandler, continuation);
            }
        }
        Errors.illegalState(Messages.describe(manager, " object has already been destroyed"));
        return null;
    }

    private static final rg6 listItems_xiodHJ4$lambda$207(long future, UniffiRustFutureContinuationCallback callback,
            long callbackData) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(future, callback, callbackData);
        return rg6.a;
    }

    private static final RustBuffer.ByValue listItems_xiodHJ4$lambda$208(long future, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(future, status);
    }

    private static final rg6 listItems_xiodHJ4$lambda$209(long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(future);
        return rg6.a;
    }

    private static final ItemPage listItems_xiodHJ4$lambda$210(RustBuffer.ByValue value) {
        return FfiConverterTypeItemPage.INSTANCE.lift(value);
    }

    /**
     * Yields the same ItemPage type as listItems; listLargestItems_z13BHRw$lambda$215 decodes it
     * with FfiConverterTypeItemPage.
     */
    public static Object listLargestItems_z13BHRw$suspendImpl(ClipManager manager, ItemScope scope, long limit,
            yd1 continuation) {
        while (true) {
            long count = manager.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Errors.illegalState(Messages.describe(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(count, 1L + count)) {
                long uniffi_welrizo_kit_fn_method_clipmanager_list_largest_items;
                try {
                    long uniffiCloneHandle = manager.uniffiCloneHandle();
                    uniffi_welrizo_kit_fn_method_clipmanager_list_largest_items = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_list_largest_items(uniffiCloneHandle,
                            FfiConverterTypeItemScope.INSTANCE.lower(scope),
                            FfiConverterULong.INSTANCE.lower_VKZWuLQ(limit));
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_clipmanager_list_largest_items,
                        new ItemPagePollLambdas((byte) 8), new ItemPageCompleteLambdas((byte) 9),
                        new LargestItemsLambdas((byte) 28), new LargestItemsLambdas((byte) 29),
                        ClipException.ErrorHandler, continuation);
            }
        }
        Errors.illegalState(Messages.describe(manager, " object has already been destroyed"));
        return null;
    }

    private static final rg6 listLargestItems_z13BHRw$lambda$212(long future,
            UniffiRustFutureContinuationCallback callback, long callbackData) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(future, callback, callbackData);
        return rg6.a;
    }

    private static final RustBuffer.ByValue listLargestItems_z13BHRw$lambda$213(long future,
            UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(future, status);
    }

    private static final rg6 listLargestItems_z13BHRw$lambda$214(long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(future);
        return rg6.a;
    }

    private static final ItemPage listLargestItems_z13BHRw$lambda$215(RustBuffer.ByValue value) {
        return FfiConverterTypeItemPage.INSTANCE.lift(value);
    }

    private static final rg6 loadClipFromBundle$lambda$221(long future, UniffiRustFutureContinuationCallback callback,
            long callbackData) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(future, callback, callbackData);
        return rg6.a;
    }

    // The clip is lifted by the clipboard module, so the buffer is copied into its own RustBuffer type.
    private static final app.welrizo.clipboard.RustBuffer.ByValue loadClipFromBundle$lambda$223(long future,
            UniffiRustCallStatus status) {
        // The completion still uses this module's rust_buffer variant; only the struct type handed
        // to the lift changes.
        RustBuffer buffer = UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(future, status);
        return app.welrizo.clipboard.RustBuffer.Companion.create_twO9MuI$app(buffer.capacity, buffer.len, buffer.data);
    }

    private static final rg6 loadClipFromBundle$lambda$224(long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(future);
        return rg6.a;
    }

    private static final Clip loadClipFromBundle$lambda$225(app.welrizo.clipboard.RustBuffer.ByValue value) {
        return FfiConverterTypeClip.INSTANCE.lift(value);
    }

    /**
     * The completion callback hands back a clipboard-module buffer, so the lift uses
     * FfiConverterTypeClip and not a converter from this package.
     */
    public static Object loadClipFromBundle$suspendImpl(ClipManager manager, ClipBundle bundle, yd1 continuation) {
        while (true) {
            long count = manager.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Errors.illegalState(Messages.describe(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(count, 1L + count)) {
                long uniffi_welrizo_kit_fn_method_clipmanager_load_clip_from_bundle;
                try {
                    long uniffiCloneHandle = manager.uniffiCloneHandle();
                    uniffi_welrizo_kit_fn_method_clipmanager_load_clip_from_bundle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_load_clip_from_bundle(uniffiCloneHandle,
                            FfiConverterTypeClipBundle.INSTANCE.lower(bundle));
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_clipmanager_load_clip_from_bundle,
                        new FuturePollLambdas((byte) 29), new ClipBundleLambdas((byte) 0),
                        new ClipFutureLambdas((byte) 6), new ClipFutureLambdas((byte) 7),
                        ClipException.ErrorHandler, continuation);
            }
        }
        Errors.illegalState(Messages.describe(manager, " object has already been destroyed"));
        return null;
    }

    private static final rg6 loadDocBundleById$lambda$227(long future, UniffiRustFutureContinuationCallback callback,
            long callbackData) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(future, callback, callbackData);
        return rg6.a;
    }

    private static final RustBuffer.ByValue loadDocBundleById$lambda$228(long future, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(future, status);
    }

    private static final rg6 loadDocBundleById$lambda$229(long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(future);
        return rg6.a;
    }

    private static final ClipDocBundle loadDocBundleById$lambda$230(RustBuffer.ByValue value) {
        return FfiConverterTypeClipDocBundle.INSTANCE.lift(value);
    }

    /**
     * id is lowered as a string; the result is lifted as ClipDocBundle.
     */
    public static Object loadDocBundleById$suspendImpl(ClipManager manager, String id, yd1 continuation) {
        while (true) {
            long count = manager.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Errors.illegalState(Messages.describe(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(count, 1L + count)) {
                long uniffi_welrizo_kit_fn_method_clipmanager_load_doc_bundle_by_id;
                try {
                    long uniffiCloneHandle = manager.uniffiCloneHandle();
                    uniffi_welrizo_kit_fn_method_clipmanager_load_doc_bundle_by_id = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_load_doc_bundle_by_id(uniffiCloneHandle,
                            FfiConverterString.INSTANCE.lower(id));
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_clipmanager_load_doc_bundle_by_id,
                        new DocBundlePollLambdas((byte) 12), new DocBundleCompleteLambdas((byte) 15),
                        new DocBundleLambdas((byte) 15), new DocBundleLambdas((byte) 21),
                        ClipException.ErrorHandler, continuation);
            }
        }
        Errors.illegalState(Messages.describe(manager, " object has already been destroyed"));
        return null;
    }

    public static RustBuffer.ByValue checkIntegrityLocalLambda44(long future, UniffiRustCallStatus status) {
        return checkIntegrityLocal$lambda$44(future, status);
    }

    public static ClipDocSummary queryDocSummaryByIdLambda352(RustBuffer.ByValue value) {
        return queryDocSummaryById$lambda$352(value);
    }

    public static RustBuffer.ByValue queryClipsLambda319(long future, UniffiRustCallStatus status) {
        return queryClips$lambda$319(future, status);
    }

    public static RustBuffer.ByValue mergeFromLocalLambda233(long future, UniffiRustCallStatus status) {
        return mergeFromLocal$lambda$233(future, status);
    }

    public static rg6 unpackAndImportWithInternalTimeLambda535(long future) {
        return unpackAndImportWithInternalTime$lambda$535(future);
    }

    public static List querySourceAppsByIdsLambda372(RustBuffer.ByValue value) {
        return querySourceAppsByIds$lambda$372(value);
    }

    public static rg6 upsertAliasWithStrategyLambda575(long future) {
        return upsertAliasWithStrategy$lambda$575(future);
    }

    public static rg6 createDocLambda60(long future) {
        return createDoc$lambda$60(future);
    }
}
