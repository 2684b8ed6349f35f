/*
 * Wraps a native clip store object behind a numeric handle and exposes its operations in two
 * forms: suspending calls that start a native future and await it through a Continuation, and a
 * few blocking calls that return a lifted value directly. Every operation that reaches the native
 * object first reserves a slot in callCounter, clones the handle for the native side, and releases
 * the slot in a finally block. Whichever step brings the counter to zero, a finishing call or
 * destroy, runs the cleanable that frees the native object. The public interface methods delegate
 * to static Impl methods, which pass the matching static complete helpers to uniffiRustCallAsync.
 * Arguments are lowered with FfiConverter singletons before each native call, and results come
 * back as RustBuffer values that are lifted afterwards.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import app.welrizo.clipboard.Clip;
import app.welrizo.clipboard.ClipDevice;
import app.welrizo.clipboard.FfiConverterTypeClip;
import app.welrizo.clipboard.FfiConverterTypeClipDevice;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.AsyncCallDispatcher;
import unnamed.ActionBlock;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FutureAction;
import kotlin.jvm.functions.Function1;
import unnamed.Formats;
import kotlin.Unit;

/**
 * Implements Disposable and AutoCloseable, so a caller can release the native object explicitly
 * with try-with-resources or destroy; both paths end in the same cleanable that the handle-owning
 * constructors register.
 */
public class TempClipManager implements Disposable, AutoCloseable, TempClipManagerInterface
{

    /**
     * Holds no state of its own; the null argument fills the DefaultConstructorMarker parameter of
     * the public Companion constructor.
     */
    public static final TempClipManager.Companion Companion = new TempClipManager.Companion(null);
    /**
     * Native handle owned by this instance; 0 marks an instance built through the NoHandle
     * constructor, which uniffiCloneHandle refuses and UniffiCleanAction skips.
     */
    private final long handle;
    /**
     * Registered cleanup that frees the native object; null for NoHandle instances, which is why
     * every release path checks it before calling clean.
     */
    private final UniffiCleaner.Cleanable cleanable;
    /**
     * Guards destroy so that only the first call drops the initial reference; a second destroy or
     * close finds it already true and leaves callCounter unchanged.
     */
    private final AtomicBoolean wasDestroyed = new AtomicBoolean(false);
    /**
     * Starts at 1 for the reference the instance holds on itself, plus one for each call in
     * flight. Example: idle is 1; a call raises it to 2; destroy during that call lowers it to 1;
     * the call's finally lowers it to 0 and frees the native object. Once it reaches 0 it never
     * rises again, because slot reservation refuses 0.
     */
    private final AtomicLong callCounter = new AtomicLong(1L);

    /**
     * Builds an instance with no native object behind it: handle 0 and no cleanable, so destroy
     * only lowers the counter and any method that clones the handle fails. getClass here serves
     * only as a null check on the marker argument.
     */
    public TempClipManager(NoHandle noHandle) {
        noHandle.getClass();

        this.handle = 0L;
        this.cleanable = null;
    }

    /**
     * Adopts a handle that already exists on the native side and registers a UniffiCleanAction for
     * it, making this instance responsible for freeing it.
     */
    public TempClipManager(UniffiWithHandle noPointer, long handler) {
        noPointer.getClass();

        this.handle = handler;
        this.cleanable = UniffiLib.INSTANCE.getCLEANER$app().register(this, new UniffiCleanAction(handler));
    }

    /**
     * Creates a new native store from two paths and a device; the getClass calls throw
     * NullPointerException on a null argument before anything crosses to native code.
     */
    public TempClipManager(String dbPath, String indexPath, ClipDevice device) {
        dbPath.getClass();
        indexPath.getClass();
        device.getClass();

        ClipException.ErrorHandler _uniffiRustCallStatusErrorHandler = ClipException.ErrorHandler;
        // Fresh status object that the native constructor fills in and that is inspected right
        // after the call.
        UniffiRustCallStatus _status2 = new UniffiRustCallStatus();
        UniffiLib _requireCall = UniffiLib.INSTANCE;
        FfiConverterString string2 = FfiConverterString.INSTANCE;
        // Both paths are lowered with the same string converter; the device goes through the
        // clipboard package's own converter.
        long _uniffiFFIHandle = _requireCall.uniffi_welrizo_kit_fn_constructor_tempclipmanager_new(string2.lower(dbPath), string2.lower(indexPath), FfiConverterTypeClipDevice.INSTANCE.lower(device), _status2);
        // The status is checked before the handle is stored, so if the check raises the
        // ClipException error the constructor ends before any cleanup is registered for the
        // returned value.
        Welrizo_kitKt.uniffiCheckCallStatus(_uniffiRustCallStatusErrorHandler, _status2);
        this.handle = _uniffiFFIHandle;
        // Registered with only the new handle wrapped in UniffiCleanAction, so the cleanup action
        // itself holds no reference to this instance.
        this.cleanable = UniffiLib.INSTANCE.getCLEANER$app().register(this, new UniffiCleanAction(_uniffiFFIHandle));
    }

    /**
     * Frees the native future started by query_clips; each free, poll and complete helper in this
     * group forwards one future handle to the matching UniffiLib routine and returns Unit or the
     * raw buffer.
     */
    public static Unit freeQueryClips(long futureHandle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(futureHandle);
        return Unit.INSTANCE;
    }

