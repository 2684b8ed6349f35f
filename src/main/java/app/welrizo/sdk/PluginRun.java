/*
 * Wraps a native plugin run, reached through a long handle, as a Java object with cancel, a
 * suspending output read and a suspending result. Every method uses the same lifetime guard: it
 * raises callCounter before using the handle and lowers it afterwards. Destroy or close drops the
 * object's own count once, and whichever decrement reaches zero runs the clean action that frees
 * the native object. Calls pass a clone of the handle from uniffiCloneHandle rather than the
 * stored one. The two suspending methods start a native future and hand it to
 * Welrizo_kitKt.uniffiRustCallAsync together with static complete, free and lift functions.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import app.welrizo.clipboard.Clip;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.AsyncCallDispatcher;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public class PluginRun implements
        Disposable,
        AutoCloseable,
        PluginRunInterface {

    /**
     * Single shared Companion instance; the class holds no state, so it is created once through
     * the marker constructor.
     */
    public static final PluginRun.Companion Companion = new PluginRun.Companion(null);

    /**
     * Native handle; zero marks an object built through the NoHandle constructor, which
     * uniffiCloneHandle refuses and the clean action skips.
     */
    private final long handle;
    /**
     * Live reference count, starting at 1 for the object's own reference that destroy gives up.
     * Each running call adds one for its duration, and zero means the native object has been or is
     * being freed.
     */
    private final AtomicLong callCounter = new AtomicLong(1L);
    /**
     * Makes destroy drop the own reference at most once, so repeated destroy or close calls cannot
     * push callCounter below the number of calls still running.
     */
    private final AtomicBoolean wasDestroyed = new AtomicBoolean(false);
    /**
     * Runs UniffiCleanAction for this handle when clean() is called; it is null for NoHandle
     * objects, which is why every release path checks it first.
     */
    private final UniffiCleaner.Cleanable cleanable;

    // This constructor can be used to instantiate a fake object. Any
    // attempt to actually use an object constructed this way will fail as there is no
    // connected Rust object.
    public PluginRun(NoHandle noHandle) {
        // Zero handle and null cleanable: no native object exists behind this wrapper, so there is
        // nothing to clone or free.
        this.handle = 0;
        this.cleanable = null;
    }

    public PluginRun(UniffiWithHandle withHandle, long handle) {
        this.handle = handle;
        // Registers this object with the library cleaner together with an action that holds only
        // the handle value, not this object; clean() on the result runs that action and frees the
        // native side.
        this.cleanable = UniffiLib.INSTANCE.getCLEANER$app().register(this, new UniffiCleanAction(handle));
    }

    public final long getHandle() {
        return this.handle;
    }

    public final UniffiCleaner.Cleanable getCleanable() {
        return this.cleanable;
    }

    /**
     * Runs block with a fresh clone of the handle while holding a call reference, and returns its
     * result cast to R. Example: on a live object the counter goes from 1 to 2 for the call; if
     * destroy runs meanwhile it drops to 1, and the finally block here takes it to 0 and frees the
     * native object.
     */
    public final <R> R callWithHandle$app(Function1 block) {
        long counter = this.callCounter.get();
        // A zero count means the object is already destroyed; if Failures.fail returns, the method
        // returns null without touching the handle.
        if (counter == 0L) {
            Failures.fail(getClass().getSimpleName()
                    .concat(" object has already been destroyed"));
            return null;
        }
        // Refuses a further increment at Long.MAX_VALUE so the count cannot wrap to a negative
        // value.
        if (counter == Long.MAX_VALUE) {
            Failures.fail(getClass().getSimpleName()
                    .concat(" call counter would overflow"));
            return null;
        }
        // Compare-and-set loop: if another thread changed the count between the read and the
        // update, the loop re-reads it and repeats both checks, so an increment never revives a
        // count that has reached zero.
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
            // Releases the call reference; if destroy already ran, this call is the last holder
            // and must trigger the free.
            if (this.callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable clean = this.cleanable;
                if (clean != null) {
                    clean.clean();
                }
            }
        }
    }

    @Override
    public void cancel() {
        // Same acquire sequence as callWithHandle$app, repeated inline before the native cancel
        // call.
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
            // Cancels through a cloned handle. uniffiCheckCallStatus then inspects the status the
            // native call filled in, using UniffiNullRustCallStatusErrorHandler for error
            // statuses.
            UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginrun_cancel(uniffiCloneHandle, _status);
            Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, _status);
        } finally {
            // The release runs even when the native call or the status check throws, so a failed
            // cancel still counts down.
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
        // Only the first destroy wins the flag, and it then gives up the reference taken at
        // construction. Example: with no calls running, the count goes from 1 to 0 and the native
        // object is freed at once; a second destroy finds the flag set and does nothing.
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
     * The free action is a static class so it holds only the handle value and no reference to the
     * PluginRun wrapper.
     */
    private static final class UniffiCleanAction implements Runnable {
        private final long handle;

        public UniffiCleanAction(long handle) {
            this.handle = handle;
        }

        @Override
        public void run() {
            long handle = this.handle;
            // A zero handle has no native object behind it, so the free call is skipped.
            if (handle == 0L) return;
            UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus _status = new UniffiRustCallStatus();
            // Frees the native object, then checks the call status it reported.
            UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_free_pluginrun(handle, _status);
            Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, _status);
        }
    }

    /**
     * Throws th unchanged under an inferred type parameter, so uniffiCloneHandle can pass on any
     * Throwable without declaring checked exceptions. The RuntimeException return type only lets
     * callers write throw rethrow(th).
     */
    private static <T extends java.lang.Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Asks the native library for a new handle to the same object and returns it. Callers pass
     * this clone into native methods, so the stored handle stays with this wrapper for the clean
     * action.
     */
    public final long uniffiCloneHandle() {
        try {
            if (this.handle == 0L) {
                // Objects from the NoHandle constructor fail here, which is how any use of them
                // fails.
                throw new InternalException("uniffiCloneHandle() called on NoHandle object");
            }
            UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus _status = new UniffiRustCallStatus();
            long ptr = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_clone_pluginrun(this.handle, _status);
            Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, _status);
            return ptr;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Empty holder behind the static Companion field.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public Object outputFrom_4PLdz1A(long from, Continuation<? super String> continuation) {
        // Delegates to the static implementation, where the receiver is an explicit PluginRun
        // parameter.
        return PluginRun.outputFrom_4PLdz1A$suspendImpl(this, from, continuation);
    }

    @Override
    public Object result(Continuation<? super Clip> continuation) {
        return PluginRun.result$suspendImpl(this, continuation);
    }

    /**
     * Polls the native future, passing callback and continuationHandle to the native side; the
     * getClass call turns a null callback into a NullPointerException first.
     */
    private static final Unit outputPoll(long handle, UniffiRustFutureContinuationCallback callback, long continuationHandle) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(handle, callback, continuationHandle);
        return Unit.INSTANCE;
    }

    public static final Unit pollOutput(long handle, UniffiRustFutureContinuationCallback callback, long continuationHandle) {
        return outputPoll(handle, callback, continuationHandle);
    }

    /**
     * Completes the native future and returns its buffer; status receives any error for the caller
     * to check.
     */
    private static final RustBuffer.ByValue outputComplete(long handle, UniffiRustCallStatus status) {
        status.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(handle, status);
    }

    /**
     * Public forms of the private output helpers, in the shape uniffiRustCallAsync accepts as
     * method references.
     */
    public static final RustBuffer.ByValue completeOutputBuffer(long handle, UniffiRustCallStatus status) {
        return outputComplete(handle, status);
    }

    /**
     * Releases the native future handle through the rust_buffer free function.
     */
    private static final Unit outputFree(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    public static final Unit freeOutput(long handle) {
        return outputFree(handle);
    }

    /**
     * Decodes the completed buffer as a String through FfiConverterString, after a null buffer has
     * thrown at getClass.
     */
    private static final String outputLift(RustBuffer.ByValue value) {
        value.getClass();
        return FfiConverterString.INSTANCE.lift(value);
    }

    public static final String liftOutputString(RustBuffer.ByValue value) {
        return outputLift(value);
    }

    /**
     * Acquires a call reference, starts the native output_from future with from lowered through
     * FfiConverterULong.lower_VKZWuLQ, then releases the reference before waiting. The reference
     * therefore covers only starting the future, not the time spent awaiting it.
     */
    public static Object outputFrom_4PLdz1A$suspendImpl(PluginRun pluginRun, long from, Continuation continuation) {
        long counter = pluginRun.callCounter.get();
        if (counter == 0L) {
            Failures.fail(pluginRun.getClass().getSimpleName()
                    .concat(" object has already been destroyed"));
            return null;
        }
        if (counter == Long.MAX_VALUE) {
            Failures.fail(pluginRun.getClass().getSimpleName()
                    .concat(" call counter would overflow"));
            return null;
        }
        while (!pluginRun.callCounter.compareAndSet(counter, counter + 1L)) {
            counter = pluginRun.callCounter.get();
            if (counter == 0L) {
                Failures.fail(pluginRun.getClass().getSimpleName()
                        .concat(" object has already been destroyed"));
                return null;
            }
            if (counter == Long.MAX_VALUE) {
                Failures.fail(pluginRun.getClass().getSimpleName()
                        .concat(" call counter would overflow"));
                return null;
            }
        }
        long future;
        try {
            long uniffiCloneHandle = pluginRun.uniffiCloneHandle();
            future = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginrun_output_from(uniffiCloneHandle, FfiConverterULong.INSTANCE.lower_VKZWuLQ(from));
        } finally {
            // Released in finally, so an exception from cloning or from starting the future still
            // balances the increment.
            if (pluginRun.callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable clean = pluginRun.cleanable;
                if (clean != null) {
                    clean.clean();
                }
            }
        }
        // Awaits the future: uniffiRustCallAsync receives the complete, free and lift functions
        // for a String result, PluginFailure.ErrorHandler for error statuses, and the caller's
        // continuation.
        return Welrizo_kitKt.uniffiRustCallAsync(
                future,
                new AsyncCallDispatcher((byte) 1),
                PluginRun::completeOutputBuffer,
                PluginRun::freeOutput,
                PluginRun::liftOutputString,
                PluginFailure.ErrorHandler,
                continuation);
    }

    /**
     * The poll, complete and free helpers for result() mirror the output ones and call the same
     * rust_buffer future functions; only the lift differs.
     */
    private static final Unit resultPoll(long handle, UniffiRustFutureContinuationCallback callback, long continuationHandle) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(handle, callback, continuationHandle);
        return Unit.INSTANCE;
    }

    public static final Unit pollResult(long handle, UniffiRustFutureContinuationCallback callback, long continuationHandle) {
        return resultPoll(handle, callback, continuationHandle);
    }

    private static final RustBuffer.ByValue resultComplete(long handle, UniffiRustCallStatus status) {
        status.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(handle, status);
    }

    public static final RustBuffer.ByValue completeResultBuffer(long handle, UniffiRustCallStatus status) {
        return resultComplete(handle, status);
    }

    private static final Unit resultFree(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    public static final Unit freeResult(long handle) {
        return resultFree(handle);
    }

    /**
     * Lifts the buffer through FfiConverterOptionalTypeClip and casts the value to Clip.
     */
    private static final Clip resultLift(RustBuffer.ByValue value) {
        value.getClass();
        return (Clip) ((FfiConverterRustBuffer) FfiConverterOptionalTypeClip.INSTANCE).lift(value);
    }

    public static final Clip liftOptionalClip(RustBuffer.ByValue value) {
        return resultLift(value);
    }

    /**
     * Same sequence as outputFrom_4PLdz1A$suspendImpl, for a call that takes no argument besides
     * the handle and yields a Clip.
     */
    public static Object result$suspendImpl(PluginRun pluginRun, Continuation continuation) {
        long counter = pluginRun.callCounter.get();
        if (counter == 0L) {
            Failures.fail(pluginRun.getClass().getSimpleName()
                    .concat(" object has already been destroyed"));
            return null;
        }
        if (counter == Long.MAX_VALUE) {
            Failures.fail(pluginRun.getClass().getSimpleName()
                    .concat(" call counter would overflow"));
            return null;
        }
        while (!pluginRun.callCounter.compareAndSet(counter, counter + 1L)) {
            counter = pluginRun.callCounter.get();
            if (counter == 0L) {
                Failures.fail(pluginRun.getClass().getSimpleName()
                        .concat(" object has already been destroyed"));
                return null;
            }
            if (counter == Long.MAX_VALUE) {
                Failures.fail(pluginRun.getClass().getSimpleName()
                        .concat(" call counter would overflow"));
                return null;
            }
        }
        long future;
        try {
            // The clone is taken inside try, so a failing clone still goes through the release
            // below.
            future = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginrun_result(pluginRun.uniffiCloneHandle());
        } finally {
            if (pluginRun.callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable clean = pluginRun.cleanable;
                if (clean != null) {
                    clean.clean();
                }
            }
        }
        // The dispatcher byte here differs from the one outputFrom passes; the remaining arguments
        // are the result-specific helpers.
        return Welrizo_kitKt.uniffiRustCallAsync(
                future,
                new AsyncCallDispatcher((byte) 0),
                PluginRun::completeResultBuffer,
                PluginRun::freeResult,
                PluginRun::liftOptionalClip,
                PluginFailure.ErrorHandler,
                continuation);
    }
}
