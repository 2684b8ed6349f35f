/*
 * Wraps a native license-manager object, reached through a long handle, in Java methods for
 * activation, purchase ingestion, promo redemption, entitlement settings and device sessions.
 * Every instance method first takes a reference by raising callCounter with a compare-and-set
 * loop, then clones the handle and calls the matching UniffiLib function. On the way out it drops
 * that reference and runs the cleaner if the count reaches zero. destroy and close drop the
 * reference taken at construction, and the cleaner registered in the handle constructor frees the
 * native object. The suspending methods receive a native future handle and pass it, with poll,
 * complete, free and lift steps, to uniffiRustCallAsync, which resumes the Kotlin continuation.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.Formats;
import kotlin.jvm.functions.Function1;
import unnamed.NativeCallDispatcher1;
import unnamed.NativeCallDispatcher2;
import kotlin.Unit;

/**
 * Implements Disposable and AutoCloseable, so try-with-resources or an explicit destroy call
 * releases the construction-time reference. Until that happens the native object stays alive even
 * when no call is running.
 */
public class LicenseManager implements Disposable, AutoCloseable, LicenseManagerInterface {
    /**
     * Stateless companion singleton. The DefaultConstructorMarker overload is given null here and
     * exists only so this field can reach the private constructor.
     */
    public static final LicenseManager.Companion Companion = new LicenseManager.Companion(null);
    /**
     * Makes sure destroy gives up the construction-time reference once. Calling close twice
     * decrements callCounter only on the first call, so a second call cannot push the count below
     * the number of calls in flight.
     */
    private final AtomicBoolean wasDestroyed;
    // In-flight calls plus one reference held until destroy(); the native object is freed when it reaches zero.
    private final AtomicLong callCounter;
    /**
     * Native handle owned by this wrapper. It is 0 only for the NoHandle constructor, and
     * uniffiCloneHandle refuses to work with 0. Native methods are given clones of this value,
     * never the field itself.
     */
    private final long handle;
    /**
     * Null for the NoHandle instance. Every zero-count path checks for null, so dropping the last
     * reference on such an instance frees nothing.
     */
    private final UniffiCleaner.Cleanable cleanable;

    /**
     * Builds a placeholder with no native object. The counter still starts at 1, so methods get
     * past the destroyed check, but they then fail in uniffiCloneHandle with InternalException
     * before any native call is made.
     */
    public LicenseManager(NoHandle noHandle) {
        this.wasDestroyed = new AtomicBoolean(false);
        this.callCounter = new AtomicLong(1L);
        this.handle = 0L;
        this.cleanable = null;
    }

    /**
     * Wraps a handle that the native side has already created. The counter starts at 1 for the
     * owner's reference, which destroy drops. The cleanup action captures only the long handle
     * value and not this object, so holding the action does not keep the wrapper reachable.
     */
    public LicenseManager(UniffiWithHandle withHandle, long handle) {
        this.wasDestroyed = new AtomicBoolean(false);
        this.callCounter = new AtomicLong(1L);
        this.handle = handle;
        this.cleanable = UniffiLib.INSTANCE.getCLEANER$app().register(this, new UniffiCleanAction(handle));
    }

    /**
     * Creates the native object first through newHandle and then delegates to the handle
     * constructor. If the native constructor reports an error, the error surfaces from newHandle
     * before any cleaner registration happens.
     */
    public LicenseManager(boolean skipPersist, PeerId peerId, KeyProvider keyProvider, AppInfoProvider appInfoProvider, LicenseCacheStorage cacheStorage, String deviceMetaJson) {
        this(UniffiWithHandle.INSTANCE, newHandle(skipPersist, peerId, keyProvider, appInfoProvider, cacheStorage, deviceMetaJson));
    }

    /**
     * These public statics expose the private per-operation helpers below. Each async operation
     * has four of them: poll, complete, free and lift. All of the first three lead to the same
     * rust_buffer future functions, whatever the operation.
     */
    public static RustBuffer.ByValue completeLoginAndActivate(long future, UniffiRustCallStatus status) {
        return loginAndActivateComplete(future, status);
    }

    public static RustBuffer.ByValue completeRedeemPromoCode(long future, UniffiRustCallStatus status) {
        return redeemPromoCodeComplete(future, status);
    }

    /**
     * Turns the completed buffer of an IAP ingest call into a LicenseIapIngestResult through its
     * type converter.
     */
    public static LicenseIapIngestResult liftIngestIapPurchases(RustBuffer.ByValue byValue) {
        return ingestIapPurchasesLift(byValue);
    }

    /**
     * Releases the native future of a send-activation-code call. The future handle must not be
     * polled or completed after this.
     */
    public static Unit freeSendLicenseActivationCode(long future) {
        return sendLicenseActivationCodeFree(future);
    }

    /**
     * Registers a continuation callback on the native future. callbackData is passed through
     * unchanged so the caller can match the wake-up to its own waiting state.
     */
    public static Unit pollSendLicenseActivationCode(long future, UniffiRustFutureContinuationCallback callback, long callbackData) {
        return sendLicenseActivationCodePoll(future, callback, callbackData);
    }

