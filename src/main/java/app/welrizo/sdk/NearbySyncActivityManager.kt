/*
 * Wraps a native object held through a JNA pointer and exposes its nearby-sync operations as
 * Kotlin suspend functions and properties. Every operation goes through callWithPointer, which
 * raises a shared call counter, clones the pointer and hands the clone to a native method. Suspend
 * methods then pass the returned future to uniffiRustCallAsync along with poll, complete, free and
 * lift steps. The counter starts at 1 for the owner, and destroy or close drops that share.
 * Whichever decrement reaches zero runs the registered clean action.
 */
package app.welrizo.sdk

import app.welrizo.clipboard.Clip
import app.welrizo.clipboard.ClipDevice
import app.welrizo.clipboard.FfiConverterTypeClip
import app.welrizo.clipboard.RustBuffer
import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

public open class NearbySyncActivityManager: Disposable, AutoCloseable, NearbySyncActivityManagerInterface
 {

    @Suppress("UNUSED_PARAMETER")
    /**
     * Creates an object without a connected Rust object. Any call that needs the pointer
     * will fail.
     */
    constructor(noPointer: NoPointer) {
        // The clean action is still registered, so destroy and close work as they do for a
        // connected object, but the action holds null and frees nothing.
        this.pointer = null
        this.cleanable = UniffiLib.INSTANCE.`getCLEANER$app`().register(this, UniffiCleanAction(pointer))
    }

    // Lowers the manager to its FFI form and asks the native constructor for a fresh pointer. The
    // status check throws before any object is built if the native call failed, and on success the
    // pointer constructor takes ownership.
    constructor(manager: NearbySyncManager) :
        this(
    run {
        val status = UniffiRustCallStatus()
        val newPointer = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_constructor_nearbysyncactivitymanager_new(
            FfiConverterTypeNearbySyncManager.INSTANCE.lower(manager),status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        newPointer
    }
    )
    
    /**
     * @suppress
     */
    constructor(pointer: Pointer) {
        // The clean action registered here is the only place this pointer is freed.
        this.pointer = pointer
        this.cleanable = UniffiLib.INSTANCE.`getCLEANER$app`().register(this, UniffiCleanAction(pointer))
    }

    
    // This is null only for objects built with NoPointer.
    val pointer: Pointer?
    
    val cleanable: UniffiCleaner.Cleanable

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    // Holds 1 for the owner plus 1 for each call in flight. For example, two concurrent calls make
    // it 3, and after destroy and both calls finish it reaches 0 and the native object is cleaned.
    private val callCounter: AtomicLong = AtomicLong(1L)

    // If a call is still running, the counter is at least 2, so destroy only lowers it. The
    // running call's own decrement then reaches zero and triggers the clean.
    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    // Delegates to destroy, so releasing through use or try-with-resources behaves the same as
    // calling destroy directly.
    @Synchronized
    override fun close() {
        this.destroy()
    }

    // Throws IllegalStateException once the counter is 0 (already destroyed) or at Long.MAX_VALUE,
    // so no new call can start on a freed object.
    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))

        // Now we can safely do the method call without the pointer being freed concurrently.
        try {
            // The block gets a cloned pointer, not the stored one. The counter is released as soon
            // as the block returns. For the suspend methods, it therefore covers only starting the
            // native future, not polling or completing it.
            return block(this.uniffiClonePointer())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    // Frees the Rust object behind the pointer, if there is one.
    class UniffiCleanAction(private val pointer: Pointer?) : Runnable {
        /**
         * A null pointer skips the free entirely. A failed free is reported through the status
         * check as an exception.
         */
        override fun run() {
            pointer?.let { ptr ->
                val status = UniffiRustCallStatus()
                UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_free_nearbysyncactivitymanager(ptr, status)
                uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            }
        }
    }

    
    public fun uniffiClonePointer(): Pointer {
        val status = UniffiRustCallStatus()
        // The non-null assertion throws NullPointerException for objects built with NoPointer,
        // which is how those objects fail on use.
        val clonedPointer = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_clone_nearbysyncactivitymanager(pointer!!, status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        return clonedPointer
    }

    
    // Lowers the message and observer and starts a native future that yields a buffer. On
    // completion, the buffer is rebuilt as a RustBuffer and lifted into a Clip. Native errors
    // become exceptions through ClipException.ErrorHandler.
    override suspend fun `pull`(`message`: NearbySyncPushFilesMessage, `observer`: NearbySyncProgressObserver, ): Clip {
        return uniffiRustCallAsync(
        callWithPointer {
            UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_nearbysyncactivitymanager_pull(
                it,
                FfiConverterTypeNearbySyncPushFilesMessage.lower(`message`),FfiConverterTypeNearbySyncProgressObserver.INSTANCE.lower(`observer`),
            )
        },
        { future, callback, continuation -> UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation ->
            val buffer = UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(future, continuation)
            RustBuffer.create(buffer.capacity, buffer.len, buffer.data)
        },
        { future -> UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(future) },
        // lift function
        { FfiConverterTypeClip.INSTANCE.lift(it) },
        // Error FFI converter
        ClipException.ErrorHandler,
    )
    }
    
    
    // Uses the void future functions, so nothing is lifted and the result is Unit. Failures still
    // surface through ClipException.ErrorHandler.
    override suspend fun `push`(`bundle`: ClipBundle, `ipServices`: List<IpService>, `isLast`: kotlin.Boolean, ) {
        return uniffiRustCallAsync(
        callWithPointer {
            UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_nearbysyncactivitymanager_push(
                it,
                FfiConverterTypeClipBundle.INSTANCE.lower(`bundle`),FfiConverterSequenceTypeIpService.INSTANCE.lower(`ipServices`),FfiConverterBoolean.INSTANCE.lower(`isLast`),
            )
        },
        { future, callback, continuation -> UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void(future, callback, continuation) },
        { future, continuation -> UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void(future, continuation) },
        { future -> UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void(future) },
        // lift function
        { Unit },
        // Error FFI converter
        ClipException.ErrorHandler,
    )
    }
    
    
    // Takes the same arguments and handles the future the same way as push. The only difference is
    // the native method it starts.
    override suspend fun `pushOrSend`(`bundle`: ClipBundle, `ipServices`: List<IpService>, `isLast`: kotlin.Boolean, ) {
        return uniffiRustCallAsync(
        callWithPointer {
            UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_nearbysyncactivitymanager_push_or_send(
                it,
                FfiConverterTypeClipBundle.INSTANCE.lower(`bundle`),FfiConverterSequenceTypeIpService.INSTANCE.lower(`ipServices`),FfiConverterBoolean.INSTANCE.lower(`isLast`),
            )
        },
        { future, callback, continuation -> UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void(future, callback, continuation) },
        { future, continuation -> UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void(future, continuation) },
        { future -> UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void(future) },
        // lift function
        { Unit },
        // Error FFI converter
        ClipException.ErrorHandler,
    )
    }
    
    
    // Follows the same buffer-returning path as pull but sends a single message and no progress
    // observer.
    override suspend fun `receive`(`message`: NearbySyncPushFileMessage, ): Clip {
        return uniffiRustCallAsync(
        callWithPointer {
            UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_nearbysyncactivitymanager_receive(
                it,
                FfiConverterTypeNearbySyncPushFileMessage.lower(`message`),
            )
        },
        { future, callback, continuation -> UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation ->
            val buffer = UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(future, continuation)
            RustBuffer.create(buffer.capacity, buffer.len, buffer.data)
        },
        { future -> UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(future) },
        // lift function
        { FfiConverterTypeClip.INSTANCE.lift(it) },
        // Error FFI converter
        ClipException.ErrorHandler,
    )
    }
    
    
    // Follows the same void path as push but passes no isLast flag.
    override suspend fun `send`(`bundle`: ClipBundle, `ipServices`: List<IpService>, ) {
        return uniffiRustCallAsync(
        callWithPointer {
            UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_nearbysyncactivitymanager_send(
                it,
                FfiConverterTypeClipBundle.INSTANCE.lower(`bundle`),FfiConverterSequenceTypeIpService.INSTANCE.lower(`ipServices`),
            )
        },
        { future, callback, continuation -> UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void(future, callback, continuation) },
        { future, continuation -> UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void(future, continuation) },
        { future -> UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void(future) },
        // lift function
        { Unit },
        // Error FFI converter
        ClipException.ErrorHandler,
    )
    }
    
    
    // Each read makes a synchronous native call, and nothing is cached. The status is checked
    // inside callWithPointer, so an error throws before any lifting happens and while the counter
    // is still held.
    override val `devices`: List<ClipDevice>
        get() {
            return FfiConverterSequenceTypeClipDevice.INSTANCE.lift(
            callWithPointer {
                val status = UniffiRustCallStatus()
                // Call the FFI function
                val buffer = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_nearbysyncactivitymanager_get_devices(
                    it,status)
                uniffiCheckCallStatus(ClipException.ErrorHandler, status)
                buffer
            })
        }
    override val `lastActivity`: NearbySyncActivity?
        get() {
            // The optional converter lets the lifted result be null when the native side reports
            // no activity.
            return FfiConverterOptionalTypeNearbySyncActivity.lift(
            callWithPointer {
                val status = UniffiRustCallStatus()
                // Call the FFI function
                val buffer = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_nearbysyncactivitymanager_get_last_activity(
                    it,status)
                uniffiCheckCallStatus(ClipException.ErrorHandler, status)
                buffer
            })
        }
    

    
    
    public companion object {
        
    }
    
}
