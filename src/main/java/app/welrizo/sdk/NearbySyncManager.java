/*
 * Wraps a native nearby-sync manager reached through UniffiLib. It exposes suspend methods that
 * start native futures, and blocking methods that call straight through. Each call path that
 * touches the native manager first takes a reference on callCounter with a compare-and-set loop,
 * clones the native handle, makes the native call, then drops its reference in a finally block.
 * Whichever decrement brings the count to zero runs the cleanable, which frees the native object
 * through UniffiCleanAction. Suspend methods pass the returned future to uniffiRustCallAsync
 * together with poll, complete, free and lift objects, whose static entry points forward to
 * per-method private helpers. destroy() and close() drop the owner's initial reference a single
 * time, and NoHandle instances fail as soon as a handle must be cloned.
 */
package app.welrizo.sdk;

import app.welrizo.clipboard.ClipDevice;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.AsyncCompleteLambdas;
import unnamed.AsyncFinishLambdas;
import unnamed.AsyncPollLambdas;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.Failures;
import unnamed.Formats;
import kotlin.jvm.functions.Function1;
import unnamed.FutureCompleteLambdas;
import unnamed.FutureFinishLambdas;
import unnamed.FuturePollLambdas;
import unnamed.SyncFinishLambdas;
import kotlin.Unit;
import unnamed.UnsignedLong;

public class NearbySyncManager implements Disposable, AutoCloseable, NearbySyncManagerInterface {
    /**
     * The Companion class declares nothing but its constructors, so this static field carries no
     * state and no behaviour of its own.
     */
    public static final NearbySyncManager.Companion Companion = new NearbySyncManager.Companion(null);
    /**
     * Set once, by the first destroy() to win its compare-and-set. That guard keeps repeated
     * destroy() or close() calls from removing the owner's reference more than once, which would
     * let the count reach zero while calls still hold theirs.
     */
    private final AtomicBoolean wasDestroyed;
    // Starts at 1 for the owner; every in-flight call adds one, and the handle is freed when it drops to 0.
    private final AtomicLong callCounter;
    /**
     * Handle of the native manager. Zero marks an instance built with NoHandle, and
     * uniffiCloneHandle rejects it. Native methods receive only clones of this value, while
     * UniffiCleanAction frees this value itself.
     */
    private final long handle;
    /**
     * Null only for NoHandle instances, which is why each zero-count branch tests it before
     * calling clean().
     */
    private final UniffiCleaner.Cleanable cleanable;

    /**
     * Builds an instance with no native object behind it: the handle is zero and nothing is
     * registered for cleanup. The counter still starts at one, so destroy() and the call loops run
     * as for a live instance. Any path that reaches uniffiCloneHandle fails there, and the clean
     * step is skipped because cleanable is null.
     */
    public NearbySyncManager(NoHandle noHandle) {
        wasDestroyed = new AtomicBoolean(false);
        callCounter = new AtomicLong(1L);
        this.handle = 0L;
        cleanable = null;
    }

    /**
     * Wraps a handle that already exists natively. From here on the instance owns that handle and
     * frees it through the cleanable registered below, either when the count reaches zero or
     * through the shared cleaner.
     */
    public NearbySyncManager(UniffiWithHandle withHandle, long handle) {
        wasDestroyed = new AtomicBoolean(false);
        callCounter = new AtomicLong(1L);
        this.handle = handle;
        // The action holds just the long handle, never this manager, so the registration creates
        // no reference back to the instance it is tied to. The zero-count branches and destroy()
        // all run this same cleanable.
        cleanable = UniffiLib.INSTANCE.getCLEANER$app().register(this, new UniffiCleanAction(handle));
    }

    // Static entry points used by the lambda classes handed to uniffiRustCallAsync.

    public static Unit checkAvailabilityPoll(long future, UniffiRustFutureContinuationCallback callback, long callbackData) {
        // Poll entry for checkAvailability. It asks the native runtime to poll the void future and
        // report back through callback with callbackData.
        return checkAvailability$lambda$2(future, callback, callbackData);
    }

    /**
     * Complete entry for a void future. The outcome lives only in status, since there is no value
     * to return.
     */
    public static Unit checkAvailabilityComplete(long future, UniffiRustCallStatus status) {
        return checkAvailability$lambda$3(future, status);
    }

    /**
     * Free entry: releases the native future once it is no longer polled or completed.
     */
    public static Unit checkAvailabilityFree(long future) {
        return checkAvailability$lambda$4(future);
    }

    /**
     * Lift entry for a void result. The incoming Unit is ignored and Unit.INSTANCE is returned, so
     * nothing is converted.
     */
    public static Unit checkAvailabilityLift(Unit result) {
        return checkAvailability$lambda$5(result);
    }

    public static Unit echoPoll(long future, UniffiRustFutureContinuationCallback callback, long callbackData) {
        return echo_ZIaKswc$lambda$7(future, callback, callbackData);
    }

    /**
     * This is the only complete entry that returns a primitive long. The echo future uses the u64
     * family of future functions rather than the buffer or void families.
     */
    public static long echoComplete(long future, UniffiRustCallStatus status) {
        return echo_ZIaKswc$lambda$8(future, status);
    }

    public static Unit echoFree(long future) {
        return echo_ZIaKswc$lambda$9(future);
    }

    /**
     * Turns echo's raw u64 into an UnsignedLong by way of FfiConverterULong.
     */
    public static UnsignedLong echoLift(long value) {
        return echo_ZIaKswc$lambda$10(value);
    }

    public static Unit pullPoll(long future, UniffiRustFutureContinuationCallback callback, long callbackData) {
        return pull$lambda$18(future, callback, callbackData);
    }

    /**
     * Returns the finished future's serialized buffer. Decoding it into a ClipBundle is left to
     * pullLift.
     */
    public static RustBuffer.ByValue pullComplete(long future, UniffiRustCallStatus status) {
        return pull$lambda$19(future, status);
    }

    public static Unit pullFree(long future) {
        return pull$lambda$20(future);
    }

    /**
     * Decodes the buffer produced by pullComplete into a ClipBundle.
     */
    public static ClipBundle pullLift(RustBuffer.ByValue value) {
        return pull$lambda$21(value);
    }

    public static Unit pullDocPoll(long future, UniffiRustFutureContinuationCallback callback, long callbackData) {
        return pullDoc$lambda$23(future, callback, callbackData);
    }

    public static RustBuffer.ByValue pullDocComplete(long future, UniffiRustCallStatus status) {
        return pullDoc$lambda$24(future, status);
    }

    public static Unit pullDocFree(long future) {
        return pullDoc$lambda$25(future);
    }

    /**
     * Same buffer-to-object step as pullLift, but it decodes with the ClipDocBundle converter.
     */
    public static ClipDocBundle pullDocLift(RustBuffer.ByValue value) {
        return pullDoc$lambda$26(value);
    }

    public static Unit pushPoll(long future, UniffiRustFutureContinuationCallback callback, long callbackData) {
        return push$lambda$28(future, callback, callbackData);
    }

    public static RustBuffer.ByValue pushComplete(long future, UniffiRustCallStatus status) {
        return push$lambda$29(future, status);
    }

    public static Unit pushFree(long future) {
        return push$lambda$30(future);
    }

    /**
     * The lift entries for push, pushDoc, pushOrSend, pushOrSendDoc, send and sendDoc all decode
     * with the NearbySyncOutcome converter. Only the two batch variants below use
     * NearbyBatchOutcome.
     */
    public static NearbySyncOutcome pushLift(RustBuffer.ByValue value) {
        return push$lambda$31(value);
    }

    public static Unit pushDocPoll(long future, UniffiRustFutureContinuationCallback callback, long callbackData) {
        return pushDoc$lambda$33(future, callback, callbackData);
    }

    public static RustBuffer.ByValue pushDocComplete(long future, UniffiRustCallStatus status) {
        return pushDoc$lambda$34(future, status);
    }

    public static Unit pushDocFree(long future) {
        return pushDoc$lambda$35(future);
    }

    public static NearbySyncOutcome pushDocLift(RustBuffer.ByValue value) {
        return pushDoc$lambda$36(value);
    }

    public static Unit pushOrSendPoll(long future, UniffiRustFutureContinuationCallback callback, long callbackData) {
        return pushOrSend$lambda$38(future, callback, callbackData);
    }

    public static RustBuffer.ByValue pushOrSendComplete(long future, UniffiRustCallStatus status) {
        return pushOrSend$lambda$39(future, status);
    }

    public static Unit pushOrSendFree(long future) {
        return pushOrSend$lambda$40(future);
    }

