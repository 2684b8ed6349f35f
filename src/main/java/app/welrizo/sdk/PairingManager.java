/*
 * Wraps a native pairing-manager object, held as a long handle, and forwards each method to a
 * matching UniffiLib function. Every call raises callCounter by one, passes a fresh clone of the
 * handle to the native side, checks the returned UniffiRustCallStatus, and lowers the counter in a
 * finally block. The counter starts at 1 for the owner; destroy removes that share once, and
 * whichever decrement reaches zero runs the cleanable, which frees the native object through
 * UniffiCleanAction. The suspending methods obtain only a native future handle under the counter,
 * then hand poll, complete, free and lift steps to uniffiRustCallAsync with the caller's
 * continuation.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public class PairingManager implements PairingManagerInterface, Disposable, AutoCloseable {
    /**
     * Empty holder exposed through the static Companion field; its private constructor keeps that
     * field the only instance.
     */
    public static final class Companion {
        private Companion() {
        }
    }

    public static final Companion Companion = new Companion();
    /**
     * Null only for the NoHandle instance; otherwise it is registered with the shared cleaner so
     * that clean() runs UniffiCleanAction for this handle.
     */
    private final UniffiCleaner.Cleanable cleanable;
    /**
     * Counts the owner's share plus each call in progress: 1 when idle and alive, 0 once destroy
     * has run and no call is open. For example, one running call makes it 2; destroy during that
     * call drops it to 1, and the call's finally drops it to 0 and cleans.
     */
    private final AtomicLong callCounter = new AtomicLong(1);
    /**
     * Makes destroy drop the owner's share at most once, however many times destroy or close is
     * called.
     */
    private final AtomicBoolean wasDestroyed = new AtomicBoolean(false);
    /**
     * Native handle; 0 marks an instance with no native object.
     */
    private final long handle;

    /**
     * Captures only the long handle, not the PairingManager, and frees the native object when run.
     */
    private static final class UniffiCleanAction implements Runnable {
        private final long handle;

        public UniffiCleanAction(long handle) {
            this.handle = handle;
        }

        @Override // java.lang.Runnable
        public void run() {
            // A zero handle has no native object to free.
            if (this.handle == 0) {
                return;
            }
            UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_free_pairingmanager(this.handle, status);
            // The free call's status is checked with the null-status handler, the same one the
            // clone and isRunning calls use.
            Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, status);
        }
    }

    /**
     * Builds an instance with handle 0 and no cleanable: destroy does nothing, and any method call
     * ends in uniffiCloneHandle throwing InternalException.
     */
    public PairingManager(NoHandle noHandle) {
        this.handle = 0L;
        this.cleanable = null;
    }

    public PairingManager(UniffiWithHandle _uniffiWithHandle, long handle) {
        this.handle = handle;
        // Takes ownership of an existing native handle, which the registered UniffiCleanAction
        // frees when the cleanable is cleaned.
        this.cleanable = UniffiLib.INSTANCE.getCLEANER$app().register(this, new UniffiCleanAction(handle));
    }

    public PairingManager(PeerId peerId, KeyProvider keyProvider, DeviceManager deviceManager, ServiceConfig config) {
        // newHandle runs before the delegating constructor, so the native object exists and its
        // call status has been checked before the cleaner registration.
        this(UniffiWithHandle.INSTANCE, newHandle(peerId, keyProvider, deviceManager, config));
    }

    /**
     * Lets try-with-resources release the native object; it only delegates, so close and destroy
     * behave the same.
     */
    @Override
    public synchronized void close() {
        destroy();
    }

    @Override
    public void destroy() {
        // The compare-and-set lets only the first destroy remove the owner's share; if calls are
        // still open, the counter stays above zero and the last of them to finish runs clean
        // instead.
        if (this.wasDestroyed.compareAndSet(false, true) && this.callCounter.decrementAndGet() == 0) {
            UniffiCleaner.Cleanable cleanable = this.cleanable;
            if (cleanable != null) {
                cleanable.clean();
            }
        }
    }

    /**
     * Runs block with a cloned handle while holding a share of callCounter and returns its result;
     * the same acquire, call, release pattern is written out inline in each method below.
     */
    public final <R> R callWithHandle$app(Function1<? super Long, ? extends R> block) {
        // Each call holds a reference on the counter so the native object is not freed while in use.
        while (true) {
            long count = this.callCounter.get();
            // Zero means destroy has run and every call has finished, so the loop leaves and
            // reports the destroyed object.
            if (count == 0) {
                break;
            }
            // Refuses to increment past Long.MAX_VALUE rather than wrapping to a negative count.
            if (count == Long.MAX_VALUE) {
                Failures.fail(getClass().getSimpleName() + " call counter would overflow");
                return null;
            }
            // If another thread changed the counter since the read, the compare-and-set fails and
            // the loop retries with the new value.
            if (this.callCounter.compareAndSet(count, 1 + count)) {
                try {
                    // Each invocation gets its own clone from uniffiCloneHandle, never the stored
                    // handle.
                    return block.invoke(uniffiCloneHandle());
                } finally {
                    // Releases this call's share; if destroy ran meanwhile, this is the last
                    // holder and it frees the native object.
                    if (this.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
            }
        }
        // Reached only when the counter was 0, that is, after destroy and after all open calls
        // have finished; the return after it gives the method a value on that path.
        Failures.fail(getClass().getSimpleName() + " object has already been destroyed");
        return null;
    }

    @Override
    public boolean isRunning() {
        // The converter turns the native byte into a boolean after the counter share is released.
        FfiConverterBoolean converter = FfiConverterBoolean.INSTANCE;
        while (true) {
            long count = this.callCounter.get();
            if (count == 0) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(getClass().getSimpleName() + " call counter would overflow");
                return false;
            }
            if (this.callCounter.compareAndSet(count, 1 + count)) {
                byte running;
                try {
                    long clonedHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    running = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pairingmanager_is_running(clonedHandle, status);
                    Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Lifting happens outside the try, so conversion runs with no share of the counter
                // held.
                return converter.lift(running);
            }
        }
        Failures.fail(getClass().getSimpleName() + " object has already been destroyed");
        return false;
    }

    @Override
    public IpService service() {
        FfiConverterTypeIpService converter = FfiConverterTypeIpService.INSTANCE;
        while (true) {
            long count = this.callCounter.get();
            if (count == 0) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(getClass().getSimpleName() + " call counter would overflow");
                return null;
            }
            if (this.callCounter.compareAndSet(count, 1 + count)) {
                RustBuffer.ByValue value;
                try {
                    long clonedHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    // The IpService comes back as a RustBuffer, lifted by
                    // FfiConverterTypeIpService after release.
                    value = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pairingmanager_service(clonedHandle, status);
                    Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return converter.lift(value);
            }
        }
        Failures.fail(getClass().getSimpleName() + " object has already been destroyed");
        return null;
    }

    @Override
    public void setIpServiceHistoryManager(IpServiceHistoryManager ipServiceHistoryManager) {
        while (true) {
            long count = this.callCounter.get();
            if (count == 0) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(getClass().getSimpleName() + " call counter would overflow");
                return;
            }
            if (this.callCounter.compareAndSet(count, 1 + count)) {
                try {
                    long clonedHandle = uniffiCloneHandle();
                    // Unlike isRunning and service, this call checks its status with
                    // ClipException's error handler, so a native error here is reported through
                    // that handler.
                    ClipException.ErrorHandler errorHandler = ClipException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    // The history manager is lowered inside the try, so a failure while lowering
                    // still releases the counter share.
                    UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pairingmanager_set_ip_service_history_manager(clonedHandle,
                            FfiConverterTypeIpServiceHistoryManager.INSTANCE.lower(ipServiceHistoryManager), status);
                    Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return;
            }
        }
        Failures.fail(getClass().getSimpleName() + " object has already been destroyed");
    }

    public final UniffiCleaner.Cleanable getCleanable() {
        return this.cleanable;
    }

    /**
     * Returns the stored handle itself, not a clone, and 0 for a NoHandle instance.
     */
    public final long getHandle() {
        return this.handle;
    }

    /**
     * Creates the native object from the four lowered arguments and returns its handle once the
     * status has been checked with ClipException's handler.
     */
    private static long newHandle(PeerId peerId, KeyProvider keyProvider, DeviceManager deviceManager, ServiceConfig config) {
        ClipException.ErrorHandler errorHandler = ClipException.ErrorHandler;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        long newHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_constructor_pairingmanager_new(FfiConverterTypePeerId.INSTANCE.lower(peerId),
                FfiConverterTypeKeyProvider.INSTANCE.lower(keyProvider),
                FfiConverterTypeDeviceManager.INSTANCE.lower(deviceManager),
                FfiConverterTypeServiceConfig.INSTANCE.lower(config), status);
        Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, status);
        return newHandle;
    }

    @Override
    public Object requestPairing(IpService ipService, String str, Continuation<? super PairingResult> continuation) {
        while (true) {
            long count = this.callCounter.get();
            if (count == 0) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(getClass().getSimpleName() + " call counter would overflow");
                return null;
            }
            if (this.callCounter.compareAndSet(count, 1 + count)) {
                long future;
                try {
                    long clonedHandle = uniffiCloneHandle();
                    // The native call only starts the work and returns a future handle; the
                    // counter share is released right after, before the result is awaited.
                    future = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pairingmanager_request_pairing(clonedHandle,
                            FfiConverterTypeIpService.INSTANCE.lower(ipService),
                            FfiConverterString.INSTANCE.lower(str));
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // uniffiRustCallAsync drives the future with the given poll, complete and free
                // functions, lifts the final RustBuffer into a PairingResult, and uses the
                // continuation to suspend or resume; its return value is passed straight back.
                return Welrizo_kitKt.uniffiRustCallAsync(future,
                        (rustFuture, callback, data) -> {
                            UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(rustFuture, callback, data);
                            return Unit.INSTANCE;
                        },
                        (rustFuture, status) -> UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(rustFuture, status),
                        rustFuture -> {
                            UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(rustFuture);
                            return Unit.INSTANCE;
                        },
                        (RustBuffer.ByValue buffer) -> FfiConverterTypePairingResult.INSTANCE.lift(buffer),
                        ClipException.ErrorHandler, continuation);
            }
        }
        Failures.fail(getClass().getSimpleName() + " object has already been destroyed");
        return null;
    }

    @Override
    public Object requestPairingExt(String str, String str2, Continuation<? super PairingResult> continuation) {
        while (true) {
            long count = this.callCounter.get();
            if (count == 0) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(getClass().getSimpleName() + " call counter would overflow");
                return null;
            }
            if (this.callCounter.compareAndSet(count, 1 + count)) {
                long future;
                try {
                    long clonedHandle = uniffiCloneHandle();
                    UniffiLib lib = UniffiLib.INSTANCE;
                    FfiConverterString stringConverter = FfiConverterString.INSTANCE;
                    // Same flow as requestPairing, but both arguments are strings lowered by one
                    // FfiConverterString.
                    future = lib.uniffi_welrizo_kit_fn_method_pairingmanager_request_pairing_ext(clonedHandle,
                            stringConverter.lower(str), stringConverter.lower(str2));
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(future,
                        (rustFuture, callback, data) -> {
                            UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(rustFuture, callback, data);
                            return Unit.INSTANCE;
                        },
                        (rustFuture, status) -> UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(rustFuture, status),
                        rustFuture -> {
                            UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(rustFuture);
                            return Unit.INSTANCE;
                        },
                        (RustBuffer.ByValue buffer) -> FfiConverterTypePairingResult.INSTANCE.lift(buffer),
                        ClipException.ErrorHandler, continuation);
            }
        }
        Failures.fail(getClass().getSimpleName() + " object has already been destroyed");
        return null;
    }

    @Override
    public Object startPairing(PairingObserver pairingObserver, Continuation<? super PairingServiceInfo> continuation) {
        while (true) {
            long count = this.callCounter.get();
            if (count == 0) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(getClass().getSimpleName() + " call counter would overflow");
                return null;
            }
            if (this.callCounter.compareAndSet(count, 1 + count)) {
                long future;
                try {
                    long clonedHandle = uniffiCloneHandle();
                    // The observer is lowered into the native call; the resulting future's buffer
                    // lifts into PairingServiceInfo.
                    future = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pairingmanager_start_pairing(clonedHandle,
                            FfiConverterTypePairingObserver.INSTANCE.lower(pairingObserver));
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(future,
                        (rustFuture, callback, data) -> {
                            UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(rustFuture, callback, data);
                            return Unit.INSTANCE;
                        },
                        (rustFuture, status) -> UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(rustFuture, status),
                        rustFuture -> {
                            UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(rustFuture);
                            return Unit.INSTANCE;
                        },
                        (RustBuffer.ByValue buffer) -> FfiConverterTypePairingServiceInfo.INSTANCE.lift(buffer),
                        ClipException.ErrorHandler, continuation);
            }
        }
        Failures.fail(getClass().getSimpleName() + " object has already been destroyed");
        return null;
    }

    @Override
    public Object stop(Continuation<? super Unit> continuation) {
        while (true) {
            long count = this.callCounter.get();
            if (count == 0) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(getClass().getSimpleName() + " call counter would overflow");
                return null;
            }
            if (this.callCounter.compareAndSet(count, 1 + count)) {
                long future;
                try {
                    long clonedHandle = uniffiCloneHandle();
                    future = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pairingmanager_stop(clonedHandle);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                Object result = Welrizo_kitKt.uniffiRustCallAsync(future,
                        (rustFuture, callback, data) -> {
                            // A future with no value uses the void poll, complete and free
                            // functions, and the lift step ignores its input.
                            UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void(rustFuture, callback, data);
                            return Unit.INSTANCE;
                        },
                        (rustFuture, status) -> {
                            UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void(rustFuture, status);
                            return Unit.INSTANCE;
                        },
                        rustFuture -> {
                            UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void(rustFuture);
                            return Unit.INSTANCE;
                        },
                        (Unit unit) -> Unit.INSTANCE,
                        ClipException.ErrorHandler, continuation);
                // A suspended marker must be returned as is so the caller suspends; any completed
                // result is reported as Unit.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
        }
        Failures.fail(getClass().getSimpleName() + " object has already been destroyed");
        return null;
    }

    /**
     * Asks native code for a new handle to the same object; every method uses it so each call gets
     * its own.
     */
    public final long uniffiCloneHandle() {
        try {
            // A NoHandle instance has nothing to clone.
            if (this.handle == 0) {
                throw new InternalException("uniffiCloneHandle() called on NoHandle object");
            }
            UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            long clonedHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_clone_pairingmanager(this.handle, status);
            Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, status);
            return clonedHandle;
        } catch (Throwable thrown) {
            // Any throwable from the check, including InternalException, is rethrown unchanged
            // through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it, as the Kotlin bindings do not declare checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so the original throwable is thrown as is; the RuntimeException
        // return type lets callers write throw sneakyThrow(thrown) to end the branch.
        throw (T) thrown;
    }
}
