/*
 * Connects Kotlin callers to the native welrizo_kit library: each exposed function lowers its
 * arguments through FfiConverter objects, calls UniffiLib with a fresh UniffiRustCallStatus,
 * checks that status and lifts the returned value. uniffiCheckCallStatus is the single place a
 * status turns into an exception: either the handler's lifted error or InternalException.
 * uniffiRustCallAsync drives Rust futures, parking coroutine continuations in
 * uniffiContinuationHandleMap between polls. Kotlin callbacks invoked by Rust go the other way:
 * they write their outcome into a status Rust passes in, and async ones register their Job in
 * uniffiForeignFutureHandleMap.
 */
package app.welrizo.sdk

import app.welrizo.clipboard.Clip
import app.welrizo.clipboard.ClipData
import app.welrizo.clipboard.ClipFile
import app.welrizo.clipboard.FfiConverterTypeClip
import app.welrizo.clipboard.FfiConverterTypeClipData
import app.welrizo.clipboard.FfiConverterTypeClipFile
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.Failures
import unnamed.ThrowableUtils

// Top-level functions and helpers of the welrizo_kit bindings.

const val UNIFFI_CALL_SUCCESS = 0.toByte()
/**
 * Set by uniffiTraitInterfaceCallWithError and its async form when the thrown exception is of the
 * declared type E; error_buf then holds that error as lowered by lowerError.
 */
const val UNIFFI_CALL_ERROR = 1.toByte()
/**
 * Code 2 carries a message string in error_buf; the callback helpers below write it as a literal 2
 * for exceptions outside the declared error type.
 */
const val UNIFFI_CALL_UNEXPECTED_ERROR = 2.toByte()

// This file holds top-level helpers of the Welrizo kit bindings: checks on Rust call
// status and contract version, async Rust future polling, trait callback bridging, and
// a few exposed conversion functions.

internal val uniffiForeignFutureHandleMap = UniffiHandleMap<Job>()

/**
 * @suppress
 */
public fun uniffiEnsureInitialized() {
    // Reading each INSTANCE only forces that object's initialization; the function has no other
    // effect and returns nothing.
    IntegrityCheckingUniffiLib.INSTANCE
    UniffiLib.INSTANCE
}

/**
 * Counts the Kotlin callback Jobs still registered; uniffiTraitInterfaceCallAsync and its
 * WithError form add one entry per call, and an entry stays until its handle is removed.
 */
fun uniffiForeignFutureHandleCount(): Int {
    return uniffiForeignFutureHandleMap.size
}

// Internal helper to execute a call to the Rust UniFFI library that doesn't expect any error from the rust code.
//
// - Since no error is expected, any error status is handed to `UniffiNullRustCallStatusErrorHandler`.
private inline fun <U> uniffiRustCall(callback: (UniffiRustCallStatus) -> U): U {
    // Used in this file for Rust functions declared without an error type, such as
    // withCorrelationId and utiConformsTo.
    return uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler, callback)
}

// Internal helper to execute a call to the Rust Uniffi library.
//
// - The caller provides a `UniffiRustCallStatusErrorHandler` implementation that handles all error
//   responses from the Rust code.
//
// `UniffiRustCallStatusErrorHandler` implementations handle the FFI status code accordingly,
// but may propagate lift/throwing errors to the caller in case there's an issue with fulfilling the FFI call request.
private inline fun <U, E : Exception> uniffiRustCallWithError(errorHandler: UniffiRustCallStatusErrorHandler<E>, callback: (UniffiRustCallStatus) -> U): U {
    // Each call gets its own status; the callback passes it to the native function, and only that
    // call's outcome is recorded in it.
    val status = UniffiRustCallStatus()
    // The status is checked only after the callback returns, so the raw native value already
    // exists when an error is thrown; in that case it is discarded and never reaches the caller's
    // lift.
    return callback(status).also {
        uniffiCheckCallStatus(errorHandler, status)
    }
}

// Internal helper that checks the `UniffiRustCallStatus` object passed after the generated scaffolding
// has returned. On error status, this function will propagate errors to the `UniffiRustCallStatusErrorHandler`.
//
// Successful calls exit the function without side effects.
internal fun <E : Exception> uniffiCheckCallStatus(errorHandler: UniffiRustCallStatusErrorHandler<E>, status: UniffiRustCallStatus) {
    // Any code that none of the three predicates matches ends in the else branch, with the raw
    // code in the message.
    when {
        status.isSuccess() ->
            // The call was successful, and the return value should already have been
            // moved out of the result object, so we return without side effects.
            return

        // The exception type comes from the handler, for example ClipException.ErrorHandler for
        // validateRegex and unpackSharedSyncConfig.
        status.isError() ->
            // The scaffolding method returned an error.
            //
            // It's up to the `errorHandler` to extract the error given the information
            // provided from the rust code.
            throw errorHandler.lift(status.error_buf)

        status.isPanic() -> {
            // The scaffolding method panicked. The panic message, if any, is serialized
            // into error_buf and becomes the exception message.
            if (status.error_buf.len > 0L) {
                throw InternalException(FfiConverterString.INSTANCE.lift(status.error_buf))
            } else {
                throw InternalException("Rust panic")
            }
        }

        else ->
            throw InternalException("Unknown rust call status: ${status.code}")
    }
}