    /**
     * Lifts a by-clip history result with the non-optional HistoryItem converter;
     * liftHistoryItemBySummary does the same for the by-summary query, while queryFirstHistory
     * uses the optional converter instead.
     */
    public static HistoryItem liftHistoryItemByClip(RustBuffer.ByValue byValue) {
        byValue.getClass();
        return (HistoryItem) ((FfiConverterRustBuffer) FfiConverterTypeHistoryItem.INSTANCE).lift(byValue);
    }

    public static HistoryItem liftHistoryItemBySummary(RustBuffer.ByValue byValue) {
        byValue.getClass();
        return (HistoryItem) ((FfiConverterRustBuffer) FfiConverterTypeHistoryItem.INSTANCE).lift(byValue);
    }

    /**
     * Completes a future that yields no value; the given status receives the outcome and must be
     * non-null, as getClass rejects null first.
     */
    public static Unit completeDeleteAll(long futureHandle, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void(futureHandle, uniffiRustCallStatus);
        return Unit.INSTANCE;
    }

    /**
     * Polls the daily-counts future with the rust_buffer poll routine, passing the continuation
     * callback and its callbackData through unchanged.
     */
    public static Unit pollDailyCounts(long futureHandle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(futureHandle, uniffiRustFutureContinuationCallback, callbackData);
        return Unit.INSTANCE;
    }

    public static Unit completeDelete(long futureHandle, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void(futureHandle, uniffiRustCallStatus);
        return Unit.INSTANCE;
    }

    public static Unit completeRunMigrations(long futureHandle, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void(futureHandle, uniffiRustCallStatus);
        return Unit.INSTANCE;
    }

    public static Unit freeQueryClipsWithIntent(long futureHandle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(futureHandle);
        return Unit.INSTANCE;
    }

    /**
     * Lifts an UpsertClipResult with no intermediate cast, since this converter's lift is already
     * typed; liftUpsert uses the same converter for the plain upsert.
     */
    public static UpsertClipResult liftUpsertWithOptions(RustBuffer.ByValue byValue) {
        byValue.getClass();
        return FfiConverterTypeUpsertClipResult.INSTANCE.lift(byValue);
    }

    public static Unit freeUpsert(long futureHandle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(futureHandle);
        return Unit.INSTANCE;
    }

    /**
     * Lifts one ClipQueryPage; queryClips and queryClipsWithIntent share this page type and have
     * matching lift helpers.
     */
    public static ClipQueryPage liftQueryClipsWithIntent(RustBuffer.ByValue byValue) {
        byValue.getClass();
        return (ClipQueryPage) ((FfiConverterRustBuffer) FfiConverterTypeClipQueryPage.INSTANCE).lift(byValue);
    }

    /**
     * Futures that produce a buffer are freed with the rust_buffer routine; those that produce
     * nothing, namely deleteAll, clearAll, delete and runMigrations, use the void routine, as
     * here.
     */
    public static Unit freeDeleteAll(long futureHandle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void(futureHandle);
        return Unit.INSTANCE;
    }

    public static Unit pollQueryHistoryByClip(long futureHandle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(futureHandle, uniffiRustFutureContinuationCallback, callbackData);
        return Unit.INSTANCE;
    }

    public static ClipQueryPage liftQueryClips(RustBuffer.ByValue byValue) {
        byValue.getClass();
        return (ClipQueryPage) ((FfiConverterRustBuffer) FfiConverterTypeClipQueryPage.INSTANCE).lift(byValue);
    }

    public static Unit pollQueryClipsWithIntent(long futureHandle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(futureHandle, uniffiRustFutureContinuationCallback, callbackData);
        return Unit.INSTANCE;
    }

    public static Unit freeQueryHistoryByClip(long futureHandle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(futureHandle);
        return Unit.INSTANCE;
    }

    /**
     * Poll helpers for futures without a result use the void poll routine, pairing each future
     * with the poll, complete and free routines of the same result kind.
     */
    public static Unit pollDeleteAll(long futureHandle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void(futureHandle, uniffiRustFutureContinuationCallback, callbackData);
        return Unit.INSTANCE;
    }

    public static Unit pollRunMigrations(long futureHandle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void(futureHandle, uniffiRustFutureContinuationCallback, callbackData);
        return Unit.INSTANCE;
    }

    public static UpsertClipResult liftUpsert(RustBuffer.ByValue byValue) {
        byValue.getClass();
        return FfiConverterTypeUpsertClipResult.INSTANCE.lift(byValue);
    }

    public static Unit pollClearAll(long futureHandle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void(futureHandle, uniffiRustFutureContinuationCallback, callbackData);
        return Unit.INSTANCE;
    }

    public static Unit pollDelete(long futureHandle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void(futureHandle, uniffiRustFutureContinuationCallback, callbackData);
        return Unit.INSTANCE;
    }

    public static Unit freeIndexAll(long futureHandle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(futureHandle);
        return Unit.INSTANCE;
    }

    public static ClipReindexStats liftIndexAll(RustBuffer.ByValue byValue) {
        byValue.getClass();
        return (ClipReindexStats) ((FfiConverterRustBuffer) FfiConverterTypeClipReindexStats.INSTANCE).lift(byValue);
    }

    /**
     * Returns the raw buffer the completed future produced; turning it into a HistoryItem is left
     * to the lift helper for this query.
     */
    public static RustBuffer.ByValue completeQueryHistoryBySummary(long futureHandle, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(futureHandle, uniffiRustCallStatus);
    }

    public static Unit pollQueryClips(long futureHandle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(futureHandle, uniffiRustFutureContinuationCallback, callbackData);
        return Unit.INSTANCE;
    }

