/*
 * Lets native code drive a Kotlin OCR engine through a vtable of three callbacks: free, clone and
 * recognize. free and clone act on the converter's handle map, and recognize resolves its handle
 * there to find the engine object. recognize lifts the image source and the language list, runs
 * the suspend call in a coroutine on GlobalScope, and sends the lowered OcrResult or an error
 * status to the completion callback. The launched job is stored as a foreign future with a drop
 * callback in the out struct. The vtable reaches native code only through register.
 */
package app.welrizo.sdk

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal object uniffiCallbackInterfaceLocalOcrEngine {
    internal object uniffiClone : UniffiCallbackInterfaceClone {
        @Throws(InternalException::class)
        override fun callback(handle: Long): Long {
            return FfiConverterTypeLocalOcrEngine.INSTANCE.`getHandleMap$app`().clone(handle)
        }
    }

    internal object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeLocalOcrEngine.INSTANCE.`getHandleMap$app`().remove(handle)
        }
    }

    @Suppress("UNUSED_PARAMETER")
    internal object recognize : UniffiCallbackInterfaceLocalOcrEngineMethod0 {
        override fun callback(
            uniffiHandle: Long,
            source: RustBuffer.ByValue,
            langs: RustBuffer.ByValue,
            uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
            uniffiCallbackData: Long,
            uniffiOutReturn: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            // The lookup happens before launch, so a failing get throws on the calling thread and
            // never reaches the completion callback.
            val uniffiObj = FfiConverterTypeLocalOcrEngine.INSTANCE.`getHandleMap$app`().get(uniffiHandle)
            // source and langs are lifted inside the coroutine, so a lifting failure is caught
            // below and reported as status 2.
            val makeCall = suspend {
                // Call the method
                uniffiObj.recognize(
                        FfiConverterTypeOcrImageSource.INSTANCE.lift(source),
                    FfiConverterSequenceString.INSTANCE.lift(langs),
                )
            }

            // A default-constructed status marks success, unlike handleError, which passes the
            // status built from the exception.
            val handleSuccess = { returnValue: OcrResult ->
                val uniffiResult = UniffiForeignFutureResultRustBuffer.UniffiByValue(
                    FfiConverterTypeOcrResult.INSTANCE.lower(returnValue),
                    UniffiRustCallStatus.ByValue()
                )
                uniffiResult.write()
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiResult)
            }

            // The buffer is left empty on error, so the status is the only signal of failure.
            val handleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    UniffiForeignFutureResultRustBuffer.UniffiByValue(
                        RustBuffer.ByValue(),
                        callStatus,
                    ),
                )
            }

            GlobalScope.launch {
                val returnValue = try {
                    makeCall()
                } catch (e: Exception) {
                    // An OcrStoreException, for example, is sent with code 1 and its own lowered
                    // form. Any other exception, including cancellation, is sent with code 2 and
                    // its toString() text.
                    when (e) {
                        // Status code 1: declared error, lowered with its own converter
                        is OcrStoreException -> handleError(
                            UniffiRustCallStatus.create(1, FfiConverterTypeOcrStoreError.INSTANCE.lower(e))
                        )
                        // Status code 2: unexpected error, reported as its string form
                        else -> handleError(
                            UniffiRustCallStatus.create(2, FfiConverterString.INSTANCE.lower(e.toString()))
                        )
                    }
                    // Leaving the launch block here means handleSuccess never runs for a failed
                    // call.
                    return@launch
                }
                handleSuccess(returnValue)
            }.let {
                // Convert the job to a UniffiForeignFuture
                val uniffiForeignFuture = uniffiForeignFutureHandleMap.insert(it)
                // Prepare the result
                val uniffiForeignFutureStruct = UniffiForeignFutureDroppedCallbackStruct(
                    uniffiForeignFuture,
                    uniffiForeignFutureDroppedCallbackImpl.INSTANCE,
                )
                // The caller receives the job's handle together with the drop callback, and uses
                // them to abandon the future.
                uniffiOutReturn.uniffiSetValue(uniffiForeignFutureStruct)
            }
        }
    }
    /**
     * Argument order maps free, clone and recognize onto the vtable fields in that sequence.
     */
    internal var vtable = UniffiVTableCallbackInterfaceLocalOcrEngine.UniffiByValue(
        uniffiFree,
        uniffiClone,
        recognize,
    )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        lib.uniffi_welrizo_kit_fn_init_callback_vtable_localocrengine(vtable)
    }
}