// Checks that the native library uses the same UniFFI contract version as these bindings.
internal fun uniffiCheckContractApiVersion(lib: IntegrityCheckingUniffiLib) {
    // Get the bindings contract version from our ComponentInterface
    val bindings_contract_version = 30
    // Get the scaffolding contract version by calling into the FFI
    val scaffolding_contract_version = lib.ffi_welrizo_kit_uniffi_contract_version()
    // Only exact equality passes; a native library reporting a higher or a lower version fails the
    // same way.
    if (bindings_contract_version != scaffolding_contract_version) {
        Failures.fail("UniFFI contract version mismatch: try cleaning and rebuilding your project")
    }
}

// Checks each exported function's checksum against the one these bindings expect: the low 16 bits
// of the Java String hash of the checksum function's own name. The native library computes the
// same value, so a library built for another interface (a missing or renamed function) fails here.
internal fun uniffiCheckApiChecksums(lib: IntegrityCheckingUniffiLib) {
    // Reflection lists the methods declared directly on IntegrityCheckingUniffiLib, in no
    // particular order; the name prefix filters out everything but the checksum functions.
    for (method in IntegrityCheckingUniffiLib::class.java.declaredMethods) {
        if (!method.name.startsWith("uniffi_welrizo_kit_checksum_")) {
            continue
        }
        // hashCode can be negative, and masking keeps only the low 16 bits as an Int from 0 to
        // 65535, so it can equal a checksum returned in that range; a hash of -1 gives 65535.
        val expected = method.name.hashCode() and 0xFFFF
        // invoke passes no arguments, so each checksum method must take none, and the cast throws
        // ClassCastException if the boxed result is not an Int.
        if ((method.invoke(lib) as Int) != expected) {
            Failures.fail("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
    }
}

// Frees native objects through java.lang.ref.Cleaner where the platform has it, else through JNA's.
internal fun UniffiCleaner.Companion.create(): UniffiCleaner =
    try {
        // Only the class lookup decides: on runtimes without java.lang.ref.Cleaner, such as Java
        // 8, forName throws ClassNotFoundException and the JNA-based cleaner is chosen.
        Class.forName("java.lang.ref.Cleaner")
        JavaLangRefCleaner()
    } catch (e: ClassNotFoundException) {
        UniffiJnaCleaner()
    }

// Polls a Rust future until it reports ready (poll result 0), then completes it through
// `completeFunc`, lifts the result and always frees the future afterwards.
internal suspend fun <T, F, E : Exception> uniffiRustCallAsync(
    rustFuture: Long,
    pollFunc: (Long, UniffiRustFutureContinuationCallback, Long) -> Unit,
    completeFunc: (Long, UniffiRustCallStatus) -> F,
    freeFunc: (Long) -> Unit,
    liftFunc: (F) -> T,
    errorHandler: UniffiRustCallStatusErrorHandler<E>,
): T {
    try {
        // Any nonzero poll result means the future is not ready, so the loop polls again; only 0
        // exits. Results 1, 1, 0 mean three polls and then completion.
        do {
            // The coroutine suspends on every poll: its continuation is stored in
            // uniffiContinuationHandleMap, and the handle passed to Rust is how the continuation
            // callback finds it to resume with the poll byte.
            val pollResult = suspendCancellableCoroutine<Byte> { continuation ->
                pollFunc(
                    rustFuture,
                    uniffiRustFutureContinuationCallbackImpl.INSTANCE,
                    uniffiContinuationHandleMap.insert(continuation)
                )
            }
        } while (pollResult != 0.toByte())

        // completeFunc runs only after a ready poll, and its status is checked with errorHandler,
        // so a Rust error throws here before liftFunc sees the value.
        return liftFunc(
            uniffiRustCallWithError(errorHandler) { status -> completeFunc(rustFuture, status) }
        )
    } finally {
        // Runs on success, on error and on coroutine cancellation alike, so each call of this
        // function frees its future once.
        freeFunc(rustFuture)
    }
}

/**
 * Verify a caller-supplied regex pattern compiles in the Rust engine.
 *
 * Throws [ClipException] on a pattern Rust can't compile.
 */
fun `validateRegex`(`pattern`: kotlin.String) {
    // Returns Unit; a rejected pattern is reported only through the status, which
    // ClipException.ErrorHandler turns into a throw. isRegexValid below answers with a Boolean
    // instead and uses the null handler.
    return uniffiRustCallWithError(ClipException.ErrorHandler) { _status ->
        UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_func_validate_regex(
            FfiConverterString.INSTANCE.lower(`pattern`),_status)
}
}

/**
 * Return `event` with its correlation id replaced by `newId`.
 */

fun `withCorrelationId`(`event`: ActivityEvent, `newId`: kotlin.String?): ActivityEvent {
    // newId may be null, and FfiConverterOptionalString lowers null and a string differently so
    // Rust can tell them apart; the result is a new ActivityEvent lifted from Rust's return value.
    return FfiConverterTypeActivityEvent.INSTANCE.lift(uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_func_with_correlation_id(
        FfiConverterTypeActivityEvent.INSTANCE.lower(`event`),
        FfiConverterOptionalString.INSTANCE.lower(`newId`),_status)
})
}

/**
 * Unpack a shared-config URI + transport secret into a typed credential,
 * throwing [ClipException] on failure.
 */
fun `unpackSharedSyncConfig`(`config`: kotlin.String, `secret`: kotlin.String): CloudSyncCredential {
    // Both arguments are Strings, so swapping config and secret would still compile; their order
    // must match the native function's parameters.
    return FfiConverterTypeCloudSyncCredential.INSTANCE.lift(uniffiRustCallWithError(ClipException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_func_unpack_shared_sync_config(
        FfiConverterString.INSTANCE.lower(`config`),
        FfiConverterString.INSTANCE.lower(`secret`),_status)
})
}

/**
 * Whether the uniform type identifier `uti` conforms to `parentUti`.
 */

fun `utiConformsTo`(`uti`: kotlin.String, `parentUti`: kotlin.String): kotlin.Boolean {
    // Uses the null error handler, so a Rust-side failure surfaces as an exception from that
    // handler, not as a false result.
    return FfiConverterBoolean.INSTANCE.lift(uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_func_uti_conforms_to(
        FfiConverterString.INSTANCE.lower(`uti`),
        FfiConverterString.INSTANCE.lower(`parentUti`),_status)
})
}