    public static RustBuffer.ByValue completeIndexAll(long futureHandle, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(futureHandle, uniffiRustCallStatus);
    }

    public static Unit pollUpsertWithOptions(long futureHandle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(futureHandle, uniffiRustFutureContinuationCallback, callbackData);
        return Unit.INSTANCE;
    }

    public static Unit freeQueryHistoryBySummary(long futureHandle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(futureHandle);
        return Unit.INSTANCE;
    }

    public static Unit freeRunMigrations(long futureHandle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void(futureHandle);
        return Unit.INSTANCE;
    }

    public static RustBuffer.ByValue completeUpsert(long futureHandle, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(futureHandle, uniffiRustCallStatus);
    }

    public static Unit completeClearAll(long futureHandle, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void(futureHandle, uniffiRustCallStatus);
        return Unit.INSTANCE;
    }

    /**
     * Accepts the Unit result of a finished runMigrations future and returns the Unit singleton;
     * getClass only rejects null.
     */
    public static Unit discardRunMigrations(Unit unit) {
        unit.getClass();
        return Unit.INSTANCE;
    }

    public static RustBuffer.ByValue completeUpsertWithOptions(long futureHandle, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(futureHandle, uniffiRustCallStatus);
    }

    public static RustBuffer.ByValue completeDailyCounts(long futureHandle, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(futureHandle, uniffiRustCallStatus);
    }

    public static Unit freeDailyCounts(long futureHandle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(futureHandle);
        return Unit.INSTANCE;
    }

    public static Unit pollUpsert(long futureHandle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(futureHandle, uniffiRustFutureContinuationCallback, callbackData);
        return Unit.INSTANCE;
    }

    public static Unit pollIndexAll(long futureHandle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(futureHandle, uniffiRustFutureContinuationCallback, callbackData);
        return Unit.INSTANCE;
    }

    /**
     * Polls the first-history future with the buffer routine; that buffer is lifted with the
     * optional HistoryItem converter.
     */
    public static Unit pollQueryFirstHistory(long futureHandle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(futureHandle, uniffiRustFutureContinuationCallback, callbackData);
        return Unit.INSTANCE;
    }

    public static RustBuffer.ByValue completeQueryClips(long futureHandle, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(futureHandle, uniffiRustCallStatus);
    }

    public static RustBuffer.ByValue completeQueryHistoryByClip(long futureHandle, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(futureHandle, uniffiRustCallStatus);
    }

    public static Unit freeClearAll(long futureHandle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void(futureHandle);
        return Unit.INSTANCE;
    }

    public static Unit discardClearAll(Unit unit) {
        unit.getClass();
        return Unit.INSTANCE;
    }

    public static Unit freeDelete(long futureHandle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void(futureHandle);
        return Unit.INSTANCE;
    }

    /**
     * Lifts a sequence of ClipDailyCount values; the raw List return type is what the converter
     * produces, while dailyCounts declares it as List<ClipDailyCount>.
     */
    public static List liftDailyCounts(RustBuffer.ByValue byValue) {
        byValue.getClass();
        return (List) ((FfiConverterRustBuffer) FfiConverterSequenceTypeClipDailyCount.INSTANCE).lift(byValue);
    }

    public static RustBuffer.ByValue completeQueryFirstHistory(long futureHandle, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(futureHandle, uniffiRustCallStatus);
    }

    public static Unit discardDelete(Unit unit) {
        unit.getClass();
        return Unit.INSTANCE;
    }

    /**
     * Uses the optional HistoryItem converter, so the lifted value may be null.
     */
    public static HistoryItem liftQueryFirstHistory(RustBuffer.ByValue byValue) {
        byValue.getClass();
        return (HistoryItem) ((FfiConverterRustBuffer) FfiConverterOptionalTypeHistoryItem.INSTANCE).lift(byValue);
    }

    public static Unit discardDeleteAll(Unit unit) {
        unit.getClass();
        return Unit.INSTANCE;
    }

    public static Unit pollQueryHistoryBySummary(long futureHandle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(futureHandle, uniffiRustFutureContinuationCallback, callbackData);
        return Unit.INSTANCE;
    }

    public static Unit freeQueryFirstHistory(long futureHandle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(futureHandle);
        return Unit.INSTANCE;
    }

    public static RustBuffer.ByValue completeQueryClipsWithIntent(long futureHandle, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(futureHandle, uniffiRustCallStatus);
    }

    /**
     * Frees the upsert-with-options future with the buffer routine, since its result is an
     * UpsertClipResult buffer.
     */
    public static Unit freeUpsertWithOptions(long futureHandle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(futureHandle);
        return Unit.INSTANCE;
    }

