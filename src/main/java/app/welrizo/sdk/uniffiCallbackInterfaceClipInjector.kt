/*
 * Lets native code call a Kotlin ClipInjector, which it addresses by long handles kept in the
 * converter's handle map. The vtable bundles the free, clone and injectClip callbacks, and
 * register hands it to the native library, so register must run before native code can reach them.
 * injectClip looks up the object, runs its suspend method on a GlobalScope coroutine, and reports
 * the result or the failure through the supplied future callback.
 */
package app.welrizo.sdk

import app.welrizo.clipboard.FfiConverterTypeClip
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Suppress("ObjectPropertyName", "ObjectPropertyNaming")
internal object uniffiCallbackInterfaceClipInjector {
        internal var vtable =
            UniffiVTableCallbackInterfaceClipInjector.UniffiByValue(
                uniffiFree,
                uniffiClone,
                injectClip
            )
    internal fun register(lib: UniffiLib) {
        lib.uniffi_welrizo_kit_fn_init_callback_vtable_clipinjector(vtable)
    }

    internal object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            // Drops the map's entry for this handle, releasing the native side's hold on that
            // Kotlin object.
            FfiConverterTypeClipInjector.INSTANCE.`getHandleMap$app`().remove(handle)
        }
    }

    internal object uniffiClone : UniffiCallbackInterfaceClone {
        @Throws(InternalException::class)
        override fun callback(handle: Long): Long {
            // Returns a new handle from the map for the same object, so each native copy can be
            // freed separately.
            return FfiConverterTypeClipInjector.INSTANCE.`getHandleMap$app`().clone(handle)
        }
    }
    internal object injectClip : UniffiCallbackInterfaceClipInjectorMethod0 {
        override fun callback(
            uniffiHandle: Long,
            `clip`: app.welrizo.clipboard.RustBuffer.ByValue,
            `trigger`: RustBuffer.ByValue,
            uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
            uniffiCallbackData: Long,
            uniffiOutReturn: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            // The lookup runs on the calling thread, before any coroutine starts.
            val uniffiObj = FfiConverterTypeClipInjector.INSTANCE.`getHandleMap$app`().get(uniffiHandle)
            // Lifting clip and trigger happens inside makeCall, so a conversion failure is caught
            // by the same catch as the method's own exceptions and is reported with status 2.
            val makeCall: suspend () -> ClipInjectResult = {
                uniffiObj.`injectClip`(
                    FfiConverterTypeClip.INSTANCE.lift(`clip`),
                    FfiConverterString.INSTANCE.lift(`trigger`),
                )
            }

            // write() copies the struct's fields to native memory before the callback reads them;
            // the fresh call status marks success.
            val uniffiHandleSuccess = { returnValue: ClipInjectResult ->
                val uniffiRet = UniffiForeignFutureResultRustBuffer.UniffiByValue(
                    FfiConverterTypeClipInjectResult.INSTANCE.lower(returnValue),
                    UniffiRustCallStatus.ByValue()
                )
                uniffiRet.write()
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiRet)
                Unit
            }
                
            // On failure an empty buffer is sent alongside the given status.
            val uniffiHandleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    UniffiForeignFutureResultRustBuffer.UniffiByValue(
                        RustBuffer.ByValue(),
                        callStatus
                    )
                )
                
                Unit
            }
            
            // The method returns right after launching, and the result arrives later through
            // uniffiFutureCallback.
            val uniffiJob = GlobalScope.launch {
                val returnValue = try {
                    makeCall()
                } catch(e: Exception) {
                    // Status 2 reports an unexpected error together with the exception text
                    uniffiHandleError(
                        UniffiRustCallStatus.create(
                            2.toByte(),
                            FfiConverterString.INSTANCE.lower(e.toString())
                        )
                    )
                    // Returning here skips the success path, so the future callback fires only
                    // once per call.
                    return@launch
                }
                uniffiHandleSuccess(returnValue)
            }
            
            // Store the job handle in uniffiOutReturn together with the drop callback
            uniffiOutReturn.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(
                    uniffiForeignFutureHandleMap.insert(uniffiJob),
                    uniffiForeignFutureDroppedCallbackImpl.INSTANCE
                )
          )
        }
    }
}