/**
 * Calls the block with `this` and destroys it afterwards, even if the block throws.
 */
public inline fun <T: Disposable?, R> T.use(block: (T) -> R): R = try {
    block(this)
} finally {
    // An exception from destroy is swallowed so it cannot replace the block's own result or
    // exception; a null receiver skips destroy entirely.
    try {
        // N.B. our implementation is on the nullable type `Disposable?`.
        this?.destroy()
    } catch (e: Throwable) {
        // failures while destroying are ignored
    }
}


/** @suppress */
public fun <T> uniffiTraitInterfaceCall(
    callStatus: UniffiRustCallStatus,
    makeCall: () -> T,
    writeReturn: (T) -> Unit,
) {
    // Used when Rust calls into Kotlin: failures are written into callStatus instead of thrown
    // across the boundary. Only Exception subclasses are caught, so an Error such as
    // OutOfMemoryError propagates out of this function.
    try {
        // writeReturn runs only if makeCall returns normally; an exception thrown by writeReturn
        // itself is caught and reported the same way.
        writeReturn(makeCall())
    } catch(e: kotlin.Exception) {
        // If describing the exception throws anything, even an Error, an empty message is sent, so
        // the status still gets set.
        val message = try {
            ThrowableUtils.describe(e)
        } catch (ignored: Throwable) {
            ""
        }
        callStatus.code = 2
        callStatus.error_buf = FfiConverterString.INSTANCE.lower(message)
    }
}

/** @suppress */
internal inline fun <T, reified E : Throwable> uniffiTraitInterfaceCallWithError(
    callStatus: UniffiRustCallStatus,
    makeCall: () -> T,
    writeReturn: (T) -> Unit,
    lowerError: (kotlin.Exception) -> RustBuffer.ByValue
) {
    try {
        writeReturn(makeCall())
    } catch(e: kotlin.Exception) {
        // E is reified, so the runtime type test works; only exceptions of the declared error type
        // are lowered with lowerError and marked UNIFFI_CALL_ERROR.
        if (e is E) {
            callStatus.code = UNIFFI_CALL_ERROR
            callStatus.error_buf = lowerError(e)
        } else {
            // Other exceptions are described with toString, which by default includes the class
            // name, rather than with ThrowableUtils.describe as in uniffiTraitInterfaceCall.
            callStatus.code = 2
            callStatus.error_buf = FfiConverterString.INSTANCE.lower(e.toString())
        }
    }
}

