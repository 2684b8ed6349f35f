/*
 * Wraps a native IP service history manager object, reached through an opaque long handle, behind
 * a Java class that shares one reference count across every call. Each public method first adds
 * one to callCounter with a compare-and-set loop. It then calls the native function with a cloned
 * handle and a fresh status object, checks that status, and subtracts one in a finally block.
 * destroy() releases the owner's starting count of 1, so the registered cleanable frees the native
 * object once the owner has let go and no call is still running. Arguments go in through
 * FfiConverter lower() and results come back through lift().
 */
package app.welrizo.sdk;

import unnamed.Failures;
import unnamed.Formats;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;

public class IpServiceHistoryManager implements Disposable, AutoCloseable, IpServiceHistoryManagerInterface
{
    /**
     * Empty companion holder; it has no members and nothing in this class reads it.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Null only for objects built with NoHandle; every place that reads it checks for null before
     * calling clean().
     */
    private final UniffiCleaner.Cleanable cleanable;
    /**
     * Flips from false to true at most once, so repeated destroy() or close() calls release the
     * owner's count only once.
     */
    private final AtomicBoolean wasDestroyed = new AtomicBoolean(false);
    // Starts at 1 for the owner's own reference, which destroy() releases.
    private final AtomicLong callCounter = new AtomicLong(1);
    /**
     * Native handle given at construction; 0 marks a NoHandle object that has no native side.
     */
    private final long handle;

    /**
     * createHandle runs before the delegated constructor, so if native construction fails, no
     * cleaner is registered and no object is made.
     */
    public IpServiceHistoryManager(PeerId peerId)
    {
        this(UniffiWithHandle.INSTANCE, createHandle(peerId));
    }

    /**
     * Builds an object with handle 0 and no cleanable; any method that needs a cloned handle on it
     * reaches the InternalException in uniffiCloneHandle.
     */
    public IpServiceHistoryManager(NoHandle noHandle)
    {
        if (noHandle == null)
        {
            throw new NullPointerException();
        }
        this.handle = 0L;
        this.cleanable = null;
    }

    /**
     * Registers a UniffiCleanAction holding the same handle, so calling cleanable.clean() later
     * frees that exact native object.
     */
    public IpServiceHistoryManager(UniffiWithHandle withHandle, long handle)
    {
        if (withHandle == null)
        {
            throw new NullPointerException();
        }
        this.handle = handle;
        this.cleanable = UniffiLib.INSTANCE.getCLEANER$app().register(this, new UniffiCleanAction(handle));
    }

    /**
     * Calls the native constructor with the peer id and returns the new handle; the null check
     * stops a null from reaching the converter.
     */
    private static long createHandle(PeerId peerId)
    {
        if (peerId == null)
        {
            throw new NullPointerException();
        }
        FfiConverterTypePeerId converter;
        UniffiNullRustCallStatusErrorHandler errorHandler;
        long handle;
        UniffiRustCallStatus status = null;

        converter = FfiConverterTypePeerId.INSTANCE;

        errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        status = new UniffiRustCallStatus();
        // The peer id is lowered to its native form first, and the native side writes any failure
        // into status rather than throwing.
        handle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_constructor_ipservicehistorymanager_new(converter.lower(peerId), status);
        // This check uses the null error handler, not ClipException's, so failures here are not
        // mapped to ClipException.
        Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, status);

