/*
 * Wraps a Rust-side preferences object held through a JNA pointer, offering typed get and set
 * calls by string key plus loading from and saving to a file path. Every method runs through
 * callWithPointer, which raises an atomic call counter so the native object stays alive, passes
 * the block a pointer from the Rust clone function, and lowers the counter afterward. The counter
 * starts at 1 for the owner's share. destroy or close gives that share up once, and whichever
 * decrement reaches zero runs the registered clean action, which frees the Rust object. Arguments
 * are lowered and results lifted through the FfiConverter objects.
 */
package app.welrizo.sdk

import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

open class PreferencesManager : Disposable, AutoCloseable, PreferencesManagerInterface {

    constructor(pointer: Pointer) {
        this.pointer = pointer
        // Registering here ties UniffiCleanAction to this object, and the clean() calls below
        // trigger it once the call counter reaches zero.
        this.cleanable = UniffiLib.INSTANCE.`getCLEANER$app`().register(this, UniffiCleanAction(pointer))
    }

    /**
     * This constructor can be used to instantiate a fake object. Any
     * attempt to actually use an object constructed this way will fail as there is no
     * connected Rust object.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noPointer: NoPointer) {
        this.pointer = null
        // The pointer is null here, and UniffiCleanAction skips the free call for a null pointer,
        // so cleaning a fake object does nothing; any method call instead fails at pointer!! in
        // uniffiClonePointer.
        this.cleanable = UniffiLib.INSTANCE.`getCLEANER$app`().register(this, UniffiCleanAction(pointer))
    }

    val pointer: Pointer?
    val cleanable: UniffiCleaner.Cleanable

    private val wasDestroyed = AtomicBoolean(false)
    /**
     * Starts at 1 as the owner's share, and each call in flight adds one; zero means the native
     * object has been or is being freed, so no new call may start.
     */
    private val callCounter = AtomicLong(1)

    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Reached here only when no call is in flight; otherwise the finally block in
                // callWithPointer does the clean. Example: the counter is 2 during a call, destroy
                // makes it 1, and the call ending makes it 0 and frees the object.
                cleanable.clean()
            }
        }
    }

    /**
     * Repeat calls are harmless because destroy acts only on its first call.
     */
    @Synchronized
    override fun close() {
        this.destroy()
    }

    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            // The loop retries whenever another thread changed the count between get and
            // compareAndSet, so no increment is lost and none lands after the count has hit zero.
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Refusing at Long.MAX_VALUE keeps c + 1 from wrapping to a negative count.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the pointer being freed concurrently.
        try {
            // The block gets a fresh pointer from the Rust clone function, not the stored one,
            // while the counter keeps the original from being freed mid-call.
            return block(this.uniffiClonePointer())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    // Frees the Rust object when the cleaner runs.
    class UniffiCleanAction(private val pointer: Pointer?) : Runnable {
        override fun run() {
            pointer?.let { ptr ->
                uniffiRustCall { status ->
                    UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_free_preferencesmanager(ptr, status)
                }
            }
        }
    }

    fun uniffiClonePointer(): Pointer {
        return uniffiRustCall() { status ->
            UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_clone_preferencesmanager(pointer!!, status)
        }
    }

    /**
     * Getters pass no error handler to uniffiRustCall, and the result is lifted through an
     * optional converter, so null is a possible return.
     */
    override fun  `getBoolValue`(`key`: String): kotlin.Boolean? {
        return FfiConverterOptionalBoolean.INSTANCE.lift(
            callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_preferencesmanager_get_bool_value(
        it,
        FfiConverterString.INSTANCE.lower(`key`),
        _status
    )
}
        }
        )
    }
    

    override fun  `getF64Value`(`key`: String): kotlin.Double? {
        return FfiConverterOptionalDouble.INSTANCE.lift(
            callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_preferencesmanager_get_f64_value(
        it,
        FfiConverterString.INSTANCE.lower(`key`),
        _status
    )
}
        }
        )
    }
    

    override fun  `getI64Value`(`key`: String): kotlin.Long? {
        return FfiConverterOptionalLong.INSTANCE.lift(
            callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_preferencesmanager_get_i64_value(
        it,
        FfiConverterString.INSTANCE.lower(`key`),
        _status
    )
}
        }
        )
    }
    

    override fun  `getStringValue`(`key`: String): kotlin.String? {
        return FfiConverterOptionalString.INSTANCE.lift(
            callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_preferencesmanager_get_string_value(
        it,
        FfiConverterString.INSTANCE.lower(`key`),
        _status
    )
}
        }
        )
    }
    

    /**
     * The native u64 result is lifted into a nullable ULong by FfiConverterOptionalULong.
     */
    override fun  `getU64Value`(`key`: String): kotlin.ULong? {
        return FfiConverterOptionalULong.INSTANCE.lift(
            callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_preferencesmanager_get_u64_value(
        it,
        FfiConverterString.INSTANCE.lower(`key`),
        _status
    )
}
        }
        )
    }
    

    /**
     * Unlike the getters, file and set operations pass ClipException.ErrorHandler, so a failure
     * reported through the status is raised as ClipException.
     */
    @Throws(ClipException::class)override fun  `loadFromFile`(`path`: String) {
        return callWithPointer {
            uniffiRustCall(ClipException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_preferencesmanager_load_from_file(
        it,
        FfiConverterString.INSTANCE.lower(`path`),
        _status
    )
}
    }
    }
    

    @Throws(ClipException::class)override fun  `saveToFile`(`path`: String) {
        return callWithPointer {
            uniffiRustCall(ClipException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_preferencesmanager_save_to_file(
        it,
        FfiConverterString.INSTANCE.lower(`path`),
        _status
    )
}
    }
    }
    

    @Throws(ClipException::class)override fun  `setBoolValue`(`key`: String, `value`: kotlin.Boolean) {
        return callWithPointer {
            uniffiRustCall(ClipException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_preferencesmanager_set_bool_value(
        it,
        FfiConverterString.INSTANCE.lower(`key`),
        FfiConverterBoolean.INSTANCE.lower(`value`),
        _status
    )
}
    }
    }
    

    @Throws(ClipException::class)override fun  `setF64Value`(`key`: String, `value`: kotlin.Double) {
        return callWithPointer {
            uniffiRustCall(ClipException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_preferencesmanager_set_f64_value(
        it,
        FfiConverterString.INSTANCE.lower(`key`),
        FfiConverterDouble.INSTANCE.lower(`value`),
        _status
    )
}
    }
    }
    

    @Throws(ClipException::class)override fun  `setI64Value`(`key`: String, `value`: kotlin.Long) {
        return callWithPointer {
            uniffiRustCall(ClipException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_preferencesmanager_set_i64_value(
        it,
        FfiConverterString.INSTANCE.lower(`key`),
        FfiConverterLong.INSTANCE.lower(`value`),
        _status
    )
}
    }
    }
    

    @Throws(ClipException::class)override fun  `setStringValue`(`key`: String, `value`: String) {
        return callWithPointer {
            uniffiRustCall(ClipException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_preferencesmanager_set_string_value(
        it,
        FfiConverterString.INSTANCE.lower(`key`),
        FfiConverterString.INSTANCE.lower(`value`),
        _status
    )
}
    }
    }
    

    /**
     * toLong keeps the bits, so values above Long.MAX_VALUE cross as negatives: ULong.MAX_VALUE is
     * sent as -1L.
     */
    @Throws(ClipException::class)override fun  `setU64Value`(`key`: String, `value`: kotlin.ULong) {
        return callWithPointer {
            uniffiRustCall(ClipException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_preferencesmanager_set_u64_value(
        it,
        FfiConverterString.INSTANCE.lower(`key`),
        FfiConverterULong.INSTANCE.lower(`value`.toLong()),
        _status
    )
}
    }
    }
    

    
    companion object {
        /**
         * Calls the Rust default constructor and lifts the returned pointer into a
         * PreferencesManager.
         */
        fun  `default`(): PreferencesManager {
            return FfiConverterTypePreferencesManager.lift(
        uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_constructor_preferencesmanager_default(_status)
}
    )
        }
        
    }
    

}