/**
 * Starts makeCall in a coroutine and returns at once; the outcome reaches Rust later through
 * handleSuccess or handleError, while the Job's handle and the dropped callback are written into
 * struct before returning.
 */
internal inline fun <T> uniffiTraitInterfaceCallAsync(
    crossinline makeCall: suspend () -> T,
    crossinline handleSuccess: ((T) -> Unit),
    crossinline handleError: ((UniffiRustCallStatus) -> Unit),
    struct: UniffiForeignFutureDroppedCallbackStruct,
) {
    // GlobalScope gives the Job no parent, so no caller scope cancels it; with no context given,
    // launch runs the body on Dispatchers.Default.
    val job = GlobalScope.launch {
        val result = try {
            makeCall()
        } catch (e: Exception) {
            // A failure is reported with code 2 and toString as the message, and return@launch
            // skips handleSuccess, so for makeCall's outcome only one handler runs.
            handleError(UniffiRustCallStatus.create(2, FfiConverterString.INSTANCE.lower(e.toString())))
            return@launch
        }
        handleSuccess(result)
    }

    // The handle is inserted after launch, so the Job may already have finished by the time it is
    // registered; the entry stays until its handle is removed.
    val handle = uniffiForeignFutureHandleMap.insert(job)
    struct.uniffiSetValue(UniffiForeignFutureDroppedCallbackStruct(
        handle, uniffiForeignFutureDroppedCallbackImpl.INSTANCE
    ))
}

/**
 * Same flow as uniffiTraitInterfaceCallAsync, except that exceptions of the reified type E are
 * lowered by lowerError and reported with UNIFFI_CALL_ERROR.
 */
internal inline fun <T, reified E : Throwable> uniffiTraitInterfaceCallAsyncWithError(
    crossinline makeCall: suspend () -> T,
    crossinline handleSuccess: ((T) -> Unit),
    crossinline handleError: ((UniffiRustCallStatus) -> Unit),
    crossinline lowerError: ((E) -> RustBuffer.ByValue),
    struct: UniffiForeignFutureDroppedCallbackStruct,
) {
    val job = GlobalScope.launch {
        val result = try {
            makeCall()
        } catch (e: Exception) {
            if (e is E) {
                handleError(UniffiRustCallStatus.create(UNIFFI_CALL_ERROR, lowerError(e)))
            } else {
                handleError(UniffiRustCallStatus.create(2, FfiConverterString.INSTANCE.lower(e.toString())))
            }
            return@launch
        }
        handleSuccess(result)
    }

    val handle = uniffiForeignFutureHandleMap.insert(job)
    struct.uniffiSetValue(UniffiForeignFutureDroppedCallbackStruct(
        handle, uniffiForeignFutureDroppedCallbackImpl.INSTANCE
    ))
}

// Public interface members begin here.

@Throws(ClipException::class)
fun `decodeSharedSyncConfig`(`payload`: kotlin.String): CloudSyncCredential {
    // Same steps as uniffiRustCallWithError, written out: new status, native call, status check,
    // then lift. The check comes before the lift, so an error result is never read as a
    // credential.
    val _status = UniffiRustCallStatus()
    val _value = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_func_decode_shared_sync_config(
        FfiConverterString.INSTANCE.lower(`payload`),_status)
    uniffiCheckCallStatus(ClipException.ErrorHandler, _status)
    return FfiConverterTypeCloudSyncCredential.INSTANCE.lift(_value)
    }
    


/**
 * The activity* builders below all follow this pattern with UniffiNullRustCallStatusErrorHandler,
 * lowering each argument in parameter order.
 */