    public static NearbySyncOutcome pushOrSendLift(RustBuffer.ByValue value) {
        return pushOrSend$lambda$41(value);
    }

    public static Unit pushOrSendAllPoll(long future, UniffiRustFutureContinuationCallback callback, long callbackData) {
        return pushOrSendAll$lambda$43(future, callback, callbackData);
    }

    public static RustBuffer.ByValue pushOrSendAllComplete(long future, UniffiRustCallStatus status) {
        return pushOrSendAll$lambda$44(future, status);
    }

    public static Unit pushOrSendAllFree(long future) {
        return pushOrSendAll$lambda$45(future);
    }

    /**
     * Decodes a single batch result for one bundle sent to a list of targets.
     */
    public static NearbyBatchOutcome pushOrSendAllLift(RustBuffer.ByValue value) {
        return pushOrSendAll$lambda$46(value);
    }

    public static Unit pushOrSendDocPoll(long future, UniffiRustFutureContinuationCallback callback, long callbackData) {
        return pushOrSendDoc$lambda$48(future, callback, callbackData);
    }

    public static RustBuffer.ByValue pushOrSendDocComplete(long future, UniffiRustCallStatus status) {
        return pushOrSendDoc$lambda$49(future, status);
    }

    public static Unit pushOrSendDocFree(long future) {
        return pushOrSendDoc$lambda$50(future);
    }

    public static NearbySyncOutcome pushOrSendDocLift(RustBuffer.ByValue value) {
        return pushOrSendDoc$lambda$51(value);
    }

    public static Unit pushOrSendDocAllPoll(long future, UniffiRustFutureContinuationCallback callback, long callbackData) {
        return pushOrSendDocAll$lambda$53(future, callback, callbackData);
    }

    public static RustBuffer.ByValue pushOrSendDocAllComplete(long future, UniffiRustCallStatus status) {
        return pushOrSendDocAll$lambda$54(future, status);
    }

    public static Unit pushOrSendDocAllFree(long future) {
        return pushOrSendDocAll$lambda$55(future);
    }

    public static NearbyBatchOutcome pushOrSendDocAllLift(RustBuffer.ByValue value) {
        return pushOrSendDocAll$lambda$56(value);
    }

    public static Unit queryPairedDeviceConnectivityPoll(long future, UniffiRustFutureContinuationCallback callback,
            long callbackData) {
        return queryPairedDeviceConnectivity$lambda$58(future, callback, callbackData);
    }

    public static RustBuffer.ByValue queryPairedDeviceConnectivityComplete(long future, UniffiRustCallStatus status) {
        return queryPairedDeviceConnectivity$lambda$59(future, status);
    }

    public static Unit queryPairedDeviceConnectivityFree(long future) {
        return queryPairedDeviceConnectivity$lambda$60(future);
    }

    /**
     * Returns a raw List whose elements come from the DeviceConnectivityStatus sequence converter,
     * one per entry in the buffer.
     */
    public static List queryPairedDeviceConnectivityLift(RustBuffer.ByValue value) {
        return queryPairedDeviceConnectivity$lambda$61(value);
    }

    public static Unit receiveNearbyPoll(long future, UniffiRustFutureContinuationCallback callback, long callbackData) {
        return receiveNearby$lambda$63(future, callback, callbackData);
    }

    public static RustBuffer.ByValue receiveNearbyComplete(long future, UniffiRustCallStatus status) {
        return receiveNearby$lambda$64(future, status);
    }

    public static Unit receiveNearbyFree(long future) {
        return receiveNearby$lambda$65(future);
    }

    /**
     * Decodes the buffer of a receiveNearby call into a ReceivedItem.
     */
    public static ReceivedItem receiveNearbyLift(RustBuffer.ByValue value) {
        return receiveNearby$lambda$66(value);
    }

    public static Unit refreshDeviceConnectivityPoll(long future, UniffiRustFutureContinuationCallback callback,
            long callbackData) {
        return refreshDeviceConnectivity$lambda$68(future, callback, callbackData);
    }

    public static RustBuffer.ByValue refreshDeviceConnectivityComplete(long future, UniffiRustCallStatus status) {
        return refreshDeviceConnectivity$lambda$69(future, status);
    }

    public static Unit refreshDeviceConnectivityFree(long future) {
        return refreshDeviceConnectivity$lambda$70(future);
    }

    /**
     * Decodes a single DeviceConnectivityStatus. queryPairedDeviceConnectivityLift, by contrast,
     * decodes a list of them.
     */
    public static DeviceConnectivityStatus refreshDeviceConnectivityLift(RustBuffer.ByValue value) {
        return refreshDeviceConnectivity$lambda$71(value);
    }

    public static Unit reloadDevicesPoll(long future, UniffiRustFutureContinuationCallback callback, long callbackData) {
        return reloadDevices$lambda$73(future, callback, callbackData);
    }

    public static Unit reloadDevicesComplete(long future, UniffiRustCallStatus status) {
        return reloadDevices$lambda$74(future, status);
    }

    public static Unit reloadDevicesFree(long future) {
        return reloadDevices$lambda$75(future);
    }

    /**
     * reloadDevices, restart, start and stop all use void futures. Their lift entries therefore
     * ignore the argument, as checkAvailabilityLift does.
     */
    public static Unit reloadDevicesLift(Unit result) {
        return reloadDevices$lambda$76(result);
    }

    public static Unit resolveDeviceServicePoll(long future, UniffiRustFutureContinuationCallback callback,
            long callbackData) {
        return resolveDeviceService$lambda$80(future, callback, callbackData);
    }

    public static RustBuffer.ByValue resolveDeviceServiceComplete(long future, UniffiRustCallStatus status) {
        return resolveDeviceService$lambda$81(future, status);
    }

    public static Unit resolveDeviceServiceFree(long future) {
        return resolveDeviceService$lambda$82(future);
    }

    /**
     * Decodes the native resolution result for one target device into a ResolvedDeviceService.
     */
    public static ResolvedDeviceService resolveDeviceServiceLift(RustBuffer.ByValue value) {
        return resolveDeviceService$lambda$83(value);
    }

    public static Unit restartPoll(long future, UniffiRustFutureContinuationCallback callback, long callbackData) {
        return restart$lambda$85(future, callback, callbackData);
    }

    public static Unit restartComplete(long future, UniffiRustCallStatus status) {
        return restart$lambda$86(future, status);
    }

    public static Unit restartFree(long future) {
        return restart$lambda$87(future);
    }

    public static Unit restartLift(Unit result) {
        return restart$lambda$88(result);
    }

    public static Unit sendPoll(long future, UniffiRustFutureContinuationCallback callback, long callbackData) {
        return send$lambda$90(future, callback, callbackData);
    }

    public static RustBuffer.ByValue sendComplete(long future, UniffiRustCallStatus status) {
        return send$lambda$91(future, status);
    }

    public static Unit sendFree(long future) {
        return send$lambda$92(future);
    }

    public static NearbySyncOutcome sendLift(RustBuffer.ByValue value) {
        return send$lambda$93(value);
    }

    public static Unit sendDocPoll(long future, UniffiRustFutureContinuationCallback callback, long callbackData) {
        return sendDoc$lambda$95(future, callback, callbackData);
    }

    public static RustBuffer.ByValue sendDocComplete(long future, UniffiRustCallStatus status) {
        return sendDoc$lambda$96(future, status);
    }

    public static Unit sendDocFree(long future) {
        return sendDoc$lambda$97(future);
    }

    public static NearbySyncOutcome sendDocLift(RustBuffer.ByValue value) {
        return sendDoc$lambda$98(value);
    }

    public static Unit startPoll(long future, UniffiRustFutureContinuationCallback callback, long callbackData) {
        return start$lambda$108(future, callback, callbackData);
    }

    public static Unit startComplete(long future, UniffiRustCallStatus status) {
        return start$lambda$109(future, status);
    }

    public static Unit startFree(long future) {
        return start$lambda$110(future);
    }

    public static Unit startLift(Unit result) {
        return start$lambda$111(result);
    }

    public static Unit stopPoll(long future, UniffiRustFutureContinuationCallback callback, long callbackData) {
        return stop$lambda$113(future, callback, callbackData);
    }

    public static Unit stopComplete(long future, UniffiRustCallStatus status) {
        return stop$lambda$114(future, status);
    }

    public static Unit stopFree(long future) {
        return stop$lambda$115(future);
    }

    public static Unit stopLift(Unit result) {
        return stop$lambda$116(result);
    }

