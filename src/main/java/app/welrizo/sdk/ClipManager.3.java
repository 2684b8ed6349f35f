package app.welrizo.sdk;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.ClipCallAdapter;
import unnamed.ClipManagerBridge;
import unnamed.ClipManagerCallDispatcher;
import unnamed.ClipManagerConverter;
import unnamed.ConstraintFormatter;
import unnamed.Continuation;
import unnamed.CoroutineSingletons;
import unnamed.CountsPoller;
import unnamed.ErrorHandler2;
import unnamed.RustBufferCompleter;
import unnamed.RustBufferPoller;
import unnamed.RustFutureHandler;
import unnamed.U64Handler;
import unnamed.U64Poller;
import unnamed.Unit;
import unnamed.UnsignedLong;
import unnamed.WindowHelper;

/**
 * Wraps a native object reached through a handle. Each async method pins the handle with
 * callCounter, starts a native future, and hands polling, completion, freeing and lifting to
 * uniffiRustCallAsync.
 */
public class ClipManager implements Disposable, AutoCloseable, ClipManagerInterface
{
    /**
     * This counts live uses of the native handle, and a count of zero is treated as destroyed.
     * Every method raises it before touching the handle and lowers it after. Whoever lowers it to
     * zero runs the cleanable.
     */
    private final AtomicLong callCounter;
    /**
     * Run at most through the zero-count path in each method. It is checked for null before use.
     */
    private final UniffiCleaner.Cleanable cleanable;

    private static final Unit createTextDoc$lambda$73(long future, UniffiRustFutureContinuationCallback callback, long callbackData)
    {
        // getClass() throws NullPointerException on a null callback, so a null never reaches the
        // native poll call.
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(future, callback, callbackData);
        return Unit.INSTANCE;
    }

    /**
     * Completes the native future and returns the result buffer. The null check on status runs
     * first.
     */
    private static final RustBuffer.ByValue createTextDoc$lambda$74(long future, UniffiRustCallStatus status)
    {
        // Throws NullPointerException on a null status before the native call.
        status.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(future, status);
    }