    public static RustBuffer.ByValue completeActivateLicenseDevice(long future, UniffiRustCallStatus status) {
        return activateLicenseDeviceComplete(future, status);
    }

    public static Unit freeRedeemPromoCode(long future) {
        return redeemPromoCodeFree(future);
    }

    public static Unit freeLoginAndActivate(long future) {
        return loginAndActivateFree(future);
    }

    public static Unit freeRestoreAndActivateIapPurchases(long future) {
        return restoreAndActivateIapPurchasesFree(future);
    }

    public static Unit pollActivateLicenseDevice(long future, UniffiRustFutureContinuationCallback callback, long callbackData) {
        return activateLicenseDevicePoll(future, callback, callbackData);
    }

    /**
     * Login-and-activate, activate-device and activate-with-email all lift to
     * LicenseDeviceActivationResult with the same converter.
     */
    public static LicenseDeviceActivationResult liftLoginAndActivate(RustBuffer.ByValue byValue) {
        return loginAndActivateLift(byValue);
    }

    public static LicenseFeaturesResult liftGetPublicFeatures(RustBuffer.ByValue byValue) {
        return getPublicFeaturesLift(byValue);
    }

    public static LicenseEmailCodeSendResult liftSendLicenseActivationCode(RustBuffer.ByValue byValue) {
        return sendLicenseActivationCodeLift(byValue);
    }

    public static Unit pollGetPublicFeatures(long future, UniffiRustFutureContinuationCallback callback, long callbackData) {
        return getPublicFeaturesPoll(future, callback, callbackData);
    }

    /**
     * Promo redemption is the only operation here whose result lifts to LicenseDetails.
     */
    public static LicenseDetails liftRedeemPromoCode(RustBuffer.ByValue byValue) {
        return redeemPromoCodeLift(byValue);
    }

    public static RustBuffer.ByValue completeSendLicenseActivationCode(long future, UniffiRustCallStatus status) {
        return sendLicenseActivationCodeComplete(future, status);
    }

    public static Unit freeIngestIapPurchases(long future) {
        return ingestIapPurchasesFree(future);
    }

    public static Unit freeActivateLicenseWithEmail(long future) {
        return activateLicenseWithEmailFree(future);
    }

    public static Unit pollIngestIapPurchases(long future, UniffiRustFutureContinuationCallback callback, long callbackData) {
        return ingestIapPurchasesPoll(future, callback, callbackData);
    }

    public static Unit pollLoginAndActivate(long future, UniffiRustFutureContinuationCallback callback, long callbackData) {
        return loginAndActivatePoll(future, callback, callbackData);
    }

    public static Unit pollRestoreAndActivateIapPurchases(long future, UniffiRustFutureContinuationCallback callback, long callbackData) {
        return restoreAndActivateIapPurchasesPoll(future, callback, callbackData);
    }

    public static Unit pollRedeemPromoCode(long future, UniffiRustFutureContinuationCallback callback, long callbackData) {
        return redeemPromoCodePoll(future, callback, callbackData);
    }

    /**
     * Returns the result buffer of a finished email-activation future. Errors are written into
     * status instead of being thrown, so the caller has to check status before it lifts the
     * buffer.
     */
    public static RustBuffer.ByValue completeActivateLicenseWithEmail(long future, UniffiRustCallStatus status) {
        return activateLicenseWithEmailComplete(future, status);
    }

    public static RustBuffer.ByValue completeGetPublicFeatures(long future, UniffiRustCallStatus status) {
        return getPublicFeaturesComplete(future, status);
    }

    public static LicenseDeviceActivationResult liftActivateLicenseDevice(RustBuffer.ByValue byValue) {
        return activateLicenseDeviceLift(byValue);
    }

    public static Unit freeActivateLicenseDevice(long future) {
        return activateLicenseDeviceFree(future);
    }

    public static Unit pollActivateLicenseWithEmail(long future, UniffiRustFutureContinuationCallback callback, long callbackData) {
        return activateLicenseWithEmailPoll(future, callback, callbackData);
    }

    public static RustBuffer.ByValue completeIngestIapPurchases(long future, UniffiRustCallStatus status) {
        return ingestIapPurchasesComplete(future, status);
    }

    public static RustBuffer.ByValue completeRestoreAndActivateIapPurchases(long future, UniffiRustCallStatus status) {
        return restoreAndActivateIapPurchasesComplete(future, status);
    }

    public static Unit freeGetPublicFeatures(long future) {
        return getPublicFeaturesFree(future);
    }

    public static LicenseDeviceActivationResult liftActivateLicenseWithEmail(RustBuffer.ByValue byValue) {
        return activateLicenseWithEmailLift(byValue);
    }

    /**
     * Restore-and-activate lifts to its own outcome type, not to the activation result type used
     * by the other activation calls.
     */
    public static LicenseIapRestoreActivationOutcome liftRestoreAndActivateIapPurchases(RustBuffer.ByValue byValue) {
        return restoreAndActivateIapPurchasesLift(byValue);
    }

