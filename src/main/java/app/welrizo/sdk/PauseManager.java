/*
 * Wraps a native pause manager behind a long handle and exposes its pause operations through
 * PauseManagerInterface. Each counted operation first raises callCounter in a compare-and-set
 * loop. It then passes a fresh clone of the handle to a UniffiLib native function, checks the
 * returned UniffiRustCallStatus with an error handler, and lifts the result with an FfiConverter.
 * The counter starts at 1 for the object's own reference, and destroy or close drops that
 * reference. Whichever decrement reaches zero, destroy's or an in-flight call's, runs the
 * cleanable registered at construction, and after that every counted call is refused.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;

public class PauseManager implements
        Disposable,
        AutoCloseable,
        PauseManagerInterface
{
    /**
     * Native handle, 0 only for a NoHandle object; counted operations never pass it to native
     * functions directly but hand over a copy from uniffiCloneHandle.
     */
    private final long handle;
    /**
     * Cleanup registration tied to a UniffiCleanAction for this handle; null for a NoHandle
     * object, which is why every zero-count check also tests it for null.
     */
    private final UniffiCleaner.Cleanable cleanable;
    /**
     * Makes destroy one-shot, so the base reference held in callCounter is released at most once
     * even if destroy or close is called repeatedly.
     */
    private final AtomicBoolean wasDestroyed = new AtomicBoolean(false);
    /**
     * Reference count: 1 for the object itself plus one per call in progress. 0 means destroyed;
     * Long.MAX_VALUE is refused because one more increment would wrap to a negative value.
     */
    private final AtomicLong callCounter = new AtomicLong(1);

    private static long createHandle()
    {
        // The status is checked before the handle is returned, so a failed native construction
        // never reaches the wrapping constructor as an unchecked handle.
        UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        long handle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_constructor_pausemanager_new(status);
        Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, status);
        return handle;
    }

    /**
     * Creates a new native pause manager.
     */
    public PauseManager() {
        // Creates the native object first, then delegates to the (UniffiWithHandle, long)
        // constructor, which takes over the handle and registers its cleanup.
        this(UniffiWithHandle.INSTANCE, java.lang.Long.valueOf(createHandle()));
    }

    /**
     * Wraps an existing native handle and registers it for cleanup.
     */
    public PauseManager(UniffiWithHandle withHandleArg, long handle) {
        // withHandleArg is not used. The handle is stored and registered with the cleaner together
        // with a UniffiCleanAction that frees it.
        this.handle = handle;
        this.cleanable = UniffiLib.INSTANCE.getCLEANER$app().register(this, new UniffiCleanAction(handle));
    }

    /**
     * This constructor can be used to instantiate a fake object. Any
     * attempt to actually use an object constructed this way will fail as there is no
     * connected Rust object.
     */
    public PauseManager(NoHandle noHandle) {
        // Handle 0 makes uniffiCloneHandle throw InternalException on first use, and the null
        // cleanable means no cleanup is attempted when the counter reaches zero.
        this.handle = 0L;
        this.cleanable = null;
    }

    /**
     * Runs block with a cloned handle under the same counting as the interface methods and returns
     * its result cast to R. If the counter is 0 or Long.MAX_VALUE, it calls Failures.fail and
     * returns null without running block.
     */
    public final <R> R callWithHandle$app(Function1 block) {
        long handle;
        while (true) {
            handle = callCounter.get();
            if (handle == 0L) {
                Failures.fail(getClass().getSimpleName().concat(" object has already been destroyed"));
                return null;
            }
            if (handle == java.lang.Long.MAX_VALUE) {
                Failures.fail(getClass().getSimpleName().concat(" call counter would overflow"));
                return null;
            }
            // compareAndSet retries when another thread changed the counter between get and set,
            // so no increment is lost; two callers that both read 1 cannot both write 2.
            if (callCounter.compareAndSet(handle, 1L + handle)) {
                break;
            }
        }
        try {
            return (R) block.invoke(Long.valueOf(uniffiCloneHandle()));
        } finally {
            // Undoes this call's increment. If destroy dropped the base reference while the call
            // ran, this decrement reaches 0, and this call runs the cleanup instead of destroy.
            long handle2 = callCounter.decrementAndGet();
            if (handle2 == 0 && this.cleanable != null) {
                this.cleanable.clean();
            }
        }
    }

    public final UniffiCleaner.Cleanable getCleanable() {
        return this.cleanable;
    }

    /**
     * Same counting and cleanup as callWithHandle$app; the native clear call's status is checked
     * with PauseManagerException's handler.
     */
    @Override
    public void clearPause() {
        long handle;
        while (true) {
            handle = this.callCounter.get();
            if (handle == 0L) {
                Failures.fail(getClass().getSimpleName().concat(" object has already been destroyed"));
                return;
            }
            if (handle == Long.MAX_VALUE) {
                Failures.fail(getClass().getSimpleName().concat(" call counter would overflow"));
                return;
            }
            if (callCounter.compareAndSet(handle, 1L + handle)) {
                break;
            }
        }
        try {
            // The clone is taken inside try, so a throw from uniffiCloneHandle, such as on a
            // NoHandle object, still undoes the increment in finally.
            long lower = this.uniffiCloneHandle();
            PauseManagerException.ErrorHandler errorHandler1 = PauseManagerException.ErrorHandler;
            UniffiRustCallStatus _status = new UniffiRustCallStatus();
            UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pausemanager_clear_pause(lower, _status);
            Welrizo_kitKt.uniffiCheckCallStatus(errorHandler1, _status);
        } finally {
            long handle2 = callCounter.decrementAndGet();
            if (handle2 == 0 && this.cleanable != null) {
                this.cleanable.clean();
            }
        }
    }

    /**
     * Only close is synchronized; destroy relies on its atomic flag, so both end in the same
     * one-time release.
     */
    @Override
    public synchronized void close() {
        destroy();
    }

    /**
     * Unlike the other getters, the increment, native call and decrement all sit inside the loop
     * body. The returned buffer is lifted only after finally has already released this call's
     * count.
     */
    @Override
    public PauseScope currentScope() {
        long __handle;
        FfiConverterOptionalTypePauseScope converter = FfiConverterOptionalTypePauseScope.INSTANCE;
        while (true) {
            __handle = callCounter.get();
            if (__handle == 0L) {
                Failures.fail(getClass().getSimpleName().concat(" object has already been destroyed"));
                return null;
            }
            if (__handle == 9223372036854775807L) {
                Failures.fail(getClass().getSimpleName().concat(" call counter would overflow"));
                return null;
            }
            if (callCounter.compareAndSet(__handle, 1L + __handle)) {
                RustBuffer.ByValue bufferByValueSuccess;
                try {
                    long _handle = uniffiCloneHandle();
                    PauseManagerException.ErrorHandler errorHandler = PauseManagerException.ErrorHandler;
                    UniffiRustCallStatus _status = new UniffiRustCallStatus();
                    bufferByValueSuccess = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pausemanager_current_scope(_handle, _status);
                    Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, _status);
                } finally {
                    long defaultOptionApp = callCounter.decrementAndGet();
                    if (defaultOptionApp == 0 && this.cleanable != null) {
                        this.cleanable.clean();
                    }
                }
                // Reached only when the try block completed, since any exception leaves the method
                // after finally runs.
                return converter.lift(bufferByValueSuccess);
            }
        }
    }

    /**
     * The returned buffer is lifted with the optional PauseStatus converter inside try, before the
     * counter is released.
     */
    @Override
    public PauseStatus currentStatus() {
        FfiConverterOptionalTypePauseStatus converter = FfiConverterOptionalTypePauseStatus.INSTANCE;
        long handle;
        while (true) {
            handle = this.callCounter.get();
            if (handle == 0L) {
                Failures.fail(getClass().getSimpleName().concat(" object has already been destroyed"));
                return null;
            }
            if (handle == Long.MAX_VALUE) {
                Failures.fail(getClass().getSimpleName().concat(" call counter would overflow"));
                return null;
            }
            if (this.callCounter.compareAndSet(handle, 1L + handle)) {
                break;
            }
        }
        try {
            long lower = this.uniffiCloneHandle();
            PauseManagerException.ErrorHandler errorHandler1 = PauseManagerException.ErrorHandler;
            UniffiRustCallStatus _status = new UniffiRustCallStatus();
            RustBuffer.ByValue _result = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pausemanager_current_status(lower, _status);
            Welrizo_kitKt.uniffiCheckCallStatus(errorHandler1, _status);
            return converter.lift(_result);
        } finally {
            long newHandle = this.callCounter.decrementAndGet();
            if (newHandle == 0 && this.cleanable != null) {
                this.cleanable.clean();
            }
        }
    }

    /**
     * Only the first call passes the compareAndSet and drops the base reference. With no calls in
     * flight, 1 becomes 0 and cleanup runs now. With one call in flight, 2 becomes 1, and that
     * call's finally does the cleanup. Later counted calls see 0 and fail.
     */
    @Override
    public void destroy() {
        if (this.wasDestroyed.compareAndSet(false, true) && this.callCounter.decrementAndGet() == 0 && this.cleanable != null) {
            this.cleanable.clean();
        }
    }

    /**
     * Lifts the native result through FfiConverterOptionalLong; the destroyed and overflow paths
     * return null after Failures.fail.
     */
    @Override
    public Long getPauseUntilTs() {
        FfiConverterOptionalLong ffiLong = FfiConverterOptionalLong.INSTANCE;
        while (true) {
            long callVal = this.callCounter.get();
            if (callVal == 0L) {
                Failures.fail(getClass().getSimpleName().concat(" object has already been destroyed"));
                return null;
            }
            if (callVal == Long.MAX_VALUE) {
                Failures.fail(getClass().getSimpleName().concat(" call counter would overflow"));
                return null;
            }
            if (this.callCounter.compareAndSet(callVal, 1L + callVal)) {
                break;
            }
        }
        try {
            long lower = this.uniffiCloneHandle();
            PauseManagerException.ErrorHandler errorHandler = PauseManagerException.ErrorHandler;
            UniffiRustCallStatus _status = new UniffiRustCallStatus();
            RustBuffer.ByValue _result = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pausemanager_get_pause_until_ts(lower, _status);
            Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, _status);
            return ffiLong.lift(_result);
        } finally {
            long callVal2 = this.callCounter.decrementAndGet();
            if (callVal2 == 0 && this.cleanable != null) {
                this.cleanable.clean();
            }
        }
    }

    /**
     * Returns the stored handle without counting or cloning; 0 for a NoHandle object.
     */
    public final long getHandle() {
        return this.handle;
    }

    /**
     * scope is lowered with FfiConverterTypePauseScope and the byte result is lifted with
     * FfiConverterBoolean; the refused paths return false after Failures.fail.
     */
    @Override
    public boolean isPausedFor(PauseScope scope) {
        FfiConverterBoolean ffiBool = FfiConverterBoolean.INSTANCE;
        while (true) {
            long callVal = this.callCounter.get();
            if (callVal == 0L) {
                Failures.fail(getClass().getSimpleName().concat(" object has already been destroyed"));
                return false;
            }
            if (callVal == Long.MAX_VALUE) {
                Failures.fail(getClass().getSimpleName().concat(" call counter would overflow"));
                return false;
            }
            if (this.callCounter.compareAndSet(callVal, 1L + callVal)) {
                break;
            }
        }
        try {
            long lowerHandle = this.uniffiCloneHandle();
            PauseManagerException.ErrorHandler errorHandler = PauseManagerException.ErrorHandler;
            UniffiRustCallStatus _status = new UniffiRustCallStatus();
            byte lowerRust = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pausemanager_is_paused_for(lowerHandle, FfiConverterTypePauseScope.INSTANCE.lower(scope), _status);
            Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, _status);
            return ffiBool.lift(lowerRust);
        } finally {
            long callVal2 = this.callCounter.decrementAndGet();
            if (callVal2 == 0 && this.cleanable != null) {
                this.cleanable.clean();
            }
        }
    }

    /**
     * Both scope and preset are lowered inside try, so the counter is still released if lowering
     * throws.
     */
    @Override
    public void pauseWithPreset(PauseScope scope, PausePreset preset) {
        long callVal;
        while (true) {
            callVal = this.callCounter.get();
            if (callVal == 0L) {
                Failures.fail(getClass().getSimpleName().concat(" object has already been destroyed"));
                return;
            }
            if (callVal == java.lang.Long.MAX_VALUE) {
                Failures.fail(getClass().getSimpleName().concat(" call counter would overflow"));
                return;
            }
            if (this.callCounter.compareAndSet(callVal, 1L + callVal)) {
                break;
            }
        }
        try {
            long handle = uniffiCloneHandle();
            PauseManagerException.ErrorHandler errorHandler1 = PauseManagerException.ErrorHandler;
            UniffiRustCallStatus _status = new UniffiRustCallStatus();
            UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pausemanager_pause_with_preset(handle, FfiConverterTypePauseScope.INSTANCE.lower(scope), FfiConverterTypePausePreset.INSTANCE.lower(preset), _status);
            Welrizo_kitKt.uniffiCheckCallStatus(errorHandler1, _status);
        } finally {
            long callVal2 = this.callCounter.decrementAndGet();
            if (callVal2 == 0 && this.cleanable != null) {
                this.cleanable.clean();
            }
        }
    }

    /**
     * Gets a copy of the handle from the native side and checks it with the null-status handler;
     * every counted operation passes such a copy to its native function. A NoHandle object, with
     * handle 0, throws InternalException here.
     */
    public final long uniffiCloneHandle() {
        if (handle == 0L) {
            throw new InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        long cloneRust = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_clone_pausemanager(handle, status);
        Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, status);
        return cloneRust;
    }

    public static final Companion Companion = new Companion(null);

    /**
     * Captures only the long handle, with no reference back to the PauseManager it was registered
     * for. run frees the native object and does nothing for handle 0.
     */
    private static final class UniffiCleanAction implements Runnable {
        private final long handle;

        public UniffiCleanAction(long handle) {
            this.handle = handle;
        }

        @Override
        public void run() {
            if (handle == 0L) {
                return;
            }
            UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_free_pausemanager(handle, status);
            Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, status);
        }
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
