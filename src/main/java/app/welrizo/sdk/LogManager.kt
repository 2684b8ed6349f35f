package app.welrizo.sdk

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * The library's log files.
 */
open class LogManager : Disposable, AutoCloseable {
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

    constructor(dir: String) : this(UniffiWithHandle.INSTANCE, newHandle(dir))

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
        val cloned = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_clone_logmanager(handle, status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        return cloned
    }

    fun cleanUpLogFiles() {
        callWithHandle {
            val status = UniffiRustCallStatus()
            UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_logmanager_clean_up_log_files(it, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    }

    // The library packs its log files, with the given app and device details, into one file and
    // answers that file's path.
    fun exportLogs(info: LogExportInfo): String {
        return FfiConverterString.INSTANCE.lift(callWithHandle {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_logmanager_export_logs(it, FfiConverterTypeLogExportInfo.INSTANCE.lower(info), status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        }) as String
    }

    private class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            if (handle == 0L) {
                return
            }
            val status = UniffiRustCallStatus()
            UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_free_logmanager(handle, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    }

    companion object {
        private fun newHandle(dir: String): Long {
            val status = UniffiRustCallStatus()
            val handle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_constructor_logmanager_new(FfiConverterString.INSTANCE.lower(dir), status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            return handle
        }
    }
}
