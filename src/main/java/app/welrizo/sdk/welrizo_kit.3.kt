package app.welrizo.sdk

import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.CancellableTask
import unnamed.CoroutineLauncher
import unnamed.Failures
import unnamed.SharedDispatcherProvider
import unnamed.ThrowableUtils

// This file holds top-level helpers of the Welrizo kit bindings: checks on Rust call
// status and contract version, async Rust future polling, trait callback bridging, and
// a few exposed conversion functions.

internal val uniffiForeignFutureHandleMap = UniffiHandleMap<CancellableTask>()

/**
 * @suppress
 */
public fun uniffiEnsureInitialized() {
    // Referencing both objects forces their one-time initialization.
    IntegrityCheckingUniffiLib
    UniffiLib
}

/**
 * Returns the number of foreign future jobs whose handles are still stored in the map.
 */
fun uniffiForeignFutureHandleCount(): Int {
    return uniffiForeignFutureHandleMap.size
}

// Internal helper to execute a call to the Rust UniFFI library that doesn't expect any error from the rust code.
//
// - Since no error is expected, any error status is handed to `UniffiNullRustCallStatusErrorHandler`.
private inline fun <U> uniffiRustCall(callback: (UniffiRustCallStatus) -> U): U {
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
    val status = UniffiRustCallStatus()
    // The callback runs before the status is checked, so any error or panic status throws here and
    // the value it returned is discarded.
    return callback(status).also {
        uniffiCheckCallStatus(errorHandler, status)
    }
}

// Internal helper that checks the `UniffiRustCallStatus` object passed after the generated scaffolding
// has returned. On error status, this function will propagate errors to the `UniffiRustCallStatusErrorHandler`.
//
// Successful calls exit the function without side effects.
internal fun <E : Exception> uniffiCheckCallStatus(errorHandler: UniffiRustCallStatusErrorHandler<E>, status: UniffiRustCallStatus) {
    when {
        status.isSuccess() ->
            // The call was successful, and the return value should already have been
            // moved out of the result object, so we return without side effects.
            return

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
                throw InternalException(FfiConverterString.lift(status.error_buf))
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
    // Any difference between the two versions fails; the bindings expect exactly 30.
    if (bindings_contract_version != scaffolding_contract_version) {
        Failures.fail("UniFFI contract version mismatch: try cleaning and rebuilding your project")
    }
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
        do {
            // Each poll registers a new continuation handle. Rust resumes it with a poll result,
            // and any nonzero result polls again.
            val pollResult = suspendCancellableCoroutine<Byte> { continuation ->
                pollFunc(
                    rustFuture,
                    uniffiRustFutureContinuationCallbackImpl,
                    uniffiContinuationHandleMap.insert(continuation)
                )
            }
        } while (pollResult != 0.toByte())

        // The future is completed only after a poll has returned 0. Its status is then checked
        // like a synchronous call's before the result is lifted.
        return liftFunc(
            uniffiRustCallWithError(errorHandler) { status -> completeFunc(rustFuture, status) }
        )
    } finally {
        // The future is freed on every path, including a failed completion and coroutine
        // cancellation while suspended in a poll.
        freeFunc(rustFuture)
    }
}

/**
 * Verify a caller-supplied regex pattern compiles in the Rust engine.
 *
 * Throws [ClipException] on a pattern Rust can't compile.
 */
fun `validateRegex`(`pattern`: kotlin.String) {
    // Nothing is returned on success. A pattern that fails to compile throws through
    // ClipException.ErrorHandler.
    return uniffiRustCallWithError(ClipException.ErrorHandler) { _status ->
        UniffiLib.uniffi_welrizo_kit_fn_func_validate_regex(
            FfiConverterString.lower(`pattern`),_status)
}
}

/**
 * Return `event` with its correlation id replaced by `newId`.
 */

fun `withCorrelationId`(`event`: ActivityEvent, `newId`: kotlin.String?): ActivityEvent {
    return FfiConverterTypeActivityEvent.lift(uniffiRustCall() { _status ->
    UniffiLib.uniffi_welrizo_kit_fn_func_with_correlation_id(
        FfiConverterTypeActivityEvent.lower(`event`),
        FfiConverterOptionalString.lower(`newId`),_status)
})
}

/**
 * Unpack a shared-config URI + transport secret into a typed credential,
 * throwing [ClipException] on failure.
 */
