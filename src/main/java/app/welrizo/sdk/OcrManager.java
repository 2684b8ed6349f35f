/*
 * Wraps a native OCR manager object reached through a long handle, offering synchronous provider
 * listing and config get, set and clear, plus recognition of a file path or a byte array that
 * finishes through a Kotlin continuation. Every instance method uses one protocol: take a
 * reference on callCounter with a compare-and-set loop, pass a cloned handle and lowered arguments
 * to a UniffiLib function, check the returned status with an error handler, release the reference
 * in finally, then lift the result. The counter starts at 1 for the owner, and destroy() or
 * close() gives that reference back. Whichever release brings the count to zero calls clean() on
 * the cleanable registered at construction; its UniffiCleanAction frees the native handle. The
 * static helpers near the end supply the poll, complete, free and lift steps for the two
 * asynchronous recognitions.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import unnamed.NativeCallDispatcher2;
import unnamed.RustBufferCompleteConfig;
import kotlin.Unit;

public class OcrManager implements Disposable, AutoCloseable, OcrManagerInterface {

    /**
     * Native handle; 0 marks an object built with NoHandle, which uniffiCloneHandle refuses and
     * UniffiCleanAction skips.
     */
    private final long handle;
    /**
     * Live references: 1 for the owner plus one for each call in progress. At 0 every method
     * refuses to start, and the guard at Long.MAX_VALUE keeps an increment from wrapping the count
     * negative.
     */
    private final AtomicLong callCounter = new AtomicLong(1L);
    /**
     * Flipped once by destroy(), so the owner's reference is returned at most once even if
     * destroy() and close() are both called.
     */
    private final AtomicBoolean wasDestroyed = new AtomicBoolean(false);
    /**
     * Null for the NoHandle object, which is why every site that cleans checks for null first.
     */
    private final UniffiCleaner.Cleanable cleanable;

    /**
     * Static so the handle can be computed inside the this(...) call of the public constructor;
     * the native constructor's status is checked with ClipException.ErrorHandler before the handle
     * is returned.
     */
    private static long createHandle(OcrConfigStore store) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        long handle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_constructor_ocrmanager_new(FfiConverterTypeOcrConfigStore.INSTANCE.lower(store), status);
        Welrizo_kitKt.uniffiCheckCallStatus(ClipException.ErrorHandler, status);
        return handle;
    }

    public static final Companion Companion = new Companion(null);

    public OcrManager(OcrConfigStore store) {
        this(UniffiWithHandle.INSTANCE, createHandle(store));
    }

    // Used to instantiate an object without an actual native handle.
    public OcrManager(NoHandle noHandle) {
        this.handle = 0;
        this.cleanable = null;
    }

    /**
     * The UniffiCleanAction registered with the library's cleaner captures only the long handle,
     * not this object, so it does not keep the manager reachable.
     */
    public OcrManager(UniffiWithHandle withHandle, long handle) {
        this.handle = handle;
        this.cleanable = UniffiLib.INSTANCE.getCLEANER$app().register(this, new UniffiCleanAction(handle));
    }

    /**
     * Asks the native side for another handle to the same object; every method passes this clone,
     * not handle itself, to its native call. The status is checked with the null-status error
     * handler.
     */
    public final long uniffiCloneHandle() {
        if (handle == 0) {
            throw new InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        long clonedHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_clone_ocrmanager(handle, status);
        Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, status);
        return clonedHandle;
    }

    public final long getHandle() {
        return this.handle;
    }

    public final UniffiCleaner.Cleanable getCleanable() {
        return this.cleanable;
    }

    @Override
    public Object recognizePath(String path, String language, java.util.List<String> fallbackChain, Continuation<? super OcrResult> continuation) {
        return OcrManager.recognizePath$suspendImpl(this, path, language, fallbackChain, continuation);
    }

    @Override
    public Object recognizeBytes(byte[] bytes, String mimeType, String language, java.util.List<String> fallbackChain, Continuation<? super OcrResult> continuation) {
        return OcrManager.recognizeBytes$suspendImpl(this, bytes, mimeType, language, fallbackChain, continuation);
    }

    @Override
    public List<OcrProviderInfo> availableProviders(String category) {
        FfiConverterSequenceTypeOcrProviderInfo _converter = FfiConverterSequenceTypeOcrProviderInfo.INSTANCE;
        // Take a reference for the duration of the call; retry if the counter changed concurrently.
        while (true) {
            // Worked case: a fresh object holds 1, this call moves it to 2 and its finally block
            // back to 1. If destroy() runs meanwhile it takes 2 to 1, this call's decrement
            // reaches 0, and the call itself runs the cleanup.
            long _countBefore = this.callCounter.get();
            // 0 means the last reference is already gone; leave the loop and report the destroyed
            // object.
            if (_countBefore == 0L) {
                break;
            }
            // Refuses to increment here, because adding 1 to Long.MAX_VALUE would wrap to a
            // negative count.
            if (_countBefore == Long.MAX_VALUE) {
                Failures.fail(this.getClass().getSimpleName() + " call counter would overflow");
                return null;
            }
            // A failed compare-and-set means another thread changed the count between get and set;
            // the loop rereads it and tries again.
            if (this.callCounter.compareAndSet(_countBefore, _countBefore + 1L)) {
                RustBuffer.ByValue _value;
                try {
                    // Cloning inside try means the reference is still released if the clone or the
                    // native call throws.
                    long clonedHandle = this.uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus _status = new UniffiRustCallStatus();
                    _value = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_ocrmanager_available_providers(
                        clonedHandle,
                        FfiConverterString.INSTANCE.lower(category),
                        _status);
                    // This method checks status with the null-status handler, while the config
                    // methods use ClipException.ErrorHandler.
                    Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, _status);
                } finally {
                    // If there are no more references, clean up the resources that we are responsible for
                    if (this.callCounter.decrementAndGet() == 0L) {
                        if (this.cleanable != null) {
                            this.cleanable.clean();
                        }
                    }
                }
                // Lifting happens after the reference is released, since it reads only the
                // returned buffer and never the handle.
                return _converter.lift(_value);
            }
        }
        Failures.fail(this.getClass().getSimpleName() + " object has already been destroyed");
        return null;
    }

    @Override
    public String getConfig(String key) {
        // The result goes through the optional-string converter, so getConfig may return null.
        FfiConverterOptionalString _converter = FfiConverterOptionalString.INSTANCE;
        // Take a reference for the duration of the call; retry if the counter changed concurrently.
        while (true) {
            long _countBefore = this.callCounter.get();
            if (_countBefore == 0L) {
                break;
            }
            if (_countBefore == Long.MAX_VALUE) {
                Failures.fail(this.getClass().getSimpleName() + " call counter would overflow");
                return null;
            }
            if (this.callCounter.compareAndSet(_countBefore, _countBefore + 1L)) {
                RustBuffer.ByValue _value;
                try {
                    long clonedHandle = this.uniffiCloneHandle();
                    // Errors from the config methods are decoded through
                    // ClipException.ErrorHandler.
                    ClipException.ErrorHandler errorHandler = ClipException.ErrorHandler;
                    UniffiRustCallStatus _status = new UniffiRustCallStatus();
                    _value = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_ocrmanager_get_config(
                        clonedHandle,
                        FfiConverterString.INSTANCE.lower(key),
                        _status);
                    Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, _status);
                } finally {
                    // If there are no more references, clean up the resources that we are responsible for
                    if (this.callCounter.decrementAndGet() == 0L) {
                        if (this.cleanable != null) {
                            this.cleanable.clean();
                        }
                    }
                }
                return _converter.lift(_value);
            }
        }
        Failures.fail(this.getClass().getSimpleName() + " object has already been destroyed");
        return null;
    }

    @Override
    public void setConfig(String key,String value) {
        // Take a reference for the duration of the call; retry if the counter changed concurrently.
        while (true) {
            long _countBefore = this.callCounter.get();
            if (_countBefore == 0L) {
                break;
            }
            if (_countBefore == Long.MAX_VALUE) {
                Failures.fail(this.getClass().getSimpleName() + " call counter would overflow");
                return;
            }
            // Same reference protocol as availableProviders, with no result to lift.
            if (this.callCounter.compareAndSet(_countBefore, _countBefore + 1L)) {
                try {
                    long clonedHandle = this.uniffiCloneHandle();
                    ClipException.ErrorHandler errorHandler = ClipException.ErrorHandler;
                    UniffiRustCallStatus _status = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_ocrmanager_set_config(
                        clonedHandle,
                        FfiConverterString.INSTANCE.lower(key),
                        FfiConverterString.INSTANCE.lower(value),
                        _status);
                    Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, _status);
                } finally {
                    // If there are no more references, clean up the resources that we are responsible for
                    if (this.callCounter.decrementAndGet() == 0L) {
                        if (this.cleanable != null) {
                            this.cleanable.clean();
                        }
                    }
                }
                // Reached only after the finally block has released this call's reference.
                return;
            }
        }
        Failures.fail(this.getClass().getSimpleName() + " object has already been destroyed");
    }

    @Override
    public void clearConfig(String key) {
        // Take a reference for the duration of the call; retry if the counter changed concurrently.
        while (true) {
            long _countBefore = this.callCounter.get();
            if (_countBefore == 0L) {
                break;
            }
            if (_countBefore == Long.MAX_VALUE) {
                Failures.fail(this.getClass().getSimpleName() + " call counter would overflow");
                return;
            }
            // Same protocol again; only the key is lowered and nothing is returned.
            if (this.callCounter.compareAndSet(_countBefore, _countBefore + 1L)) {
                try {
                    long clonedHandle = this.uniffiCloneHandle();
                    ClipException.ErrorHandler errorHandler = ClipException.ErrorHandler;
                    UniffiRustCallStatus _status = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_ocrmanager_clear_config(
                        clonedHandle,
                        FfiConverterString.INSTANCE.lower(key),
                        _status);
                    Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, _status);
                } finally {
                    // If there are no more references, clean up the resources that we are responsible for
                    if (this.callCounter.decrementAndGet() == 0L) {
                        if (this.cleanable != null) {
                            this.cleanable.clean();
                        }
                    }
                }
                return;
            }
        }
        Failures.fail(this.getClass().getSimpleName() + " object has already been destroyed");
    }

    @Override
    public void destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                // If a call is still running, the count stays above 0 here and that call's finally
                // block runs the cleanup instead.
                if (this.cleanable != null) {
                    this.cleanable.clean();
                }
            }
        }
    }

    @Override
    public synchronized void close() {
        destroy();
    }

    /**
     * Runs block with a cloned handle under the same reference protocol, for callers that need the
     * native handle directly; the block's result is cast unchecked to R.
     */
    public final <R> R callWithHandle$app(Function1 block) {
        // Take a reference for the duration of the call; retry if the counter changed concurrently.
        while (true) {
            long _countBefore = this.callCounter.get();
            if (_countBefore == 0L) {
                break;
            }
            if (_countBefore == Long.MAX_VALUE) {
                Failures.fail(this.getClass().getSimpleName() + " call counter would overflow");
                return null;
            }
            if (this.callCounter.compareAndSet(_countBefore, _countBefore + 1L)) {
                try {
                    // The finally block still releases the reference whether block returns or
                    // throws.
                    return (R) block.invoke(this.uniffiCloneHandle());
                } finally {
                    // If there are no more references, clean up the resources that we are responsible for
                    if (this.callCounter.decrementAndGet() == 0L) {
                        if (this.cleanable != null) {
                            this.cleanable.clean();
                        }
                    }
                }
            }
        }
        Failures.fail(this.getClass().getSimpleName() + " object has already been destroyed");
        return null;
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Builds a native manager from a config store and a local OCR engine, checks the status
         * with ClipException.ErrorHandler, then lifts the returned pointer into an OcrManager
         * through FfiConverterTypeOcrManager.
         */
        public final OcrManager newWithLocal(OcrConfigStore store, LocalOcrEngine localProvider) {
            FfiConverterTypeOcrManager _converter = FfiConverterTypeOcrManager.INSTANCE;
            UniffiRustCallStatus _status = new UniffiRustCallStatus();
            long _pointer = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_constructor_ocrmanager_new_with_local(FfiConverterTypeOcrConfigStore.INSTANCE.lower(store), FfiConverterTypeLocalOcrEngine.INSTANCE.lower(localProvider), _status);
            Welrizo_kitKt.uniffiCheckCallStatus(ClipException.ErrorHandler, _status);
            return _converter.lift(_pointer);
        }
    }

    /**
     * Cleanup action that frees the native object; it holds only the handle so the cleaner can run
     * it after the manager is unreachable.
     */
    private static final class UniffiCleanAction implements Runnable {
        private final long handle;

        public UniffiCleanAction(long handle) {
            this.handle = handle;
        }

        @Override
        public void run() {
            // A 0 handle has no native object behind it, so there is nothing to free.
            if (handle == 0L) {
                return;
            }
            UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();

            UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_free_ocrmanager(handle, status);
            Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, status);
        }
    }

    /**
     * Public static wrappers let the private FFI steps below be named as method references; the
     * Free and Lift wrappers are passed to uniffiRustCallAsync by the two recognize
     * implementations.
     */
    public static RustBuffer.ByValue invokeRecognizePathComplete(long future, UniffiRustCallStatus status) {
        return recognizePathComplete(future, status);
    }

    public static Unit invokeRecognizePathPoll(long future, UniffiRustFutureContinuationCallback continuation, long handle) {
        return recognizePathPoll(future, continuation, handle);
    }

    public static Unit invokeRecognizeBytesPoll(long future, UniffiRustFutureContinuationCallback continuation, long handle) {
        return recognizeBytesPoll(future, continuation, handle);
    }

    public static Unit invokeRecognizePathFree(long future) {
        return recognizePathFree(future);
    }

    public static OcrResult invokeRecognizePathLift(RustBuffer.ByValue _v) {
        return recognizePathLift(_v);
    }

    public static Unit invokeRecognizeBytesFree(long future) {
        return recognizeBytesFree(future);
    }

    public static OcrResult invokeRecognizeBytesLift(RustBuffer.ByValue _v) {
        return recognizeBytesLift(_v);
    }

    public static RustBuffer.ByValue invokeRecognizeBytesComplete(long future, UniffiRustCallStatus status) {
        return recognizeBytesComplete(future, status);
    }

    /**
     * Turns the completed RustBuffer into an OcrResult.
     */
    private static final OcrResult recognizePathLift(RustBuffer.ByValue _v) {
        FfiConverterTypeOcrResult _converter = FfiConverterTypeOcrResult.INSTANCE;
        return _converter.lift(_v);
    }

    /**
     * Both recognitions produce a RustBuffer, so the path and bytes helpers call the same
     * rust_future complete, poll and free functions.
     */
    private static final RustBuffer.ByValue recognizeBytesComplete(long future, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(future, status);
    }

    /**
     * Releases the native future.
     */
    private static final Unit recognizePathFree(long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    private static final Unit recognizeBytesFree(long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue recognizePathComplete(long future, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(future, status);
    }

    /**
     * Hands continuation and handle unchanged to the native poll function for this future.
     */
    private static final Unit recognizeBytesPoll(long future, UniffiRustFutureContinuationCallback continuation, long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(future, continuation, handle);
        return Unit.INSTANCE;
    }

    private static final Unit recognizePathPoll(long future, UniffiRustFutureContinuationCallback continuation, long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(future, continuation, handle);
        return Unit.INSTANCE;
    }

    private static final OcrResult recognizeBytesLift(RustBuffer.ByValue _v) {
        FfiConverterTypeOcrResult _converter = FfiConverterTypeOcrResult.INSTANCE;
        return _converter.lift(_v);
    }

    /**
     * Creates the native path-recognition future while holding a reference, lowering language as
     * an optional string and fallbackChain as a sequence of strings. It then returns the result of
     * uniffiRustCallAsync, given the future, the dispatcher and completion config objects, the
     * path-specific free and lift references, ClipException.ErrorHandler and the continuation.
     */
    public static Object recognizePath$suspendImpl(OcrManager _self, String path, String language, java.util.List<String> fallbackChain, Continuation _continuation) {
        // Take a reference while the future is created; retry if the counter changed concurrently.
        while (true) {
            long _countBefore = _self.callCounter.get();
            if (_countBefore == 0L) {
                break;
            }
            if (_countBefore == Long.MAX_VALUE) {
                Failures.fail(_self.getClass().getSimpleName() + " call counter would overflow");
                return null;
            }
            if (_self.callCounter.compareAndSet(_countBefore, _countBefore + 1L)) {
                long _future;
                try {
                    _future = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_ocrmanager_recognize_path(
                        _self.uniffiCloneHandle(),
                        FfiConverterString.INSTANCE.lower(path),
                        FfiConverterOptionalString.INSTANCE.lower(language),
                        FfiConverterSequenceString.INSTANCE.lower(fallbackChain)
                    );
                } finally {
                    // If there are no more references, clean up the resources that we are responsible for
                    if (_self.callCounter.decrementAndGet() == 0L) {
                        if (_self.cleanable != null) {
                            _self.cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(
                        _future,
                        new NativeCallDispatcher2((byte) 6),
                        new RustBufferCompleteConfig((byte) 13),
                        OcrManager::invokeRecognizePathFree,
                        OcrManager::invokeRecognizePathLift,
                        ClipException.ErrorHandler,
                        _continuation);
            }
        }
        Failures.fail(_self.getClass().getSimpleName() + " object has already been destroyed");
        return null;
    }

    /**
     * Same flow as recognizePath$suspendImpl, but lowers bytes as a byte array and mimeType as an
     * optional string, and passes the bytes-specific free and lift references.
     */
    public static Object recognizeBytes$suspendImpl(OcrManager _self, byte[] bytes, String mimeType, String language, java.util.List<String> fallbackChain, Continuation _continuation) {
        // Take a reference while the future is created; retry if the counter changed concurrently.
        while (true) {
            long _countBefore = _self.callCounter.get();
            if (_countBefore == 0L) {
                break;
            }
            if (_countBefore == Long.MAX_VALUE) {
                Failures.fail(_self.getClass().getSimpleName() + " call counter would overflow");
                return null;
            }
            if (_self.callCounter.compareAndSet(_countBefore, _countBefore + 1L)) {
                long _future;
                try {
                    _future = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_ocrmanager_recognize_bytes(
                        _self.uniffiCloneHandle(),
                        FfiConverterByteArray.INSTANCE.lower(bytes),
                        FfiConverterOptionalString.INSTANCE.lower(mimeType),
                        FfiConverterOptionalString.INSTANCE.lower(language),
                        FfiConverterSequenceString.INSTANCE.lower(fallbackChain)
                    );
                } finally {
                    // If there are no more references, clean up the resources that we are responsible for
                    if (_self.callCounter.decrementAndGet() == 0L) {
                        if (_self.cleanable != null) {
                            _self.cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(
                        _future,
                        new NativeCallDispatcher2((byte) 5),
                        new RustBufferCompleteConfig((byte) 12),
                        OcrManager::invokeRecognizeBytesFree,
                        OcrManager::invokeRecognizeBytesLift,
                        ClipException.ErrorHandler,
                        _continuation);
            }
        }
        Failures.fail(_self.getClass().getSimpleName() + " object has already been destroyed");
        return null;
    }
}
