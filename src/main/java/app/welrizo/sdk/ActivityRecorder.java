/*
 * Wraps a native activity-recorder object held as a long handle and forwards clear, recordEvent
 * and recentEvents_WZ4Q5Ns to native functions. callCounter counts one reference for the owner
 * plus one for each call in flight. Each method raises the count by compare-and-set, clones the
 * handle, makes the native call, checks its status, and lowers the count again. Whichever step
 * drops the count to zero runs the cleanable, whose UniffiCleanAction frees the native object.
 * That step is either destroy or the last running call. A NoHandle instance has handle 0 and no
 * cleanable.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class ActivityRecorder implements Disposable, AutoCloseable, ActivityRecorderInterface {

    /**
     * Null only for NoHandle instances; otherwise it is the cleaner registration built with
     * UniffiCleanAction for this handle.
     */
    private final UniffiCleaner.Cleanable cleanable;
    /**
     * Starts at 1 for the owner; 0 means destroyed. Example: idle gives 1, two running calls give
     * 3, destroy gives 2, and the calls ending give 1 and then 0, which triggers clean().
     */
    private final AtomicLong callCounter;
    /**
     * Lets destroy drop the owner's reference at most once, however many times destroy or close is
     * called.
     */
    private final AtomicBoolean wasDestroyed;
    /**
     * 0 marks a NoHandle instance that has no native object.
     */
    private final long handle;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    /**
     * Static and holding only the handle, so the cleaner registration does not keep the recorder
     * itself reachable.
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
            UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_free_activityrecorder(this.handle, status);
            Welrizo_kitKt.uniffiCheckCallStatus(handler, status);
        }
    }

    public final UniffiCleaner.Cleanable getCleanable() {
        return this.cleanable;
    }

    public final long getHandle() {
        return this.handle;
    }

    /**
     * Runs block with a freshly cloned handle while holding a call reference and returns block's
     * result cast to R. If the object is destroyed or the counter is at Long.MAX_VALUE, it returns
     * null without running block.
     */
    public final <R> R callWithHandle$app(Function1 block) {
        long initialCounterValue;
        // Take a call reference so the native object is not freed while in use
        do {
            // Re-read on every pass; the loop repeats whenever another thread changed the count
            // before compareAndSet, so no increment is lost.
            initialCounterValue = this.callCounter.get();
            // Zero means the owner's reference is gone and no call is running, so the cleanable
            // has already run.
            if (initialCounterValue == 0) {
                Failures.fail(getClass().getSimpleName() + " object has already been destroyed");
                return null;
            }
            // Adding one to Long.MAX_VALUE would wrap the count to a negative value.
            if (initialCounterValue == Long.MAX_VALUE) {
                Failures.fail(getClass().getSimpleName() + " call counter would overflow");
                return null;
            }
        } while (!this.callCounter.compareAndSet(initialCounterValue, 1 + initialCounterValue));
        try {
            long uniffiCloneHandle = uniffiCloneHandle();
            return (R) block.invoke(Long.valueOf(uniffiCloneHandle));
        } finally {
            // Releases this call's reference even when block throws. If destroy ran meanwhile,
            // this was the last reference and the native object is freed here.
            if (this.callCounter.decrementAndGet() == 0) {
                UniffiCleaner.Cleanable cleanable = this.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
    }

    /**
     * Obtains a second native handle to the same object for a single call. It throws
     * InternalException on a NoHandle instance and passes any throwable on unchanged through
     * rethrow.
     */
    public final long uniffiCloneHandle() {
        try {
            if (this.handle == 0) {
                throw new InternalException("uniffiCloneHandle() called on NoHandle object");
            }
            UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            long l = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_clone_activityrecorder(this.handle, status);
            Welrizo_kitKt.uniffiCheckCallStatus(handler, status);
            return l;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Lets checked exceptions pass without a throws clause
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Creates a new native recorder from p0, lowered as an unsigned int, and hands its handle to
     * the registering constructor.
     */
    private ActivityRecorder(int p0) {
        this(UniffiWithHandle.INSTANCE, newHandle(p0));
    }

    /**
     * Only forwards to the private constructor; the marker argument is unused.
     */
    public ActivityRecorder(int p0, DefaultConstructorMarker $constructor_marker) {
        this(p0);
    }

    /**
     * Calls the native constructor and returns its handle once the status check has passed.
     */
    private static long newHandle(int p0) {
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        long newHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_constructor_activityrecorder_new(FfiConverterUInt.INSTANCE.lower_WZ4Q5Ns(p0), status);
        Welrizo_kitKt.uniffiCheckCallStatus(handler, status);
        return newHandle;
    }

    /**
     * Sends tail, lowered as an unsigned int, to the native recent_events call and lifts the
     * returned buffer into a list of ActivityEvent.
     */
    @Override
    public List<ActivityEvent> recentEvents_WZ4Q5Ns(int tail) {
        long initialCounterValue;
        // Fetched before the counter loop but used only if the native call returned without
        // throwing.
        FfiConverterSequenceTypeActivityEvent lift = FfiConverterSequenceTypeActivityEvent.INSTANCE;
        do {
            initialCounterValue = this.callCounter.get();
            if (initialCounterValue == 0) {
                Failures.fail(getClass().getSimpleName() + " object has already been destroyed");
                return null;
            }
            if (initialCounterValue == Long.MAX_VALUE) {
                Failures.fail(getClass().getSimpleName() + " call counter would overflow");
                return null;
            }
        } while (!this.callCounter.compareAndSet(initialCounterValue, 1 + initialCounterValue));
        RustBuffer.ByValue buffer;
        try {
            long clonedHandle = uniffiCloneHandle();
            UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            buffer = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_activityrecorder_recent_events(clonedHandle, FfiConverterUInt.INSTANCE.lower_WZ4Q5Ns(tail), status);
            Welrizo_kitKt.uniffiCheckCallStatus(handler, status);
        } finally {
            if (this.callCounter.decrementAndGet() == 0) {
                UniffiCleaner.Cleanable cleanable = this.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        // Lifting runs after the finally block, so it works on the returned buffer with the call
        // reference already released.
        return (List) lift.lift(buffer);
    }

    /**
     * Lowers event with FfiConverterTypeActivityEvent and passes it to the native record_event
     * call under a call reference.
     */
    @Override
    public void recordEvent(ActivityEvent event) {
        long initialCounterValue;
        do {
            initialCounterValue = this.callCounter.get();
            if (initialCounterValue == 0) {
                Failures.fail(getClass().getSimpleName() + " object has already been destroyed");
                return;
            }
            if (initialCounterValue == Long.MAX_VALUE) {
                Failures.fail(getClass().getSimpleName() + " call counter would overflow");
                return;
            }
        } while (!this.callCounter.compareAndSet(initialCounterValue, 1 + initialCounterValue));
        try {
            long clonedHandle = uniffiCloneHandle();
            UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_activityrecorder_record_event(clonedHandle, FfiConverterTypeActivityEvent.INSTANCE.lower(event), status);
            Welrizo_kitKt.uniffiCheckCallStatus(handler, status);
        } finally {
            if (this.callCounter.decrementAndGet() == 0) {
                UniffiCleaner.Cleanable cleanable = this.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
    }

    /**
     * Calls the native clear under a call reference, with the same destroyed and overflow checks
     * as the other methods.
     */
    @Override
    public void clear() {
        long initialCounterValue;
        do {
            initialCounterValue = this.callCounter.get();
            if (initialCounterValue == 0) {
                Failures.fail(getClass().getSimpleName() + " object has already been destroyed");
                return;
            }
            if (initialCounterValue == Long.MAX_VALUE) {
                Failures.fail(getClass().getSimpleName() + " call counter would overflow");
                return;
            }
        } while (!this.callCounter.compareAndSet(initialCounterValue, 1 + initialCounterValue));
        try {
            long clonedHandle = uniffiCloneHandle();
            UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_activityrecorder_clear(clonedHandle, status);
            Welrizo_kitKt.uniffiCheckCallStatus(handler, status);
        } finally {
            if (this.callCounter.decrementAndGet() == 0) {
                UniffiCleaner.Cleanable cleanable = this.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
    }

    /**
     * The lock covers only this call; destroy itself relies on compareAndSet, so direct destroy
     * calls are not serialized by it.
     */
    @Override // java.lang.AutoCloseable
    public synchronized void close() {
        destroy();
    }

    /**
     * Drops the owner's reference once. With no call running, the count goes from 1 to 0 and the
     * native object is freed now; otherwise the last finishing call frees it.
     */
    @Override // app.welrizo.sdk.Disposable
    public void destroy() {
        if (this.wasDestroyed.compareAndSet(false, true) && this.callCounter.decrementAndGet() == 0) {
            UniffiCleaner.Cleanable cleanable = this.cleanable;
            if (cleanable != null) {
                cleanable.clean();
            }
        }
    }

    /**
     * Placeholder with no native object. Every method on it fails in uniffiCloneHandle, and
     * destroy only brings the count to 0.
     */
    public ActivityRecorder(NoHandle noHandle) {
        this.wasDestroyed = new AtomicBoolean(false);
        this.callCounter = new AtomicLong(1L);
        this.handle = 0L;
        this.cleanable = null;
    }

    /**
     * Takes ownership of handle and registers this object with the cleaner so that clean() runs
     * UniffiCleanAction for it.
     */
    public ActivityRecorder(UniffiWithHandle uniffiWithHandle, long handle) {
        this.wasDestroyed = new AtomicBoolean(false);
        this.callCounter = new AtomicLong(1L);
        this.handle = handle;
        this.cleanable = UniffiLib.INSTANCE.getCLEANER$app().register(this, new UniffiCleanAction(handle));
    }
}