    /**
     * Starts the native clear_all future and awaits it through the continuation. The slot covers
     * only cloning the handle and starting the future; the awaited part runs after the slot has
     * been released.
     */
    public static Object clearAllImpl(TempClipManager tempClipManager, Continuation continuation) {
        // Reserve a call slot; fails once destroyed or on counter overflow
        long currentCount;
        do {
            currentCount = tempClipManager.callCounter.get();
            // A count of 0 means destroy has already dropped the last reference and the native
            // object is gone, so no new call may start.
            if (currentCount == 0) {
                Failures.fail(Formats.concat(tempClipManager, " object has already been destroyed"));
                return null;
            }
            // Refusing at Long.MAX_VALUE keeps the increment below from wrapping the counter to a
            // negative value.
            if (currentCount == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(tempClipManager, " call counter would overflow"));
                return null;
            }
        } while (!tempClipManager.callCounter.compareAndSet(currentCount, 1 + currentCount));
        long futureHandle;
        try {
            // The native method receives the cloned handle; the instance's own handle stays with
            // this object for later calls and for cleanup.
            futureHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_tempclipmanager_clear_all(tempClipManager.uniffiCloneHandle());
        } finally {
            // Releasing in finally keeps the count balanced even when cloning or starting the
            // future throws; if destroy ran in the meantime, this decrement reaches 0 and frees
            // the native object here.
            if (tempClipManager.callCounter.decrementAndGet() == 0) {
                UniffiCleaner.Cleanable cleanable = tempClipManager.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        // The complete helper is passed as a method reference, and errors the future reports go
        // through the ClipException handler.
        Object uniffiRustCallAsync = Welrizo_kitKt.uniffiRustCallAsync(futureHandle, new AsyncCallDispatcher((byte) 20), TempClipManager::completeClearAll, new FutureAction((byte) 25), new FutureAction((byte) 26), ClipException.ErrorHandler, continuation);
        // A suspended call returns the COROUTINE_SUSPENDED marker so the coroutine resumes later;
        // any other value means the future finished at once, and it is replaced with Unit because
        // clearAll returns no value.
        return uniffiRustCallAsync == CoroutineSingletons.COROUTINE_SUSPENDED ? uniffiRustCallAsync : Unit.INSTANCE;
    }

    /**
     * Same slot pattern as clearAllImpl, but the request is lowered for the native call and the
     * result of uniffiRustCallAsync is returned as is, suspension marker included.
     */
    public static Object dailyCountsImpl(TempClipManager tempClipManager, ClipCountRequest clipCountRequest, Continuation continuation) {
        long currentCount;
        do {
            currentCount = tempClipManager.callCounter.get();
            if (currentCount == 0) {
                Failures.fail(Formats.concat(tempClipManager, " object has already been destroyed"));
                return null;
            }
            if (currentCount == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(tempClipManager, " call counter would overflow"));
                return null;
            }
        } while (!tempClipManager.callCounter.compareAndSet(currentCount, 1 + currentCount));
        long futureHandle;
        try {
            // Lowering happens inside the try, so a converter failure still releases the slot
            // through the finally block.
            futureHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_tempclipmanager_daily_counts(tempClipManager.uniffiCloneHandle(), FfiConverterTypeClipCountRequest.INSTANCE.lower(clipCountRequest));
        } finally {
            if (tempClipManager.callCounter.decrementAndGet() == 0) {
                UniffiCleaner.Cleanable cleanable = tempClipManager.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        return Welrizo_kitKt.uniffiRustCallAsync(futureHandle, new AsyncCallDispatcher((byte) 23), TempClipManager::completeDailyCounts, new FutureAction((byte) 6), new FutureAction((byte) 7), ClipException.ErrorHandler, continuation);
    }

    /**
     * Deletes by one string argument, lowered with the string converter while the slot is held.
     */
    public static Object deleteImpl(TempClipManager tempClipManager, String str, Continuation continuation) {
        long currentCount;
        do {
            currentCount = tempClipManager.callCounter.get();
            if (currentCount == 0) {
                Failures.fail(Formats.concat(tempClipManager, " object has already been destroyed"));
                return null;
            }
            if (currentCount == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(tempClipManager, " call counter would overflow"));
                return null;
            }
        } while (!tempClipManager.callCounter.compareAndSet(currentCount, 1 + currentCount));
        long futureHandle;
        try {
            futureHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_tempclipmanager_delete(tempClipManager.uniffiCloneHandle(), FfiConverterString.INSTANCE.lower(str));
        } finally {
            if (tempClipManager.callCounter.decrementAndGet() == 0) {
                UniffiCleaner.Cleanable cleanable = tempClipManager.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        Object uniffiRustCallAsync = Welrizo_kitKt.uniffiRustCallAsync(futureHandle, new AsyncCallDispatcher((byte) 16), TempClipManager::completeDelete, new FutureAction((byte) 16), new FutureAction((byte) 17), ClipException.ErrorHandler, continuation);
        // Same Unit normalisation as clearAllImpl: only the suspension marker passes through
        // unchanged.
        return uniffiRustCallAsync == CoroutineSingletons.COROUTINE_SUSPENDED ? uniffiRustCallAsync : Unit.INSTANCE;
    }

    /**
     * Sends the whole string list in one native call, lowered as a sequence, rather than one
     * delete per entry.
     */
    public static Object deleteAllImpl(TempClipManager tempClipManager, List<String> list, Continuation continuation) {
        long currentCount;
        do {
            currentCount = tempClipManager.callCounter.get();
            if (currentCount == 0) {
                Failures.fail(Formats.concat(tempClipManager, " object has already been destroyed"));
                return null;
            }
            if (currentCount == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(tempClipManager, " call counter would overflow"));
                return null;
            }
        } while (!tempClipManager.callCounter.compareAndSet(currentCount, 1 + currentCount));
        long futureHandle;
        try {
            futureHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_tempclipmanager_delete_all(tempClipManager.uniffiCloneHandle(), FfiConverterSequenceString.INSTANCE.lower(list));
        } finally {
            if (tempClipManager.callCounter.decrementAndGet() == 0) {
                UniffiCleaner.Cleanable cleanable = tempClipManager.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        // This call passes ActionBlock objects where the other methods pass FutureAction objects,
        // in the same two argument positions of uniffiRustCallAsync.
        Object uniffiRustCallAsync = Welrizo_kitKt.uniffiRustCallAsync(futureHandle, new AsyncCallDispatcher((byte) 22), TempClipManager::completeDeleteAll, new ActionBlock((byte) 0), new ActionBlock((byte) 1), ClipException.ErrorHandler, continuation);
        return uniffiRustCallAsync == CoroutineSingletons.COROUTINE_SUSPENDED ? uniffiRustCallAsync : Unit.INSTANCE;
    }

    /**
     * Starts index_all with only the cloned handle; completeIndexAll yields a buffer, and
     * liftIndexAll converts such a buffer into ClipReindexStats.
     */
    public static Object indexAllImpl(TempClipManager tempClipManager, Continuation continuation) {
        long currentCount;
        do {
            currentCount = tempClipManager.callCounter.get();
            if (currentCount == 0) {
                Failures.fail(Formats.concat(tempClipManager, " object has already been destroyed"));
                return null;
            }
            if (currentCount == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(tempClipManager, " call counter would overflow"));
                return null;
            }
        } while (!tempClipManager.callCounter.compareAndSet(currentCount, 1 + currentCount));
        long futureHandle;
        try {
            futureHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_tempclipmanager_index_all(tempClipManager.uniffiCloneHandle());
        } finally {
            if (tempClipManager.callCounter.decrementAndGet() == 0) {
                UniffiCleaner.Cleanable cleanable = tempClipManager.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        return Welrizo_kitKt.uniffiRustCallAsync(futureHandle, new AsyncCallDispatcher((byte) 21), TempClipManager::completeIndexAll, new FutureAction((byte) 28), new FutureAction((byte) 29), ClipException.ErrorHandler, continuation);
    }

    /**
     * Runs a query described by a ClipQueryRequest and returns whatever uniffiRustCallAsync
     * returns, either the suspension marker or the result.
     */
    public static Object queryClipsImpl(TempClipManager tempClipManager, ClipQueryRequest clipQueryRequest, Continuation continuation) {
        long currentCount;
        do {
            currentCount = tempClipManager.callCounter.get();
            if (currentCount == 0) {
                Failures.fail(Formats.concat(tempClipManager, " object has already been destroyed"));
                return null;
            }
            if (currentCount == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(tempClipManager, " call counter would overflow"));
                return null;
            }
        } while (!tempClipManager.callCounter.compareAndSet(currentCount, 1 + currentCount));
        long futureHandle;
        try {
            futureHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_tempclipmanager_query_clips(tempClipManager.uniffiCloneHandle(), FfiConverterTypeClipQueryRequest.INSTANCE.lower(clipQueryRequest));
        } finally {
            if (tempClipManager.callCounter.decrementAndGet() == 0) {
                UniffiCleaner.Cleanable cleanable = tempClipManager.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        return Welrizo_kitKt.uniffiRustCallAsync(futureHandle, new AsyncCallDispatcher((byte) 15), TempClipManager::completeQueryClips, new FutureAction((byte) 14), new FutureAction((byte) 15), ClipException.ErrorHandler, continuation);
    }

    /**
     * Same as queryClipsImpl but lowers a ClipQueryIntent and calls the with-intent native method;
     * both produce a ClipQueryPage.
     */
    public static Object queryClipsWithIntentImpl(TempClipManager tempClipManager, ClipQueryIntent clipQueryIntent, Continuation continuation) {
        long currentCount;
        do {
            currentCount = tempClipManager.callCounter.get();
            if (currentCount == 0) {
                Failures.fail(Formats.concat(tempClipManager, " object has already been destroyed"));
                return null;
            }
            if (currentCount == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(tempClipManager, " call counter would overflow"));
                return null;
            }
        } while (!tempClipManager.callCounter.compareAndSet(currentCount, 1 + currentCount));
        long futureHandle;
        try {
            futureHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_tempclipmanager_query_clips_with_intent(tempClipManager.uniffiCloneHandle(), FfiConverterTypeClipQueryIntent.INSTANCE.lower(clipQueryIntent));
        } finally {
            if (tempClipManager.callCounter.decrementAndGet() == 0) {
                UniffiCleaner.Cleanable cleanable = tempClipManager.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        return Welrizo_kitKt.uniffiRustCallAsync(futureHandle, new AsyncCallDispatcher((byte) 12), TempClipManager::completeQueryClipsWithIntent, new FutureAction((byte) 10), new FutureAction((byte) 11), ClipException.ErrorHandler, continuation);
    }

    /**
     * The Boolean may be null: it is lowered through the optional Boolean converter, so null, true
     * and false are three distinct inputs.
     */
    public static Object queryFirstHistoryImpl(TempClipManager tempClipManager, Boolean bool, Continuation continuation) {
        long currentCount;
        do {
            currentCount = tempClipManager.callCounter.get();
            if (currentCount == 0) {
                Failures.fail(Formats.concat(tempClipManager, " object has already been destroyed"));
                return null;
            }
            if (currentCount == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(tempClipManager, " call counter would overflow"));
                return null;
            }
        } while (!tempClipManager.callCounter.compareAndSet(currentCount, 1 + currentCount));
        long futureHandle;
        try {
            futureHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_tempclipmanager_query_first_history(tempClipManager.uniffiCloneHandle(), FfiConverterOptionalBoolean.INSTANCE.lower(bool));
        } finally {
            if (tempClipManager.callCounter.decrementAndGet() == 0) {
                UniffiCleaner.Cleanable cleanable = tempClipManager.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        return Welrizo_kitKt.uniffiRustCallAsync(futureHandle, new AsyncCallDispatcher((byte) 11), TempClipManager::completeQueryFirstHistory, new FutureAction((byte) 8), new FutureAction((byte) 9), ClipException.ErrorHandler, continuation);
    }

    /**
     * Looks up history for a Clip lowered with the clipboard package's Clip converter, the same
     * one the upsert calls use.
     */
    public static Object queryHistoryByClipImpl(TempClipManager tempClipManager, Clip clip, Continuation continuation) {
        long currentCount;
        do {
            currentCount = tempClipManager.callCounter.get();
            if (currentCount == 0) {
                Failures.fail(Formats.concat(tempClipManager, " object has already been destroyed"));
                return null;
            }
            if (currentCount == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(tempClipManager, " call counter would overflow"));
                return null;
            }
        } while (!tempClipManager.callCounter.compareAndSet(currentCount, 1 + currentCount));
        long futureHandle;
        try {
            futureHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_tempclipmanager_query_history_by_clip(tempClipManager.uniffiCloneHandle(), FfiConverterTypeClip.INSTANCE.lower(clip));
        } finally {
            if (tempClipManager.callCounter.decrementAndGet() == 0) {
                UniffiCleaner.Cleanable cleanable = tempClipManager.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        return Welrizo_kitKt.uniffiRustCallAsync(futureHandle, new AsyncCallDispatcher((byte) 18), TempClipManager::completeQueryHistoryByClip, new FutureAction((byte) 20), new FutureAction((byte) 22), ClipException.ErrorHandler, continuation);
    }

    /**
     * Looks up history for a ClipSummary; loadClipBySummary lowers its summary with the same
     * converter.
     */
    public static Object queryHistoryBySummaryImpl(TempClipManager tempClipManager, ClipSummary clipSummary, Continuation continuation) {
        long currentCount;
        do {
            currentCount = tempClipManager.callCounter.get();
            if (currentCount == 0) {
                Failures.fail(Formats.concat(tempClipManager, " object has already been destroyed"));
                return null;
            }
            if (currentCount == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(tempClipManager, " call counter would overflow"));
                return null;
            }
        } while (!tempClipManager.callCounter.compareAndSet(currentCount, 1 + currentCount));
        long futureHandle;
        try {
            futureHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_tempclipmanager_query_history_by_summary(tempClipManager.uniffiCloneHandle(), FfiConverterTypeClipSummary.INSTANCE.lower(clipSummary));
        } finally {
            if (tempClipManager.callCounter.decrementAndGet() == 0) {
                UniffiCleaner.Cleanable cleanable = tempClipManager.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        return Welrizo_kitKt.uniffiRustCallAsync(futureHandle, new AsyncCallDispatcher((byte) 19), TempClipManager::completeQueryHistoryBySummary, new FutureAction((byte) 23), new FutureAction((byte) 24), ClipException.ErrorHandler, continuation);
    }

    /**
     * Starts run_migrations; like clearAll it completes with no value, so a result that did not
     * suspend is normalised to Unit.
     */
    public static Object runMigrationsImpl(TempClipManager tempClipManager, Continuation continuation) {
        long currentCount;
        do {
            currentCount = tempClipManager.callCounter.get();
            if (currentCount == 0) {
                Failures.fail(Formats.concat(tempClipManager, " object has already been destroyed"));
                return null;
            }
            if (currentCount == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(tempClipManager, " call counter would overflow"));
                return null;
            }
        } while (!tempClipManager.callCounter.compareAndSet(currentCount, 1 + currentCount));
        long futureHandle;
        try {
            futureHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_tempclipmanager_run_migrations(tempClipManager.uniffiCloneHandle());
        } finally {
            if (tempClipManager.callCounter.decrementAndGet() == 0) {
                UniffiCleaner.Cleanable cleanable = tempClipManager.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        Object uniffiRustCallAsync = Welrizo_kitKt.uniffiRustCallAsync(futureHandle, new AsyncCallDispatcher((byte) 14), TempClipManager::completeRunMigrations, new FutureAction((byte) 12), new FutureAction((byte) 13), ClipException.ErrorHandler, continuation);
        return uniffiRustCallAsync == CoroutineSingletons.COROUTINE_SUSPENDED ? uniffiRustCallAsync : Unit.INSTANCE;
    }

    /**
     * Upserts one Clip and yields an UpsertClipResult through completeUpsert.
     */
    public static Object upsertImpl(TempClipManager tempClipManager, Clip clip, Continuation continuation) {
        long currentCount;
        do {
            currentCount = tempClipManager.callCounter.get();
            if (currentCount == 0) {
                Failures.fail(Formats.concat(tempClipManager, " object has already been destroyed"));
                return null;
            }
            if (currentCount == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(tempClipManager, " call counter would overflow"));
                return null;
            }
        } while (!tempClipManager.callCounter.compareAndSet(currentCount, 1 + currentCount));
        long futureHandle;
        try {
            futureHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_tempclipmanager_upsert(tempClipManager.uniffiCloneHandle(), FfiConverterTypeClip.INSTANCE.lower(clip));
        } finally {
            if (tempClipManager.callCounter.decrementAndGet() == 0) {
                UniffiCleaner.Cleanable cleanable = tempClipManager.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        return Welrizo_kitKt.uniffiRustCallAsync(futureHandle, new AsyncCallDispatcher((byte) 17), TempClipManager::completeUpsert, new FutureAction((byte) 18), new FutureAction((byte) 19), ClipException.ErrorHandler, continuation);
    }

    /**
     * upsertClipOptions may be null: it is lowered with the optional converter, while the Clip
     * goes through the required one.
     */
    public static Object upsertWithOptionsImpl(TempClipManager tempClipManager, Clip clip, UpsertClipOptions upsertClipOptions, Continuation continuation) {
        long currentCount;
        do {
            currentCount = tempClipManager.callCounter.get();
            if (currentCount == 0) {
                Failures.fail(Formats.concat(tempClipManager, " object has already been destroyed"));
                return null;
            }
            if (currentCount == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(tempClipManager, " call counter would overflow"));
                return null;
            }
        } while (!tempClipManager.callCounter.compareAndSet(currentCount, 1 + currentCount));
        long futureHandle;
        try {
            futureHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_tempclipmanager_upsert_with_options(tempClipManager.uniffiCloneHandle(), FfiConverterTypeClip.INSTANCE.lower(clip), FfiConverterOptionalTypeUpsertClipOptions.INSTANCE.lower(upsertClipOptions));
        } finally {
            if (tempClipManager.callCounter.decrementAndGet() == 0) {
                UniffiCleaner.Cleanable cleanable = tempClipManager.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        return Welrizo_kitKt.uniffiRustCallAsync(futureHandle, new AsyncCallDispatcher((byte) 13), TempClipManager::completeUpsertWithOptions, new FutureAction((byte) 21), new FutureAction((byte) 27), ClipException.ErrorHandler, continuation);
    }

    /**
     * Runs a caller's block with a freshly cloned handle inside one call slot and returns the
     * block's result; the block receives the clone, never this.handle.
     */
    public final <R> R callWithHandle$app(Function1 block) {
        block.getClass();
        long currentCount;
        do {
            currentCount = callCounter.get();
            if (currentCount == 0) {
                Failures.fail(Formats.concat(this, " object has already been destroyed"));
                return null;
            }
            if (currentCount == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(this, " call counter would overflow"));
                return null;
            }
        } while (!callCounter.compareAndSet(currentCount, 1 + currentCount));
        try {
            // The value is returned from inside try, so the finally release still runs before the
            // caller sees the result.
            return (R) block.invoke(uniffiCloneHandle());
        } finally {
            if (callCounter.decrementAndGet() == 0) {
                UniffiCleaner.Cleanable cleanable = this.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
    }

    /**
     * Each suspending interface method delegates to its static Impl counterpart with this as the
     * first argument.
     */
    @Override
    public Object clearAll(Continuation<? super Unit> continuation) {
        return clearAllImpl(this, continuation);
    }

    /**
     * synchronized only serialises concurrent close calls on this instance; destroy itself relies
     * on its atomics.
     */
    @Override
    public synchronized void close() {
        destroy();
    }

    @Override
    public Object dailyCounts(ClipCountRequest clipCountRequest, Continuation<? super List<ClipDailyCount>> continuation) {
        return dailyCountsImpl(this, clipCountRequest, continuation);
    }

    @Override
    public Object delete(String str, Continuation<? super Unit> continuation) {
        return deleteImpl(this, str, continuation);
    }

    @Override
    public Object deleteAll(List<String> list, Continuation<? super Unit> continuation) {
        return deleteAllImpl(this, list, continuation);
    }

    @Override
    public void destroy() {
        // Drops the initial reference; the native object is freed once no call is running
        if (wasDestroyed.compareAndSet(false, true) && callCounter.decrementAndGet() == 0) {
            UniffiCleaner.Cleanable cleanable = this.cleanable;
            if (cleanable != null) {
                cleanable.clean();
            }
        }
    }

    /**
     * Exposes the registered cleanup; null for NoHandle instances.
     */
    public final UniffiCleaner.Cleanable getCleanable() {
        return cleanable;
    }

    /**
     * Returns the owned handle itself, not a clone; it takes no call slot and still returns the
     * old value after destroy.
     */
    public final long getHandle() {
        return handle;
    }

    @Override
    public Object indexAll(Continuation<? super ClipReindexStats> continuation) {
        return indexAllImpl(this, continuation);
    }

    /**
     * Blocking call that lowers the summary, calls the native method with a cloned handle and
     * returns the lifted Clip.
     */
    @Override
    public Clip loadClipBySummary(ClipSummary clipSummary) {
        // Null check on the summary; it runs before any slot is reserved, so a null argument
        // leaves the counter untouched.
        clipSummary.getClass();
        FfiConverterTypeClip ffiConverterTypeClip = FfiConverterTypeClip.INSTANCE;
        long currentCount;
        do {
            currentCount = callCounter.get();
            if (currentCount == 0) {
                Failures.fail(Formats.concat(this, " object has already been destroyed"));
                return null;
            }
            if (currentCount == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(this, " call counter would overflow"));
                return null;
            }
        } while (!callCounter.compareAndSet(currentCount, 1 + currentCount));
        app.welrizo.clipboard.RustBuffer.ByValue byValue;
        try {
            long clonedHandle = uniffiCloneHandle();
            ClipException.ErrorHandler errorHandler = ClipException.ErrorHandler;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            // The ClipException handler checks the status inside the try, so an error still
            // releases the slot on its way out.
            byValue = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_tempclipmanager_load_clip_by_summary(clonedHandle, FfiConverterTypeClipSummary.INSTANCE.lower(clipSummary), status);
            Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, status);
        } finally {
            if (callCounter.decrementAndGet() == 0) {
                UniffiCleaner.Cleanable cleanable = this.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        // Lifting happens after the slot is released, since the returned buffer is a value owned
        // by the caller. The buffer and converter types both come from app.welrizo.clipboard, not
        // this package's RustBuffer.
        return (Clip) ((app.welrizo.clipboard.FfiConverterRustBuffer) ffiConverterTypeClip).lift(byValue);
    }

    @Override
    public Object queryClips(ClipQueryRequest clipQueryRequest, Continuation<? super ClipQueryPage> continuation) {
        return queryClipsImpl(this, clipQueryRequest, continuation);
    }

    @Override
    public Object queryClipsWithIntent(ClipQueryIntent clipQueryIntent, Continuation<? super ClipQueryPage> continuation) {
        return queryClipsWithIntentImpl(this, clipQueryIntent, continuation);
    }

    @Override
    public Object queryFirstHistory(Boolean bool, Continuation<? super HistoryItem> continuation) {
        return queryFirstHistoryImpl(this, bool, continuation);
    }

    @Override
    public Object queryHistoryByClip(Clip clip, Continuation<? super HistoryItem> continuation) {
        return queryHistoryByClipImpl(this, clip, continuation);
    }

    @Override
    public Object queryHistoryBySummary(ClipSummary clipSummary, Continuation<? super HistoryItem> continuation) {
        return queryHistoryBySummaryImpl(this, clipSummary, continuation);
    }

    /**
     * Blocking call that reads a string from the native object; the raw buffer is lifted with
     * FfiConverterString after the slot is released.
     */
    @Override
    public String rootPathString() {
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
        long currentCount;
        do {
            currentCount = callCounter.get();
            if (currentCount == 0) {
                Failures.fail(Formats.concat(this, " object has already been destroyed"));
                return null;
            }
            if (currentCount == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(this, " call counter would overflow"));
                return null;
            }
        } while (!callCounter.compareAndSet(currentCount, 1 + currentCount));
        RustBuffer.ByValue byValue;
        try {
            long clonedHandle = uniffiCloneHandle();
            // Checks this call's status with the ClipException handler, whereas searchIndexVersion
            // uses the null handler.
            ClipException.ErrorHandler errorHandler = ClipException.ErrorHandler;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            byValue = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_tempclipmanager_root_path_string(clonedHandle, status);
            Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, status);
        } finally {
            if (callCounter.decrementAndGet() == 0) {
                UniffiCleaner.Cleanable cleanable = this.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        return ffiConverterString.lift(byValue);
    }

    @Override
    public Object runMigrations(Continuation<? super Unit> continuation) {
        return runMigrationsImpl(this, continuation);
    }

    @Override
    public String searchIndexVersion() {
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
        long currentCount;
        do {
            currentCount = callCounter.get();
            if (currentCount == 0) {
                Failures.fail(Formats.concat(this, " object has already been destroyed"));
                return null;
            }
            if (currentCount == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(this, " call counter would overflow"));
                return null;
            }
        } while (!callCounter.compareAndSet(currentCount, 1 + currentCount));
        RustBuffer.ByValue byValue;
        try {
            long clonedHandle = uniffiCloneHandle();
            // Unlike rootPathString, loadClipBySummary and the constructor, this call checks its
            // status with the null error handler.
            UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            byValue = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_tempclipmanager_search_index_version(clonedHandle, status);
            Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, status);
        } finally {
            if (callCounter.decrementAndGet() == 0) {
                UniffiCleaner.Cleanable cleanable = this.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        return ffiConverterString.lift(byValue);
    }

    /**
     * Asks the native side for a second handle to the same object for one call to own; callers
     * reserve a slot first so the original cannot be freed while the clone is made.
     */
    public final long uniffiCloneHandle() {
        // InternalException is rethrown unchecked, as the Kotlin caller expects
        try {
            // NoHandle instances carry handle 0 and have nothing to clone.
            if (handle == 0L) {
                throw new InternalException("uniffiCloneHandle() called on NoHandle object");
            }
            UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            // Clones from the stored handle and checks the status with the null error handler
            // before returning the new value.
            long clonedHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_clone_tempclipmanager(handle, status);
            Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, status);
            return clonedHandle;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the caught Throwable unchanged, checked or not, without this
            // method declaring it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object upsert(Clip clip, Continuation<? super UpsertClipResult> continuation) {
        return upsertImpl(this, clip, continuation);
    }

    @Override
    public Object upsertWithOptions(Clip clip, UpsertClipOptions upsertClipOptions, Continuation<? super UpsertClipResult> continuation) {
        return upsertWithOptionsImpl(this, clip, upsertClipOptions, continuation);
    }

    /**
     * The cast to T is erased at runtime, so any Throwable is thrown as it is; the
     * RuntimeException return type exists only so callers can write throw sneakyThrow(...), and
     * the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Empty holder; its public constructor takes a DefaultConstructorMarker and delegates to the
     * private one.
     */
    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Cleanup runnable that frees one native handle; it keeps only the long value, never the
     * TempClipManager, so it holds no reference back to the wrapper.
     */
    private static final class UniffiCleanAction implements Runnable {
        private final long handle;

        public UniffiCleanAction(long handle) {
            this.handle = handle;
        }

        @Override
        public void run() {
            // A 0 handle has no native object behind it, so there is nothing to free.
            if (handle == 0L) {
                return;
            }
            UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            // Frees the handle and checks the status with the null error handler.
            UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_free_tempclipmanager(handle, status);
            Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, status);
        }
    }
}
