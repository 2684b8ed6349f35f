package app.welrizo.sdk

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * A running plugin.
 */
open class PluginSession : Disposable, AutoCloseable {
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
        val cloned = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_clone_pluginsession(handle, status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        return cloned
    }

    // The functions the plugin offers for this session's input.
    fun functions(): List<FunctionRow> = callWithHandle {
        val status = UniffiRustCallStatus()
        val buffer = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginsession_functions(it, status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        @Suppress("UNCHECKED_CAST")
        (FfiConverterSequenceTypeFunctionRow.INSTANCE.lift(buffer) as List<FunctionRow>)
    }

    // Starts the named function of the plugin on the input; the listener gets the run's events.
    @Throws(PluginFailure::class)
    suspend fun start(function: String, listener: PluginRunListener, input: String?): PluginRun {
        return uniffiRustCallAsync(
            callWithHandle { UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginsession_start(it, FfiConverterString.INSTANCE.lower(function), FfiConverterTypePluginRunListener.INSTANCE.lower(listener), FfiConverterOptionalString.INSTANCE.lower(input)) },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_u64(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_u64(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_u64(future) },
            { FfiConverterTypePluginRun.INSTANCE.lift(it) },
            PluginFailure.ErrorHandler,
        )
    }

    private class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            if (handle == 0L) {
                return
            }
            val status = UniffiRustCallStatus()
            UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_free_pluginsession(handle, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    }
}
