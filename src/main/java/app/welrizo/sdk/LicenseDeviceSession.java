/*
 * Wraps one native license-session object behind a Java handle and exposes seven asynchronous
 * operations on it: license state and features lookup, session check, normal and forced refresh,
 * deactivation, and in-app purchase attachment. Each operation's Impl method takes a temporary
 * reference through callCounter, clones the native handle, starts a native future with arguments
 * lowered by FfiConverter objects, releases the reference, and hands the future to
 * Welrizo_kitKt.uniffiRustCallAsync. The per-operation Poll, Complete, Free and Lift helpers wrap
 * the shared rust-buffer future entry points and result converters, and the public
 * poll/complete/free/lift wrappers expose them outside the class. callCounter, wasDestroyed and
 * cleanable together decide when UniffiCleanAction frees the native handle: only after destroy and
 * every in-flight call have released their references.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.AsyncPollFunction;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import unnamed.RustFutureCompleteFunction;
import unnamed.RustFutureFreeLiftFunction;
import unnamed.RustFuturePollFunction;
import unnamed.SessionFreeLiftFunction;
import kotlin.Unit;
import unnamed.UnsignedLong;

/**
 * Implements LicenseDeviceSessionInterface; each interface method forwards to a static Impl method
 * that receives this instance as its first argument.
 */
public class LicenseDeviceSession implements Disposable, AutoCloseable, LicenseDeviceSessionInterface {
    /**
     * Singleton holder with no members of its own; it exists only to be exposed as a static field.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Set once by destroy so that the owner's reference in callCounter is given up at most once,
     * however many times destroy or close run.
     */
    private final AtomicBoolean wasDestroyed;
    /**
     * Reference count on the native handle: starts at 1 for the owner, goes up by one for the
     * length of each call, and 0 means the handle has been released and no new call may start.
     */
    private final AtomicLong callCounter;
    /**
     * Native handle value; 0 only for instances built with the NoHandle constructor.
     */
    private final long handle;
    /**
     * Registered with the library cleaner to run UniffiCleanAction; null for NoHandle instances,
     * which is why every clean() call is guarded by a null check.
     */
    private final UniffiCleaner.Cleanable cleanable;

    /**
     * Frees an attach-purchases future by its future handle; returns Unit so it can be used where
     * a Kotlin function result is expected.
     */
    public static Unit freeAttachIapPurchases(long j) {
        return attachIapPurchasesFree(j);
    }

    /**
     * Suspend-style entry point: the result is delivered through the Continuation, and the
     * returned Object is whatever uniffiRustCallAsync returns.
     */
    @Override
    public Object attachIapPurchases(String str, List<LicenseIapIngestItem> list, String str2, Continuation<? super LicenseIapIngestResult> continuation) {
        return attachIapPurchasesImpl(this, str, list, str2, continuation);
    }

    @Override
    public Object checkLicenseSession(boolean z, Continuation<? super LicenseSessionCheckResult> continuation) {
        return checkLicenseSessionImpl(this, z, continuation);
    }

    /**
     * Lets try-with-resources release the native object; synchronized, but destroy is already
     * idempotent because of the wasDestroyed check.
     */
    @Override
    public synchronized void close() {
        destroy();
    }

    @Override
    public Object deactivateLicenseSession(LicenseSessionDeactivateReason licenseSessionDeactivateReason, Continuation<? super LicenseSessionDeactivateResult> continuation) {
        return deactivateLicenseSessionImpl(this, licenseSessionDeactivateReason, continuation);
    }

    @Override
    public Object forceRefreshLicenseSession_S8_Dj7E(UnsignedLong unsignedValue, Continuation<? super LicenseSessionRefreshResult> continuation) {
        return forceRefreshLicenseSession_S8_Dj7EImpl(this, unsignedValue, continuation);
    }

    /**
     * Exposed so other code can trigger the same cleanup; clean() is called by this class only
     * when callCounter reaches 0.
     */
    public final UniffiCleaner.Cleanable getCleanable() {
        return this.cleanable;
    }

    /**
     * Returns the raw handle without cloning; native calls made here use uniffiCloneHandle
     * instead.
     */
    public final long getHandle() {
        return this.handle;
    }

