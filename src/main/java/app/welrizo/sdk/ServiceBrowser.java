/*
 * Wraps a native service-browser object behind a Java handle and forwards each interface method
 * (start, stop, the queries, the history manager and storage load and save) to the native library.
 * Each of those methods reserves a slot in callCounter, clones the stored handle, lowers its
 * arguments through the FfiConverter singletons, makes the native call, checks the returned
 * status, releases the slot and lifts any result back into Java types. callCounter begins at 1 for
 * the owner; destroy or close drops that unit once, and whichever decrement reaches zero runs the
 * cleanable, so the native object is freed only after in-flight calls end. An instance built with
 * NoHandle has handle 0 and no cleanable, and any method that clones its handle throws
 * InternalException.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;

public class ServiceBrowser implements Disposable, AutoCloseable, ServiceBrowserInterface {
    public static final ServiceBrowser.Companion Companion = new ServiceBrowser.Companion(null);
    /**
     * Set by the first destroy so the owner's unit in callCounter is dropped at most once, however
     * often destroy or close are called.
     */
    private final AtomicBoolean wasDestroyed;
    /**
     * Live reference count: 1 for the owner plus one per call in progress; 0 means the object is
     * finished and each guarded method refuses to run.
     */
    private final AtomicLong callCounter;
    /**
     * Native handle, 0 only when built through the NoHandle constructor; it never changes after
     * construction.
     */
    private final long handle;
    /**
     * Registered with the shared cleaner around a UniffiCleanAction for handle; null for NoHandle
     * instances, which is why every clean site checks for null first.
     */
    private final UniffiCleaner.Cleanable cleanable;

    /**
     * Builds an inert instance with no native object; the counter still starts at 1 so destroy
     * balances the same way, but any call that needs the handle fails in uniffiCloneHandle.
     */
    public ServiceBrowser(NoHandle noHandle) {
        this.wasDestroyed = new AtomicBoolean(false);
        this.callCounter = new AtomicLong(1L);
        this.handle = 0L;
        this.cleanable = null;
    }

    /**
     * Creates the native browser first, then hands its handle to the tagged constructor so the
     * cleanable is registered in one place.
     */
    public ServiceBrowser(PeerId localDeviceId, String displayName) {
        this(UniffiWithHandle.INSTANCE, createHandle(localDeviceId, displayName));
    }

    /**
     * Static because it runs as an argument to this(...), where instance members cannot yet be
     * used. Lowers both arguments, calls the native constructor, and lets uniffiCheckCallStatus
     * with the null-status handler report any failure before the handle is returned.
     */
    private static final long createHandle(PeerId localDeviceId, String displayName) {
        UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus _status = new UniffiRustCallStatus();

        long _result = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_constructor_servicebrowser_new(
                FfiConverterTypePeerId.INSTANCE.lower(localDeviceId),
                FfiConverterString.INSTANCE.lower(displayName),
                _status
        );
        Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, _status);
        return _result;
    }

    /**
     * Adopts an existing native handle and registers a clean action that frees it, so from here on
     * this instance decides when that handle is released.
     */
    public ServiceBrowser(UniffiWithHandle withHandleTag, long handle) {
        this.wasDestroyed = new AtomicBoolean(false);
        this.callCounter = new AtomicLong(1L);
        this.handle = handle;
        this.cleanable = UniffiLib.INSTANCE.getCLEANER$app().register(this, new UniffiCleanAction(handle));
    }

    /**
     * Runs callback with a freshly cloned handle while holding a call slot. A failed compareAndSet
     * means another thread changed the counter between get and set, so the loop rereads and
     * retries; a read of 0 (destroyed) or Long.MAX_VALUE (one more increment would wrap negative)
     * goes to Failures.fail instead. R is not checked against what the callback really returns, so
     * a mismatched R shows up as a ClassCastException at the caller.
     */
    @SuppressWarnings("unchecked")
    public final <R> R callWithHandle$app(Function1 callback) {
        while (true) {
            long c = callCounter.get();
            if (c == 0L) {
                Failures.fail(getClass().getSimpleName() + " object has already been destroyed");
                return null;
            }
            if (c == Long.MAX_VALUE) {
                Failures.fail(getClass().getSimpleName() + " call counter would overflow");
                return null;
            }
            if (callCounter.compareAndSet(c, c + 1L)) {
                break;
            }
        }
        try {
            return (R) callback.invoke(uniffiCloneHandle());
        } finally {
            // Example: the counter is 1, this call raises it to 2, destroy runs meanwhile and
            // drops it to 1, then this decrement reaches 0 and the native object is freed only
            // now, after the callback has finished with its clone.
            if (callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable self = cleanable;
                if (self != null) {
                    self.clean();
                }
            }
        }
    }

    /**
     * Delegates to destroy so try-with-resources releases the same way; synchronized only orders
     * close calls among themselves, while destroy's own guard is the wasDestroyed flag.
     */
    @Override
    public synchronized void close() {
        this.destroy();
    }

    /**
     * Drops the owner's unit of callCounter only on the first call; later calls see wasDestroyed
     * already true and do nothing. If calls are in flight the counter stays above 0 and the last
     * of them runs the cleanable instead.
     */
    @Override
    public void destroy() {
        if (wasDestroyed.compareAndSet(false, true)) {
            if (callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable self = this.cleanable;
                if (self != null) {
                    self.clean();
                }
            }
        }
    }

    public final long getHandle() {
        return handle;
    }

    public final UniffiCleaner.Cleanable getCleanable() {
        return cleanable;
    }

    /**
     * Asks the native side for a new handle to the same object, which each method passes in place
     * of the stored one. Any failure, including the InternalException for a NoHandle instance, is
     * rethrown unchanged through sneakyThrow.
     */
    public final long uniffiCloneHandle() {
        try {
            Long _leftHandle = this.handle;
            if (_leftHandle == 0L) {
                // An instance created without a handle has nothing to clone
                throw new InternalException("uniffiCloneHandle() called on NoHandle object");
            } else {
                UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                UniffiRustCallStatus status = new UniffiRustCallStatus();
                long result = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_clone_servicebrowser(_leftHandle, status);
                Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, status);
                return result;
            }
        } catch (Throwable error) {
            // Writing throw sneakyThrow(...) tells the compiler this line always exits, even
            // though sneakyThrow itself throws before it could return.
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so checked exceptions pass through
        // without a throws clause; the cast is erased and does nothing at run time.
        throw (T) thrown;
    }

    /**
     * Same slot protocol as callWithHandle, written inline: a counter of 0 breaks out so the
     * destroyed failure after the loop is raised, Long.MAX_VALUE fails at once, and a failed
     * compareAndSet rereads and retries. Here the native call returns a handle for a separate
     * history-manager object, checked with the null-status handler.
     */
    @Override
    public IpServiceHistoryManager historyManager() {
        while (true) {
            long c = callCounter.get();
            if (c == 0L) {
                break;
            }
            if (c == Long.MAX_VALUE) {
                Failures.fail(getClass().getSimpleName() + " call counter would overflow");
                return null;
            }
            if (callCounter.compareAndSet(c, c + 1L)) {
                long managerHandle;
                try {
                    long clonedHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    managerHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_servicebrowser_history_manager(clonedHandle, status);
                    Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable self = cleanable;
                        if (self != null) {
                            self.clean();
                        }
                    }
                }
                // The manager handle is lifted after this browser's slot has been released; only
                // the cloned browser handle was needed inside the slot.
                return FfiConverterTypeIpServiceHistoryManager.INSTANCE.lift(managerHandle);
            }
        }
        Failures.fail(getClass().getSimpleName() + " object has already been destroyed");
        return null;
    }

    /**
     * Starts browsing with the observer lowered into native form and isProvider as a native
     * boolean. The status is checked with ClipException.ErrorHandler, as in each call below, not
     * the null-status handler used for construction, cloning and the history manager.
     */
    @Override
    public void start(ServiceBrowserObserver observer, boolean isProvider) {
        while (true) {
            long c = callCounter.get();
            if (c == 0L) {
                break;
            }
            if (c == Long.MAX_VALUE) {
                Failures.fail(getClass().getSimpleName() + " call counter would overflow");
                return;
            }
            if (callCounter.compareAndSet(c, c + 1L)) {
                try {
                    long clonedHandle = uniffiCloneHandle();
                    ClipException.ErrorHandler errorHandler = ClipException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_servicebrowser_start(clonedHandle,
                            FfiConverterTypeServiceBrowserObserver.INSTANCE.lower(observer),
                            FfiConverterBoolean.INSTANCE.lower(isProvider), status);
                    Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable self = cleanable;
                        if (self != null) {
                            self.clean();
                        }
                    }
                }
                // Returning inside the successful branch is what ends the retry loop; without it a
                // finished call would loop round and run again.
                return;
            }
        }
        Failures.fail(getClass().getSimpleName() + " object has already been destroyed");
    }

    @Override
    public void stop() {
        while (true) {
            long c = callCounter.get();
            if (c == 0L) {
                break;
            }
            if (c == Long.MAX_VALUE) {
                Failures.fail(getClass().getSimpleName() + " call counter would overflow");
                return;
            }
            if (callCounter.compareAndSet(c, c + 1L)) {
                try {
                    long clonedHandle = uniffiCloneHandle();
                    ClipException.ErrorHandler errorHandler = ClipException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_servicebrowser_stop(clonedHandle, status);
                    Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable self = cleanable;
                        if (self != null) {
                            self.clean();
                        }
                    }
                }
                return;
            }
        }
        Failures.fail(getClass().getSimpleName() + " object has already been destroyed");
    }

    @Override
    public List<IpService> queryAllServices(boolean includeStale) {
        while (true) {
            long c = callCounter.get();
            if (c == 0L) {
                break;
            }
            if (c == Long.MAX_VALUE) {
                Failures.fail(getClass().getSimpleName() + " call counter would overflow");
                return null;
            }
            if (callCounter.compareAndSet(c, c + 1L)) {
                RustBuffer.ByValue value;
                try {
                    long clonedHandle = uniffiCloneHandle();
                    ClipException.ErrorHandler errorHandler = ClipException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    value = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_servicebrowser_query_all_services(clonedHandle,
                            FfiConverterBoolean.INSTANCE.lower(includeStale), status);
                    Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable self = cleanable;
                        if (self != null) {
                            self.clean();
                        }
                    }
                }
                return FfiConverterSequenceTypeIpService.INSTANCE.lift(value);
            }
        }
        Failures.fail(getClass().getSimpleName() + " object has already been destroyed");
        return null;
    }

    @Override
    public List<IpServiceStatus> queryAllServiceStatuses(boolean includeStale) {
        while (true) {
            long c = callCounter.get();
            if (c == 0L) {
                break;
            }
            if (c == Long.MAX_VALUE) {
                Failures.fail(getClass().getSimpleName() + " call counter would overflow");
                return null;
            }
            if (callCounter.compareAndSet(c, c + 1L)) {
                RustBuffer.ByValue value;
                try {
                    long clonedHandle = uniffiCloneHandle();
                    ClipException.ErrorHandler errorHandler = ClipException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    value = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_servicebrowser_query_all_service_statuses(clonedHandle,
                            FfiConverterBoolean.INSTANCE.lower(includeStale), status);
                    Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable self = cleanable;
                        if (self != null) {
                            self.clean();
                        }
                    }
                }
                return FfiConverterSequenceTypeIpServiceStatus.INSTANCE.lift(value);
            }
        }
        Failures.fail(getClass().getSimpleName() + " object has already been destroyed");
        return null;
    }

    @Override
    public IpService getPreferredService(String name) {
        while (true) {
            long c = callCounter.get();
            if (c == 0L) {
                break;
            }
            if (c == Long.MAX_VALUE) {
                Failures.fail(getClass().getSimpleName() + " call counter would overflow");
                return null;
            }
            if (callCounter.compareAndSet(c, c + 1L)) {
                RustBuffer.ByValue value;
                try {
                    long clonedHandle = uniffiCloneHandle();
                    ClipException.ErrorHandler errorHandler = ClipException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    value = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_servicebrowser_get_preferred_service(clonedHandle,
                            FfiConverterString.INSTANCE.lower(name), status);
                    Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable self = cleanable;
                        if (self != null) {
                            self.clean();
                        }
                    }
                }
                return FfiConverterOptionalTypeIpService.INSTANCE.lift(value);
            }
        }
        Failures.fail(getClass().getSimpleName() + " object has already been destroyed");
        return null;
    }

    @Override
    public void loadStorageFromFile(String path) {
        while (true) {
            long c = callCounter.get();
            if (c == 0L) {
                break;
            }
            if (c == Long.MAX_VALUE) {
                Failures.fail(getClass().getSimpleName() + " call counter would overflow");
                return;
            }
            if (callCounter.compareAndSet(c, c + 1L)) {
                try {
                    long clonedHandle = uniffiCloneHandle();
                    ClipException.ErrorHandler errorHandler = ClipException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_servicebrowser_load_storage_from_file(clonedHandle,
                            FfiConverterString.INSTANCE.lower(path), status);
                    Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable self = cleanable;
                        if (self != null) {
                            self.clean();
                        }
                    }
                }
                return;
            }
        }
        Failures.fail(getClass().getSimpleName() + " object has already been destroyed");
    }

    @Override
    public void saveStorageToFile(String path) {
        while (true) {
            long c = callCounter.get();
            if (c == 0L) {
                break;
            }
            if (c == Long.MAX_VALUE) {
                Failures.fail(getClass().getSimpleName() + " call counter would overflow");
                return;
            }
            if (callCounter.compareAndSet(c, c + 1L)) {
                try {
                    long clonedHandle = uniffiCloneHandle();
                    ClipException.ErrorHandler errorHandler = ClipException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_servicebrowser_save_storage_to_file(clonedHandle,
                            FfiConverterString.INSTANCE.lower(path), status);
                    Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable self = cleanable;
                        if (self != null) {
                            self.clean();
                        }
                    }
                }
                return;
            }
        }
        Failures.fail(getClass().getSimpleName() + " object has already been destroyed");
    }

    /**
     * Empty holder exposed as the static Companion field; the DefaultConstructorMarker overload
     * lets that field be built with a null argument while the no-argument constructor stays
     * private.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Static and holding only the handle value, so the action keeps no reference back to the
     * browser it frees for.
     */
    private static final class UniffiCleanAction implements Runnable {
        private final long handle;

        public UniffiCleanAction(long handle) {
            this.handle = handle;
        }

        @Override
        public void run() {
            // A zero handle means there is no native object, so nothing is freed.
            if (this.handle == 0L) {
                ;
            } else {
                UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                UniffiRustCallStatus status = new UniffiRustCallStatus();
                // Frees the native object; a failed status is still passed to the null-status
                // handler rather than dropped.
                UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_free_servicebrowser(this.handle, status);
                Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, status);
            }
        }
    }
}