    /**
     * Private helper behind checkAvailabilityPoll. The native side signals progress by invoking
     * callback with callbackData, and uniffiRustCallAsync waits on that before completing.
     */
    private static final Unit checkAvailability$lambda$2(long future, UniffiRustFutureContinuationCallback callback,
            long callbackData) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void(future, callback, callbackData);
        return Unit.INSTANCE;
    }

    /**
     * Completes the void future. Any native error is written into status and raised later by the
     * error handler given to uniffiRustCallAsync, not here.
     */
    private static final Unit checkAvailability$lambda$3(long future, UniffiRustCallStatus status) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void(future, status);
        return Unit.INSTANCE;
    }

    /**
     * After this call the future handle is dead, so it must come after the complete step, never
     * before it.
     */
    private static final Unit checkAvailability$lambda$4(long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void(future);
        return Unit.INSTANCE;
    }

    /**
     * Ignores its argument, because a void native result has nothing to convert.
     */
    public static final Unit checkAvailability$lambda$5(Unit result) {
        return Unit.INSTANCE;
    }

    /**
     * Starts the native checkAvailability future and awaits it. The steps repeat in each suspend
     * method: take a reference on callCounter, clone the handle, start the native future, drop the
     * reference, then let uniffiRustCallAsync drive the future. The reference covers only the
     * creation of the future; the waiting that follows runs without it.
     */
    public static Object checkAvailability$suspendImpl(NearbySyncManager manager, Continuation $completion) {
        while (true) {
            // Read once per attempt. The compare-and-set below succeeds only if no other thread
            // changed the count since this read.
            long count = manager.callCounter.get();
            // Zero means destroy() has dropped the owner reference and no call is in flight. The
            // native object may already be freed and must not be touched.
            if (count == 0L) {
                break;
            }
            // Stops before the increment would wrap to Long.MIN_VALUE, a value the zero check
            // could never catch.
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(manager, " call counter would overflow"));
                return null;
            }
            // Example: with the owner and one call in flight the count is 2, so this tries 2 to 3.
            // If another call released first and left 1, the swap fails and the loop retries with
            // 1 to 2.
            if (manager.callCounter.compareAndSet(count, 1L + count)) {
                long future;
                try {
                    // A clone is passed rather than the handle itself, so the native method works
                    // on its own reference to the manager. Cloning happens inside the try, so a
                    // failure here still releases the counter.
                    long uniffiCloneHandle = manager.uniffiCloneHandle();
                    future = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_nearbysyncmanager_check_availability(uniffiCloneHandle);
                } finally {
                    // Example: destroy() ran while this call held the count at 2, leaving it at 1.
                    // This decrement then takes the count to 0, so this call, not destroy(), frees
                    // the native object.
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // The arguments follow uniffiRustCallAsync's order: the future; then the poll,
                // complete, free and lift objects; then the handler that turns a failed status
                // into a ClipException; then the continuation.
                Object result = Welrizo_kitKt.uniffiRustCallAsync(future,
                        new FuturePollLambdas((byte) 26), new FutureCompleteLambdas((byte) 4),
                        new FutureFinishLambdas((byte) 21), new FutureFinishLambdas((byte) 22),
                        ClipException.ErrorHandler, $completion);
                // COROUTINE_SUSPENDED must be handed back unchanged, so that the caller's
                // coroutine resumes later with the real result.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                // The call finished without suspending. The lifted value is Unit, so it is
                // replaced by Unit.INSTANCE rather than passed on.
                return Unit.INSTANCE;
            }
        }
        // Reached only through the break on a zero count.
        Failures.fail(Formats.concat(manager, " object has already been destroyed"));
        return null;
    }

    /**
     * Starts the native echo future with the message lowered as a string. It returns the
     * UnsignedLong result, or COROUTINE_SUSPENDED if it has to wait. No Unit normalising is
     * needed, because the result is the value itself.
     */
    public static Object echo_ZIaKswc$suspendImpl(NearbySyncManager manager, String message, Continuation $completion) {
        while (true) {
            long count = manager.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(count, 1L + count)) {
                long future;
                try {
                    long uniffiCloneHandle = manager.uniffiCloneHandle();
                    // The string is lowered after the clone is made and before the native call.
                    // Lowering stays inside the try, so the counter is released if it throws.
                    future = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_nearbysyncmanager_echo(uniffiCloneHandle,
                            FfiConverterString.INSTANCE.lower(message));
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // The result of uniffiRustCallAsync is returned as it is, whether it is the
                // suspended marker or the lifted value.
                return Welrizo_kitKt.uniffiRustCallAsync(future,
                        new FuturePollLambdas((byte) 23), new FutureCompleteLambdas((byte) 1),
                        new FutureFinishLambdas((byte) 14), new FutureFinishLambdas((byte) 15),
                        ClipException.ErrorHandler, $completion);
            }
        }
        Failures.fail(Formats.concat(manager, " object has already been destroyed"));
        return null;
    }

    /**
     * lift_I7RO_PI is applied to the raw long before wrapping. Both steps run only after the
     * future has completed.
     */
    public static final UnsignedLong echo_ZIaKswc$lambda$10(long value) {
        long lifted = FfiConverterULong.INSTANCE.lift_I7RO_PI(value);
        return new UnsignedLong(lifted);
    }

    private static final Unit echo_ZIaKswc$lambda$7(long future, UniffiRustFutureContinuationCallback callback,
            long callbackData) {
        // Uses the u64 family of future functions, matching the primitive long that
        // echo_ZIaKswc$lambda$8 returns.
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_u64(future, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final long echo_ZIaKswc$lambda$8(long future, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_u64(future, status);
    }

    private static final Unit echo_ZIaKswc$lambda$9(long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_u64(future);
        return Unit.INSTANCE;
    }

    /**
     * Buffer-family poll. Each method that returns a structured value shares these rust_buffer
     * functions; the methods differ only in their lift step.
     */
    private static final Unit pull$lambda$18(long future, UniffiRustFutureContinuationCallback callback,
            long callbackData) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(future, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue pull$lambda$19(long future, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(future, status);
    }

    private static final Unit pull$lambda$20(long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    /**
     * Decoding runs after the counter has been released, so it depends only on the buffer and not
     * on the native manager.
     */
    public static final ClipBundle pull$lambda$21(RustBuffer.ByValue value) {
        return FfiConverterTypeClipBundle.INSTANCE.lift(value);
    }

    /**
     * Starts a native pull for the files described by notification, reporting progress to
     * observer, and yields the received ClipBundle. Both arguments are lowered inside the try,
     * after the handle is cloned and before the native call.
     */
    public static Object pull$suspendImpl(NearbySyncManager manager, NearbySyncFilesNotification notification,
            SyncProgressObserver observer, Continuation $completion) {
        while (true) {
            long count = manager.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(count, 1L + count)) {
                long future;
                try {
                    long uniffiCloneHandle = manager.uniffiCloneHandle();
                    future = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_nearbysyncmanager_pull(uniffiCloneHandle,
                            FfiConverterTypeNearbySyncFilesNotification.INSTANCE.lower(notification),
                            FfiConverterTypeSyncProgressObserver.INSTANCE.lower(observer));
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(future,
                        new AsyncPollLambdas((byte) 2), new FutureCompleteLambdas((byte) 10),
                        new AsyncFinishLambdas((byte) 1), new AsyncFinishLambdas((byte) 2),
                        ClipException.ErrorHandler, $completion);
            }
        }
        Failures.fail(Formats.concat(manager, " object has already been destroyed"));
        return null;
    }

    private static final Unit pullDoc$lambda$23(long future, UniffiRustFutureContinuationCallback callback,
            long callbackData) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(future, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue pullDoc$lambda$24(long future, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(future, status);
    }

    private static final Unit pullDoc$lambda$25(long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    /**
     * Same decode step as pull's lift, but into a ClipDocBundle. pull and pullDoc take identical
     * arguments and differ only in this result type.
     */
    public static final ClipDocBundle pullDoc$lambda$26(RustBuffer.ByValue value) {
        return FfiConverterTypeClipDocBundle.INSTANCE.lift(value);
    }

    /**
     * Document counterpart of pull$suspendImpl. It uses identical argument lowering and counter
     * handling, but a different native method and a ClipDocBundle result.
     */
    public static Object pullDoc$suspendImpl(NearbySyncManager manager, NearbySyncFilesNotification notification,
            SyncProgressObserver observer, Continuation $completion) {
        while (true) {
            long count = manager.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(count, 1L + count)) {
                long future;
                try {
                    long uniffiCloneHandle = manager.uniffiCloneHandle();
                    future = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_nearbysyncmanager_pull_doc(uniffiCloneHandle,
                            FfiConverterTypeNearbySyncFilesNotification.INSTANCE.lower(notification),
                            FfiConverterTypeSyncProgressObserver.INSTANCE.lower(observer));
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(future,
                        new FuturePollLambdas((byte) 20), new AsyncCompleteLambdas((byte) 28),
                        new FutureFinishLambdas((byte) 7), new FutureFinishLambdas((byte) 8),
                        ClipException.ErrorHandler, $completion);
            }
        }
        Failures.fail(Formats.concat(manager, " object has already been destroyed"));
        return null;
    }

    private static final Unit push$lambda$28(long future, UniffiRustFutureContinuationCallback callback,
            long callbackData) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(future, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue push$lambda$29(long future, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(future, status);
    }

    private static final Unit push$lambda$30(long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    public static final NearbySyncOutcome push$lambda$31(RustBuffer.ByValue value) {
        return FfiConverterTypeNearbySyncOutcome.INSTANCE.lift(value);
    }

    /**
     * Starts a native push of bundle to targetDevice with options and yields a NearbySyncOutcome.
     * The three arguments are lowered in declaration order after the clone.
     */
    public static Object push$suspendImpl(NearbySyncManager manager, ClipBundle bundle, String targetDevice,
            NearbySyncOptions options, Continuation $completion) {
        while (true) {
            long count = manager.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(count, 1L + count)) {
                long future;
                try {
                    long uniffiCloneHandle = manager.uniffiCloneHandle();
                    // targetDevice is lowered as given. Nothing on this side checks it for
                    // emptiness or format.
                    future = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_nearbysyncmanager_push(uniffiCloneHandle,
                            FfiConverterTypeClipBundle.INSTANCE.lower(bundle),
                            FfiConverterString.INSTANCE.lower(targetDevice),
                            FfiConverterTypeNearbySyncOptions.INSTANCE.lower(options));
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(future,
                        new FuturePollLambdas((byte) 19), new AsyncCompleteLambdas((byte) 26),
                        new FutureFinishLambdas((byte) 5), new FutureFinishLambdas((byte) 6),
                        ClipException.ErrorHandler, $completion);
            }
        }
        Failures.fail(Formats.concat(manager, " object has already been destroyed"));
        return null;
    }

    private static final Unit pushDoc$lambda$33(long future, UniffiRustFutureContinuationCallback callback,
            long callbackData) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(future, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue pushDoc$lambda$34(long future, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(future, status);
    }

    private static final Unit pushDoc$lambda$35(long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    /**
     * Decodes the pushDoc result with the same NearbySyncOutcome converter that push uses.
     */
    public static final NearbySyncOutcome pushDoc$lambda$36(RustBuffer.ByValue value) {
        return FfiConverterTypeNearbySyncOutcome.INSTANCE.lift(value);
    }

    /**
     * Document variant of push. It takes a ClipDocBundle instead of a ClipBundle, lowers target
     * and options the same way, and yields the same NearbySyncOutcome.
     */
    public static Object pushDoc$suspendImpl(NearbySyncManager manager, ClipDocBundle bundle, String targetDevice,
            NearbySyncOptions options, Continuation $completion) {
        while (true) {
            long count = manager.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(count, 1L + count)) {
                long future;
                try {
                    long uniffiCloneHandle = manager.uniffiCloneHandle();
                    future = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_nearbysyncmanager_push_doc(uniffiCloneHandle,
                            FfiConverterTypeClipDocBundle.INSTANCE.lower(bundle),
                            FfiConverterString.INSTANCE.lower(targetDevice),
                            FfiConverterTypeNearbySyncOptions.INSTANCE.lower(options));
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(future,
                        new AsyncPollLambdas((byte) 0), new FutureCompleteLambdas((byte) 7),
                        new FutureFinishLambdas((byte) 27), new FutureFinishLambdas((byte) 28),
                        ClipException.ErrorHandler, $completion);
            }
        }
        Failures.fail(Formats.concat(manager, " object has already been destroyed"));
        return null;
    }

    private static final Unit pushOrSend$lambda$38(long future, UniffiRustFutureContinuationCallback callback,
            long callbackData) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(future, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue pushOrSend$lambda$39(long future, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(future, status);
    }

    private static final Unit pushOrSend$lambda$40(long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    /**
     * pushOrSend's result decodes to the same NearbySyncOutcome as push and send.
     */
    public static final NearbySyncOutcome pushOrSend$lambda$41(RustBuffer.ByValue value) {
        return FfiConverterTypeNearbySyncOutcome.INSTANCE.lift(value);
    }

    /**
     * Takes the same three arguments as push and send. Nothing on this side chooses between
     * pushing and sending; the Java code differs from push only in which native method it calls.
     */
    public static Object pushOrSend$suspendImpl(NearbySyncManager manager, ClipBundle bundle, String targetDevice,
            NearbySyncOptions options, Continuation $completion) {
        while (true) {
            long count = manager.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(count, 1L + count)) {
                long future;
                try {
                    long uniffiCloneHandle = manager.uniffiCloneHandle();
                    future = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_nearbysyncmanager_push_or_send(uniffiCloneHandle,
                            FfiConverterTypeClipBundle.INSTANCE.lower(bundle),
                            FfiConverterString.INSTANCE.lower(targetDevice),
                            FfiConverterTypeNearbySyncOptions.INSTANCE.lower(options));
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(future,
                        new FuturePollLambdas((byte) 16), new AsyncCompleteLambdas((byte) 24),
                        new FutureFinishLambdas((byte) 1), new FutureFinishLambdas((byte) 2),
                        ClipException.ErrorHandler, $completion);
            }
        }
        Failures.fail(Formats.concat(manager, " object has already been destroyed"));
        return null;
    }

    private static final Unit pushOrSendAll$lambda$43(long future, UniffiRustFutureContinuationCallback callback,
            long callbackData) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(future, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue pushOrSendAll$lambda$44(long future, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(future, status);
    }

    private static final Unit pushOrSendAll$lambda$45(long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    /**
     * Decodes one NearbyBatchOutcome that covers the whole target list.
     */
    public static final NearbyBatchOutcome pushOrSendAll$lambda$46(RustBuffer.ByValue value) {
        return FfiConverterTypeNearbyBatchOutcome.INSTANCE.lift(value);
    }

    /**
     * Batch form of pushOrSend: one bundle, a list of targets lowered with the string-sequence
     * converter, and a single NearbyBatchOutcome result. The native method is called once for the
     * whole list, not once per target.
     */
    public static Object pushOrSendAll$suspendImpl(NearbySyncManager manager, ClipBundle bundle,
            List<String> targetDevices, NearbySyncOptions options, Continuation $completion) {
        while (true) {
            long count = manager.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(count, 1L + count)) {
                long future;
                try {
                    long uniffiCloneHandle = manager.uniffiCloneHandle();
                    // The list is lowered as given; an empty list is not rejected here.
                    future = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_nearbysyncmanager_push_or_send_all(uniffiCloneHandle,
                            FfiConverterTypeClipBundle.INSTANCE.lower(bundle),
                            FfiConverterSequenceString.INSTANCE.lower(targetDevices),
                            FfiConverterTypeNearbySyncOptions.INSTANCE.lower(options));
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(future,
                        new AsyncPollLambdas((byte) 3), new FutureCompleteLambdas((byte) 11),
                        new AsyncFinishLambdas((byte) 3), new AsyncFinishLambdas((byte) 5),
                        ClipException.ErrorHandler, $completion);
            }
        }
        Failures.fail(Formats.concat(manager, " object has already been destroyed"));
        return null;
    }

    private static final Unit pushOrSendDoc$lambda$48(long future, UniffiRustFutureContinuationCallback callback,
            long callbackData) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(future, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue pushOrSendDoc$lambda$49(long future, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(future, status);
    }

    private static final Unit pushOrSendDoc$lambda$50(long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    /**
     * Same NearbySyncOutcome decode as pushOrSend.
     */
    public static final NearbySyncOutcome pushOrSendDoc$lambda$51(RustBuffer.ByValue value) {
        return FfiConverterTypeNearbySyncOutcome.INSTANCE.lift(value);
    }

    /**
     * Document variant of pushOrSend. It lowers a ClipDocBundle with the same target and options.
     */
    public static Object pushOrSendDoc$suspendImpl(NearbySyncManager manager, ClipDocBundle bundle, String targetDevice,
            NearbySyncOptions options, Continuation $completion) {
        while (true) {
            long count = manager.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(count, 1L + count)) {
                long future;
                try {
                    long uniffiCloneHandle = manager.uniffiCloneHandle();
                    future = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_nearbysyncmanager_push_or_send_doc(uniffiCloneHandle,
                            FfiConverterTypeClipDocBundle.INSTANCE.lower(bundle),
                            FfiConverterString.INSTANCE.lower(targetDevice),
                            FfiConverterTypeNearbySyncOptions.INSTANCE.lower(options));
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(future,
                        new FuturePollLambdas((byte) 27), new FutureCompleteLambdas((byte) 5),
                        new FutureFinishLambdas((byte) 23), new FutureFinishLambdas((byte) 24),
                        ClipException.ErrorHandler, $completion);
            }
        }
        Failures.fail(Formats.concat(manager, " object has already been destroyed"));
        return null;
    }

    private static final Unit pushOrSendDocAll$lambda$53(long future, UniffiRustFutureContinuationCallback callback,
            long callbackData) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(future, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue pushOrSendDocAll$lambda$54(long future, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(future, status);
    }

    private static final Unit pushOrSendDocAll$lambda$55(long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    /**
     * Batch result for the document form, decoded with the NearbyBatchOutcome converter.
     */
    public static final NearbyBatchOutcome pushOrSendDocAll$lambda$56(RustBuffer.ByValue value) {
        return FfiConverterTypeNearbyBatchOutcome.INSTANCE.lift(value);
    }

    /**
     * Document form of pushOrSendAll. It makes the same single native call for the whole
     * targetDevices list and yields a NearbyBatchOutcome.
     */
    public static Object pushOrSendDocAll$suspendImpl(NearbySyncManager manager, ClipDocBundle bundle,
            List<String> targetDevices, NearbySyncOptions options, Continuation $completion) {
        while (true) {
            long count = manager.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(count, 1L + count)) {
                long future;
                try {
                    long uniffiCloneHandle = manager.uniffiCloneHandle();
                    future = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_nearbysyncmanager_push_or_send_doc_all(uniffiCloneHandle,
                            FfiConverterTypeClipDocBundle.INSTANCE.lower(bundle),
                            FfiConverterSequenceString.INSTANCE.lower(targetDevices),
                            FfiConverterTypeNearbySyncOptions.INSTANCE.lower(options));
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(future,
                        new FuturePollLambdas((byte) 17), new AsyncCompleteLambdas((byte) 27),
                        new FutureFinishLambdas((byte) 12), new FutureFinishLambdas((byte) 18),
                        ClipException.ErrorHandler, $completion);
            }
        }
        Failures.fail(Formats.concat(manager, " object has already been destroyed"));
        return null;
    }

    private static final Unit queryPairedDeviceConnectivity$lambda$58(long future,
            UniffiRustFutureContinuationCallback callback, long callbackData) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(future, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue queryPairedDeviceConnectivity$lambda$59(long future,
            UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(future, status);
    }

    private static final Unit queryPairedDeviceConnectivity$lambda$60(long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    /**
     * This raw List is what queryPairedDeviceConnectivity's typed continuation receives.
     */
    public static final List queryPairedDeviceConnectivity$lambda$61(RustBuffer.ByValue value) {
        return FfiConverterSequenceTypeDeviceConnectivityStatus.INSTANCE.lift(value);
    }

    /**
     * Takes no arguments beyond the cloned handle. It yields a list of DeviceConnectivityStatus,
     * with one decoded entry per element in the returned buffer.
     */
    public static Object queryPairedDeviceConnectivity$suspendImpl(NearbySyncManager manager, Continuation $completion) {
        while (true) {
            long count = manager.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(count, 1L + count)) {
                long future;
                try {
                    long uniffiCloneHandle = manager.uniffiCloneHandle();
                    future = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_nearbysyncmanager_query_paired_device_connectivity(uniffiCloneHandle);
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(future,
                        new AsyncPollLambdas((byte) 4), new AsyncCompleteLambdas((byte) 22),
                        new SyncFinishLambdas((byte) 27), new SyncFinishLambdas((byte) 28),
                        ClipException.ErrorHandler, $completion);
            }
        }
        Failures.fail(Formats.concat(manager, " object has already been destroyed"));
        return null;
    }

    private static final Unit receiveNearby$lambda$63(long future, UniffiRustFutureContinuationCallback callback,
            long callbackData) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(future, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue receiveNearby$lambda$64(long future, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(future, status);
    }

    private static final Unit receiveNearby$lambda$65(long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    /**
     * Decodes the received item once the future completes.
     */
    public static final ReceivedItem receiveNearby$lambda$66(RustBuffer.ByValue value) {
        return FfiConverterTypeReceivedItem.INSTANCE.lift(value);
    }

    /**
     * Starts a native receive for the single file described by meta and yields a ReceivedItem.
     * meta is lowered with the single-file notification converter, whereas pull takes the plural
     * notification type.
     */
    public static Object receiveNearby$suspendImpl(NearbySyncManager manager, NearbySyncFileNotification meta,
            Continuation $completion) {
        while (true) {
            long count = manager.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(count, 1L + count)) {
                long future;
                try {
                    long uniffiCloneHandle = manager.uniffiCloneHandle();
                    future = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_nearbysyncmanager_receive_nearby(uniffiCloneHandle,
                            FfiConverterTypeNearbySyncFileNotification.INSTANCE.lower(meta));
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(future,
                        new FuturePollLambdas((byte) 28), new FutureCompleteLambdas((byte) 8),
                        new AsyncFinishLambdas((byte) 4), new AsyncFinishLambdas((byte) 6),
                        ClipException.ErrorHandler, $completion);
            }
        }
        Failures.fail(Formats.concat(manager, " object has already been destroyed"));
        return null;
    }

    private static final Unit refreshDeviceConnectivity$lambda$68(long future,
            UniffiRustFutureContinuationCallback callback, long callbackData) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(future, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue refreshDeviceConnectivity$lambda$69(long future,
            UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(future, status);
    }

    private static final Unit refreshDeviceConnectivity$lambda$70(long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    /**
     * Decodes the status of the one device named in the call.
     */
    public static final DeviceConnectivityStatus refreshDeviceConnectivity$lambda$71(RustBuffer.ByValue value) {
        return FfiConverterTypeDeviceConnectivityStatus.INSTANCE.lift(value);
    }

    /**
     * Refreshes connectivity for one target device, lowered as a string, and yields its
     * DeviceConnectivityStatus. queryPairedDeviceConnectivity covers all paired devices at once.
     */
    public static Object refreshDeviceConnectivity$suspendImpl(NearbySyncManager manager, String targetDevice,
            Continuation $completion) {
        while (true) {
            long count = manager.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(count, 1L + count)) {
                long future;
                try {
                    long uniffiCloneHandle = manager.uniffiCloneHandle();
                    future = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_nearbysyncmanager_refresh_device_connectivity(uniffiCloneHandle,
                            FfiConverterString.INSTANCE.lower(targetDevice));
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(future,
                        new FuturePollLambdas((byte) 18), new AsyncCompleteLambdas((byte) 25),
                        new FutureFinishLambdas((byte) 3), new FutureFinishLambdas((byte) 4),
                        ClipException.ErrorHandler, $completion);
            }
        }
        Failures.fail(Formats.concat(manager, " object has already been destroyed"));
        return null;
    }

    /**
     * reloadDevices uses the void future family, as checkAvailability, restart, start and stop do.
     */
    private static final Unit reloadDevices$lambda$73(long future, UniffiRustFutureContinuationCallback callback,
            long callbackData) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void(future, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final Unit reloadDevices$lambda$74(long future, UniffiRustCallStatus status) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void(future, status);
        return Unit.INSTANCE;
    }

    private static final Unit reloadDevices$lambda$75(long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void(future);
        return Unit.INSTANCE;
    }

    /**
     * Ignores the Unit input; there is nothing to decode.
     */
    public static final Unit reloadDevices$lambda$76(Unit result) {
        return Unit.INSTANCE;
    }

    /**
     * Same structure as checkAvailability$suspendImpl: no arguments, a void future, and
     * Unit.INSTANCE once the future completes without suspending.
     */
    public static Object reloadDevices$suspendImpl(NearbySyncManager manager, Continuation $completion) {
        while (true) {
            long count = manager.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(count, 1L + count)) {
                long future;
                try {
                    long uniffiCloneHandle = manager.uniffiCloneHandle();
                    future = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_nearbysyncmanager_reload_devices(uniffiCloneHandle);
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                Object result = Welrizo_kitKt.uniffiRustCallAsync(future,
                        new FuturePollLambdas((byte) 29), new FutureCompleteLambdas((byte) 6),
                        new FutureFinishLambdas((byte) 25), new FutureFinishLambdas((byte) 26),
                        ClipException.ErrorHandler, $completion);
                // Hands the suspended marker back unchanged. Any other value is replaced by
                // Unit.INSTANCE below.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
        }
        Failures.fail(Formats.concat(manager, " object has already been destroyed"));
        return null;
    }

    private static final Unit resolveDeviceService$lambda$80(long future, UniffiRustFutureContinuationCallback callback,
            long callbackData) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(future, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue resolveDeviceService$lambda$81(long future, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(future, status);
    }

    private static final Unit resolveDeviceService$lambda$82(long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    /**
     * Decodes the resolution result into a ResolvedDeviceService.
     */
    public static final ResolvedDeviceService resolveDeviceService$lambda$83(RustBuffer.ByValue value) {
        return FfiConverterTypeResolvedDeviceService.INSTANCE.lift(value);
    }

    /**
     * Resolves the service for one target device, given as a string, and yields a
     * ResolvedDeviceService.
     */
    public static Object resolveDeviceService$suspendImpl(NearbySyncManager manager, String targetDevice,
            Continuation $completion) {
        while (true) {
            long count = manager.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(count, 1L + count)) {
                long future;
                try {
                    long uniffiCloneHandle = manager.uniffiCloneHandle();
                    future = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_nearbysyncmanager_resolve_device_service(uniffiCloneHandle,
                            FfiConverterString.INSTANCE.lower(targetDevice));
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(future,
                        new FuturePollLambdas((byte) 21), new AsyncCompleteLambdas((byte) 29),
                        new FutureFinishLambdas((byte) 9), new FutureFinishLambdas((byte) 10),
                        ClipException.ErrorHandler, $completion);
            }
        }
        Failures.fail(Formats.concat(manager, " object has already been destroyed"));
        return null;
    }

    private static final Unit restart$lambda$85(long future, UniffiRustFutureContinuationCallback callback,
            long callbackData) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void(future, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final Unit restart$lambda$86(long future, UniffiRustCallStatus status) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void(future, status);
        return Unit.INSTANCE;
    }

    private static final Unit restart$lambda$87(long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void(future);
        return Unit.INSTANCE;
    }

    /**
     * Ignores its argument, as the other void lift helpers do.
     */
    public static final Unit restart$lambda$88(Unit result) {
        return Unit.INSTANCE;
    }

    /**
     * Lowers observer and starts the native restart future. Like start, it takes a
     * NearbySyncObserver and completes with Unit, so the caller sees Unit.INSTANCE unless the call
     * suspends.
     */
    public static Object restart$suspendImpl(NearbySyncManager manager, NearbySyncObserver observer,
            Continuation $completion) {
        while (true) {
            long count = manager.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(count, 1L + count)) {
                long future;
                try {
                    long uniffiCloneHandle = manager.uniffiCloneHandle();
                    // The observer is lowered with FfiConverterTypeNearbySyncObserver inside the
                    // try, so a failure while lowering still releases the counter.
                    future = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_nearbysyncmanager_restart(uniffiCloneHandle,
                            FfiConverterTypeNearbySyncObserver.INSTANCE.lower(observer));
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                Object result = Welrizo_kitKt.uniffiRustCallAsync(future,
                        new AsyncPollLambdas((byte) 1), new FutureCompleteLambdas((byte) 9),
                        new FutureFinishLambdas((byte) 29), new AsyncFinishLambdas((byte) 0),
                        ClipException.ErrorHandler, $completion);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
        }
        Failures.fail(Formats.concat(manager, " object has already been destroyed"));
        return null;
    }

    private static final Unit send$lambda$90(long future, UniffiRustFutureContinuationCallback callback,
            long callbackData) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(future, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue send$lambda$91(long future, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(future, status);
    }

    private static final Unit send$lambda$92(long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    /**
     * send decodes to the same NearbySyncOutcome as the push family.
     */
    public static final NearbySyncOutcome send$lambda$93(RustBuffer.ByValue value) {
        return FfiConverterTypeNearbySyncOutcome.INSTANCE.lift(value);
    }

    /**
     * Starts the native send of bundle to targetDevice with options. The Java-side handling
     * matches push step for step; only the native method differs.
     */
    public static Object send$suspendImpl(NearbySyncManager manager, ClipBundle bundle, String targetDevice,
            NearbySyncOptions options, Continuation $completion) {
        while (true) {
            long count = manager.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(count, 1L + count)) {
                long future;
                try {
                    long uniffiCloneHandle = manager.uniffiCloneHandle();
                    future = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_nearbysyncmanager_send(uniffiCloneHandle,
                            FfiConverterTypeClipBundle.INSTANCE.lower(bundle),
                            FfiConverterString.INSTANCE.lower(targetDevice),
                            FfiConverterTypeNearbySyncOptions.INSTANCE.lower(options));
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(future,
                        new FuturePollLambdas((byte) 22), new FutureCompleteLambdas((byte) 0),
                        new FutureFinishLambdas((byte) 11), new FutureFinishLambdas((byte) 13),
                        ClipException.ErrorHandler, $completion);
            }
        }
        Failures.fail(Formats.concat(manager, " object has already been destroyed"));
        return null;
    }

    private static final Unit sendDoc$lambda$95(long future, UniffiRustFutureContinuationCallback callback,
            long callbackData) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(future, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue sendDoc$lambda$96(long future, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(future, status);
    }

    private static final Unit sendDoc$lambda$97(long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    /**
     * Same outcome decode as send.
     */
    public static final NearbySyncOutcome sendDoc$lambda$98(RustBuffer.ByValue value) {
        return FfiConverterTypeNearbySyncOutcome.INSTANCE.lift(value);
    }

    /**
     * Document variant of send, lowering a ClipDocBundle with the same target and options.
     */
    public static Object sendDoc$suspendImpl(NearbySyncManager manager, ClipDocBundle bundle, String targetDevice,
            NearbySyncOptions options, Continuation $completion) {
        while (true) {
            long count = manager.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(count, 1L + count)) {
                long future;
                try {
                    long uniffiCloneHandle = manager.uniffiCloneHandle();
                    future = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_nearbysyncmanager_send_doc(uniffiCloneHandle,
                            FfiConverterTypeClipDocBundle.INSTANCE.lower(bundle),
                            FfiConverterString.INSTANCE.lower(targetDevice),
                            FfiConverterTypeNearbySyncOptions.INSTANCE.lower(options));
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(future,
                        new FuturePollLambdas((byte) 24), new FutureCompleteLambdas((byte) 2),
                        new FutureFinishLambdas((byte) 16), new FutureFinishLambdas((byte) 17),
                        ClipException.ErrorHandler, $completion);
            }
        }
        Failures.fail(Formats.concat(manager, " object has already been destroyed"));
        return null;
    }

    private static final Unit start$lambda$108(long future, UniffiRustFutureContinuationCallback callback,
            long callbackData) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void(future, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final Unit start$lambda$109(long future, UniffiRustCallStatus status) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void(future, status);
        return Unit.INSTANCE;
    }

    /**
     * Releases the void future after the start call's completion has been read.
     */
    public static final Unit start$lambda$110(long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void(future);
        return Unit.INSTANCE;
    }

    public static final Unit start$lambda$111(Unit result) {
        return Unit.INSTANCE;
    }

    /**
     * Starts the native manager with observer lowered as a NearbySyncObserver. It returns
     * COROUTINE_SUSPENDED while waiting and Unit.INSTANCE once done.
     */
    public static Object start$suspendImpl(NearbySyncManager manager, NearbySyncObserver observer,
            Continuation $completion) {
        while (true) {
            long count = manager.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(count, 1L + count)) {
                long future;
                try {
                    long uniffiCloneHandle = manager.uniffiCloneHandle();
                    future = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_nearbysyncmanager_start(uniffiCloneHandle,
                            FfiConverterTypeNearbySyncObserver.INSTANCE.lower(observer));
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                Object result = Welrizo_kitKt.uniffiRustCallAsync(future,
                        new FuturePollLambdas((byte) 25), new FutureCompleteLambdas((byte) 3),
                        new FutureFinishLambdas((byte) 19), new FutureFinishLambdas((byte) 20),
                        ClipException.ErrorHandler, $completion);
                // The suspended marker passes through; otherwise the completed Unit result is
                // normalised to Unit.INSTANCE.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
        }
        Failures.fail(Formats.concat(manager, " object has already been destroyed"));
        return null;
    }

    private static final Unit stop$lambda$113(long future, UniffiRustFutureContinuationCallback callback,
            long callbackData) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void(future, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final Unit stop$lambda$114(long future, UniffiRustCallStatus status) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void(future, status);
        return Unit.INSTANCE;
    }

    public static final Unit stop$lambda$115(long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void(future);
        return Unit.INSTANCE;
    }

    /**
     * Ignores its argument, because stop has no value to return.
     */
    public static final Unit stop$lambda$116(Unit result) {
        return Unit.INSTANCE;
    }

    /**
     * Stops the native manager. It takes no arguments, completes with Unit, and follows the same
     * reference, clone and await steps as start.
     */
    public static Object stop$suspendImpl(NearbySyncManager manager, Continuation $completion) {
        while (true) {
            long count = manager.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(count, 1L + count)) {
                long future;
                try {
                    long uniffiCloneHandle = manager.uniffiCloneHandle();
                    future = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_nearbysyncmanager_stop(uniffiCloneHandle);
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                Object result = Welrizo_kitKt.uniffiRustCallAsync(future,
                        new FuturePollLambdas((byte) 15), new AsyncCompleteLambdas((byte) 23),
                        new SyncFinishLambdas((byte) 29), new FutureFinishLambdas((byte) 0),
                        ClipException.ErrorHandler, $completion);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
        }
        Failures.fail(Formats.concat(manager, " object has already been destroyed"));
        return null;
    }

    /**
     * Runs action with a freshly cloned handle while holding a reference on callCounter, and
     * returns its result cast to R. Unlike in the suspend methods, the reference is held for the
     * whole action, so the native object cannot be freed while the action runs.
     */
    public final <R> R callWithHandle$app(Function1 action) {
        while (true) {
            long count = callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(this, " call counter would overflow"));
                return null;
            }
            if (callCounter.compareAndSet(count, 1L + count)) {
                try {
                    // The cast to R is unchecked under erasure. A mismatched R surfaces only where
                    // the caller uses the returned value.
                    return (R) action.invoke(uniffiCloneHandle());
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
            }
        }
        Failures.fail(Formats.concat(this, " object has already been destroyed"));
        return null;
    }

    /**
     * Delegates to the static implementation, passing this instance as the manager. Each suspend
     * override below does the same with its own arguments.
     */
    @Override
    public Object checkAvailability(Continuation<? super Unit> $completion) {
        return checkAvailability$suspendImpl(this, $completion);
    }

    /**
     * Synchronized only around destroy(). Because destroy() is guarded by wasDestroyed, closing
     * more than once still drops the owner reference a single time.
     */
    @Override
    public synchronized void close() {
        destroy();
    }

    /**
     * Drops the owner's reference. The && short-circuits, so only the first destroy() decrements.
     * That call frees the native object itself only if no call is in flight.
     */
    @Override
    public void destroy() {
        // Example: on an idle instance the count is 1, so the first destroy() sets the flag,
        // decrements to 0 and cleans. A second destroy() fails the compare-and-set and does
        // nothing. With one call in flight the count is 2; destroy() leaves 1, and that call's
        // finally does the cleaning.
        if (wasDestroyed.compareAndSet(false, true) && callCounter.decrementAndGet() == 0L) {
            UniffiCleaner.Cleanable cleanable = this.cleanable;
            if (cleanable != null) {
                cleanable.clean();
            }
        }
    }

    @Override
    public Object echo_ZIaKswc(String message, Continuation $completion) {
        return echo_ZIaKswc$suspendImpl(this, message, $completion);
    }

    /**
     * Exposes the registered cleanable, which is null for NoHandle instances.
     */
    public final UniffiCleaner.Cleanable getCleanable() {
        return cleanable;
    }

    /**
     * Blocking call. It takes a reference, calls the native get_devices with a fresh status,
     * checks that status with ClipException.ErrorHandler and releases the reference. It then
     * decodes the returned buffer into a list of ClipDevice.
     */
    @Override
    public List<ClipDevice> getDevices() {
        FfiConverterSequenceTypeClipDevice converter = FfiConverterSequenceTypeClipDevice.INSTANCE;
        while (true) {
            long count = callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(this, " call counter would overflow"));
                return null;
            }
            if (callCounter.compareAndSet(count, 1L + count)) {
                RustBuffer.ByValue value;
                try {
                    long uniffiCloneHandle = uniffiCloneHandle();
                    ClipException.ErrorHandler handler = ClipException.ErrorHandler;
                    // A new status object is made for each call. The native method fills it, and
                    // uniffiCheckCallStatus reads it right after.
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    value = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_nearbysyncmanager_get_devices(uniffiCloneHandle,
                            status);
                    // The status is checked inside the try, so if it carries an error the finally
                    // still releases the counter before the exception leaves.
                    Welrizo_kitKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Decoding happens after the reference is released, because it needs only the
                // buffer, not the native manager.
                return converter.lift(value);
            }
        }
        Failures.fail(Formats.concat(this, " object has already been destroyed"));
        return null;
    }

    /**
     * Returns the owned handle itself, not a clone, and takes no reference on callCounter. The
     * value therefore stays meaningful only while the instance has not been fully released.
     */
    public final long getHandle() {
        return handle;
    }

    /**
     * Blocking query of the native running flag. The status is checked with
     * UniffiNullRustCallStatusErrorHandler rather than the ClipException handler.
     */
    @Override
    public boolean isRunning() {
        FfiConverterBoolean converter = FfiConverterBoolean.INSTANCE;
        while (true) {
            long count = callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(this, " call counter would overflow"));
                // Boolean methods return false after reporting the overflow, where
                // object-returning methods return null.
                return false;
            }
            if (callCounter.compareAndSet(count, 1L + count)) {
                byte running;
                try {
                    long uniffiCloneHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    running = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_nearbysyncmanager_is_running(uniffiCloneHandle,
                            status);
                    Welrizo_kitKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // The native flag arrives as a byte, and FfiConverterBoolean turns it into a
                // boolean.
                return converter.lift(running);
            }
        }
        Failures.fail(Formats.concat(this, " object has already been destroyed"));
        return false;
    }

    /**
     * Notifies the native manager through network_changed. Nothing is returned, and the status is
     * checked with the null handler rather than ClipException.ErrorHandler.
     */
    @Override
    public void networkChanged() {
        while (true) {
            long count = callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(this, " call counter would overflow"));
                return;
            }
            if (callCounter.compareAndSet(count, 1L + count)) {
                try {
                    long uniffiCloneHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_nearbysyncmanager_network_changed(uniffiCloneHandle,
                            status);
                    Welrizo_kitKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Leaves the retry loop once the call has gone through; without this return the
                // while(true) loop would start another call.
                return;
            }
        }
        Failures.fail(Formats.concat(this, " object has already been destroyed"));
    }

    /**
     * Override that delegates to pull$suspendImpl and passes the typed continuation on unchanged.
     */
    @Override
    public Object pull(NearbySyncFilesNotification notification, SyncProgressObserver observer,
            Continuation<? super ClipBundle> $completion) {
        return pull$suspendImpl(this, notification, observer, $completion);
    }

    @Override
    public Object pullDoc(NearbySyncFilesNotification notification, SyncProgressObserver observer,
            Continuation<? super ClipDocBundle> $completion) {
        return pullDoc$suspendImpl(this, notification, observer, $completion);
    }

    @Override
    public Object push(ClipBundle bundle, String targetDevice, NearbySyncOptions options, Continuation<? super NearbySyncOutcome> $completion) {
        return push$suspendImpl(this, bundle, targetDevice, options, $completion);
    }

    @Override
    public Object pushDoc(ClipDocBundle bundle, String targetDevice, NearbySyncOptions options,
            Continuation<? super NearbySyncOutcome> $completion) {
        return pushDoc$suspendImpl(this, bundle, targetDevice, options, $completion);
    }

    @Override
    public Object pushOrSend(ClipBundle bundle, String targetDevice, NearbySyncOptions options,
            Continuation<? super NearbySyncOutcome> $completion) {
        return pushOrSend$suspendImpl(this, bundle, targetDevice, options, $completion);
    }

    /**
     * Delegates to the batch implementation; targetDevices is passed straight through.
     */
    @Override
    public Object pushOrSendAll(ClipBundle bundle, List<String> targetDevices, NearbySyncOptions options,
            Continuation<? super NearbyBatchOutcome> $completion) {
        return pushOrSendAll$suspendImpl(this, bundle, targetDevices, options, $completion);
    }

    @Override
    public Object pushOrSendDoc(ClipDocBundle bundle, String targetDevice, NearbySyncOptions options,
            Continuation<? super NearbySyncOutcome> $completion) {
        return pushOrSendDoc$suspendImpl(this, bundle, targetDevice, options, $completion);
    }

    @Override
    public Object pushOrSendDocAll(ClipDocBundle bundle, List<String> targetDevices, NearbySyncOptions options,
            Continuation<? super NearbyBatchOutcome> $completion) {
        return pushOrSendDocAll$suspendImpl(this, bundle, targetDevices, options, $completion);
    }

    @Override
    public Object queryPairedDeviceConnectivity(Continuation<? super List<DeviceConnectivityStatus>> $completion) {
        return queryPairedDeviceConnectivity$suspendImpl(this, $completion);
    }

    @Override
    public Object receiveNearby(NearbySyncFileNotification meta, Continuation<? super ReceivedItem> $completion) {
        return receiveNearby$suspendImpl(this, meta, $completion);
    }

    @Override
    public Object refreshDeviceConnectivity(String targetDevice, Continuation<? super DeviceConnectivityStatus> $completion) {
        return refreshDeviceConnectivity$suspendImpl(this, targetDevice, $completion);
    }

    @Override
    public Object reloadDevices(Continuation<? super Unit> $completion) {
        return reloadDevices$suspendImpl(this, $completion);
    }

    /**
     * Removes the provider registered for source through the native remove_endpoint_provider.
     * Errors are checked with ClipException.ErrorHandler inside the try.
     */
    @Override
    public void removeEndpointProvider(DeviceEndpointSource source) {
        while (true) {
            long count = callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(this, " call counter would overflow"));
                return;
            }
            if (callCounter.compareAndSet(count, 1L + count)) {
                try {
                    long uniffiCloneHandle = uniffiCloneHandle();
                    ClipException.ErrorHandler handler = ClipException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    // The source is lowered and passed first, with the fresh status object passed
                    // last.
                    UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_nearbysyncmanager_remove_endpoint_provider(uniffiCloneHandle,
                            FfiConverterTypeDeviceEndpointSource.INSTANCE.lower(source), status);
                    Welrizo_kitKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return;
            }
        }
        Failures.fail(Formats.concat(this, " object has already been destroyed"));
    }

    @Override
    public Object resolveDeviceService(String targetDevice, Continuation<? super ResolvedDeviceService> $completion) {
        return resolveDeviceService$suspendImpl(this, targetDevice, $completion);
    }

    @Override
    public Object restart(NearbySyncObserver observer, Continuation<? super Unit> $completion) {
        return restart$suspendImpl(this, observer, $completion);
    }

    @Override
    public Object send(ClipBundle bundle, String targetDevice, NearbySyncOptions options, Continuation<? super NearbySyncOutcome> $completion) {
        return send$suspendImpl(this, bundle, targetDevice, options, $completion);
    }

    @Override
    public Object sendDoc(ClipDocBundle bundle, String targetDevice, NearbySyncOptions options,
            Continuation<? super NearbySyncOutcome> $completion) {
        return sendDoc$suspendImpl(this, bundle, targetDevice, options, $completion);
    }

    /**
     * Fetches an IpService from the native manager, checks the status with the null handler, and
     * decodes the result after releasing the reference.
     */
    @Override
    public IpService service() {
        FfiConverterTypeIpService converter = FfiConverterTypeIpService.INSTANCE;
        while (true) {
            long count = callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(this, " call counter would overflow"));
                return null;
            }
            if (callCounter.compareAndSet(count, 1L + count)) {
                RustBuffer.ByValue value;
                try {
                    long uniffiCloneHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    value = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_nearbysyncmanager_service(uniffiCloneHandle,
                            status);
                    Welrizo_kitKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return converter.lift(value);
            }
        }
        Failures.fail(Formats.concat(this, " object has already been destroyed"));
        return null;
    }

    /**
     * Registers provider for source on the native side. Both are lowered before the call, source
     * first and then provider.
     */
    @Override
    public void setEndpointProvider(DeviceEndpointSource source, DeviceEndpointProvider provider) {
        while (true) {
            long count = callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(this, " call counter would overflow"));
                return;
            }
            if (callCounter.compareAndSet(count, 1L + count)) {
                try {
                    long uniffiCloneHandle = uniffiCloneHandle();
                    ClipException.ErrorHandler handler = ClipException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_nearbysyncmanager_set_endpoint_provider(uniffiCloneHandle,
                            FfiConverterTypeDeviceEndpointSource.INSTANCE.lower(source),
                            FfiConverterTypeDeviceEndpointProvider.INSTANCE.lower(provider), status);
                    Welrizo_kitKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return;
            }
        }
        Failures.fail(Formats.concat(this, " object has already been destroyed"));
    }

    /**
     * Hands history to the native manager through set_mdns_service_history, with the ClipException
     * handler checking the status.
     */
    @Override
    public void setMdnsServiceHistory(IpServiceHistoryManager history) {
        while (true) {
            long count = callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(this, " call counter would overflow"));
                return;
            }
            if (callCounter.compareAndSet(count, 1L + count)) {
                try {
                    long uniffiCloneHandle = uniffiCloneHandle();
                    ClipException.ErrorHandler handler = ClipException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_nearbysyncmanager_set_mdns_service_history(uniffiCloneHandle,
                            FfiConverterTypeIpServiceHistoryManager.INSTANCE.lower(history), status);
                    Welrizo_kitKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return;
            }
        }
        Failures.fail(Formats.concat(this, " object has already been destroyed"));
    }

    /**
     * Passes ms to the native set_pre_rpc_budget_ms after lowering it with
     * FfiConverterULong.lower_VKZWuLQ. No value, zero included, is checked on this side.
     */
    @Override
    public void setPreRpcBudgetMs_VKZWuLQ(long ms) {
        while (true) {
            long count = callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(this, " call counter would overflow"));
                return;
            }
            if (callCounter.compareAndSet(count, 1L + count)) {
                try {
                    long uniffiCloneHandle = uniffiCloneHandle();
                    ClipException.ErrorHandler handler = ClipException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_nearbysyncmanager_set_pre_rpc_budget_ms(uniffiCloneHandle,
                            FfiConverterULong.INSTANCE.lower_VKZWuLQ(ms), status);
                    Welrizo_kitKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return;
            }
        }
        Failures.fail(Formats.concat(this, " object has already been destroyed"));
    }

    @Override
    public Object start(NearbySyncObserver observer, Continuation<? super Unit> $completion) {
        return start$suspendImpl(this, observer, $completion);
    }

    @Override
    public Object stop(Continuation<? super Unit> $completion) {
        return stop$suspendImpl(this, $completion);
    }

    /**
     * Returns a new native handle for the same manager, produced by clone_nearbysyncmanager.
     * Callers run it only while holding a reference on callCounter, so handle cannot be freed
     * during the clone.
     */
    public final long uniffiCloneHandle() {
        try {
            // NoHandle instances fail here, before any native call is made.
            if (handle == 0L) {
                throw new InternalException("uniffiCloneHandle() called on NoHandle object");
            }
            UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            long clonedHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_clone_nearbysyncmanager(handle, status);
            Welrizo_kitKt.uniffiCheckCallStatus(handler, status);
            return clonedHandle;
        } catch (Throwable thrown) {
            // Any Throwable, whether the InternalException above or one from the status check, is
            // rethrown unchanged. sneakyThrow only lets a checked exception pass without a throws
            // clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased, so at runtime the original Throwable is thrown as it is. The
        // RuntimeException return type exists only so that callers can write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }

    /**
     * Holds no members. Its public constructor takes a DefaultConstructorMarker and forwards to
     * the private one.
     */
    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Cleanup action registered for each owned handle; run() frees the native object behind that
     * handle.
     */
    private static final class UniffiCleanAction implements Runnable {
        private final long handle;

        public UniffiCleanAction(long handle) {
            this.handle = handle;
        }

        @Override
        public void run() {
            // A zero handle has nothing native to free. NoHandle instances never register an
            // action, so this guard matters only for a zero handle given to the other constructor.
            if (handle == 0L) {
                return;
            }
            UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            // Frees the native object behind the owned handle, then checks the status with the
            // null handler.
            UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_free_nearbysyncmanager(handle, status);
            Welrizo_kitKt.uniffiCheckCallStatus(handler, status);
        }
    }
}