    @Override
    public Object getLicenseFeatures(String str, String str2, String str3, Lang lang, Continuation<? super LicenseFeaturesResult> continuation) {
        return getLicenseFeaturesImpl(this, str, str2, str3, lang, continuation);
    }

    @Override
    public Object getLicenseState(String str, Continuation<? super LicenseDetails> continuation) {
        return getLicenseStateImpl(this, str, continuation);
    }

    @Override
    public Object refreshLicenseSession_S8_Dj7E(UnsignedLong unsignedValue, Continuation<? super LicenseSessionRefreshResult> continuation) {
        return refreshLicenseSession_S8_Dj7EImpl(this, unsignedValue, continuation);
    }

    /**
     * Cleanup action holding only the long handle, so registering it with the cleaner does not
     * capture the session object itself.
     */
    private static final class UniffiCleanAction implements Runnable {
        private final long handle;

        public UniffiCleanAction(long j) {
            this.handle = j;
        }

        @Override // java.lang.Runnable
        public void run() {
            // A handle of 0 means there is no native object, so the free call is skipped.
            if (this.handle != 0) {
                UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                // A fresh status object receives the outcome of the free call, and
                // uniffiCheckCallStatus then inspects it using the null-status error handler.
                UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
                UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_free_licensedevicesession(this.handle, uniffiRustCallStatus);
                Welrizo_kitKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, uniffiRustCallStatus);
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Constructor taking the Kotlin default-argument marker; it ignores the marker and
         * delegates to the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Builds an instance with no native object: handle 0 and no cleanable, so destroy never frees
     * anything and uniffiCloneHandle throws InternalException.
     */
    public LicenseDeviceSession(NoHandle noHandle) {
        // getClass() on the argument throws NullPointerException if noHandle is null.
        noHandle.getClass();
        this.wasDestroyed = new AtomicBoolean(false);
        // The count starts at 1 even without a handle, so the destroy and call bookkeeping behaves
        // the same as for real instances.
        this.callCounter = new AtomicLong(1L);
        this.handle = 0L;
        this.cleanable = null;
    }

    /**
     * Public wrapper that converts a completed check-session buffer into its result type.
     */
    public static LicenseSessionCheckResult liftLicenseSessionCheckResult(RustBuffer.ByValue byValue) {
        return checkLicenseSessionLift(byValue);
    }

    public static LicenseSessionDeactivateResult liftLicenseSessionDeactivateResult(RustBuffer.ByValue byValue) {
        return deactivateLicenseSessionLift(byValue);
    }

    /**
     * Public wrapper around checkLicenseSessionComplete, which reads the finished future's buffer
     * and fills the status object.
     */
    public static RustBuffer.ByValue completeCheckLicenseSession(long j, UniffiRustCallStatus uniffiRustCallStatus) {
        return checkLicenseSessionComplete(j, uniffiRustCallStatus);
    }

    /**
     * Public wrapper that polls a check-session future; the callback is invoked when the future
     * can make progress, with j2 passed along unchanged.
     */
    public static Unit pollCheckLicenseSession(long j, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long j2) {
        return checkLicenseSessionPoll(j, uniffiRustFutureContinuationCallback, j2);
    }

    public static Unit pollDeactivateLicenseSession(long j, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long j2) {
        return deactivateLicenseSessionPoll(j, uniffiRustFutureContinuationCallback, j2);
    }

    public static LicenseDetails liftLicenseDetails(RustBuffer.ByValue byValue) {
        return getLicenseStateLift(byValue);
    }

    public static Unit pollAttachIapPurchases(long j, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long j2) {
        return attachIapPurchasesPoll(j, uniffiRustFutureContinuationCallback, j2);
    }

    /**
     * Public wrapper that frees a check-session future once its result has been taken.
     */
    public static Unit freeCheckLicenseSession(long j) {
        return checkLicenseSessionFree(j);
    }

    public static RustBuffer.ByValue completeAttachIapPurchases(long j, UniffiRustCallStatus uniffiRustCallStatus) {
        return attachIapPurchasesComplete(j, uniffiRustCallStatus);
    }

    public static Unit pollForceRefreshLicenseSession_S8_Dj7E(long j, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long j2) {
        return forceRefreshLicenseSession_S8_Dj7EPoll(j, uniffiRustFutureContinuationCallback, j2);
    }

    public static Unit pollRefreshLicenseSession_S8_Dj7E(long j, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long j2) {
        return refreshLicenseSession_S8_Dj7EPoll(j, uniffiRustFutureContinuationCallback, j2);
    }

    /**
     * Polls a future through the shared rust-buffer poll entry point; the operations differ only
     * in which result converter Lift uses, not in how they poll.
     */
    private static final Unit attachIapPurchasesPoll(long j, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long j2) {
        // Throws NullPointerException if the callback is null, before any native call is made.
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(j, uniffiRustFutureContinuationCallback, j2);
        return Unit.INSTANCE;
    }

    /**
     * Takes the finished buffer from the future; any error is reported through the status object,
     * not by throwing here.
     */
    private static final RustBuffer.ByValue attachIapPurchasesComplete(long j, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(j, uniffiRustCallStatus);
    }

    /**
     * Releases the native future; it must not be polled or completed after this.
     */
    private static final Unit attachIapPurchasesFree(long j) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(j);
        return Unit.INSTANCE;
    }