        return handle;
    }

    /**
     * Returns the current storage. Its count loop below is the pattern that every other native
     * method in this class repeats.
     */
    @Override
    public IpServiceHistoryStorage getStorage()
    {
        FfiConverterTypeIpServiceHistoryStorage converter = FfiConverterTypeIpServiceHistoryStorage.INSTANCE;
        // The loop retries only when another thread changed the count between get() and
        // compareAndSet().
        while (true)
        {
            long count = this.callCounter.get();
            // A count of 0 means destroy() has run and every call in flight has finished, so the
            // native object may already be freed; the loop leaves and the call is refused.
            if (count == 0L)
            {
                break;
            }
            // Guards the increment: count + 1 at Long.MAX_VALUE would wrap to a negative count.
            if (count == Long.MAX_VALUE)
            {
                Failures.fail(Formats.concat(this, " call counter would overflow"));
                return null;
            }
            // Compare-and-set is used instead of incrementAndGet so a count of 0 can never climb
            // back to 1. Example: the owner holds 1, this call makes it 2, and a destroy() running
            // at the same time only drops it to 1.
            if (this.callCounter.compareAndSet(count, count + 1L))
            {
                RustBuffer.ByValue rbuf;
                try
                {
                    // Each native call receives a fresh clone from uniffiCloneHandle rather than
                    // the stored handle field.
                    long clonedHandle = this.uniffiCloneHandle();
                    // Native errors from methods are mapped through ClipException's handler when
                    // the status is checked.
                    ClipException.ErrorHandler errorHandler = ClipException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    rbuf = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_ipservicehistorymanager_get_storage(clonedHandle, status);
                    // The status is checked before the finally block runs, so a native error still
                    // gives back this call's count.
                    Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, status);
                }
                finally
                {
                    // Gives back this call's count. If destroy() happened during the call (2
                    // dropped to 1), this decrement reaches 0 and frees the native object here
                    // instead of in destroy().
                    if (this.callCounter.decrementAndGet() == 0L)
                    {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null)
                        {
                            cleanable.clean();
                        }
                    }
                }
                // The buffer is lifted after the count is released. Lifting reads only the
                // returned buffer and never the handle.
                return converter.lift(rbuf);
            }
        }
        // Reached only through the break on a count of 0, that is, after destroy() and all calls
        // have finished.
        Failures.fail(Formats.concat(this, " object has already been destroyed"));
        return null;
    }

    /**
     * Replaces the storage on the native side; the new value is lowered to native form before the
     * call.
     */
    @Override
    public void setStorage(IpServiceHistoryStorage newStorage)
    {
        if (newStorage == null)
        {
            throw new NullPointerException();
        }
        while (true)
        {
            long count = this.callCounter.get();
            if (count == 0L)
            {
                break;
            }
            if (count == Long.MAX_VALUE)
            {
                Failures.fail(Formats.concat(this, " call counter would overflow"));
                return;
            }
            if (this.callCounter.compareAndSet(count, count + 1L))
            {
                try
                {
                    long clonedHandle = this.uniffiCloneHandle();
                    ClipException.ErrorHandler errorHandler = ClipException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    // The storage is lowered inside the try, so a failure while lowering still
                    // releases the count in finally.
                    UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_ipservicehistorymanager_set_storage(clonedHandle, FfiConverterTypeIpServiceHistoryStorage.INSTANCE.lower(newStorage), status);
                    Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, status);
                }
                finally
                {
                    if (this.callCounter.decrementAndGet() == 0L)
                    {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null)
                        {
                            cleanable.clean();
                        }
                    }
                }
                return;
            }
        }
        Failures.fail(Formats.concat(this, " object has already been destroyed"));
    }

    /**
     * Hands the service, lowered to native form, to the native insert; it returns nothing and
     * reports errors through status.
     */
    @Override
    public void insertService(IpService service)
    {
        if (service == null)
        {
            throw new NullPointerException();
        }
        while (true)
        {
            long count = this.callCounter.get();
            if (count == 0L)
            {
                break;
            }
            if (count == Long.MAX_VALUE)
            {
                Failures.fail(Formats.concat(this, " call counter would overflow"));
                return;
            }
            if (this.callCounter.compareAndSet(count, count + 1L))
            {
                try
                {
                    long clonedHandle = this.uniffiCloneHandle();
                    ClipException.ErrorHandler errorHandler = ClipException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_ipservicehistorymanager_insert_service(clonedHandle, FfiConverterTypeIpService.INSTANCE.lower(service), status);
                    Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, status);
                }
                finally
                {
                    if (this.callCounter.decrementAndGet() == 0L)
                    {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null)
                        {
                            cleanable.clean();
                        }
                    }
                }
                return;
            }
        }
        Failures.fail(Formats.concat(this, " object has already been destroyed"));
    }

    /**
     * Asks the native side whether the service is online. The answer crosses the boundary as a
     * byte and becomes a boolean through FfiConverterBoolean.
     */
    @Override
    public boolean isServiceOnline(IpService service)
    {
        if (service == null)
        {
            throw new NullPointerException();
        }
        FfiConverterBoolean converter = FfiConverterBoolean.INSTANCE;
        while (true)
        {
            long count = this.callCounter.get();
            if (count == 0L)
            {
                break;
            }
            if (count == Long.MAX_VALUE)
            {
                Failures.fail(Formats.concat(this, " call counter would overflow"));
                return false;
            }
            if (this.callCounter.compareAndSet(count, count + 1L))
            {
                // Declared outside the try so the lift after finally can read it; reaching that
                // lift means the native call returned normally.
                byte returnValue;
                try
                {
                    long clonedHandle = this.uniffiCloneHandle();
                    ClipException.ErrorHandler errorHandler = ClipException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    returnValue = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_ipservicehistorymanager_is_service_online(clonedHandle, FfiConverterTypeIpService.INSTANCE.lower(service), status);
                    Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, status);
                }
                finally
                {
                    if (this.callCounter.decrementAndGet() == 0L)
                    {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null)
                        {
                            cleanable.clean();
                        }
                    }
                }
                return converter.lift(returnValue);
            }
        }
        Failures.fail(Formats.concat(this, " object has already been destroyed"));
        return false;
    }

    /**
     * Marks the given service online on the native side, using the same count guard as getStorage.
     */
    @Override
    public void markServiceOnline(IpService service)
    {
        if (service == null)
        {
            throw new NullPointerException();
        }
        while (true)
        {
            long count = this.callCounter.get();
            if (count == 0L)
            {
                break;
            }
            if (count == Long.MAX_VALUE)
            {
                Failures.fail(Formats.concat(this, " call counter would overflow"));
                return;
            }
            if (this.callCounter.compareAndSet(count, count + 1L))
            {
                try
                {
                    long clonedHandle = this.uniffiCloneHandle();
                    ClipException.ErrorHandler errorHandler = ClipException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_ipservicehistorymanager_mark_service_online(clonedHandle, FfiConverterTypeIpService.INSTANCE.lower(service), status);
                    Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, status);
                }
                finally
                {
                    if (this.callCounter.decrementAndGet() == 0L)
                    {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null)
                        {
                            cleanable.clean();
                        }
                    }
                }
                return;
            }
        }
        Failures.fail(Formats.concat(this, " object has already been destroyed"));
    }

    /**
     * Marks the given service offline on the native side, using the same count guard.
     */
    @Override
    public void markServiceOffline(IpService service)
    {
        if (service == null)
        {
            throw new NullPointerException();
        }
        while (true)
        {
            long count = this.callCounter.get();
            if (count == 0L)
            {
                break;
            }
            if (count == Long.MAX_VALUE)
            {
                Failures.fail(Formats.concat(this, " call counter would overflow"));
                return;
            }
            if (this.callCounter.compareAndSet(count, count + 1L))
            {
                try
                {
                    long clonedHandle = this.uniffiCloneHandle();
                    ClipException.ErrorHandler errorHandler = ClipException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_ipservicehistorymanager_mark_service_offline(clonedHandle, FfiConverterTypeIpService.INSTANCE.lower(service), status);
                    Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, status);
                }
                finally
                {
                    if (this.callCounter.decrementAndGet() == 0L)
                    {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null)
                        {
                            cleanable.clean();
                        }
                    }
                }
                return;
            }
        }
        Failures.fail(Formats.concat(this, " object has already been destroyed"));
    }

    /**
     * Takes no argument; only the cloned handle and status reach the native function.
     */
    @Override
    public void clearOnlineServices()
    {
        while (true)
        {
            long count = this.callCounter.get();
            if (count == 0L)
            {
                break;
            }
            if (count == Long.MAX_VALUE)
            {
                Failures.fail(Formats.concat(this, " call counter would overflow"));
                return;
            }
            if (this.callCounter.compareAndSet(count, count + 1L))
            {
                try
                {
                    long clonedHandle = this.uniffiCloneHandle();
                    ClipException.ErrorHandler errorHandler = ClipException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_ipservicehistorymanager_clear_online_services(clonedHandle, status);
                    Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, status);
                }
                finally
                {
                    if (this.callCounter.decrementAndGet() == 0L)
                    {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null)
                        {
                            cleanable.clean();
                        }
                    }
                }
                return;
            }
        }
        Failures.fail(Formats.concat(this, " object has already been destroyed"));
    }

    /**
     * The path is lowered as a string; the native side does the file I/O and reports its errors
     * through status.
     */
    @Override
    public void saveStorageToFile(String path)
    {
        if (path == null)
        {
            throw new NullPointerException();
        }
        while (true)
        {
            long count = this.callCounter.get();
            if (count == 0L)
            {
                break;
            }
            if (count == Long.MAX_VALUE)
            {
                Failures.fail(Formats.concat(this, " call counter would overflow"));
                return;
            }
            if (this.callCounter.compareAndSet(count, count + 1L))
            {
                try
                {
                    long clonedHandle = this.uniffiCloneHandle();
                    ClipException.ErrorHandler errorHandler = ClipException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_ipservicehistorymanager_save_storage_to_file(clonedHandle, FfiConverterString.INSTANCE.lower(path), status);
                    Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, status);
                }
                finally
                {
                    if (this.callCounter.decrementAndGet() == 0L)
                    {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null)
                        {
                            cleanable.clean();
                        }
                    }
                }
                return;
            }
        }
        Failures.fail(Formats.concat(this, " object has already been destroyed"));
    }

    /**
     * Loads storage from the given path on the native side; it returns nothing and reports
     * failures through status.
     */
    @Override
    public void loadStorageFromFile(String path)
    {
        if (path == null)
        {
            throw new NullPointerException();
        }
        while (true)
        {
            long count = this.callCounter.get();
            if (count == 0L)
            {
                break;
            }
            if (count == Long.MAX_VALUE)
            {
                Failures.fail(Formats.concat(this, " call counter would overflow"));
                return;
            }
            if (this.callCounter.compareAndSet(count, count + 1L))
            {
                try
                {
                    long clonedHandle = this.uniffiCloneHandle();
                    ClipException.ErrorHandler errorHandler = ClipException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_ipservicehistorymanager_load_storage_from_file(clonedHandle, FfiConverterString.INSTANCE.lower(path), status);
                    Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, status);
                }
                finally
                {
                    if (this.callCounter.decrementAndGet() == 0L)
                    {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null)
                        {
                            cleanable.clean();
                        }
                    }
                }
                return;
            }
        }
        Failures.fail(Formats.concat(this, " object has already been destroyed"));
    }

    /**
     * The stack filter is passed as a plain string; this method does not check its value.
     */
    @Override
    public IpService getPreferredService(String stackFilter)
    {
        if (stackFilter == null)
        {
            throw new NullPointerException();
        }
        // Uses the optional converter, so the lifted result is null when the native side returns
        // no service.
        FfiConverterOptionalTypeIpService converter = FfiConverterOptionalTypeIpService.INSTANCE;
        while (true)
        {
            long count = this.callCounter.get();
            if (count == 0L)
            {
                break;
            }
            if (count == Long.MAX_VALUE)
            {
                Failures.fail(Formats.concat(this, " call counter would overflow"));
                return null;
            }
            if (this.callCounter.compareAndSet(count, count + 1L))
            {
                RustBuffer.ByValue rbuf;
                try
                {
                    long clonedHandle = this.uniffiCloneHandle();
                    ClipException.ErrorHandler errorHandler = ClipException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    rbuf = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_ipservicehistorymanager_get_preferred_service(clonedHandle, FfiConverterString.INSTANCE.lower(stackFilter), status);
                    Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, status);
                }
                finally
                {
                    if (this.callCounter.decrementAndGet() == 0L)
                    {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null)
                        {
                            cleanable.clean();
                        }
                    }
                }
                return converter.lift(rbuf);
            }
        }
        Failures.fail(Formats.concat(this, " object has already been destroyed"));
        return null;
    }

    /**
     * The includeOffline flag is lowered as a boolean; the returned buffer is lifted into a list
     * of statuses.
     */
    @Override
    public List<IpServiceStatus> queryAllServiceStatuses(boolean includeOffline)
    {
        FfiConverterSequenceTypeIpServiceStatus converter = FfiConverterSequenceTypeIpServiceStatus.INSTANCE;
        while (true)
        {
            long count = this.callCounter.get();
            if (count == 0L)
            {
                break;
            }
            if (count == Long.MAX_VALUE)
            {
                Failures.fail(Formats.concat(this, " call counter would overflow"));
                return null;
            }
            if (this.callCounter.compareAndSet(count, count + 1L))
            {
                RustBuffer.ByValue rbuf;
                try
                {
                    long clonedHandle = this.uniffiCloneHandle();
                    ClipException.ErrorHandler errorHandler = ClipException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    rbuf = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_ipservicehistorymanager_query_all_service_statuses(clonedHandle, FfiConverterBoolean.INSTANCE.lower(includeOffline), status);
                    Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, status);
                }
                finally
                {
                    if (this.callCounter.decrementAndGet() == 0L)
                    {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null)
                        {
                            cleanable.clean();
                        }
                    }
                }
                return converter.lift(rbuf);
            }
        }
        Failures.fail(Formats.concat(this, " object has already been destroyed"));
        return null;
    }

    /**
     * Same as queryAllServiceStatuses, except the result is lifted into a list of services.
     */
    @Override
    public List<IpService> queryAllServices(boolean includeOffline)
    {
        FfiConverterSequenceTypeIpService converter = FfiConverterSequenceTypeIpService.INSTANCE;
        while (true)
        {
            long count = this.callCounter.get();
            if (count == 0L)
            {
                break;
            }
            if (count == Long.MAX_VALUE)
            {
                Failures.fail(Formats.concat(this, " call counter would overflow"));
                return null;
            }
            if (this.callCounter.compareAndSet(count, count + 1L))
            {
                RustBuffer.ByValue rbuf;
                try
                {
                    long clonedHandle = this.uniffiCloneHandle();
                    ClipException.ErrorHandler errorHandler = ClipException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    rbuf = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_ipservicehistorymanager_query_all_services(clonedHandle, FfiConverterBoolean.INSTANCE.lower(includeOffline), status);
                    Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, status);
                }
                finally
                {
                    if (this.callCounter.decrementAndGet() == 0L)
                    {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null)
                        {
                            cleanable.clean();
                        }
                    }
                }
                return converter.lift(rbuf);
            }
        }
        Failures.fail(Formats.concat(this, " object has already been destroyed"));
        return null;
    }

    /**
     * Removes the service on the native side; it follows the same null check and count guard as
     * insertService.
     */
    @Override
    public void removeService(IpService service)
    {
        if (service == null)
        {
            throw new NullPointerException();
        }
        while (true)
        {
            long count = this.callCounter.get();
            if (count == 0L)
            {
                break;
            }
            if (count == Long.MAX_VALUE)
            {
                Failures.fail(Formats.concat(this, " call counter would overflow"));
                return;
            }
            if (this.callCounter.compareAndSet(count, count + 1L))
            {
                try
                {
                    long clonedHandle = this.uniffiCloneHandle();
                    ClipException.ErrorHandler errorHandler = ClipException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_ipservicehistorymanager_remove_service(clonedHandle, FfiConverterTypeIpService.INSTANCE.lower(service), status);
                    Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, status);
                }
                finally
                {
                    if (this.callCounter.decrementAndGet() == 0L)
                    {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null)
                        {
                            cleanable.clean();
                        }
                    }
                }
                return;
            }
        }
        Failures.fail(Formats.concat(this, " object has already been destroyed"));
    }

    /**
     * Lets try-with-resources release the owner's count; it only calls destroy().
     */
    @Override
    public synchronized void close()
    {
        this.destroy();
    }

    /**
     * Runs the caller's block with a cloned handle while holding a count, so the native object
     * stays alive until the block returns or throws.
     */
    @SuppressWarnings("unchecked")
    public final <R> R callWithHandle$app(Function1 block)
    {
        if (block == null)
        {
            throw new NullPointerException();
        }
        while (true)
        {
            long count = this.callCounter.get();
            if (count == 0L)
            {
                break;
            }
            if (count == Long.MAX_VALUE)
            {
                Failures.fail(Formats.concat(this, " call counter would overflow"));
                return null;
            }
            if (this.callCounter.compareAndSet(count, count + 1L))
            {
                try
                {
                    // The block's result is cast to R without a check; a wrong type shows up only
                    // where the caller uses it.
                    return (R) block.invoke(this.uniffiCloneHandle());
                }
                finally
                {
                    if (this.callCounter.decrementAndGet() == 0L)
                    {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null)
                        {
                            cleanable.clean();
                        }
                    }
                }
            }
        }
        Failures.fail(Formats.concat(this, " object has already been destroyed"));
        return null;
    }

    /**
     * Releases the count of 1 the owner holds from construction; calls in flight keep the native
     * object alive until they finish.
     */
    @Override
    public void destroy()
    {
        // Only the first caller gets past this guard, so a second destroy() cannot subtract again
        // and unbalance the count.
        if (this.wasDestroyed.compareAndSet(false, true))
        {
            // Reaches 0 here only when no call holds a count. Otherwise the last call's finally
            // block frees the native object.
            if (this.callCounter.decrementAndGet() == 0L)
            {
                UniffiCleaner.Cleanable cleanable = this.cleanable;
                if (cleanable == null)
                {
                }
                else
                {
                    cleanable.clean();
                }
            }
        }
    }

    /**
     * Gives access to the cleanable; it is null for NoHandle objects.
     */
    public final UniffiCleaner.Cleanable getCleanable()
    {
        return this.cleanable;
    }

    /**
     * Returns the stored handle as is, without cloning it and without touching the count.
     */
    public final long getHandle()
    {
        return this.handle;
    }

    /**
     * Asks the native side for a second handle to the same object. Every method calls this inside
     * its counted section, while the object is still alive.
     */
    public final long uniffiCloneHandle()
    {
        try
        {
            // Handle 0 belongs only to NoHandle objects, which have no native object to clone.
            if (handle == 0L)
            {
                throw new InternalException("uniffiCloneHandle() called on NoHandle object");
            }
            UniffiNullRustCallStatusErrorHandler errorHandler;
            long handle;
            UniffiRustCallStatus status = null;

            errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            status = new UniffiRustCallStatus();

            // The clone uses the stored handle, and its status is checked with the null handler,
            // like createHandle.
            handle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_clone_ipservicehistorymanager(this.handle, status);
            Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, status);

            return handle;
        }
        catch (Throwable thrown)
        {
            // Passes any throwable on unchanged, neither wrapped nor declared.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    /**
     * Empty companion with a private constructor and a marker constructor that only delegates to
     * it.
     */
    public static final class Companion
    {
        private Companion()
        {
        }

        public Companion(DefaultConstructorMarker marker)
        {
            this();
        }
    }

    /**
     * Cleaning action registered with the cleaner; it holds only the handle and never refers back
     * to the manager.
     */
    private static final class UniffiCleanAction implements Runnable
    {
        private final long handle;

        public UniffiCleanAction(long handle)
        {
            this.handle = handle;
        }

        @Override
        public void run()
        {
            // Skips the native free for handle 0, the value NoHandle objects carry.
            if (this.handle == 0L)
            {
                return;
            }
            UniffiNullRustCallStatusErrorHandler errorHandler;
            UniffiRustCallStatus status = null;

            errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            status = new UniffiRustCallStatus();

            // Frees the native object for this handle; the status is then checked with the null
            // handler.
            UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_free_ipservicehistorymanager(this.handle, status);

            Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, status);

        }
    }
}
