/*
 * Wraps a native listener object, reached through a long handle, as a PluginRunListener whose four
 * callbacks forward their arguments to native methods. It uses the same lifetime scheme as
 * PluginRun: callCounter counts the object's own reference plus each running call, and destroy or
 * close gives up the own reference once. Whichever decrement reaches zero runs UniffiCleanAction
 * to free the native listener. Each callback null-checks its arguments, acquires a call reference,
 * lowers its arguments through FfiConverter types, calls the native method with a cloned handle,
 * checks the returned status and releases the reference in finally.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;

public class PluginRunListenerImpl implements
        Disposable,
        AutoCloseable,
        PluginRunListener {

    /**
     * Shared Companion instance built through the marker constructor.
     */
    public static final PluginRunListenerImpl.Companion Companion = new PluginRunListenerImpl.Companion(null);

    /**
     * Zero for NoHandle objects; otherwise the native listener, used only through clones and by
     * the clean action.
     */
    private final long handle;
    /**
     * Starts at 1 for the reference that destroy gives up; zero means the listener is freed or
     * being freed.
     */
    private final AtomicLong callCounter = new AtomicLong(1L);
    /**
     * Guards destroy so the own reference is dropped only once, however many times destroy or
     * close is called.
     */
    private final AtomicBoolean wasDestroyed = new AtomicBoolean(false);
    /**
     * Null for NoHandle objects, so every release checks it before cleaning.
     */
    private final UniffiCleaner.Cleanable cleanable;

    // This constructor can be used to instantiate a fake object. Any
    // attempt to actually use an object constructed this way will fail as there is no
    // connected Rust object.
    public PluginRunListenerImpl(NoHandle noHandle) {
        // No native listener exists behind this wrapper, so there is nothing to clone and nothing
        // to free.
        this.handle = 0;
        this.cleanable = null;
    }

    public PluginRunListenerImpl(UniffiWithHandle withHandle, long handle) {
        this.handle = handle;
        // Ties this object to a free action holding only the handle value; clean() on the result
        // runs that action.
        this.cleanable = UniffiLib.INSTANCE.getCLEANER$app().register(this, new UniffiCleanAction(handle));
    }

    public final long getHandle() {
        return this.handle;
    }

    public final UniffiCleaner.Cleanable getCleanable() {
        return this.cleanable;
    }

    /**
     * Runs block with a cloned handle while holding a call reference and returns its result as R.
     * It returns null when the object is destroyed or the count is at Long.MAX_VALUE and
     * Failures.fail returns.
     */
    public final <R> R callWithHandle$app(Function1 block) {
        long counter = this.callCounter.get();
        if (counter == 0L) {
            Failures.fail(getClass().getSimpleName()
                    .concat(" object has already been destroyed"));
            return null;
        }
        if (counter == Long.MAX_VALUE) {
            Failures.fail(getClass().getSimpleName()
                    .concat(" call counter would overflow"));
            return null;
        }
        // Retries when another thread changed the count, re-checking zero and the limit each time
        // so a freed object is never re-entered. Example: two threads both read 1; one moves the
        // count to 2, the other's compare fails, so it re-reads 2 and moves the count to 3.
        while (!this.callCounter.compareAndSet(counter, counter + 1L)) {
            counter = this.callCounter.get();
            if (counter == 0L) {
                Failures.fail(getClass().getSimpleName()
                        .concat(" object has already been destroyed"));
                return null;
            }
            if (counter == Long.MAX_VALUE) {
                Failures.fail(getClass().getSimpleName()
                        .concat(" call counter would overflow"));
                return null;
            }
        }
        try {
            return (R) block.invoke(uniffiCloneHandle());
        } finally {
            // The last release after destroy frees the native listener here rather than in
            // destroy.
            if (this.callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable clean = this.cleanable;
                if (clean != null) {
                    clean.clean();
                }
            }
        }
    }

    @Override
    public void destroy() {
        // Example: while a callback is running the count is 2, so destroy takes it to 1 without
        // freeing; the callback's finally block then takes it to 0 and frees the listener.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            if (this.callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable clean = this.cleanable;
                if (clean != null) {
                    clean.clean();
                }
            }
        }
    }

    @Override
    public synchronized void close() {
        destroy();
    }

    /**
     * Static, so the action keeps no reference to the wrapper, only its handle.
     */
    private static final class UniffiCleanAction implements Runnable {
        private final long handle;

        public UniffiCleanAction(long handle) {
            this.handle = handle;
        }

        @Override
        public void run() {
            long handle = this.handle;
            // A zero handle means nothing was allocated on the native side.
            if (handle == 0L) return;
            UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus _status = new UniffiRustCallStatus();
            UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_free_pluginrunlistener(handle, _status);
            Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, _status);
        }
    }

    /**
     * Rethrows any Throwable unchecked by casting it to an inferred type parameter.
     */
    private static <T extends java.lang.Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Gets a new native handle to the same listener for one call. It throws InternalException for
     * NoHandle objects and passes any status error on through rethrow.
     */
    public final long uniffiCloneHandle() {
        try {
            if (this.handle == 0L) {
                throw new InternalException("uniffiCloneHandle() called on NoHandle object");
            }
            UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus _status = new UniffiRustCallStatus();
            long ptr = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_clone_pluginrunlistener(this.handle, _status);
            Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, _status);
            return ptr;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public void onFinished(RunOutcome outcome, RunUsage usage) {
        // Dereferences both arguments, so a null throws NullPointerException before the count is
        // touched.
        outcome.getClass();
        usage.getClass();
        // Acquire step: the same zero and overflow checks and retry loop as callWithHandle$app.
        long counter = this.callCounter.get();
        if (counter == 0L) {
            Failures.fail(getClass().getSimpleName()
                    .concat(" object has already been destroyed"));
            return;
        }
        if (counter == Long.MAX_VALUE) {
            Failures.fail(getClass().getSimpleName()
                    .concat(" call counter would overflow"));
            return;
        }
        while (!this.callCounter.compareAndSet(counter, counter + 1L)) {
            counter = this.callCounter.get();
            if (counter == 0L) {
                Failures.fail(getClass().getSimpleName()
                        .concat(" object has already been destroyed"));
                return;
            }
            if (counter == Long.MAX_VALUE) {
                Failures.fail(getClass().getSimpleName()
                        .concat(" call counter would overflow"));
                return;
            }
        }
        try {
            long uniffiCloneHandle = uniffiCloneHandle();
            UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus _status = new UniffiRustCallStatus();
            // Both records are lowered to buffers through their FfiConverterRustBuffer converters
            // before the native call.
            UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginrunlistener_on_finished(
                    uniffiCloneHandle,
                    ((FfiConverterRustBuffer) FfiConverterTypeRunOutcome.INSTANCE).lower(outcome),
                    ((FfiConverterRustBuffer) FfiConverterTypeRunUsage.INSTANCE).lower(usage),
                    _status);
            Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, _status);
        } finally {
            // Runs whether or not the native call or the status check throws.
            if (this.callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable clean = this.cleanable;
                if (clean != null) {
                    clean.clean();
                }
            }
        }
    }

    @Override
    public void onOutput_4PLdz1A(long offset, String text) {
        // A null text throws here, before any reference is taken.
        text.getClass();
        long counter = this.callCounter.get();
        if (counter == 0L) {
            Failures.fail(getClass().getSimpleName()
                    .concat(" object has already been destroyed"));
            return;
        }
        if (counter == Long.MAX_VALUE) {
            Failures.fail(getClass().getSimpleName()
                    .concat(" call counter would overflow"));
            return;
        }
        while (!this.callCounter.compareAndSet(counter, counter + 1L)) {
            counter = this.callCounter.get();
            if (counter == 0L) {
                Failures.fail(getClass().getSimpleName()
                        .concat(" object has already been destroyed"));
                return;
            }
            if (counter == Long.MAX_VALUE) {
                Failures.fail(getClass().getSimpleName()
                        .concat(" call counter would overflow"));
                return;
            }
        }
        try {
            long uniffiCloneHandle = uniffiCloneHandle();
            UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus _status = new UniffiRustCallStatus();
            // offset goes through FfiConverterULong.lower_VKZWuLQ and text through
            // FfiConverterString.
            UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginrunlistener_on_output(
                    uniffiCloneHandle,
                    FfiConverterULong.INSTANCE.lower_VKZWuLQ(offset),
                    FfiConverterString.INSTANCE.lower(text),
                    _status);
            Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, _status);
        } finally {
            if (this.callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable clean = this.cleanable;
                if (clean != null) {
                    clean.clean();
                }
            }
        }
    }

    @Override
    public void onProgress(PluginProgress progress) {
        // A null progress throws before the acquire step.
        progress.getClass();
        long counter = this.callCounter.get();
        if (counter == 0L) {
            Failures.fail(getClass().getSimpleName()
                    .concat(" object has already been destroyed"));
            return;
        }
        if (counter == Long.MAX_VALUE) {
            Failures.fail(getClass().getSimpleName()
                    .concat(" call counter would overflow"));
            return;
        }
        while (!this.callCounter.compareAndSet(counter, counter + 1L)) {
            counter = this.callCounter.get();
            if (counter == 0L) {
                Failures.fail(getClass().getSimpleName()
                        .concat(" object has already been destroyed"));
                return;
            }
            if (counter == Long.MAX_VALUE) {
                Failures.fail(getClass().getSimpleName()
                        .concat(" call counter would overflow"));
                return;
            }
        }
        try {
            long uniffiCloneHandle = uniffiCloneHandle();
            UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus _status = new UniffiRustCallStatus();
            // progress is lowered to a buffer through FfiConverterTypePluginProgress.
            UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginrunlistener_on_progress(
                    uniffiCloneHandle,
                    ((FfiConverterRustBuffer) FfiConverterTypePluginProgress.INSTANCE).lower(progress),
                    _status);
            Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, _status);
        } finally {
            if (this.callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable clean = this.cleanable;
                if (clean != null) {
                    clean.clean();
                }
            }
        }
    }

    @Override
    public void onStatus(String text) {
        // A null text throws before the acquire step.
        text.getClass();
        long counter = this.callCounter.get();
        if (counter == 0L) {
            Failures.fail(getClass().getSimpleName()
                    .concat(" object has already been destroyed"));
            return;
        }
        if (counter == Long.MAX_VALUE) {
            Failures.fail(getClass().getSimpleName()
                    .concat(" call counter would overflow"));
            return;
        }
        while (!this.callCounter.compareAndSet(counter, counter + 1L)) {
            counter = this.callCounter.get();
            if (counter == 0L) {
                Failures.fail(getClass().getSimpleName()
                        .concat(" object has already been destroyed"));
                return;
            }
            if (counter == Long.MAX_VALUE) {
                Failures.fail(getClass().getSimpleName()
                        .concat(" call counter would overflow"));
                return;
            }
        }
        try {
            long uniffiCloneHandle = uniffiCloneHandle();
            UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus _status = new UniffiRustCallStatus();
            // Only the text is lowered; the status check after the call uses the null error
            // handler, as the other callbacks do.
            UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginrunlistener_on_status(
                    uniffiCloneHandle,
                    FfiConverterString.INSTANCE.lower(text),
                    _status);
            Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, _status);
        } finally {
            // Balances the increment above, and may free the listener if destroy already ran.
            if (this.callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable clean = this.cleanable;
                if (clean != null) {
                    clean.clean();
                }
            }
        }
    }
}