    /**
     * Returns Unit.INSTANCE instead of void so these helpers fit Kotlin function types that return
     * Unit.
     */
    private static final Unit activateLicenseDeviceFree(long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    /**
     * Decodes the RustBuffer through the converter's lift. The buffer has to come from a completed
     * future whose status was successful.
     */
    private static final LicenseDeviceActivationResult activateLicenseDeviceLift(RustBuffer.ByValue byValue) {
        return FfiConverterTypeLicenseDeviceActivationResult.INSTANCE.lift(byValue);
    }

    /**
     * Does not block. The native side calls back through uniffiRustFutureContinuationCallback with
     * callbackData once the future is ready to be polled again or completed.
     */
    private static final Unit activateLicenseDevicePoll(long future, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(future, uniffiRustFutureContinuationCallback, callbackData);
        return Unit.INSTANCE;
    }

    /**
     * Should be called only after a poll callback reports the future as ready. The returned buffer
     * is then passed to the matching lift helper.
     */
    private static final RustBuffer.ByValue activateLicenseDeviceComplete(long future, UniffiRustCallStatus uniffiRustCallStatus) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(future, uniffiRustCallStatus);
    }

    /**
     * Same shared free function as every other operation. Only the result converter tells the
     * operations apart.
     */
    private static final Unit activateLicenseWithEmailFree(long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    private static final LicenseDeviceActivationResult activateLicenseWithEmailLift(RustBuffer.ByValue byValue) {
        return FfiConverterTypeLicenseDeviceActivationResult.INSTANCE.lift(byValue);
    }

    private static final Unit activateLicenseWithEmailPoll(long future, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(future, uniffiRustFutureContinuationCallback, callbackData);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue activateLicenseWithEmailComplete(long future, UniffiRustCallStatus uniffiRustCallStatus) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(future, uniffiRustCallStatus);
    }

    /**
     * Polling for public features goes through the same rust_buffer poll entry, because the result
     * also comes back as a buffer.
     */
    private static final Unit getPublicFeaturesPoll(long future, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(future, uniffiRustFutureContinuationCallback, callbackData);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue getPublicFeaturesComplete(long future, UniffiRustCallStatus uniffiRustCallStatus) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(future, uniffiRustCallStatus);
    }

    private static final Unit getPublicFeaturesFree(long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    /**
     * Converts a completed features buffer into a LicenseFeaturesResult.
     */
    private static final LicenseFeaturesResult getPublicFeaturesLift(RustBuffer.ByValue byValue) {
        return FfiConverterTypeLicenseFeaturesResult.INSTANCE.lift(byValue);
    }

    private static final Unit ingestIapPurchasesFree(long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    /**
     * Converts a completed ingest buffer into a LicenseIapIngestResult.
     */
    private static final LicenseIapIngestResult ingestIapPurchasesLift(RustBuffer.ByValue byValue) {
        return FfiConverterTypeLicenseIapIngestResult.INSTANCE.lift(byValue);
    }

    private static final Unit ingestIapPurchasesPoll(long future, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(future, uniffiRustFutureContinuationCallback, callbackData);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue ingestIapPurchasesComplete(long future, UniffiRustCallStatus uniffiRustCallStatus) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(future, uniffiRustCallStatus);
    }

    private static final Unit loginAndActivateFree(long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    /**
     * Converts a completed login-and-activate buffer into the shared device-activation result
     * type.
     */
    private static final LicenseDeviceActivationResult loginAndActivateLift(RustBuffer.ByValue byValue) {
        return FfiConverterTypeLicenseDeviceActivationResult.INSTANCE.lift(byValue);
    }

    private static final Unit loginAndActivatePoll(long future, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(future, uniffiRustFutureContinuationCallback, callbackData);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue loginAndActivateComplete(long future, UniffiRustCallStatus uniffiRustCallStatus) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(future, uniffiRustCallStatus);
    }

    private static final Unit redeemPromoCodeFree(long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    /**
     * Converts a completed promo-redemption buffer into LicenseDetails.
     */
    private static final LicenseDetails redeemPromoCodeLift(RustBuffer.ByValue byValue) {
        return FfiConverterTypeLicenseDetails.INSTANCE.lift(byValue);
    }

    private static final Unit redeemPromoCodePoll(long future, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(future, uniffiRustFutureContinuationCallback, callbackData);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue redeemPromoCodeComplete(long future, UniffiRustCallStatus uniffiRustCallStatus) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(future, uniffiRustCallStatus);
    }

    private static final Unit restoreAndActivateIapPurchasesFree(long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    /**
     * Converts a completed restore buffer into a LicenseIapRestoreActivationOutcome.
     */
    private static final LicenseIapRestoreActivationOutcome restoreAndActivateIapPurchasesLift(RustBuffer.ByValue byValue) {
        return FfiConverterTypeLicenseIapRestoreActivationOutcome.INSTANCE.lift(byValue);
    }

    private static final Unit restoreAndActivateIapPurchasesPoll(long future, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(future, uniffiRustFutureContinuationCallback, callbackData);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue restoreAndActivateIapPurchasesComplete(long future, UniffiRustCallStatus uniffiRustCallStatus) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(future, uniffiRustCallStatus);
    }

    private static final Unit sendLicenseActivationCodeFree(long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    /**
     * Converts a completed send-code buffer into a LicenseEmailCodeSendResult.
     */
    private static final LicenseEmailCodeSendResult sendLicenseActivationCodeLift(RustBuffer.ByValue byValue) {
        return FfiConverterTypeLicenseEmailCodeSendResult.INSTANCE.lift(byValue);
    }

    private static final Unit sendLicenseActivationCodePoll(long future, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(future, uniffiRustFutureContinuationCallback, callbackData);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue sendLicenseActivationCodeComplete(long future, UniffiRustCallStatus uniffiRustCallStatus) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(future, uniffiRustCallStatus);
    }

    /**
     * Returns a new native reference to the same object for a single native call. Callers must
     * already hold a callCounter reference so the original handle cannot be freed during the
     * clone.
     */
    public final long uniffiCloneHandle() {
        long uniffi_welrizo_kit_fn_clone_licensemanager;
        // A zero handle means the NoHandle placeholder. The method fails here with
        // InternalException before passing 0 to native code.
        if (this.handle == 0L) {
            throw new InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        // Uses the null error handler instead of ClipException's, so a clone failure is not turned
        // into a ClipException.
        UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        uniffi_welrizo_kit_fn_clone_licensemanager = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_clone_licensemanager(this.handle, status);
        // Checks the status after the native call, because native functions report errors through
        // the status object instead of by throwing.
        Welrizo_kitKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, status);
        return uniffi_welrizo_kit_fn_clone_licensemanager;
    }

    /**
     * Lowers each argument with its own converter in declared order and calls the native
     * constructor. deviceMetaJson goes through the optional-string converter, unlike the
     * plain-string converters used elsewhere.
     */
    private static long newHandle(boolean skipPersist, PeerId peerId, KeyProvider keyProvider, AppInfoProvider appInfoProvider, LicenseCacheStorage cacheStorage, String deviceMetaJson) {
        ClipException.ErrorHandler handler = ClipException.ErrorHandler;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        long newHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_constructor_licensemanager_new(FfiConverterBoolean.INSTANCE.lower(skipPersist),
                FfiConverterTypePeerId.INSTANCE.lower(peerId),
                FfiConverterTypeKeyProvider.INSTANCE.lower(keyProvider),
                FfiConverterTypeAppInfoProvider.INSTANCE.lower(appInfoProvider),
                FfiConverterTypeLicenseCacheStorage.INSTANCE.lower(cacheStorage),
                FfiConverterOptionalString.INSTANCE.lower(deviceMetaJson), status);
        // Errors from the native constructor are handled by ClipException's handler, so a failed
        // construction never produces a LicenseManager.
        Welrizo_kitKt.uniffiCheckCallStatus(handler, status);
        return newHandle;
    }

    /**
     * Suspending body of activateLicenseDevice. Trace for an idle live object: the counter reads
     * 1, the compare-and-set moves it to 2, the cloned handle starts the native future, the
     * finally block brings it back to 1, and the future is then awaited. The wrapper's reference
     * covers only the start of the call, not the wait.
     */
    public static Object activateLicenseDevice$suspendImpl(LicenseManager manager, String inviteCode, LicenseActivationDevice device, ActivationMeta meta, Continuation continuation) {
        while (true) {
            long count = manager.callCounter.get();
            // A count of 0 means destroy has run and the last reference was dropped, so the native
            // object may already be freed. The loop exits to the destroyed failure path.
            if (count == 0L) {
                break;
            }
            // Incrementing Long.MAX_VALUE would wrap to a negative count and break the zero test,
            // so the call is refused instead.
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(manager, " call counter would overflow"));
                return null;
            }
            // If another thread changed the count between get and compareAndSet, the exchange
            // fails and the loop reads the count again. No reference is taken until the exchange
            // succeeds.
            if (manager.callCounter.compareAndSet(count, 1L + count)) {
                long future;
                try {
                    long clonedHandle = manager.uniffiCloneHandle();
                    // inviteCode and device use required converters, while meta goes through an
                    // optional converter.
                    future = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_licensemanager_activate_license_device(clonedHandle, FfiConverterString.INSTANCE.lower(inviteCode), FfiConverterTypeLicenseActivationDevice.INSTANCE.lower(device), FfiConverterOptionalTypeActivationMeta.INSTANCE.lower(meta));
                } finally {
                    // Runs even if cloning or lowering throws, so a failed call never leaks a
                    // reference. Example: destroy runs during the call and moves the count from 2
                    // to 1. This decrement then reaches 0 and triggers the cleaner.
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Passes the future to the shared async driver. The lambda repeats the rust_buffer
                // poll, and the remaining dispatcher arguments supply the complete, free and lift
                // steps, each picked by its byte selector. ClipException's handler interprets
                // errors reported on completion.
                return Welrizo_kitKt.uniffiRustCallAsync(future,
                        (handle, callback, data) -> { UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(handle, callback, data); return Unit.INSTANCE; }, new NativeCallDispatcher2((byte) 13), new NativeCallDispatcher1((byte) 5), new NativeCallDispatcher1((byte) 6),
                        ClipException.ErrorHandler, continuation);
            }
        }
        // Reached only after the loop saw a zero count, meaning the object was destroyed before
        // this call could take a reference.
        Failures.fail(Formats.concat(manager, " object has already been destroyed"));
        return null;
    }

    /**
     * Same reference-and-future pattern as activateLicenseDevice. email, code and device are
     * lowered with required converters, and the future is started on a cloned handle.
     */
    public static Object activateLicenseWithEmail$suspendImpl(LicenseManager manager, String email, String code, LicenseActivationDevice device, Continuation continuation) {
        while (true) {
            long count = manager.callCounter.get();
            // Zero means destroyed. Breaking out skips the native call entirely.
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
                    long clonedHandle = manager.uniffiCloneHandle();
                    // email and code both use the plain string converter, so neither goes through
                    // the optional converter.
                    future = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_licensemanager_activate_license_with_email(clonedHandle, FfiConverterString.INSTANCE.lower(email), FfiConverterString.INSTANCE.lower(code), FfiConverterTypeLicenseActivationDevice.INSTANCE.lower(device));
                } finally {
                    // Drops the reference as soon as the future exists. If destroy ran in the
                    // meantime, this may be the decrement that frees the native object.
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // The dispatcher selectors differ from activateLicenseDevice's, which lets the
                // shared driver pick this operation's completion and lift steps.
                return Welrizo_kitKt.uniffiRustCallAsync(future,
                        (handle, callback, data) -> { UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(handle, callback, data); return Unit.INSTANCE; }, new NativeCallDispatcher2((byte) 17), new NativeCallDispatcher1((byte) 13), new NativeCallDispatcher1((byte) 14),
                        ClipException.ErrorHandler, continuation);
            }
        }
        Failures.fail(Formats.concat(manager, " object has already been destroyed"));
        return null;
    }

    /**
     * Fetches public features. All three inputs, osLang, ruleAreaCode and lang, go through
     * optional converters.
     */
    public static Object getPublicFeatures$suspendImpl(LicenseManager manager, String osLang, String ruleAreaCode, Lang lang, Continuation continuation) {
        while (true) {
            long count = manager.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(manager, " call counter would overflow"));
                return null;
            }
            // A lost compare-and-set race simply retries with a fresh read.
            if (manager.callCounter.compareAndSet(count, 1L + count)) {
                long future;
                try {
                    long clonedHandle = manager.uniffiCloneHandle();
                    future = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_licensemanager_get_public_features(clonedHandle, FfiConverterOptionalString.INSTANCE.lower(osLang), FfiConverterOptionalString.INSTANCE.lower(ruleAreaCode), FfiConverterOptionalTypeLang.INSTANCE.lower(lang));
                } finally {
                    // Release happens before the wait in uniffiRustCallAsync, so only the native
                    // future depends on the object while it is pending.
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(future,
                        (handle, callback, data) -> { UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(handle, callback, data); return Unit.INSTANCE; }, new NativeCallDispatcher2((byte) 16), new NativeCallDispatcher1((byte) 11), new NativeCallDispatcher1((byte) 12),
                        ClipException.ErrorHandler, continuation);
            }
        }
        Failures.fail(Formats.concat(manager, " object has already been destroyed"));
        return null;
    }

    /**
     * Sends IAP purchase items for the given purpose. The list is lowered as a whole by the
     * sequence converter, and appAccountToken goes through an optional converter.
     */
    public static Object ingestIapPurchases$suspendImpl(LicenseManager manager, LicenseIapIngestPurpose purpose, List<LicenseIapIngestItem> items, String appAccountToken, Continuation continuation) {
        while (true) {
            long count = manager.callCounter.get();
            if (count == 0L) {
                break;
            }
            // The same overflow guard as every other entry point.
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(count, 1L + count)) {
                long future;
                try {
                    long clonedHandle = manager.uniffiCloneHandle();
                    future = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_licensemanager_ingest_iap_purchases(clonedHandle, FfiConverterTypeLicenseIapIngestPurpose.INSTANCE.lower(purpose), FfiConverterSequenceTypeLicenseIapIngestItem.INSTANCE.lower(items), FfiConverterOptionalString.INSTANCE.lower(appAccountToken));
                } finally {
                    // Releases the reference taken for this call, whether lowering and starting
                    // the future succeeded or threw.
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // The rest of the call is handled by the shared async driver with this operation's
                // own dispatcher selectors.
                return Welrizo_kitKt.uniffiRustCallAsync(future,
                        (handle, callback, data) -> { UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(handle, callback, data); return Unit.INSTANCE; }, new NativeCallDispatcher2((byte) 14), new NativeCallDispatcher1((byte) 7), new NativeCallDispatcher1((byte) 8),
                        ClipException.ErrorHandler, continuation);
            }
        }
        Failures.fail(Formats.concat(manager, " object has already been destroyed"));
        return null;
    }

    /**
     * Logs in with axisIdentityKey and activates with inviteCode for the given device. The result
     * type is the same as the other activation paths.
     */
    public static Object loginAndActivate$suspendImpl(LicenseManager manager, String axisIdentityKey, String inviteCode, LicenseActivationDevice device, Continuation continuation) {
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
                    long clonedHandle = manager.uniffiCloneHandle();
                    future = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_licensemanager_login_and_activate(clonedHandle, FfiConverterString.INSTANCE.lower(axisIdentityKey), FfiConverterString.INSTANCE.lower(inviteCode), FfiConverterTypeLicenseActivationDevice.INSTANCE.lower(device));
                } finally {
                    // If this decrement reaches zero, the cleaner frees the native object while
                    // the native future started here remains pending.
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(future,
                        (handle, callback, data) -> { UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(handle, callback, data); return Unit.INSTANCE; }, new NativeCallDispatcher2((byte) 18), new NativeCallDispatcher1((byte) 17), new NativeCallDispatcher1((byte) 18),
                        ClipException.ErrorHandler, continuation);
            }
        }
        Failures.fail(Formats.concat(manager, " object has already been destroyed"));
        return null;
    }

    /**
     * Redeems promoCode for axisIdentityKey. Both values are lowered as required strings.
     */
    public static Object redeemPromoCode$suspendImpl(LicenseManager manager, String axisIdentityKey, String promoCode, Continuation continuation) {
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
                    long clonedHandle = manager.uniffiCloneHandle();
                    future = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_licensemanager_redeem_promo_code(clonedHandle, FfiConverterString.INSTANCE.lower(axisIdentityKey), FfiConverterString.INSTANCE.lower(promoCode));
                } finally {
                    // Releases this call's reference after the future is started, even if starting
                    // it throws.
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(future,
                        (handle, callback, data) -> { UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(handle, callback, data); return Unit.INSTANCE; }, new NativeCallDispatcher2((byte) 20), new NativeCallDispatcher1((byte) 19), new NativeCallDispatcher1((byte) 20),
                        ClipException.ErrorHandler, continuation);
            }
        }
        Failures.fail(Formats.concat(manager, " object has already been destroyed"));
        return null;
    }

