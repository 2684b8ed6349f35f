/*
 * Exposes a Kotlin implementation of a device-endpoint provider to native code through a vtable of
 * three callbacks: free, clone and getDeviceEndpoints. Each callback receives a handle and
 * resolves it through the converter's handle map to reach the Kotlin object. getDeviceEndpoints
 * lifts the device id, runs the suspend method in a coroutine on GlobalScope, and reports the
 * lowered result or the error through the supplied completion callback. The launched job is stored
 * in a second handle map and returned to the caller as a foreign future with a drop callback. The
 * vtable reaches native code only through register.
 */
package app.welrizo.sdk

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal object uniffiCallbackInterfaceDeviceEndpointProvider {
    internal object uniffiClone : UniffiCallbackInterfaceClone {
        @Throws(InternalException::class)
        override fun callback(handle: Long): Long {
            return FfiConverterTypeDeviceEndpointProvider.INSTANCE.`getHandleMap$app`().clone(handle)
        }
    }

    internal object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeDeviceEndpointProvider.INSTANCE.`getHandleMap$app`().remove(handle)
        }
    }

    @Suppress("UNUSED_PARAMETER")
    internal object getDeviceEndpoints : UniffiCallbackInterfaceDeviceEndpointProviderMethod0 {
        override fun callback(
            uniffiHandle: Long,
            deviceId: RustBuffer.ByValue,
            uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
            uniffiCallbackData: Long,
            uniffiOutReturn: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            // The lookup runs before the coroutine starts, so any exception from get is thrown
            // here on the calling thread rather than being reported through the completion
            // callback.
            val uniffiObj = FfiConverterTypeDeviceEndpointProvider.INSTANCE.`getHandleMap$app`().get(uniffiHandle)
            val makeCall = suspend {
                // Call the method
                uniffiObj.getDeviceEndpoints(
                        FfiConverterString.INSTANCE.lift(deviceId),
                )
            }

            // Success pairs the lowered value with a default-constructed call status, while
            // handleError passes the status built from the exception.
            val handleSuccess = { returnValue: DeviceEndpointRead ->
                val uniffiResult = UniffiForeignFutureResultRustBuffer.UniffiByValue(
                    FfiConverterTypeDeviceEndpointRead.INSTANCE.lower(returnValue),
                    UniffiRustCallStatus.ByValue()
                )
                uniffiResult.write()
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiResult)
            }

            // Errors carry an empty buffer, so the caller must read the status to tell a failure
            // apart from a result.
            val handleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    UniffiForeignFutureResultRustBuffer.UniffiByValue(
                        RustBuffer.ByValue(),
                        callStatus,
                    ),
                )
            }

            // callback returns as soon as the job is started, and the outcome reaches native code
            // only through uniffiFutureCallback.
            GlobalScope.launch {
                // Only Exception subclasses are caught, and a CancellationException raised inside
                // makeCall also lands here and is reported as status 2.
                val returnValue = try {
                    makeCall()
                } catch (e: Exception) {
                    // Status code 2: unexpected error, reported as its string form
                    handleError(UniffiRustCallStatus.create(2, FfiConverterString.INSTANCE.lower(e.toString())))
                    // Returning from the launch block keeps handleSuccess from also running after
                    // an error.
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
                // The out struct carries the job's handle and the drop callback, so the native
                // side can report when it abandons the future.
                uniffiOutReturn.uniffiSetValue(uniffiForeignFutureStruct)
            }
        }
    }
    /**
     * The argument order decides which vtable field holds each callback.
     */
    internal var vtable = UniffiVTableCallbackInterfaceDeviceEndpointProvider.UniffiByValue(
        uniffiFree,
        uniffiClone,
        getDeviceEndpoints,
    )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        lib.uniffi_welrizo_kit_fn_init_callback_vtable_deviceendpointprovider(vtable)
    }
}