    /**
     * Releases the native future. It returns Unit so it can serve as a function value.
     */
    private static final Unit createTextDoc$lambda$75(long future)
    {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    /**
     * Turns the completed buffer into a ClipDocSummary. A null buffer fails at the getClass()
     * check first.
     */
    private static final ClipDocSummary createTextDoc$lambda$76(RustBuffer.ByValue value)
    {
        value.getClass();
        return (ClipDocSummary) ((FfiConverterRustBuffer) FfiConverterTypeClipDocSummary.INSTANCE).lift(value);
    }

    /**
     * Starts the native create-text-doc call under the callCounter protocol described on the
     * class. A destroyed or saturated counter goes to WindowHelper.fail.
     */
    public static Object createTextDoc$suspendImpl(ClipManager manager, String text, Continuation continuation)
    {
        // A compare-and-set loop: it repeats only when another thread changes the count between
        // the read and the update.
        while (true)
        {
            long count = manager.callCounter.get();
            // Zero means the object is destroyed. Leave the loop without incrementing, because
            // reviving a destroyed count would let a call use a freed handle.
            if (count == 0L)
            {
                break;
            }
            // Guard before incrementing: Long.MAX_VALUE + 1 would wrap to Long.MIN_VALUE and break
            // the zero test.
            if (count == Long.MAX_VALUE)
            {
                WindowHelper.fail(ConstraintFormatter.formatMessage(manager, " call counter would overflow"));
                return null;
            }
            // The increment succeeds only if no other thread changed the count since the read.
            // Otherwise the loop reads the count again and retries.
            if (manager.callCounter.compareAndSet(count, 1L + count))
            {
                long rustFuture;
                try
                {
                    // The handle is taken only while the counter is held, so the count cannot
                    // reach zero during this step.
                    long handle = manager.uniffiCloneHandle();
                    rustFuture = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_create_text_doc(handle,
                            FfiConverterString.INSTANCE.lower(text));
                }
                finally
                {
                    // The release runs in finally, so the count drops even if lowering the
                    // argument or the native call throws. When the decrement reaches zero, the
                    // object was destroyed while this call held it, and this call must run the
                    // cleanup.
                    if (manager.callCounter.decrementAndGet() == 0L)
                    {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        // The cleanable may be null, so the cleanup runs only when one is present.
                        if (cleanable != null)
                        {
                            cleanable.clean();
                        }
                    }
                }
                // The counter was already released in the finally block above. It guards only the
                // cloned handle and the start of the native call, not the whole life of the
                // returned future.
                return Welrizo_kitKt.uniffiRustCallAsync(rustFuture,
                        new RustBufferPoller((byte) 23), new RustBufferCompleter((byte) 23),
                        new RustFutureHandler((byte) 26), new RustFutureHandler((byte) 27),
                        ClipException.ErrorHandler, continuation);
            }
        }
        // This is reached only after reading a count of zero, which means the object is already
        // destroyed.
        WindowHelper.fail(ConstraintFormatter.formatMessage(manager, " object has already been destroyed"));
        return null;
    }

    /**
     * These static forwarders let code outside this class reach the private lambda helpers. They
     * add no logic of their own.
     */
    public static Unit accessClearAllLambda48(long future, UniffiRustFutureContinuationCallback callback, long callbackData)
    {
        return clearAll$lambda$48(future, callback, callbackData);
    }

    public static Unit accessVacuumLambda590(long future)
    {
        return vacuum$lambda$590(future);
    }

    public static RustBuffer.ByValue accessQueryUpdatedAtByIdsLambda385(long future, UniffiRustCallStatus status)
    {
        return queryUpdatedAtByIds$lambda$385(future, status);
    }

    public static Unit accessUnpackAndImportLambda528(long future, UniffiRustFutureContinuationCallback callback, long callbackData)
    {
        return unpackAndImport$lambda$528(future, callback, callbackData);
    }

    public static RustBuffer.ByValue accessQueryAllSourceAppsLambda298(long future, UniffiRustCallStatus status)
    {
        return queryAllSourceApps$lambda$298(future, status);
    }

    public static Unit accessQueryAllDocSummariesLambda287(long future, UniffiRustFutureContinuationCallback callback, long callbackData)
    {
        return queryAllDocSummaries$lambda$287(future, callback, callbackData);
    }

    public static Unit accessRemoveItemFromFolderLambda404(long future, UniffiRustFutureContinuationCallback callback, long callbackData)
    {
        return removeItemFromFolder$lambda$404(future, callback, callbackData);
    }

    public static Unit accessPinLambda265(Unit unit)
    {
        return pin$lambda$265(unit);
    }

    public static Unit accessQueryDocCurrentClipLambda328(long future, UniffiRustFutureContinuationCallback callback, long callbackData)
    {
        return queryDocCurrentClip$lambda$328(future, callback, callbackData);
    }

    /**
     * Polls the native future for dailyCounts. The null check on the callback comes before the
     * native call.
     */
    private static final Unit dailyCounts$lambda$78(long future, UniffiRustFutureContinuationCallback callback, long callbackData)
    {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(future, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue dailyCounts$lambda$79(long future, UniffiRustCallStatus status)
    {
        status.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(future, status);
    }

    private static final Unit dailyCounts$lambda$80(long future)
    {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    /**
     * Lifts the completed buffer into a list through the daily-count sequence converter.
     */
    private static final List dailyCounts$lambda$81(RustBuffer.ByValue value)
    {
        value.getClass();
        return (List) ((FfiConverterRustBuffer) FfiConverterSequenceTypeClipDailyCount.INSTANCE).lift(value);
    }

    /**
     * Uses the same counter protocol as createTextDoc. The request is lowered into a buffer before
     * the native call, inside the try, so a lowering failure still releases the count.
     */
    public static Object dailyCounts$suspendImpl(ClipManager manager, ClipCountRequest request, Continuation continuation)
    {
        while (true)
        {
            long count = manager.callCounter.get();
            if (count == 0L)
            {
                break;
            }
            if (count == Long.MAX_VALUE)
            {
                WindowHelper.fail(ConstraintFormatter.formatMessage(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(count, 1L + count))
            {
                long rustFuture;
                try
                {
                    long handle = manager.uniffiCloneHandle();
                    rustFuture = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_daily_counts(handle,
                            ((FfiConverterRustBuffer) FfiConverterTypeClipCountRequest.INSTANCE).lower((Object) request));
                }
                finally
                {
                    if (manager.callCounter.decrementAndGet() == 0L)
                    {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null)
                        {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(rustFuture,
                        new CountsPoller((byte) 28), new ClipManagerCallDispatcher((byte) 29),
                        new ClipManagerBridge((byte) 7), new ClipManagerBridge((byte) 8),
                        ClipException.ErrorHandler, continuation);
            }
        }
        WindowHelper.fail(ConstraintFormatter.formatMessage(manager, " object has already been destroyed"));
        return null;
    }

    /**
     * The void variants poll, complete and free a future that yields no value.
     */
    private static final Unit delete$lambda$83(long future, UniffiRustFutureContinuationCallback callback, long callbackData)
    {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void(future, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final Unit delete$lambda$84(long future, UniffiRustCallStatus status)
    {
        status.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void(future, status);
        return Unit.INSTANCE;
    }

    private static final Unit delete$lambda$85(long future)
    {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void(future);
        return Unit.INSTANCE;
    }

    /**
     * Rejects a null Unit, then returns the shared instance, because no value comes back from the
     * call.
     */
    private static final Unit delete$lambda$86(Unit unit)
    {
        unit.getClass();
        return Unit.INSTANCE;
    }

    /**
     * Uses the same counter protocol as createTextDoc. Unlike the other methods, it does not
     * return the async result directly.
     */
    public static Object delete$suspendImpl(ClipManager manager, String id, Continuation continuation)
    {
        while (true)
        {
            long count = manager.callCounter.get();
            if (count == 0L)
            {
                break;
            }
            if (count == Long.MAX_VALUE)
            {
                WindowHelper.fail(ConstraintFormatter.formatMessage(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(count, 1L + count))
            {
                long rustFuture;
                try
                {
                    long handle = manager.uniffiCloneHandle();
                    rustFuture = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_delete(handle,
                            FfiConverterString.INSTANCE.lower(id));
                }
                finally
                {
                    if (manager.callCounter.decrementAndGet() == 0L)
                    {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null)
                        {
                            cleanable.clean();
                        }
                    }
                }
                Object result = Welrizo_kitKt.uniffiRustCallAsync(rustFuture,
                        new RustBufferPoller((byte) 22), new RustBufferCompleter((byte) 22),
                        new RustFutureHandler((byte) 23), new RustFutureHandler((byte) 24),
                        ClipException.ErrorHandler, continuation);
                // By Kotlin coroutine convention, COROUTINE_SUSPENDED must be passed back
                // unchanged so the caller suspends. Any other result means the call already
                // finished, and its value is dropped for Unit.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED)
                {
                    return result;
                }
                return Unit.INSTANCE;
            }
        }
        WindowHelper.fail(ConstraintFormatter.formatMessage(manager, " object has already been destroyed"));
        return null;
    }

    private static final Unit deleteAll$lambda$88(long future, UniffiRustFutureContinuationCallback callback, long callbackData)
    {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(future, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue deleteAll$lambda$89(long future, UniffiRustCallStatus status)
    {
        status.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(future, status);
    }

    private static final Unit deleteAll$lambda$90(long future)
    {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    /**
     * Lifts the completed buffer into a list of strings.
     */
    private static final List deleteAll$lambda$91(RustBuffer.ByValue value)
    {
        value.getClass();
        return (List) ((FfiConverterRustBuffer) FfiConverterSequenceString.INSTANCE).lift(value);
    }

    /**
     * The ids list is lowered as a string sequence and flag as a boolean. Both are converted
     * inside the try, so a conversion failure still releases the count.
     */
    public static Object deleteAll$suspendImpl(ClipManager manager, List<String> ids, boolean flag, Continuation continuation)
    {
        while (true)
        {
            long count = manager.callCounter.get();
            if (count == 0L)
            {
                break;
            }
            if (count == Long.MAX_VALUE)
            {
                WindowHelper.fail(ConstraintFormatter.formatMessage(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(count, 1L + count))
            {
                long rustFuture;
                try
                {
                    long handle = manager.uniffiCloneHandle();
                    rustFuture = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_delete_all(handle,
                            ((FfiConverterRustBuffer) FfiConverterSequenceString.INSTANCE).lower((Object) ids),
                            FfiConverterBoolean.INSTANCE.lower(flag));
                }
                finally
                {
                    if (manager.callCounter.decrementAndGet() == 0L)
                    {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null)
                        {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(rustFuture,
                        new RustBufferPoller((byte) 9), new RustBufferCompleter((byte) 9),
                        new ClipManagerConverter((byte) 26), new ClipManagerConverter((byte) 28),
                        ClipException.ErrorHandler, continuation);
            }
        }
        WindowHelper.fail(ConstraintFormatter.formatMessage(manager, " object has already been destroyed"));
        return null;
    }

    /**
     * limit is lowered as an unsigned 64-bit value, so a negative long is passed through as a
     * large unsigned number.
     */
    public static Object deleteByCount_V0uzKk8$suspendImpl(ClipManager manager, long limit, Continuation continuation)
    {
        while (true)
        {
            long count = manager.callCounter.get();
            if (count == 0L)
            {
                break;
            }
            if (count == Long.MAX_VALUE)
            {
                WindowHelper.fail(ConstraintFormatter.formatMessage(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(count, 1L + count))
            {
                long rustFuture;
                try
                {
                    long handle = manager.uniffiCloneHandle();
                    rustFuture = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_delete_by_count(handle,
                            FfiConverterULong.INSTANCE.lower_VKZWuLQ(limit));
                }
                finally
                {
                    if (manager.callCounter.decrementAndGet() == 0L)
                    {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null)
                        {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(rustFuture,
                        new U64Poller((byte) 14), new ClipCallAdapter((byte) 15),
                        new U64Handler((byte) 8), new U64Handler((byte) 9),
                        ClipException.ErrorHandler, continuation);
            }
        }
        WindowHelper.fail(ConstraintFormatter.formatMessage(manager, " object has already been destroyed"));
        return null;
    }

    private static final Unit deleteByCount_V0uzKk8$lambda$93(long future, UniffiRustFutureContinuationCallback callback,
            long callbackData)
    {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_u64(future, callback, callbackData);
        return Unit.INSTANCE;
    }

    /**
     * This returns the raw u64 bits as a long. They are read as unsigned only when lifted.
     */
    private static final long deleteByCount_V0uzKk8$lambda$94(long future, UniffiRustCallStatus status)
    {
        status.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_u64(future, status);
    }

    private static final Unit deleteByCount_V0uzKk8$lambda$95(long future)
    {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_u64(future);
        return Unit.INSTANCE;
    }

    /**
     * The raw long carries unsigned 64-bit bits, so values above Long.MAX_VALUE arrive negative.
     * For example, the largest u64, 18446744073709551615, comes in as -1. UnsignedLong keeps those
     * bits without sign.
     */
    private static final UnsignedLong deleteByCount_V0uzKk8$lambda$96(long value)
    {
        long lifted = FfiConverterULong.INSTANCE.lift_I7RO_PI(value);
        return new UnsignedLong(lifted);
    }

    /**
     * days is lowered as an unsigned 64-bit value. The counter protocol matches createTextDoc.
     */
    public static Object deleteByDays_V0uzKk8$suspendImpl(ClipManager manager, long days, Continuation continuation)
    {
        while (true)
        {
            long count = manager.callCounter.get();
            if (count == 0L)
            {
                break;
            }
            if (count == Long.MAX_VALUE)
            {
                WindowHelper.fail(ConstraintFormatter.formatMessage(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(count, 1L + count))
            {
                long rustFuture;
                try
                {
                    long handle = manager.uniffiCloneHandle();
                    rustFuture = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_delete_by_days(handle,
                            FfiConverterULong.INSTANCE.lower_VKZWuLQ(days));
                }
                finally
                {
                    if (manager.callCounter.decrementAndGet() == 0L)
                    {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null)
                        {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(rustFuture,
                        new RustBufferPoller((byte) 21), new RustBufferCompleter((byte) 21),
                        new RustFutureHandler((byte) 21), new RustFutureHandler((byte) 22),
                        ClipException.ErrorHandler, continuation);
            }
        }
        WindowHelper.fail(ConstraintFormatter.formatMessage(manager, " object has already been destroyed"));
        return null;
    }

    private static final Unit deleteByDays_V0uzKk8$lambda$100(long future)
    {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_u64(future);
        return Unit.INSTANCE;
    }

    private static final UnsignedLong deleteByDays_V0uzKk8$lambda$101(long value)
    {
        long lifted = FfiConverterULong.INSTANCE.lift_I7RO_PI(value);
        return new UnsignedLong(lifted);
    }

    private static final Unit deleteByDays_V0uzKk8$lambda$98(long future, UniffiRustFutureContinuationCallback callback,
            long callbackData)
    {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_u64(future, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final long deleteByDays_V0uzKk8$lambda$99(long future, UniffiRustCallStatus status)
    {
        status.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_u64(future, status);
    }

    private static final Unit deleteByFilter$lambda$103(long future, UniffiRustFutureContinuationCallback callback, long callbackData)
    {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(future, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue deleteByFilter$lambda$104(long future, UniffiRustCallStatus status)
    {
        status.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(future, status);
    }

    private static final Unit deleteByFilter$lambda$105(long future)
    {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    /**
     * Lifts the completed buffer into a DeleteByFilterReport.
     */
    private static final DeleteByFilterReport deleteByFilter$lambda$106(RustBuffer.ByValue value)
    {
        value.getClass();
        return (DeleteByFilterReport) ((FfiConverterRustBuffer) FfiConverterTypeDeleteByFilterReport.INSTANCE)
                .lift(value);
    }

    /**
     * The observer gets no null check here and is lowered through the optional converter. filter
     * and flag are lowered alongside it, inside the try.
     */
    public static Object deleteByFilter$suspendImpl(ClipManager manager, ItemFilter filter, boolean flag,
            DataMaintenanceObserver observer, Continuation continuation)
    {
        while (true)
        {
            long count = manager.callCounter.get();
            if (count == 0L)
            {
                break;
            }
            if (count == Long.MAX_VALUE)
            {
                WindowHelper.fail(ConstraintFormatter.formatMessage(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(count, 1L + count))
            {
                long rustFuture;
                try
                {
                    long handle = manager.uniffiCloneHandle();
                    rustFuture = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_delete_by_filter(handle,
                            ((FfiConverterRustBuffer) FfiConverterTypeItemFilter.INSTANCE).lower((Object) filter),
                            FfiConverterBoolean.INSTANCE.lower(flag),
                            ((FfiConverterRustBuffer) FfiConverterOptionalTypeDataMaintenanceObserver.INSTANCE)
                            .lower((Object) observer));
                }
                finally
                {
                    if (manager.callCounter.decrementAndGet() == 0L)
                    {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null)
                        {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(rustFuture,
                        new U64Poller((byte) 5), new ClipCallAdapter((byte) 6),
                        new ErrorHandler2((byte) 20), new ErrorHandler2((byte) 22),
                        ClipException.ErrorHandler, continuation);
            }
        }
        WindowHelper.fail(ConstraintFormatter.formatMessage(manager, " object has already been destroyed"));
        return null;
    }

    /**
     * time is lowered as an unsigned 64-bit value, and the counter protocol matches createTextDoc.
     */
    public static Object deleteByTime_V0uzKk8$suspendImpl(ClipManager manager, long time, Continuation continuation)
    {
        while (true)
        {
            long count = manager.callCounter.get();
            if (count == 0L)
            {
                break;
            }
            if (count == Long.MAX_VALUE)
            {
                WindowHelper.fail(ConstraintFormatter.formatMessage(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(count, 1L + count))
            {
                long rustFuture;
                try
                {
                    long handle = manager.uniffiCloneHandle();
                    rustFuture = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_delete_by_time(handle,
                            FfiConverterULong.INSTANCE.lower_VKZWuLQ(time));
                }
                finally
                {
                    if (manager.callCounter.decrementAndGet() == 0L)
                    {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null)
                        {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(rustFuture,
                        new U64Poller((byte) 11), new ClipCallAdapter((byte) 14),
                        new U64Handler((byte) 13), new U64Handler((byte) 19),
                        ClipException.ErrorHandler, continuation);
            }
        }
        WindowHelper.fail(ConstraintFormatter.formatMessage(manager, " object has already been destroyed"));
        return null;
    }

    private static final Unit deleteByTime_V0uzKk8$lambda$108(long future, UniffiRustFutureContinuationCallback callback,
            long callbackData)
    {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_u64(future, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final long deleteByTime_V0uzKk8$lambda$109(long future, UniffiRustCallStatus status)
    {
        status.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_u64(future, status);
    }

    private static final Unit deleteByTime_V0uzKk8$lambda$110(long future)
    {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_u64(future);
        return Unit.INSTANCE;
    }

    private static final UnsignedLong deleteByTime_V0uzKk8$lambda$111(long value)
    {
        long lifted = FfiConverterULong.INSTANCE.lift_I7RO_PI(value);
        return new UnsignedLong(lifted);
    }

    private static final Unit deleteDoc$lambda$113(long future, UniffiRustFutureContinuationCallback callback, long callbackData)
    {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void(future, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final Unit deleteDoc$lambda$114(long future, UniffiRustCallStatus status)
    {
        status.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void(future, status);
        return Unit.INSTANCE;
    }
}