    /**
     * Takes a single request record instead of loose arguments and lowers it through its type
     * converter.
     */
    public static Object restoreAndActivateIapPurchases$suspendImpl(LicenseManager manager, LicenseIapRestoreActivationReq req, Continuation continuation) {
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
                    long clonedHandle = manager.uniffiCloneHandle();
                    future = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_licensemanager_restore_and_activate_iap_purchases(clonedHandle, FfiConverterTypeLicenseIapRestoreActivationReq.INSTANCE.lower(req));
                } finally {
                    // Drops the reference here, so a pending restore does not keep the wrapper's
                    // count raised.
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(future,
                        (handle, callback, data) -> { UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(handle, callback, data); return Unit.INSTANCE; }, new NativeCallDispatcher2((byte) 15), new NativeCallDispatcher1((byte) 9), new NativeCallDispatcher1((byte) 10),
                        ClipException.ErrorHandler, continuation);
            }
        }
        Failures.fail(Formats.concat(manager, " object has already been destroyed"));
        return null;
    }

    /**
     * Starts sending an activation code to email. This call has the fewest arguments of the async
     * entry points.
     */
    public static Object sendLicenseActivationCode$suspendImpl(LicenseManager manager, String email, Continuation continuation) {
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
                    long clonedHandle = manager.uniffiCloneHandle();
                    future = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_licensemanager_send_license_activation_code(clonedHandle, FfiConverterString.INSTANCE.lower(email));
                } finally {
                    // Follows the same release rule: whichever decrement reaches zero runs the
                    // cleaner.
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(future,
                        (handle, callback, data) -> { UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(handle, callback, data); return Unit.INSTANCE; }, new NativeCallDispatcher2((byte) 19), new NativeCallDispatcher1((byte) 15), new NativeCallDispatcher1((byte) 16),
                        ClipException.ErrorHandler, continuation);
            }
        }
        Failures.fail(Formats.concat(manager, " object has already been destroyed"));
        return null;
    }

    /**
     * Kotlin suspend entry point. The continuation parameter is the suspend calling convention,
     * and the returned Object is either the result or the coroutine suspension marker.
     */
    @Override
    public Object activateLicenseDevice(String inviteCode, LicenseActivationDevice device, ActivationMeta meta, Continuation<? super LicenseDeviceActivationResult> continuation) {
        return activateLicenseDevice$suspendImpl(this, inviteCode, device, meta, continuation);
    }

    @Override
    public Object activateLicenseWithEmail(String email, String code, LicenseActivationDevice device, Continuation<? super LicenseDeviceActivationResult> continuation) {
        return activateLicenseWithEmail$suspendImpl(this, email, code, device, continuation);
    }

    /**
     * Synchronous read of the cached snapshot. It uses the null error handler, unlike the
     * ClipException handler used by the other synchronous methods.
     */
    @Override
    public LicenseSnapshot cachedSnapshot() {
        while (true) {
            long count = this.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(this, " call counter would overflow"));
                return null;
            }
            // The native call, the status check and the release all run while this call's
            // reference is held.
            if (this.callCounter.compareAndSet(count, 1L + count)) {
                RustBuffer.ByValue value;
                try {
                    long clonedHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    // Returns a RustBuffer by value. Errors arrive through status, which is
                    // checked on the next step before the buffer is used.
                    value = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_licensemanager_cached_snapshot(clonedHandle, status);
                    Welrizo_kitKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Lifting happens after the finally block, so the reference is already dropped.
                // Only the returned buffer is used at this point, not the handle.
                return FfiConverterTypeLicenseSnapshot.INSTANCE.lift(value);
            }
        }
        Failures.fail(Formats.concat(this, " object has already been destroyed"));
        return null;
    }

    /**
     * Runs block with a freshly cloned handle while holding a reference for the whole block. The
     * finally block runs when the block returns or throws, so the object cannot be freed while
     * block is running.
     */
    public final <R> R callWithHandle$app(Function1 block) {
        while (true) {
            long count = this.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(this, " call counter would overflow"));
                return null;
            }
            if (this.callCounter.compareAndSet(count, 1L + count)) {
                try {
                    // The unchecked cast relies on block returning a value of the caller's type R.
                    return (R) block.invoke(uniffiCloneHandle());
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L) {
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
     * Clears native local state. No value is returned, so control leaves right after the reference
     * is released.
     */
    @Override
    public void clearLocalState() {
        while (true) {
            long count = this.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(this, " call counter would overflow"));
                return;
            }
            if (this.callCounter.compareAndSet(count, 1L + count)) {
                try {
                    long clonedHandle = uniffiCloneHandle();
                    ClipException.ErrorHandler handler = ClipException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_licensemanager_clear_local_state(clonedHandle, status);
                    // Errors are handled by ClipException's handler before the finally block
                    // releases the reference.
                    Welrizo_kitKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Exits after one successful compare-and-set. Without this return the enclosing
                // loop would take a second reference and call the native method again.
                return;
            }
        }
        Failures.fail(Formats.concat(this, " object has already been destroyed"));
    }

    /**
     * Synchronized on this instance, so concurrent close calls run one at a time. destroy still
     * guards itself with wasDestroyed.
     */
    @Override
    public synchronized void close() {
        destroy();
    }

    @Override
    public void destroy() {
        // The flag is set first, so only the first caller decrements. Example: an idle object goes
        // from 1 to 0 and is cleaned here. With two calls in flight the count goes from 3 to 2,
        // and the last call's finally block runs the cleaner.
        if (this.wasDestroyed.compareAndSet(false, true) && this.callCounter.decrementAndGet() == 0L) {
            UniffiCleaner.Cleanable cleanable = this.cleanable;
            if (cleanable != null) {
                cleanable.clean();
            }
        }
    }

    /**
     * Returns the registered cleanable, or null for the NoHandle placeholder.
     */
    public final UniffiCleaner.Cleanable getCleanable() {
        return this.cleanable;
    }

    /**
     * Returns the raw owned handle, not a clone, and 0 for the placeholder. Native methods here
     * receive clones taken through uniffiCloneHandle instead.
     */
    public final long getHandle() {
        return this.handle;
    }

    /**
     * Suspend entry point that delegates to the static implementation with this as the manager.
     */
    @Override
    public Object getPublicFeatures(String osLang, String ruleAreaCode, Lang lang, Continuation<? super LicenseFeaturesResult> continuation) {
        return getPublicFeatures$suspendImpl(this, osLang, ruleAreaCode, lang, continuation);
    }

    @Override
    public Object ingestIapPurchases(LicenseIapIngestPurpose purpose, List<LicenseIapIngestItem> items, String appAccountToken, Continuation<? super LicenseIapIngestResult> continuation) {
        return ingestIapPurchases$suspendImpl(this, purpose, items, appAccountToken, continuation);
    }

    @Override
    public Object loginAndActivate(String axisIdentityKey, String inviteCode, LicenseActivationDevice device, Continuation<? super LicenseDeviceActivationResult> continuation) {
        return loginAndActivate$suspendImpl(this, axisIdentityKey, inviteCode, device, continuation);
    }

    @Override
    public Object redeemPromoCode(String axisIdentityKey, String promoCode, Continuation<? super LicenseDetails> continuation) {
        return redeemPromoCode$suspendImpl(this, axisIdentityKey, promoCode, continuation);
    }

    /**
     * Synchronous entitlement resolution. Status errors go to ClipException's handler, and the
     * snapshot is lifted after the reference is released.
     */
    @Override
    public EntitlementSnapshot resolveEntitlements() {
        while (true) {
            long count = this.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(this, " call counter would overflow"));
                return null;
            }
            // Takes a reference only when the count is nonzero and the compare-and-set succeeds.
            if (this.callCounter.compareAndSet(count, 1L + count)) {
                RustBuffer.ByValue value;
                try {
                    long clonedHandle = uniffiCloneHandle();
                    ClipException.ErrorHandler handler = ClipException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    value = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_licensemanager_resolve_entitlements(clonedHandle, status);
                    Welrizo_kitKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Converts the returned buffer into an EntitlementSnapshot once the finally block
                // has already run.
                return FfiConverterTypeEntitlementSnapshot.INSTANCE.lift(value);
            }
        }
        Failures.fail(Formats.concat(this, " object has already been destroyed"));
        return null;
    }

    @Override
    public Object restoreAndActivateIapPurchases(LicenseIapRestoreActivationReq req, Continuation<? super LicenseIapRestoreActivationOutcome> continuation) {
        return restoreAndActivateIapPurchases$suspendImpl(this, req, continuation);
    }

    /**
     * Restores a device session from native state. The result is lifted through an optional
     * converter, so it may come back empty.
     */
    @Override
    public LicenseDeviceSession restoreDeviceSession() {
        while (true) {
            long count = this.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(this, " call counter would overflow"));
                return null;
            }
            if (this.callCounter.compareAndSet(count, 1L + count)) {
                RustBuffer.ByValue value;
                try {
                    long clonedHandle = uniffiCloneHandle();
                    ClipException.ErrorHandler handler = ClipException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    value = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_licensemanager_restore_device_session(clonedHandle, status);
                    // The status check comes before lifting, so an error reported by the native
                    // call is handled before any buffer decoding.
                    Welrizo_kitKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // The optional converter decodes the buffer, allowing an absent session instead of
                // always producing a LicenseDeviceSession.
                return FfiConverterOptionalTypeLicenseDeviceSession.INSTANCE.lift(value);
            }
        }
        Failures.fail(Formats.concat(this, " object has already been destroyed"));
        return null;
    }

    @Override
    public Object sendLicenseActivationCode(String email, Continuation<? super LicenseEmailCodeSendResult> continuation) {
        return sendLicenseActivationCode$suspendImpl(this, email, continuation);
    }

    /**
     * Sets or clears the entitlement config. config is lowered through an optional converter, so
     * an absent value is passed to native code as such.
     */
    @Override
    public void setEntitlementConfig(EntitlementConfig config) {
        while (true) {
            long count = this.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(this, " call counter would overflow"));
                return;
            }
            if (this.callCounter.compareAndSet(count, 1L + count)) {
                try {
                    long clonedHandle = uniffiCloneHandle();
                    ClipException.ErrorHandler handler = ClipException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    // The cloned handle, the lowered config and the status object are passed
                    // together in a single native call.
                    UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_licensemanager_set_entitlement_config(clonedHandle, FfiConverterOptionalTypeEntitlementConfig.INSTANCE.lower(config), status);
                    Welrizo_kitKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Returns after the single native call so the retry loop does not run it again.
                return;
            }
        }
        Failures.fail(Formats.concat(this, " object has already been destroyed"));
    }

    /**
     * Native call with no arguments. The shared reference pattern is its only Java-side logic.
     */
    @Override
    public void setForAllAllowed() {
        while (true) {
            long count = this.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(this, " call counter would overflow"));
                return;
            }
            if (this.callCounter.compareAndSet(count, 1L + count)) {
                try {
                    long clonedHandle = uniffiCloneHandle();
                    ClipException.ErrorHandler handler = ClipException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    // Errors from this call are handled by ClipException's handler, as with the
                    // other settings calls.
                    UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_licensemanager_set_for_all_allowed(clonedHandle, status);
                    Welrizo_kitKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L) {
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
     * Same shape as setForAllAllowed, but it calls the free-tier native setter.
     */
    @Override
    public void setForFreeTier() {
        while (true) {
            long count = this.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(this, " call counter would overflow"));
                return;
            }
            if (this.callCounter.compareAndSet(count, 1L + count)) {
                try {
                    long clonedHandle = uniffiCloneHandle();
                    ClipException.ErrorHandler handler = ClipException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    // Any failure is reported through status and checked immediately, while the
                    // reference is still held.
                    UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_licensemanager_set_for_free_tier(clonedHandle, status);
                    Welrizo_kitKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L) {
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
     * Starts a device session from token. Unlike the buffer-returning methods, the native call
     * returns a long, which is lifted into a LicenseDeviceSession.
     */
    @Override
    public LicenseDeviceSession startDeviceSession(String token) {
        while (true) {
            long count = this.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(this, " call counter would overflow"));
                return null;
            }
            if (this.callCounter.compareAndSet(count, 1L + count)) {
                long sessionHandle;
                try {
                    long clonedHandle = uniffiCloneHandle();
                    ClipException.ErrorHandler handler = ClipException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    // sessionHandle is a separate native value from this manager's handle, and it
                    // is converted only after the reference is released.
                    sessionHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_licensemanager_start_device_session(clonedHandle, FfiConverterString.INSTANCE.lower(token), status);
                    Welrizo_kitKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Lifts from the long value instead of a RustBuffer, using the session type's
                // converter.
                return FfiConverterTypeLicenseDeviceSession.INSTANCE.lift(sessionHandle);
            }
        }
        Failures.fail(Formats.concat(this, " object has already been destroyed"));
        return null;
    }

    /**
     * Holds no state or members. It exists only as the target of the static Companion field.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    // Frees the native object once it is no longer referenced.
    private static final class UniffiCleanAction implements Runnable {
        /**
         * Copy of the owner's handle, kept so cleanup needs no reference back to the
         * LicenseManager.
         */
        private final long handle;

        public UniffiCleanAction(long handle) {
            this.handle = handle;
        }

        /**
         * Invoked by the cleanable, either through clean when the call count reaches zero or by
         * the cleaner once the owner is unreachable.
         */
        @Override
        public void run() {
            // A zero handle has no native object behind it, so there is nothing to free.
            if (handle == 0L) {
                return;
            }
            UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            // Frees the native object with the original, uncloned handle. Clones handed to native
            // calls are not released here.
            UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_free_licensemanager(handle, status);
            // Uses the null error handler, so a failure during free is reported without being
            // mapped to ClipException.
            Welrizo_kitKt.uniffiCheckCallStatus(handler, status);
        }
    }
}
