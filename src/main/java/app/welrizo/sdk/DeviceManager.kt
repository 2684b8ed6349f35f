package app.welrizo.sdk

import app.welrizo.clipboard.ClipDevice
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * The devices clips were shared with.
 */
open class DeviceManager : Disposable, AutoCloseable {
    protected val handle: Long
    protected val cleanable: UniffiCleaner.Cleanable?
    private val wasDestroyed = AtomicBoolean(false)
    private val callCounter = AtomicLong(1)

    @Suppress("UNUSED_PARAMETER")
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        this.cleanable = UniffiLib.INSTANCE.`getCLEANER$app`().register(this, UniffiCleanAction(handle))
    }

    // An object with no native side; nothing is freed for it.
    @Suppress("UNUSED_PARAMETER")
    constructor(noHandle: NoHandle) {
        this.handle = 0
        this.cleanable = null
    }

    constructor(storePath: String) : this(UniffiWithHandle.INSTANCE, newHandle(storePath))

    override fun destroy() {
        // Only the first call drops the construction reference; the native object is freed once
        // no call is using it any more.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    @Synchronized
    override fun close() {
        this.destroy()
    }

    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        do {
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (!this.callCounter.compareAndSet(c, c + 1L))
        try {
            return block(this.uniffiCloneHandle())
        } finally {
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    // A new native reference to the same object, for handing to a call that takes ownership.
    fun uniffiCloneHandle(): Long {
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        val status = UniffiRustCallStatus()
        val cloned = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_clone_devicemanager(handle, status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        return cloned
    }

    // The devices known to the store; the filter is optional.
    suspend fun queryAllClipDevices(filter: String?): List<ClipDevice> {
        return uniffiRustCallAsync(
            callWithHandle { UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_devicemanager_query_all_clip_devices(it, FfiConverterOptionalString.INSTANCE.lower(filter)) },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(future) },
            { @Suppress("UNCHECKED_CAST") (FfiConverterSequenceTypeClipDevice.INSTANCE.lift(it) as List<ClipDevice>) },
            ClipException.ErrorHandler,
        )
    }

    // Removes a paired device from the store.
    suspend fun deleteDevice(id: String) {
        return uniffiRustCallAsync(
            callWithHandle { UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_devicemanager_delete_device(it, FfiConverterString.INSTANCE.lower(id)) },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void(future) },
            { },
            ClipException.ErrorHandler,
        )
    }

    suspend fun runMigrations() {
        return uniffiRustCallAsync(
            callWithHandle { UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_devicemanager_run_migrations(it) },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void(future) },
            { },
            ClipException.ErrorHandler,
        )
    }

    private class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            if (handle == 0L) {
                return
            }
            val status = UniffiRustCallStatus()
            UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_free_devicemanager(handle, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    }

    companion object {
        private fun newHandle(storePath: String): Long {
            val status = UniffiRustCallStatus()
            val handle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_constructor_devicemanager_new(FfiConverterString.INSTANCE.lower(storePath), status)
            uniffiCheckCallStatus(ClipException.ErrorHandler, status)
            return handle
        }

        // Free and lift steps of the device calls (run_migrations and delete_device answer
        // nothing; query_all_clip_devices a list of devices).
        @JvmStatic
        fun freeRegisterCall(future: Long): Any = UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void(future)

        @JvmStatic
        fun ackRegisterCall(unit: Unit): Any = unit

        @JvmStatic
        fun freeUnregisterCall(future: Long): Any = UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void(future)

        @JvmStatic
        fun ackUnregisterCall(unit: Unit): Any = unit

        @JvmStatic
        fun freeListCall(future: Long): Any = UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(future)

        @JvmStatic
        fun liftListResult(buf: RustBuffer.ByValue): List<*> = FfiConverterSequenceTypeClipDevice.INSTANCE.lift(buf) as List<*>
    }
}