fun `unpackSharedSyncConfig`(`config`: kotlin.String, `secret`: kotlin.String): CloudSyncCredential {
    return FfiConverterTypeCloudSyncCredential.lift(uniffiRustCallWithError(ClipException.ErrorHandler) { _status ->
    UniffiLib.uniffi_welrizo_kit_fn_func_unpack_shared_sync_config(
        FfiConverterString.lower(`config`),
        FfiConverterString.lower(`secret`),_status)
})
}

/**
 * Whether the uniform type identifier `uti` conforms to `parentUti`.
 */

fun `utiConformsTo`(`uti`: kotlin.String, `parentUti`: kotlin.String): kotlin.Boolean {
    return FfiConverterBoolean.lift(uniffiRustCall() { _status ->
    UniffiLib.uniffi_welrizo_kit_fn_func_uti_conforms_to(
        FfiConverterString.lower(`uti`),
        FfiConverterString.lower(`parentUti`),_status)
})
}

/**
 * Calls the block with `this` and destroys it afterwards, even if the block throws.
 */
public inline fun <T: Disposable?, R> T.use(block: (T) -> R): R = try {
    block(this)
} finally {
    // Failures from destroy are swallowed so they never replace the block's result or the
    // exception it threw.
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
    try {
        writeReturn(makeCall())
    } catch(e: kotlin.Exception) {
        // Describing the exception can itself throw. Falling back to an empty message means the
        // status is still set and nothing escapes to the Rust caller.
        val message = try {
            ThrowableUtils.describe(e)
        } catch (ignored: Throwable) {
            ""
        }
        // Exceptions from a trait call without a declared error type are reported with code 2 and
        // a string message.
        callStatus.code = 2
        callStatus.error_buf = FfiConverterString.lower(message)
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
        // Only exceptions of the declared type E are lowered as typed errors. Any other exception
        // falls back to code 2 with its string form.
        if (e is E) {
            callStatus.code = UNIFFI_CALL_ERROR
            callStatus.error_buf = lowerError(e)
        } else {
            callStatus.code = 2
            callStatus.error_buf = FfiConverterString.lower(e.toString())
        }
    }
}

internal inline fun <T> uniffiTraitInterfaceCallAsync(
    crossinline makeCall: suspend () -> T,
    crossinline handleSuccess: ((T) -> Unit),
    crossinline handleError: ((UniffiRustCallStatus) -> Unit),
    struct: UniffiForeignFutureDroppedCallbackStruct,
) {
    val job = CoroutineLauncher.launch(SharedDispatcherProvider.scope) {
        val result = try {
            makeCall()
        } catch (e: Exception) {
            handleError(UniffiRustCallStatus.create(2, FfiConverterString.lower(e.toString())))
            // Returning here keeps handleSuccess from running after an error has been reported.
            return@launch
        }
        handleSuccess(result)
    }

    // The handle lets the dropped callback find this job, and the struct passes it back to Rust.
    val handle = uniffiForeignFutureHandleMap.insert(job)
    struct.uniffiSetValue(UniffiForeignFutureDroppedCallbackStruct(
        handle, uniffiForeignFutureDroppedCallbackImpl
    ))
}

internal inline fun <T, reified E : Throwable> uniffiTraitInterfaceCallAsyncWithError(
    crossinline makeCall: suspend () -> T,
    crossinline handleSuccess: ((T) -> Unit),
    crossinline handleError: ((UniffiRustCallStatus) -> Unit),
    crossinline lowerError: ((E) -> RustBuffer.ByValue),
    struct: UniffiForeignFutureDroppedCallbackStruct,
) {
    val job = CoroutineLauncher.launch(SharedDispatcherProvider.scope) {
        val result = try {
            makeCall()
        } catch (e: Exception) {
            // Typed errors are lowered with UNIFFI_CALL_ERROR, and anything else becomes code 2
            // with the exception's string form, as in the synchronous variant.
            if (e is E) {
                handleError(UniffiRustCallStatus.create(UNIFFI_CALL_ERROR, lowerError(e)))
            } else {
                handleError(UniffiRustCallStatus.create(2, FfiConverterString.lower(e.toString())))
            }
            return@launch
        }
        handleSuccess(result)
    }

    // The job is registered before the struct is filled in, so the handle Rust receives already
    // maps to it.
    val handle = uniffiForeignFutureHandleMap.insert(job)
    struct.uniffiSetValue(UniffiForeignFutureDroppedCallbackStruct(
        handle, uniffiForeignFutureDroppedCallbackImpl
    ))
}