fun `activityCapture`(`source`: CaptureSource, `entry`: CaptureEntry, `item`: ItemContext, `status`: ActivityStatus): ActivityEvent {
    val _status = UniffiRustCallStatus()
    val _value = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_func_activity_capture(
        FfiConverterTypeCaptureSource.INSTANCE.lower(`source`),
        FfiConverterTypeCaptureEntry.INSTANCE.lower(`entry`),
        FfiConverterTypeItemContext.INSTANCE.lower(`item`),
        FfiConverterTypeActivityStatus.INSTANCE.lower(`status`),_status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
    return FfiConverterTypeActivityEvent.INSTANCE.lift(_value)
    }

/**
 * A Kotlin function with a UInt parameter gets a mangled JVM name, so JvmName fixes the name Java
 * sees; Kotlin callers still write activityCleanup.
 */
@JvmName("activityCleanup_OsBMiQA")
fun `activityCleanup`(`scope`: CleanupScope, `count`: kotlin.UInt, `status`: ActivityStatus): ActivityEvent {
    val _status = UniffiRustCallStatus()
    // count goes down as its raw 32 bits: 4000000000u becomes the Int -294967296, which still
    // carries the same bits.
    val _value = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_func_activity_cleanup(
        FfiConverterTypeCleanupScope.INSTANCE.lower(`scope`),
        FfiConverterUInt.INSTANCE.lower(`count`.toInt()),
        FfiConverterTypeActivityStatus.INSTANCE.lower(`status`),_status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
    return FfiConverterTypeActivityEvent.INSTANCE.lift(_value)
    }

fun `activityClipUsed`(`method`: UseMethod, `detail`: kotlin.String?, `injection`: InjectionMethod, `item`: ItemContext): ActivityEvent {
    val _status = UniffiRustCallStatus()
    val _value = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_func_activity_clip_used(
        FfiConverterTypeUseMethod.INSTANCE.lower(`method`),
        FfiConverterOptionalString.INSTANCE.lower(`detail`),
        FfiConverterTypeInjectionMethod.INSTANCE.lower(`injection`),
        FfiConverterTypeItemContext.INSTANCE.lower(`item`),_status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
    return FfiConverterTypeActivityEvent.INSTANCE.lift(_value)
    }

fun `activityDeviceRef`(`deviceId`: kotlin.String?, `displayName`: kotlin.String): DeviceRef {
    val _status = UniffiRustCallStatus()
    val _value = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_func_activity_device_ref(
        FfiConverterOptionalString.INSTANCE.lower(`deviceId`),
        FfiConverterString.INSTANCE.lower(`displayName`),_status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
    return FfiConverterTypeDeviceRef.INSTANCE.lift(_value)
    }

fun `activityFullSync`(`summary`: SyncSummary): ActivityEvent {
    val _status = UniffiRustCallStatus()
    val _value = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_func_activity_full_sync(
        FfiConverterTypeSyncSummary.INSTANCE.lower(`summary`),_status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
    return FfiConverterTypeActivityEvent.INSTANCE.lift(_value)
    }

/**
 * Clip is lowered with the converter from the clipboard package, so its wire format is defined
 * there.
 */
fun `activityItemFromClip`(`clip`: Clip): ItemContext {
    val _status = UniffiRustCallStatus()
    val _value = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_func_activity_item_from_clip(
        FfiConverterTypeClip.INSTANCE.lower(`clip`),_status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
    return FfiConverterTypeItemContext.INSTANCE.lift(_value)
    }

/**
 * device and item are both optional here, while activitySyncSent below requires item.
 */
fun `activitySyncReceived`(`channel`: SyncChannel, `device`: DeviceRef?, `item`: ItemContext?, `toClipboard`: kotlin.Boolean, `status`: ActivityStatus): ActivityEvent {
    val _status = UniffiRustCallStatus()
    val _value = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_func_activity_sync_received(
        FfiConverterTypeSyncChannel.INSTANCE.lower(`channel`),
        FfiConverterOptionalTypeDeviceRef.INSTANCE.lower(`device`),
        FfiConverterOptionalTypeItemContext.INSTANCE.lower(`item`),
        FfiConverterBoolean.INSTANCE.lower(`toClipboard`),
        FfiConverterTypeActivityStatus.INSTANCE.lower(`status`),_status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
    return FfiConverterTypeActivityEvent.INSTANCE.lift(_value)
    }

fun `activitySyncSent`(`channel`: SyncChannel, `scope`: SyncScope, `device`: DeviceRef?, `item`: ItemContext, `status`: ActivityStatus): ActivityEvent {
    val _status = UniffiRustCallStatus()
    val _value = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_func_activity_sync_sent(
        FfiConverterTypeSyncChannel.INSTANCE.lower(`channel`),
        FfiConverterTypeSyncScope.INSTANCE.lower(`scope`),
        FfiConverterOptionalTypeDeviceRef.INSTANCE.lower(`device`),
        FfiConverterTypeItemContext.INSTANCE.lower(`item`),
        FfiConverterTypeActivityStatus.INSTANCE.lower(`status`),_status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
    return FfiConverterTypeActivityEvent.INSTANCE.lift(_value)
    }

/**
 * Takes no arguments besides the status; the result is lifted as a list of CapabilityInfo.
 */
fun `capabilityInfos`(): List<CapabilityInfo> {
    val _status = UniffiRustCallStatus()
    val _value = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_func_capability_infos(
        _status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
    return FfiConverterSequenceTypeCapabilityInfo.INSTANCE.lift(_value)
    }

/**
 * The five convertColorTo* functions differ only in the native function called; each returns the
 * String that Rust produces.
 */
fun `convertColorToCmyk`(`color`: ClipColor): kotlin.String {
    val _status = UniffiRustCallStatus()
    val _value = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_func_convert_color_to_cmyk(
        FfiConverterTypeClipColor.INSTANCE.lower(`color`),_status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
    return FfiConverterString.INSTANCE.lift(_value)
    }

fun `convertColorToHex`(`color`: ClipColor): kotlin.String {
    val _status = UniffiRustCallStatus()
    val _value = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_func_convert_color_to_hex(
        FfiConverterTypeClipColor.INSTANCE.lower(`color`),_status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
    return FfiConverterString.INSTANCE.lift(_value)
    }

fun `convertColorToHsb`(`color`: ClipColor): kotlin.String {
    val _status = UniffiRustCallStatus()
    val _value = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_func_convert_color_to_hsb(
        FfiConverterTypeClipColor.INSTANCE.lower(`color`),_status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
    return FfiConverterString.INSTANCE.lift(_value)
    }

fun `convertColorToHsl`(`color`: ClipColor): kotlin.String {
    val _status = UniffiRustCallStatus()
    val _value = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_func_convert_color_to_hsl(
        FfiConverterTypeClipColor.INSTANCE.lower(`color`),_status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
    return FfiConverterString.INSTANCE.lift(_value)
    }

fun `convertColorToRgb`(`color`: ClipColor): kotlin.String {
    val _status = UniffiRustCallStatus()
    val _value = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_func_convert_color_to_rgb(
        FfiConverterTypeClipColor.INSTANCE.lower(`color`),_status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
    return FfiConverterString.INSTANCE.lift(_value)
    }

/**
 * Failures map to ReportException rather than ClipException; the four arguments are lowered left
 * to right in declaration order.
 */
@Throws(ReportException::class)
fun `createReporter`(`channel`: RegistryChannel, `appVersion`: kotlin.String, `source`: kotlin.String, `outboxDir`: kotlin.String): Reporter {
    val _status = UniffiRustCallStatus()
    val _value = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_func_create_reporter(
        FfiConverterTypeRegistryChannel.INSTANCE.lower(`channel`),FfiConverterString.INSTANCE.lower(`appVersion`),FfiConverterString.INSTANCE.lower(`source`),FfiConverterString.INSTANCE.lower(`outboxDir`),_status)
    uniffiCheckCallStatus(ReportException.ErrorHandler, _status)
    return FfiConverterTypeReporter.INSTANCE.lift(_value)
}

/**
 * Returns null when Rust returns no value; otherwise the ULong is lifted through the optional
 * converter.
 */
fun `detailedLoggingUntil`(): kotlin.ULong? {
    val _status = UniffiRustCallStatus()
    val _value = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_func_detailed_logging_until(
        _status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
    return FfiConverterOptionalULong.INSTANCE.lift(_value)
    }
    

@Throws()
fun `detectContent`(`text`: kotlin.String): ContentFacts {
    val _status = UniffiRustCallStatus()
    val _value = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_func_detect_content(
        FfiConverterString.INSTANCE.lower(`text`),_status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
    return FfiConverterTypeContentFacts.INSTANCE.lift(_value)
    }
    

fun `flushLogs`() {
    val _status = UniffiRustCallStatus()
    UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_func_flush_logs(
        _status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
    }
    

@Throws(ClipException::class)
fun `generateEd25519KeyPairDer`(): kotlin.ByteArray {
    val _status = UniffiRustCallStatus()
    val _value = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_func_generate_ed25519_key_pair_der(
        _status)
    uniffiCheckCallStatus(ClipException.ErrorHandler, _status)
    return FfiConverterByteArray.INSTANCE.lift(_value)
    }
    

fun `generateUuidV4`(): kotlin.String {
    val _status = UniffiRustCallStatus()
    val _value = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_func_generate_uuid_v4(
        _status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
    return FfiConverterString.INSTANCE.lift(_value)
    }
    

/**
 * Both type-info functions return ClipFileTypeInfo, this one from a ClipData and
 * getClipFileTypeInfo from a ClipFile.
 */
fun `getClipDataTypeInfo`(`data`: ClipData): ClipFileTypeInfo {
    val _status = UniffiRustCallStatus()
    val _value = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_func_get_clip_data_type_info(
        FfiConverterTypeClipData.INSTANCE.lower(`data`),_status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
    return FfiConverterTypeClipFileTypeInfo.INSTANCE.lift(_value)
    }
    

fun `getClipFileTypeInfo`(`file`: ClipFile): ClipFileTypeInfo {
    val _status = UniffiRustCallStatus()
    val _value = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_func_get_clip_file_type_info(
        FfiConverterTypeClipFile.INSTANCE.lower(`file`),_status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
    return FfiConverterTypeClipFileTypeInfo.INSTANCE.lift(_value)
    }
    

/**
 * A null result means Rust returned no device, as lifted by the optional converter.
 */
fun `getCurrentDevice`(): Device? {
    val _status = UniffiRustCallStatus()
    val _value = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_func_get_current_device(
        _status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
    return FfiConverterOptionalTypeDevice.INSTANCE.lift(_value)
    }
    

fun `getHistoryItemFromClip`(`clip`: Clip): HistoryItem {
    val _status = UniffiRustCallStatus()
    val _value = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_func_get_history_item_from_clip(
        FfiConverterTypeClip.INSTANCE.lower(`clip`),_status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
    return FfiConverterTypeHistoryItem.INSTANCE.lift(_value)
    }
    

fun `getLangFromLocale`(`locale`: kotlin.String): Lang? {
    val _status = UniffiRustCallStatus()
    val _value = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_func_get_lang_from_locale(
        FfiConverterString.INSTANCE.lower(`locale`),_status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
    return FfiConverterOptionalTypeLang.INSTANCE.lift(_value)
    }
    

/**
 * Read counterpart of setOcpackMinSourceBytes; the value is returned as a ULong.
 */
fun `getOcpackMinSourceBytes`(): kotlin.ULong {
    val _status = UniffiRustCallStatus()
    val _value = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_func_get_ocpack_min_source_bytes(
        _status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
    return FfiConverterULong.INSTANCE.lift(_value).toULong()
    }
    

/**
 * The port comes back as an unsigned 16-bit value, so toUShort keeps 0 to 65535 without sign
 * issues.
 */
@Throws()
fun `getPairingServicePort`(): kotlin.UShort {
    val _status = UniffiRustCallStatus()
    val _value = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_func_get_pairing_service_port(
        _status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
    return FfiConverterUShort.INSTANCE.lift(_value).toUShort()
    }
    

@Throws()
fun `getPairingServiceType`(): kotlin.String {
    val _status = UniffiRustCallStatus()
    val _value = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_func_get_pairing_service_type(
        _status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
    return FfiConverterString.INSTANCE.lift(_value)
    }
    

fun `getS3Providers`(): List<S3Provider> {
    val _status = UniffiRustCallStatus()
    val _value = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_func_get_s3_providers(
        _status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
    return FfiConverterSequenceTypeS3Provider.INSTANCE.lift(_value)
    }
    

/**
 * Same 16-bit port handling as getPairingServicePort.
 */
@Throws()
fun `getSessionServicePort`(): kotlin.UShort {
    val _status = UniffiRustCallStatus()
    val _value = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_func_get_session_service_port(
        _status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
    return FfiConverterUShort.INSTANCE.lift(_value).toUShort()
    }
    

@Throws()
fun `getSessionServiceType`(): kotlin.String {
    val _status = UniffiRustCallStatus()
    val _value = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_func_get_session_service_type(
        _status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
    return FfiConverterString.INSTANCE.lift(_value)
    }
    

fun `getTransferableIps`(): List<IpAddress> {
    val _status = UniffiRustCallStatus()
    val _value = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_func_get_transferable_ips(
        _status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
    return FfiConverterSequenceTypeIpAddress.INSTANCE.lift(_value)
    }
    
/**
 * This map is shared by the whole file. Entries stay reachable until their handle is removed, so a
 * handle that is never released keeps its CancellableContinuation alive.
 */
internal val uniffiContinuationHandleMap = UniffiHandleMap<CancellableContinuation<Byte>>()


fun `initLogging`(`config`: LoggingConfig) {
    val _status = UniffiRustCallStatus()
    UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_func_init_logging(
        FfiConverterTypeLoggingConfig.INSTANCE.lower(`config`),_status)
    uniffiCheckCallStatus(ClipException.ErrorHandler, _status)
    }
    

/**
 * Reads the flag that setOcpackWriteEnabled sets through the same native library.
 */
fun `isOcpackWriteEnabled`(): kotlin.Boolean {
    val _status = UniffiRustCallStatus()
    val _value = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_func_is_ocpack_write_enabled(
        _status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
    return FfiConverterBoolean.INSTANCE.lift(_value)
    }
    

@Throws()
fun `isRegexValid`(`pattern`: kotlin.String): kotlin.Boolean {
    val _status = UniffiRustCallStatus()
    val _value = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_func_is_regex_valid(
        FfiConverterString.INSTANCE.lower(`pattern`),_status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
    return FfiConverterBoolean.INSTANCE.lift(_value)
    }
    

/**
 * fields is lowered as one map; message and detail may be null, while category may not.
 */
fun `logEvent`(`level`: LogLevel, `category`: kotlin.String, `message`: kotlin.String?, `fields`: Map<kotlin.String, kotlin.String>, `detail`: kotlin.String?) {
    val _status = UniffiRustCallStatus()
    UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_func_log_event(
        FfiConverterTypeLogLevel.INSTANCE.lower(`level`),
        FfiConverterString.INSTANCE.lower(`category`),
        FfiConverterOptionalString.INSTANCE.lower(`message`),
        FfiConverterMapStringString.INSTANCE.lower(`fields`),
        FfiConverterOptionalString.INSTANCE.lower(`detail`),_status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
    }
    

/**
 * Turns a nearby-operation outcome into the ActivityStatus that the activity builders above take.
 */
fun `nearbyOperationActivityStatus`(`outcome`: NearbyOperationOutcome): ActivityStatus {
    val _status = UniffiRustCallStatus()
    val _value = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_func_nearby_operation_activity_status(
        FfiConverterTypeNearbyOperationOutcome.INSTANCE.lower(`outcome`),_status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
    return FfiConverterTypeActivityStatus.INSTANCE.lift(_value)
    }
    

/**
 * endpoints is lowered as a sequence in list order, with no check here on its size.
 */
@Throws()
fun `newIpService`(`name`: kotlin.String, `serviceType`: kotlin.String, `endpoints`: List<IpEndpoint>): IpService {
    val _status = UniffiRustCallStatus()
    val _value = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_func_new_ip_service(
        FfiConverterString.INSTANCE.lower(`name`),
        FfiConverterString.INSTANCE.lower(`serviceType`),
        FfiConverterSequenceTypeIpEndpoint.INSTANCE.lower(`endpoints`),_status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
    return FfiConverterTypeIpService.INSTANCE.lift(_value)
    }
    

/**
 * The only function in this file checked with InstallLinkException.ErrorHandler, so parse failures
 * surface as InstallLinkException.
 */
@Throws(InstallLinkException::class)
fun `parseInstallLink`(`input`: kotlin.String): InstallLink {
    val _status = UniffiRustCallStatus()
    val _value = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_func_parse_install_link(
        FfiConverterString.INSTANCE.lower(`input`),_status)
    uniffiCheckCallStatus(InstallLinkException.ErrorHandler, _status)
    return FfiConverterTypeInstallLink.INSTANCE.lift(_value)
    }
    

fun `pluginReportSubject`(`pluginId`: kotlin.String, `kind`: kotlin.String, `reference`: kotlin.String?): ReportSubject {
    val _status = UniffiRustCallStatus()
    val _value = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_func_plugin_report_subject(
        FfiConverterString.INSTANCE.lower(`pluginId`),
        FfiConverterString.INSTANCE.lower(`kind`),
        FfiConverterOptionalString.INSTANCE.lower(`reference`),_status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
    return FfiConverterTypeReportSubject.INSTANCE.lift(_value)
    }
    

@Throws(ClipException::class)
fun `setDetailedLogging`(`enabled`: kotlin.Boolean) {
    val _status = UniffiRustCallStatus()
    UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_func_set_detailed_logging(
        FfiConverterBoolean.INSTANCE.lower(`enabled`),_status)
    uniffiCheckCallStatus(ClipException.ErrorHandler, _status)
    }
    

/**
 * bytes goes down as its raw 64 bits via toLong: 2^63 as a ULong is sent as Long.MIN_VALUE, which
 * carries the same bits.
 */
fun `setOcpackMinSourceBytes`(`bytes`: kotlin.ULong) {
    val _status = UniffiRustCallStatus()
    UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_func_set_ocpack_min_source_bytes(
        FfiConverterULong.INSTANCE.lower(`bytes`.toLong()),_status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
    }
    

fun `setOcpackWriteEnabled`(`enabled`: kotlin.Boolean) {
    val _status = UniffiRustCallStatus()
    UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_func_set_ocpack_write_enabled(
        FfiConverterBoolean.INSTANCE.lower(`enabled`),_status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
    }
    
/**
 * Synchronized, so concurrent lookups are serialized. The system property key is built from the
 * component name: for "welrizo_kit" it is "uniffi.component.welrizo_kit.libraryOverride".
 */
@Synchronized
internal fun findLibraryName(componentName: String): String {
    // Any non-null property value is returned as is, with no validation; only an unset property
    // falls back to the default.
    val libOverride = System.getProperty("uniffi.component.$componentName.libraryOverride")
    if (libOverride != null) {
        return libOverride
    }
    // This default is the same whatever componentName is passed.
    return "welrizo_kit"
}
