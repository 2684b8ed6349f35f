/*
 * Wraps a native config-store object reached through a long handle, and lets callers get, set and
 * clear string values by key. Each operation follows one pattern: reserve the object by
 * incrementing callCounter, and pass a freshly cloned handle and the lowered arguments to a
 * UniffiLib function. It then checks the returned status with an error handler and releases the
 * reservation in a finally block. callCounter starts at 1 for the owner's own reference, and
 * destroy or close drops that reference; whichever release brings the count to zero runs the
 * cleanable, whose UniffiCleanAction frees the native object.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class OcrConfigStoreImpl implements Disposable, AutoCloseable, OcrConfigStore
{
    /**
     * Builds a placeholder with handle 0 and no cleanable, so nothing is ever freed for it, and
     * any method that needs a handle fails inside uniffiCloneHandle.
     */
    public OcrConfigStoreImpl(NoHandle noHandle)
    {
        noHandle.getClass();
        this.wasDestroyed = new AtomicBoolean(false);
        this.callCounter = new AtomicLong(1L);
        this.handle = 0L;
        this.cleanable = null;
    }

    /**
     * Takes an existing native handle and registers this instance with the library cleaner;
     * UniffiCleanAction gets its own copy of the handle so it can free the object without
     * referring back to this wrapper.
     */
    public OcrConfigStoreImpl(UniffiWithHandle noHandle, long pointer)
    {
        noHandle.getClass();
        this.wasDestroyed = new AtomicBoolean(false);
        this.callCounter = new AtomicLong(1L);
        this.handle = pointer;
        this.cleanable = UniffiLib.INSTANCE.getCLEANER$app().register(this, new UniffiCleanAction(this.handle));
    }

    /**
     * Flipped once by destroy, so a repeated destroy or close cannot drop the owner's count a
     * second time.
     */
    private final AtomicBoolean wasDestroyed;
    /**
     * Live references to the native object: 1 for the owner plus 1 per call in flight; 0 means it
     * has been released.
     */
    private final AtomicLong callCounter;
    private final long handle;
    private final UniffiCleaner.Cleanable cleanable;

    public static final Companion Companion = new Companion(null);

    /**
     * Asks the native side for a new handle to the same object; each method passes that clone on,
     * never this.handle itself. Fails with InternalException for the NoHandle placeholder.
     */
    public final long uniffiCloneHandle()
    {
        long handle = this.handle;
        if (handle != 0L)
        {
            UniffiRustCallStatus _status = new UniffiRustCallStatus();
            long openHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_clone_ocrconfigstore(handle, _status);
            Welrizo_kitKt.uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, _status);
            return openHandle;
        }
        else
        {
            throw new InternalException("uniffiCloneHandle() called on NoHandle object");
        }
    }

    // The call counter keeps the native object alive while a call is in progress;
    // the last one to release it runs the cleaner.
    public final <R extends Object> R callWithHandle$app(Function1 block)
    {
        block.getClass();

        while (true)
        {
            long c = this.callCounter.get();
            if (c == 0L)
            {
                Failures.fail(this.getClass().getSimpleName().concat(" object has already been destroyed"));
                return null;
            }
            else if (c == Long.MAX_VALUE)
            {
                Failures.fail(this.getClass().getSimpleName().concat(" call counter would overflow"));
                return null;
            }
            else if (this.callCounter.compareAndSet(c, c + 1L))
            {
                try
                {
                    // The block receives a cloned handle, and its result is cast to R without a
                    // runtime check.
                    return (R) block.invoke(this.uniffiCloneHandle());
                }
                finally
                {
                    // Example: the count is 1, a call starts (2), destroy runs mid-call (1), and
                    // the call ends (0) and frees the native object here rather than in destroy.
                    if (this.callCounter.decrementAndGet() == 0L)
                    {
                        UniffiCleaner.Cleanable it = this.cleanable;
                        if (it != null)
                            it.clean();
                    }
                }
            }
        }
    }

    /**
     * Lets try-with-resources release the object; all the work is in destroy.
     */
    @Override
    public synchronized void close()
    {
        this.destroy();
    }

    @Override
    public void destroy()
    {
        // Short-circuits on purpose: only the first destroy decrements, and it frees the object
        // only when no call is in flight; otherwise the last call's finally block does it.
        if (this.wasDestroyed.compareAndSet(false, true) && this.callCounter.decrementAndGet() == 0L)
        {
            UniffiCleaner.Cleanable it = this.cleanable;
            if (it != null)
                it.clean();
        }
    }

    public final UniffiCleaner.Cleanable getCleanable()
    {
        return this.cleanable;
    }

    public final long getHandle()
    {
        return this.handle;
    }

    /**
     * Fetches the value for key and decodes it with the optional-string converter, so the result
     * may be null. Status errors are routed through OcrStoreException.ErrorHandler.
     */
    @Override
    public String getConfig(String key)
    {
        key.getClass();
        FfiConverterRustBuffer converter = FfiConverterOptionalString.INSTANCE;

        while (true)
        {
            long c = this.callCounter.get();
            if (c == 0L)
            {
                Failures.fail(this.getClass().getSimpleName().concat(" object has already been destroyed"));
                return null;
            }
            else if (c == Long.MAX_VALUE)
            {
                Failures.fail(this.getClass().getSimpleName().concat(" call counter would overflow"));
                return null;
            }
            else if (this.callCounter.compareAndSet(c, c + 1L))
            {
                RustBuffer.ByValue _pointer;
                try
                {
                    long openHandle = this.uniffiCloneHandle();
                    OcrStoreException.ErrorHandler handler = OcrStoreException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    _pointer = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_ocrconfigstore_get_config(openHandle,
                            FfiConverterString.INSTANCE.lower(key),
                            status);
                    Welrizo_kitKt.uniffiCheckCallStatus(handler, status);
                }
                finally
                {
                    if (this.callCounter.decrementAndGet() == 0L)
                    {
                        UniffiCleaner.Cleanable it = this.cleanable;
                        if (it != null)
                            it.clean();
                    }
                }

                // _pointer is assigned only inside the try block, so decoding runs only if that
                // block finished without throwing, and it happens after the counter is released.
                return (String) converter.lift(_pointer);
            }
        }
    }

    /**
     * Lowers both key and value to native strings and passes them to set_config, using the same
     * reserve, clone, check and release sequence as getConfig.
     */
    @Override
    public void setConfig(String key, String value)
    {
        key.getClass();
        value.getClass();

        while (true)
        {
            long c = this.callCounter.get();
            if (c == 0L)
            {
                Failures.fail(this.getClass().getSimpleName().concat(" object has already been destroyed"));
                return;
            }
            else if (c == Long.MAX_VALUE)
            {
                Failures.fail(this.getClass().getSimpleName().concat(" call counter would overflow"));
                return;
            }
            else if (this.callCounter.compareAndSet(c, c + 1L))
            {
                try
                {
                    long openHandle = this.uniffiCloneHandle();
                    OcrStoreException.ErrorHandler handler = OcrStoreException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_ocrconfigstore_set_config(openHandle,
                            FfiConverterString.INSTANCE.lower(key),
                            FfiConverterString.INSTANCE.lower(value),
                            status);
                    Welrizo_kitKt.uniffiCheckCallStatus(handler, status);
                }
                finally
                {
                    if (this.callCounter.decrementAndGet() == 0L)
                    {
                        UniffiCleaner.Cleanable it = this.cleanable;
                        if (it != null)
                            it.clean();
                    }
                }

                return;
            }
        }
    }

    /**
     * Passes key to the native clear_config function and returns nothing; failures reported in the
     * status go through OcrStoreException.ErrorHandler.
     */
    @Override
    public void clearConfig(String key)
    {
        key.getClass();

        while (true)
        {
            long c = this.callCounter.get();
            if (c == 0L)
            {
                Failures.fail(this.getClass().getSimpleName().concat(" object has already been destroyed"));
                return;
            }
            else if (c == Long.MAX_VALUE)
            {
                Failures.fail(this.getClass().getSimpleName().concat(" call counter would overflow"));
                return;
            }
            else if (this.callCounter.compareAndSet(c, c + 1L))
            {
                try
                {
                    long openHandle = this.uniffiCloneHandle();
                    OcrStoreException.ErrorHandler handler = OcrStoreException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_ocrconfigstore_clear_config(openHandle,
                            FfiConverterString.INSTANCE.lower(key),
                            status);
                    Welrizo_kitKt.uniffiCheckCallStatus(handler, status);
                }
                finally
                {
                    if (this.callCounter.decrementAndGet() == 0L)
                    {
                        UniffiCleaner.Cleanable it = this.cleanable;
                        if (it != null)
                            it.clean();
                    }
                }

                return;
            }
        }
    }

    /**
     * Cleaner action holding only the raw handle, so registering it does not keep the wrapper
     * reachable.
     */
    private static final class UniffiCleanAction implements Runnable
    {
        public UniffiCleanAction(long handle)
        {
            this.handle = handle;
        }

        private final long handle;

        @Override
        public void run()
        {
            // A zero handle has no native object to free.
            if (this.handle == 0L)
                return;

            UniffiRustCallStatus status = new UniffiRustCallStatus();
            UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_free_ocrconfigstore(this.handle, status);
            Welrizo_kitKt.uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
        }
    }

    /**
     * Holds no state; the constructor that takes a marker only lets the static Companion field be
     * built with a null argument.
     */
    public static final class Companion
    {
        private Companion()
        {
        }

        public Companion(DefaultConstructorMarker $constructor_marker)
        {
            this();
        }
    }
}