    /**
     * Decodes the completed buffer into a LicenseIapIngestResult with the matching FfiConverter.
     */
    public static final LicenseIapIngestResult attachIapPurchasesLift(RustBuffer.ByValue byValue) {
        byValue.getClass();
        return (LicenseIapIngestResult) FfiConverterTypeLicenseIapIngestResult.INSTANCE.lift(byValue);
    }

    /**
     * Starts the attach-purchases call: str is lowered as a plain string, the list as a sequence
     * of ingest items, and str2 with the optional-string converter.
     */
    public static Object attachIapPurchasesImpl(LicenseDeviceSession licenseDeviceSession, String str, List<LicenseIapIngestItem> list, String str2, Continuation continuation) {
        // Retry loop for the compare-and-set below; it repeats only when another thread changes
        // callCounter between the get and the CAS.
        while (true) {
            long j = licenseDeviceSession.callCounter.get();
            // A count of 0 means destroy has run and the last reference is gone, so the loop exits
            // to the already-destroyed failure.
            if (j == 0) {
                break;
            } else if (j == Long.MAX_VALUE) {
                Failures.fail(licenseDeviceSession.getClass().getSimpleName().concat(" call counter would overflow"));
                return null;
            } else if (licenseDeviceSession.callCounter.compareAndSet(j, 1 + j)) {
                long rustFuture;
                try {
                    // The native call gets its own cloned handle, so callCounter can be released
                    // as soon as the future exists rather than when it finishes.
                    long uniffiCloneHandle = licenseDeviceSession.uniffiCloneHandle();
                    rustFuture = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_licensedevicesession_attach_iap_purchases(uniffiCloneHandle, FfiConverterString.INSTANCE.lower(str), ((FfiConverterRustBuffer) FfiConverterSequenceTypeLicenseIapIngestItem.INSTANCE).lower((Object) list), ((FfiConverterRustBuffer) FfiConverterOptionalString.INSTANCE).lower((Object) str2));
                } finally {
                    // Gives back the reference taken above even if cloning or lowering throws.
                    // Example: if destroy ran during the call, the count goes 2, then 1 after
                    // destroy, then 0 here, and this call performs the cleanup.
                    if (licenseDeviceSession.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = licenseDeviceSession.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Hands the native future to the shared async driver with the poll, complete, free
                // and lift function objects and the ClipException error handler; it runs after the
                // reference has been released.
                return Welrizo_kitKt.uniffiRustCallAsync(rustFuture, new RustFuturePollFunction((byte) 5), new RustFutureCompleteFunction((byte) 12), new RustFutureFreeLiftFunction((byte) 20), new RustFutureFreeLiftFunction((byte) 21), ClipException.ErrorHandler, continuation);
            }
        }
        // Reached only when the count was 0; if Failures.fail returns, the method returns null.
        Failures.fail(licenseDeviceSession.getClass().getSimpleName().concat(" object has already been destroyed"));
        return null;
    }

    public static Unit freeRefreshLicenseSession_S8_Dj7E(long j) {
        return refreshLicenseSession_S8_Dj7EFree(j);
    }

    /**
     * Decodes a check-session buffer into a LicenseSessionCheckResult.
     */
    public static final LicenseSessionCheckResult checkLicenseSessionLift(RustBuffer.ByValue byValue) {
        byValue.getClass();
        return (LicenseSessionCheckResult) FfiConverterTypeLicenseSessionCheckResult.INSTANCE.lift(byValue);
    }

    private static final Unit checkLicenseSessionPoll(long j, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long j2) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(j, uniffiRustFutureContinuationCallback, j2);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue checkLicenseSessionComplete(long j, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(j, uniffiRustCallStatus);
    }

    private static final Unit checkLicenseSessionFree(long j) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(j);
        return Unit.INSTANCE;
    }

    /**
     * Same reference-counting pattern as attachIapPurchasesImpl, with the boolean lowered by
     * FfiConverterBoolean as the only argument.
     */
    public static Object checkLicenseSessionImpl(LicenseDeviceSession licenseDeviceSession, boolean z, Continuation continuation) {
        while (true) {
            long j = licenseDeviceSession.callCounter.get();
            if (j == 0) {
                break;
            } else if (j == Long.MAX_VALUE) {
                Failures.fail(licenseDeviceSession.getClass().getSimpleName().concat(" call counter would overflow"));
                return null;
            } else if (licenseDeviceSession.callCounter.compareAndSet(j, 1 + j)) {
                long rustFuture;
                try {
                    long uniffiCloneHandle = licenseDeviceSession.uniffiCloneHandle();
                    rustFuture = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_licensedevicesession_check_license_session(uniffiCloneHandle, FfiConverterBoolean.INSTANCE.lower(z));
                } finally {
                    if (licenseDeviceSession.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = licenseDeviceSession.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Uses SessionFreeLiftFunction objects for the free and lift steps, where most
                // operations here use RustFutureFreeLiftFunction.
                return Welrizo_kitKt.uniffiRustCallAsync(rustFuture, new RustFuturePollFunction((byte) 4), new RustFutureCompleteFunction((byte) 11), new SessionFreeLiftFunction((byte) 2), new SessionFreeLiftFunction((byte) 3), ClipException.ErrorHandler, continuation);
            }
        }
        Failures.fail(licenseDeviceSession.getClass().getSimpleName().concat(" object has already been destroyed"));
        return null;
    }

    public static Unit freeForceRefreshLicenseSession_S8_Dj7E(long j) {
        return forceRefreshLicenseSession_S8_Dj7EFree(j);
    }

    private static final Unit deactivateLicenseSessionPoll(long j, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long j2) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(j, uniffiRustFutureContinuationCallback, j2);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue deactivateLicenseSessionComplete(long j, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(j, uniffiRustCallStatus);
    }

    private static final Unit deactivateLicenseSessionFree(long j) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(j);
        return Unit.INSTANCE;
    }

    /**
     * Decodes a deactivation buffer into a LicenseSessionDeactivateResult.
     */
    public static final LicenseSessionDeactivateResult deactivateLicenseSessionLift(RustBuffer.ByValue byValue) {
        byValue.getClass();
        return (LicenseSessionDeactivateResult) FfiConverterTypeLicenseSessionDeactivateResult.INSTANCE.lift(byValue);
    }

    /**
     * Starts deactivation after taking a reference on callCounter; the reason is lowered with the
     * optional reason converter.
     */
    public static Object deactivateLicenseSessionImpl(LicenseDeviceSession licenseDeviceSession, LicenseSessionDeactivateReason licenseSessionDeactivateReason, Continuation continuation) {
        while (true) {
            long j = licenseDeviceSession.callCounter.get();
            if (j == 0) {
                break;
            } else if (j == Long.MAX_VALUE) {
                Failures.fail(licenseDeviceSession.getClass().getSimpleName().concat(" call counter would overflow"));
                return null;
            } else if (licenseDeviceSession.callCounter.compareAndSet(j, 1 + j)) {
                long rustFuture;
                try {
                    long uniffiCloneHandle = licenseDeviceSession.uniffiCloneHandle();
                    rustFuture = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_licensedevicesession_deactivate_license_session(uniffiCloneHandle, ((FfiConverterRustBuffer) FfiConverterOptionalTypeLicenseSessionDeactivateReason.INSTANCE).lower((Object) licenseSessionDeactivateReason));
                } finally {
                    if (licenseDeviceSession.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = licenseDeviceSession.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // The async driver completes the continuation with the lifted deactivation result,
                // or with an error mapped by ClipException.ErrorHandler.
                return Welrizo_kitKt.uniffiRustCallAsync(rustFuture, new RustFuturePollFunction((byte) 2), new RustFutureCompleteFunction((byte) 9), new RustFutureFreeLiftFunction((byte) 26), new RustFutureFreeLiftFunction((byte) 27), ClipException.ErrorHandler, continuation);
            }
        }
        Failures.fail(licenseDeviceSession.getClass().getSimpleName().concat(" object has already been destroyed"));
        return null;
    }

    public static Unit freeDeactivateLicenseSession(long j) {
        return deactivateLicenseSessionFree(j);
    }

    /**
     * Forced-refresh variant: identical to refreshLicenseSession_S8_Dj7EImpl except for the native
     * method called and the function objects passed to the driver.
     */
    public static Object forceRefreshLicenseSession_S8_Dj7EImpl(LicenseDeviceSession licenseDeviceSession, UnsignedLong unsignedValue, Continuation continuation) {
        while (true) {
            long j = licenseDeviceSession.callCounter.get();
            if (j == 0) {
                break;
            } else if (j == Long.MAX_VALUE) {
                Failures.fail(licenseDeviceSession.getClass().getSimpleName().concat(" call counter would overflow"));
                return null;
            } else if (licenseDeviceSession.callCounter.compareAndSet(j, 1 + j)) {
                long rustFuture;
                try {
                    long uniffiCloneHandle = licenseDeviceSession.uniffiCloneHandle();
                    // The UnsignedLong argument is lowered with the optional unsigned-long
                    // converter.
                    rustFuture = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_licensedevicesession_force_refresh_license_session(uniffiCloneHandle, ((FfiConverterRustBuffer) FfiConverterOptionalULong.INSTANCE).lower((Object) unsignedValue));
                } finally {
                    if (licenseDeviceSession.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = licenseDeviceSession.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(rustFuture, new RustFuturePollFunction((byte) 3), new RustFutureCompleteFunction((byte) 10), new RustFutureFreeLiftFunction((byte) 28), new RustFutureFreeLiftFunction((byte) 29), ClipException.ErrorHandler, continuation);
            }
        }
        Failures.fail(licenseDeviceSession.getClass().getSimpleName().concat(" object has already been destroyed"));
        return null;
    }

    private static final Unit forceRefreshLicenseSession_S8_Dj7EPoll(long j, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long j2) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(j, uniffiRustFutureContinuationCallback, j2);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue forceRefreshLicenseSession_S8_Dj7EComplete(long j, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(j, uniffiRustCallStatus);
    }

    private static final Unit forceRefreshLicenseSession_S8_Dj7EFree(long j) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(j);
        return Unit.INSTANCE;
    }

    /**
     * Forced and normal refresh both decode into LicenseSessionRefreshResult with the same
     * converter.
     */
    public static final LicenseSessionRefreshResult forceRefreshLicenseSession_S8_Dj7ELift(RustBuffer.ByValue byValue) {
        byValue.getClass();
        return (LicenseSessionRefreshResult) FfiConverterTypeLicenseSessionRefreshResult.INSTANCE.lift(byValue);
    }

    public static Unit freeGetLicenseState(long j) {
        return getLicenseStateFree(j);
    }

    private static final Unit getLicenseFeaturesPoll(long j, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long j2) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(j, uniffiRustFutureContinuationCallback, j2);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue getLicenseFeaturesComplete(long j, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(j, uniffiRustCallStatus);
    }

    private static final Unit getLicenseFeaturesFree(long j) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(j);
        return Unit.INSTANCE;
    }

    public static final LicenseFeaturesResult getLicenseFeaturesLift(RustBuffer.ByValue byValue) {
        byValue.getClass();
        return (LicenseFeaturesResult) FfiConverterTypeLicenseFeaturesResult.INSTANCE.lift(byValue);
    }

    /**
     * Starts the feature lookup: str is lowered as a required string, str2 and str3 with the
     * optional-string converter, and lang with the optional Lang converter.
     */
    public static Object getLicenseFeaturesImpl(LicenseDeviceSession licenseDeviceSession, String str, String str2, String str3, Lang lang, Continuation continuation) {
        while (true) {
            long j = licenseDeviceSession.callCounter.get();
            if (j == 0) {
                break;
            } else if (j == Long.MAX_VALUE) {
                Failures.fail(licenseDeviceSession.getClass().getSimpleName().concat(" call counter would overflow"));
                return null;
            } else if (licenseDeviceSession.callCounter.compareAndSet(j, 1 + j)) {
                long rustFuture;
                try {
                    long uniffiCloneHandle = licenseDeviceSession.uniffiCloneHandle();
                    // All four arguments are lowered before the native call, so if one conversion
                    // throws, the finally block still releases the reference.
                    rustFuture = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_licensedevicesession_get_license_features(uniffiCloneHandle, FfiConverterString.INSTANCE.lower(str), ((FfiConverterRustBuffer) FfiConverterOptionalString.INSTANCE).lower((Object) str2), ((FfiConverterRustBuffer) FfiConverterOptionalString.INSTANCE).lower((Object) str3), ((FfiConverterRustBuffer) FfiConverterOptionalTypeLang.INSTANCE).lower((Object) lang));
                } finally {
                    if (licenseDeviceSession.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = licenseDeviceSession.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(rustFuture, new RustFuturePollFunction((byte) 0), new RustFutureCompleteFunction((byte) 6), new RustFutureFreeLiftFunction((byte) 22), new RustFutureFreeLiftFunction((byte) 23), ClipException.ErrorHandler, continuation);
            }
        }
        Failures.fail(licenseDeviceSession.getClass().getSimpleName().concat(" object has already been destroyed"));
        return null;
    }

    private static final Unit getLicenseStatePoll(long j, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long j2) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(j, uniffiRustFutureContinuationCallback, j2);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue getLicenseStateComplete(long j, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(j, uniffiRustCallStatus);
    }

    private static final Unit getLicenseStateFree(long j) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(j);
        return Unit.INSTANCE;
    }

    public static final LicenseDetails getLicenseStateLift(RustBuffer.ByValue byValue) {
        byValue.getClass();
        return (LicenseDetails) FfiConverterTypeLicenseDetails.INSTANCE.lift(byValue);
    }

    /**
     * Starts the license-state lookup with a single required string argument.
     */
    public static Object getLicenseStateImpl(LicenseDeviceSession licenseDeviceSession, String str, Continuation continuation) {
        while (true) {
            long j = licenseDeviceSession.callCounter.get();
            if (j == 0) {
                break;
            } else if (j == Long.MAX_VALUE) {
                Failures.fail(licenseDeviceSession.getClass().getSimpleName().concat(" call counter would overflow"));
                return null;
            } else if (licenseDeviceSession.callCounter.compareAndSet(j, 1 + j)) {
                long rustFuture;
                try {
                    long uniffiCloneHandle = licenseDeviceSession.uniffiCloneHandle();
                    // The native call returns a future handle immediately, and the Java reference
                    // is dropped before the future is awaited.
                    rustFuture = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_licensedevicesession_get_license_state(uniffiCloneHandle, FfiConverterString.INSTANCE.lower(str));
                } finally {
                    if (licenseDeviceSession.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = licenseDeviceSession.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(rustFuture, new RustFuturePollFunction((byte) 1), new RustFutureCompleteFunction((byte) 7), new RustFutureFreeLiftFunction((byte) 24), new RustFutureFreeLiftFunction((byte) 25), ClipException.ErrorHandler, continuation);
            }
        }
        Failures.fail(licenseDeviceSession.getClass().getSimpleName().concat(" object has already been destroyed"));
        return null;
    }

    /**
     * Public wrapper that decodes a feature-lookup buffer.
     */
    public static LicenseFeaturesResult liftLicenseFeaturesResult(RustBuffer.ByValue byValue) {
        return getLicenseFeaturesLift(byValue);
    }

    public static RustBuffer.ByValue completeRefreshLicenseSession_S8_Dj7E(long j, UniffiRustCallStatus uniffiRustCallStatus) {
        return refreshLicenseSession_S8_Dj7EComplete(j, uniffiRustCallStatus);
    }

    public static Unit pollGetLicenseState(long j, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long j2) {
        return getLicenseStatePoll(j, uniffiRustFutureContinuationCallback, j2);
    }

    public static Unit pollGetLicenseFeatures(long j, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long j2) {
        return getLicenseFeaturesPoll(j, uniffiRustFutureContinuationCallback, j2);
    }

    public static LicenseIapIngestResult liftLicenseIapIngestResult(RustBuffer.ByValue byValue) {
        return attachIapPurchasesLift(byValue);
    }

    public static RustBuffer.ByValue completeGetLicenseState(long j, UniffiRustCallStatus uniffiRustCallStatus) {
        return getLicenseStateComplete(j, uniffiRustCallStatus);
    }

    public static RustBuffer.ByValue completeForceRefreshLicenseSession_S8_Dj7E(long j, UniffiRustCallStatus uniffiRustCallStatus) {
        return forceRefreshLicenseSession_S8_Dj7EComplete(j, uniffiRustCallStatus);
    }

    /**
     * Starts a normal refresh after taking a reference on callCounter; the UnsignedLong is lowered
     * with the optional unsigned-long converter.
     */
    public static Object refreshLicenseSession_S8_Dj7EImpl(LicenseDeviceSession licenseDeviceSession, UnsignedLong unsignedValue, Continuation continuation) {
        while (true) {
            long j = licenseDeviceSession.callCounter.get();
            if (j == 0) {
                break;
            } else if (j == Long.MAX_VALUE) {
                Failures.fail(licenseDeviceSession.getClass().getSimpleName().concat(" call counter would overflow"));
                return null;
            } else if (licenseDeviceSession.callCounter.compareAndSet(j, 1 + j)) {
                long rustFuture;
                try {
                    long uniffiCloneHandle = licenseDeviceSession.uniffiCloneHandle();
                    rustFuture = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_licensedevicesession_refresh_license_session(uniffiCloneHandle, ((FfiConverterRustBuffer) FfiConverterOptionalULong.INSTANCE).lower((Object) unsignedValue));
                } finally {
                    if (licenseDeviceSession.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = licenseDeviceSession.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Uses AsyncPollFunction and SessionFreeLiftFunction objects, unlike the other
                // operations, which use RustFuturePollFunction.
                return Welrizo_kitKt.uniffiRustCallAsync(rustFuture, new AsyncPollFunction((byte) 29), new RustFutureCompleteFunction((byte) 8), new SessionFreeLiftFunction((byte) 0), new SessionFreeLiftFunction((byte) 1), ClipException.ErrorHandler, continuation);
            }
        }
        Failures.fail(licenseDeviceSession.getClass().getSimpleName().concat(" object has already been destroyed"));
        return null;
    }

    private static final Unit refreshLicenseSession_S8_Dj7EPoll(long j, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long j2) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(j, uniffiRustFutureContinuationCallback, j2);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue refreshLicenseSession_S8_Dj7EComplete(long j, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(j, uniffiRustCallStatus);
    }

    private static final Unit refreshLicenseSession_S8_Dj7EFree(long j) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(j);
        return Unit.INSTANCE;
    }

    public static final LicenseSessionRefreshResult refreshLicenseSession_S8_Dj7ELift(RustBuffer.ByValue byValue) {
        byValue.getClass();
        return (LicenseSessionRefreshResult) FfiConverterTypeLicenseSessionRefreshResult.INSTANCE.lift(byValue);
    }

    /**
     * Public wrapper for decoding a normal-refresh result.
     */
    public static LicenseSessionRefreshResult liftRefreshLicenseSessionResult(RustBuffer.ByValue byValue) {
        return refreshLicenseSession_S8_Dj7ELift(byValue);
    }

    /**
     * Public wrapper for decoding a forced-refresh result; it uses the same result type as the
     * normal refresh.
     */
    public static LicenseSessionRefreshResult liftForceRefreshSessionResult(RustBuffer.ByValue byValue) {
        return forceRefreshLicenseSession_S8_Dj7ELift(byValue);
    }

    public static Unit freeGetLicenseFeatures(long j) {
        return getLicenseFeaturesFree(j);
    }

    public static RustBuffer.ByValue completeGetLicenseFeatures(long j, UniffiRustCallStatus uniffiRustCallStatus) {
        return getLicenseFeaturesComplete(j, uniffiRustCallStatus);
    }

    public static RustBuffer.ByValue completeDeactivateLicenseSession(long j, UniffiRustCallStatus uniffiRustCallStatus) {
        return deactivateLicenseSessionComplete(j, uniffiRustCallStatus);
    }

    /**
     * Runs a function on a cloned handle while holding a reference on callCounter, so the native
     * object cannot be freed during the call; returns the function's result cast to R.
     */
    public final <R> R callWithHandle$app(Function1 function) {
        // Throws NullPointerException if function is null, before any reference is taken.
        function.getClass();
        while (true) {
            long j = this.callCounter.get();
            if (j == 0) {
                break;
            } else if (j == Long.MAX_VALUE) {
                Failures.fail(getClass().getSimpleName().concat(" call counter would overflow"));
                return null;
            } else if (this.callCounter.compareAndSet(j, 1 + j)) {
                try {
                    // Unlike the async Impl methods, the reference is held for the whole
                    // synchronous invoke, including any exception it throws.
                    return (R) function.invoke(uniffiCloneHandle());
                } finally {
                    // Releasing the reference here may run the cleanup if destroy ran meanwhile.
                    if (this.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
            }
        }
        // Reached only once the count is 0; if Failures.fail returns, the method returns null.
        Failures.fail(getClass().getSimpleName().concat(" object has already been destroyed"));
        return null;
    }

    /**
     * Gives up the owner's reference once; the native object is freed now only if no call holds a
     * reference, otherwise by whichever call releases the last one.
     */
    @Override
    public void destroy() {
        // The compare-and-set makes repeated destroy or close calls do nothing after the first.
        // Example: count 1 with no calls becomes 0 and cleans at once; count 3 with two calls in
        // flight becomes 2.
        if (this.wasDestroyed.compareAndSet(false, true) && this.callCounter.decrementAndGet() == 0) {
            UniffiCleaner.Cleanable cleanable = this.cleanable;
            if (cleanable != null) {
                cleanable.clean();
            }
        }
    }

    /**
     * Asks native code for a new handle to the same object, checking the call status; callers pass
     * the clone to native methods instead of the stored handle.
     */
    public final long uniffiCloneHandle() {
        try {
            // A handle of 0 belongs to a NoHandle instance, which has nothing to clone.
            if (this.handle != 0) {
                UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
                long uniffi_welrizo_kit_fn_clone_licensedevicesession = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_clone_licensedevicesession(this.handle, uniffiRustCallStatus);
                // Inspects the status filled in by the clone call, using the null-status error
                // handler.
                Welrizo_kitKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, uniffiRustCallStatus);
                return uniffi_welrizo_kit_fn_clone_licensedevicesession;
            }
            throw new InternalException("uniffiCloneHandle() called on NoHandle object");
        } catch (Throwable th) {
            rethrow(th);
            // Not reached, because rethrow always throws; it only ends the catch block with a
            // throw statement.
            throw null;
        }
    }

    /**
     * Wraps an existing native handle j and registers this instance with the library cleaner, so
     * the handle is freed by UniffiCleanAction when cleanable.clean() is called.
     */
    public LicenseDeviceSession(UniffiWithHandle uniffiWithHandle, long j) {
        // Throws NullPointerException if the marker is null.
        uniffiWithHandle.getClass();
        this.wasDestroyed = new AtomicBoolean(false);
        // The initial count of 1 is the owner's reference, which destroy later releases.
        this.callCounter = new AtomicLong(1L);
        this.handle = j;
        this.cleanable = UniffiLib.INSTANCE.getCLEANER$app().register(this, new UniffiCleanAction(j));
    }

    // Rethrows any throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable, checked or
        // not, propagates unchanged.
        throw (T) th;
    }
}
