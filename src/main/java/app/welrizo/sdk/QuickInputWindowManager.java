/*
 * Wraps a native quick-input window manager, reached through a long handle, and lets Java code
 * edit its rules and settings, save them, and ask whether a window should open. Instances come
 * from Companion.loadOrDefault or from the handle constructors. Each instance method takes a
 * reference on callCounter, clones the handle, and calls the matching UniffiLib function with
 * arguments lowered by FfiConverter objects. It then checks the call status and drops the
 * reference. destroy and close give up the owner's reference, and whichever release brings the
 * count to zero runs the cleanable, which frees the native object.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.Formats;
import kotlin.jvm.functions.Function1;

public class QuickInputWindowManager implements Disposable, AutoCloseable, QuickInputWindowManagerInterface {
    public static final Companion Companion = new Companion(null);
    /**
     * Set by the first destroy or close, so the owner's reference on callCounter is given up at
     * most once, however often either method is called.
     */
    private final AtomicBoolean wasDestroyed;
    // Number of active references; the native object is freed when it drops to zero.
    private final AtomicLong callCounter;
    /**
     * Raw native handle. It is 0 only for the NoHandle constructor; that value makes
     * uniffiCloneHandle throw and makes the clean action do nothing.
     */
    private final long handle;
    /**
     * Null for NoHandle instances, which is why each release checks it before calling clean().
     * Otherwise it runs a UniffiCleanAction for this handle.
     */
    private final UniffiCleaner.Cleanable cleanable;

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Lowers dir to a native string and calls the load-or-default constructor. It checks the
         * status with the null handler, then turns the returned raw handle into a
         * QuickInputWindowManager through its FfiConverter.
         */
        public final QuickInputWindowManager loadOrDefault(String dir) {
            UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            long rawHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_constructor_quickinputwindowmanager_load_or_default(FfiConverterString.INSTANCE.lower(dir), status);
            Welrizo_kitKt.uniffiCheckCallStatus(handler, status);
            return FfiConverterTypeQuickInputWindowManager.INSTANCE.lift(rawHandle);
        }
    }

    /**
     * Builds a placeholder with no native object: handle 0 and no cleanable. Its counter still
     * starts at 1, so methods pass the count checks and then fail inside uniffiCloneHandle, with
     * the reference released in finally.
     */
    public QuickInputWindowManager(NoHandle noHandle) {
        this.wasDestroyed = new AtomicBoolean(false);
        this.callCounter = new AtomicLong(1L);
        this.handle = 0L;
        this.cleanable = null;
    }

    /**
     * Keeps rawHandle and registers a UniffiCleanAction for it with the shared cleaner. The
     * counter starts at 1 for the owner's reference, which destroy later gives up.
     */
    public QuickInputWindowManager(UniffiWithHandle handle, long rawHandle) {
        this.wasDestroyed = new AtomicBoolean(false);
        this.callCounter = new AtomicLong(1L);
        this.handle = rawHandle;
        this.cleanable = UniffiLib.INSTANCE.getCLEANER$app().register(this, new UniffiCleanAction(rawHandle));
    }

    /**
     * Returns the raw handle without taking a reference, so nothing keeps the native object alive
     * while the caller holds this value.
     */
    public final long getHandle() {
        return this.handle;
    }

    public final UniffiCleaner.Cleanable getCleanable() {
        return this.cleanable;
    }

    /**
     * Adds rule on the native side. The loop is a compare-and-set retry: it reads the count and
     * refuses at 0 or Long.MAX_VALUE. If another thread changed the count between get and
     * compareAndSet, it reads again and retries.
     */
    @Override // app.welrizo.sdk.QuickInputWindowManagerInterface
    public void addRule(QuickInputWindowRule rule) {
        while (true) {
            long currentCount = this.callCounter.get();
            // A count of 0 means the owner's and all call references are gone and the native
            // object may already be freed. The message goes to Failures.fail, and the return after
            // it only matters if that call comes back.
            if (currentCount == 0) {
                Failures.fail(Formats.concat(this, " object has already been destroyed"));
                return;
            }
            // Incrementing past Long.MAX_VALUE would wrap to a negative count, so the call is
            // refused instead.
            if (currentCount == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(this, " call counter would overflow"));
                return;
            }
            // A successful compareAndSet reserves one reference for this call. That reference
            // keeps the native object alive even if destroy runs on another thread meanwhile.
            if (this.callCounter.compareAndSet(currentCount, 1 + currentCount)) {
                try {
                    // The native function receives a fresh clone from uniffiCloneHandle rather
                    // than this.handle itself.
                    long clonedHandle = uniffiCloneHandle();
                    ClipException.ErrorHandler errorHandler = ClipException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_quickinputwindowmanager_add_rule(clonedHandle,
                            FfiConverterTypeQuickInputWindowRule.INSTANCE.lower(rule), status);
                    // This check runs inside try, so the reference is still released if it throws.
                    Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    // The call's own release may be the last one, and in that case this call frees
                    // the native object.
                    if (this.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Ends the retry loop once the reserved call has finished.
                return;
            }
        }
    }

    /**
     * Uses the same reference-counted sequence as addRule, but passes only the rule name, lowered
     * to a native string, to the native disable function.
     */
    @Override // app.welrizo.sdk.QuickInputWindowManagerInterface
    public void disableRule(String name) {
        while (true) {
            long currentCount = this.callCounter.get();
            if (currentCount == 0) {
                Failures.fail(Formats.concat(this, " object has already been destroyed"));
                return;
            }
            if (currentCount == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(this, " call counter would overflow"));
                return;
            }
            if (this.callCounter.compareAndSet(currentCount, 1 + currentCount)) {
                try {
                    long clonedHandle = uniffiCloneHandle();
                    ClipException.ErrorHandler errorHandler = ClipException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_quickinputwindowmanager_disable_rule(clonedHandle,
                            FfiConverterString.INSTANCE.lower(name), status);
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
    }

    /**
     * Mirrors disableRule with the native enable function; a failure reported in the status is
     * checked with ClipException.ErrorHandler.
     */
    @Override // app.welrizo.sdk.QuickInputWindowManagerInterface
    public void enableRule(String name) {
        while (true) {
            long currentCount = this.callCounter.get();
            if (currentCount == 0) {
                Failures.fail(Formats.concat(this, " object has already been destroyed"));
                return;
            }
            if (currentCount == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(this, " call counter would overflow"));
                return;
            }
            if (this.callCounter.compareAndSet(currentCount, 1 + currentCount)) {
                try {
                    long clonedHandle = uniffiCloneHandle();
                    ClipException.ErrorHandler errorHandler = ClipException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_quickinputwindowmanager_enable_rule(clonedHandle,
                            FfiConverterString.INSTANCE.lower(name), status);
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
    }

    /**
     * Looks up a rule by id. The buffer is assigned inside try and lifted only after finally has
     * released the reference. The result may be null, because it is lifted through the optional
     * converter.
     */
    @Override // app.welrizo.sdk.QuickInputWindowManagerInterface
    public QuickInputWindowRule getRule(String id) {
        while (true) {
            long currentCount = this.callCounter.get();
            if (currentCount == 0) {
                Failures.fail(Formats.concat(this, " object has already been destroyed"));
                return null;
            }
            if (currentCount == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(this, " call counter would overflow"));
                return null;
            }
            if (this.callCounter.compareAndSet(currentCount, 1 + currentCount)) {
                // Declared outside try so the returned buffer is still in scope for lifting after
                // finally.
                RustBuffer.ByValue value;
                try {
                    long clonedHandle = uniffiCloneHandle();
                    ClipException.ErrorHandler errorHandler = ClipException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    value = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_quickinputwindowmanager_get_rule(clonedHandle,
                            FfiConverterString.INSTANCE.lower(id), status);
                    Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return FfiConverterOptionalTypeQuickInputWindowRule.INSTANCE.lift(value);
            }
        }
    }

    /**
     * Removes the rule named name through the native remove function with the same counting;
     * unlike getRule, it has no result to lift.
     */
    @Override // app.welrizo.sdk.QuickInputWindowManagerInterface
    public void removeRule(String name) {
        while (true) {
            long currentCount = this.callCounter.get();
            if (currentCount == 0) {
                Failures.fail(Formats.concat(this, " object has already been destroyed"));
                return;
            }
            if (currentCount == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(this, " call counter would overflow"));
                return;
            }
            if (this.callCounter.compareAndSet(currentCount, 1 + currentCount)) {
                try {
                    long clonedHandle = uniffiCloneHandle();
                    ClipException.ErrorHandler errorHandler = ClipException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_quickinputwindowmanager_remove_rule(clonedHandle,
                            FfiConverterString.INSTANCE.lower(name), status);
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
    }

    /**
     * Hands a whole QuickInputWindowSettings value, lowered by its converter, to the native
     * replace-all function in one call.
     */
    @Override // app.welrizo.sdk.QuickInputWindowManagerInterface
    public void replaceAll(QuickInputWindowSettings settings) {
        while (true) {
            long currentCount = this.callCounter.get();
            if (currentCount == 0) {
                Failures.fail(Formats.concat(this, " object has already been destroyed"));
                return;
            }
            if (currentCount == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(this, " call counter would overflow"));
                return;
            }
            if (this.callCounter.compareAndSet(currentCount, 1 + currentCount)) {
                try {
                    long clonedHandle = uniffiCloneHandle();
                    ClipException.ErrorHandler errorHandler = ClipException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_quickinputwindowmanager_replace_all(clonedHandle,
                            FfiConverterTypeQuickInputWindowSettings.INSTANCE.lower(settings), status);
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
    }

    /**
     * Passes no argument besides the cloned handle. Its status is checked with
     * ClipException.ErrorHandler inside try, before the reference is dropped.
     */
    @Override // app.welrizo.sdk.QuickInputWindowManagerInterface
    public void save() {
        while (true) {
            long currentCount = this.callCounter.get();
            if (currentCount == 0) {
                Failures.fail(Formats.concat(this, " object has already been destroyed"));
                return;
            }
            if (currentCount == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(this, " call counter would overflow"));
                return;
            }
            if (this.callCounter.compareAndSet(currentCount, 1 + currentCount)) {
                try {
                    long clonedHandle = uniffiCloneHandle();
                    ClipException.ErrorHandler errorHandler = ClipException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_quickinputwindowmanager_save(clonedHandle, status);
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
    }

    /**
     * The boolean is lowered through FfiConverterBoolean before it is passed to the native
     * function.
     */
    @Override // app.welrizo.sdk.QuickInputWindowManagerInterface
    public void setDefaultEnabled(boolean enabled) {
        while (true) {
            long currentCount = this.callCounter.get();
            if (currentCount == 0) {
                Failures.fail(Formats.concat(this, " object has already been destroyed"));
                return;
            }
            if (currentCount == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(this, " call counter would overflow"));
                return;
            }
            if (this.callCounter.compareAndSet(currentCount, 1 + currentCount)) {
                try {
                    long clonedHandle = uniffiCloneHandle();
                    ClipException.ErrorHandler errorHandler = ClipException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_quickinputwindowmanager_set_default_enabled(clonedHandle,
                            FfiConverterBoolean.INSTANCE.lower(enabled), status);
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
    }

    /**
     * The only instance method here that checks the status with
     * UniffiNullRustCallStatusErrorHandler instead of ClipException.ErrorHandler. The native
     * result is a byte, lifted to boolean after the reference is released.
     */
    @Override // app.welrizo.sdk.QuickInputWindowManagerInterface
    public boolean shouldOpen(String windowText, String processName) {
        while (true) {
            long currentCount = this.callCounter.get();
            if (currentCount == 0) {
                Failures.fail(Formats.concat(this, " object has already been destroyed"));
                return false;
            }
            if (currentCount == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(this, " call counter would overflow"));
                return false;
            }
            if (this.callCounter.compareAndSet(currentCount, 1 + currentCount)) {
                byte result;
                try {
                    long clonedHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib uniffiLib = UniffiLib.INSTANCE;
                    // The same converter lowers both strings, windowText first and then
                    // processName.
                    FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
                    result = uniffiLib.uniffi_welrizo_kit_fn_method_quickinputwindowmanager_should_open(clonedHandle,
                            ffiConverterString.lower(windowText), ffiConverterString.lower(processName), status);
                    Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Lifting happens outside try and finally, after the count has already been
                // decremented.
                return FfiConverterBoolean.INSTANCE.lift(result);
            }
        }
    }

    /**
     * Reads the current settings back as a buffer and lifts it into QuickInputWindowSettings once
     * the reference is dropped.
     */
    @Override // app.welrizo.sdk.QuickInputWindowManagerInterface
    public QuickInputWindowSettings snapshot() {
        while (true) {
            long currentCount = this.callCounter.get();
            if (currentCount == 0) {
                Failures.fail(Formats.concat(this, " object has already been destroyed"));
                return null;
            }
            if (currentCount == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(this, " call counter would overflow"));
                return null;
            }
            if (this.callCounter.compareAndSet(currentCount, 1 + currentCount)) {
                RustBuffer.ByValue value;
                try {
                    long clonedHandle = uniffiCloneHandle();
                    ClipException.ErrorHandler errorHandler = ClipException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    value = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_quickinputwindowmanager_snapshot(clonedHandle, status);
                    Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return FfiConverterTypeQuickInputWindowSettings.INSTANCE.lift(value);
            }
        }
    }

    /**
     * Passes name and then the new rule, each lowered by its own converter, to the native update
     * function.
     */
    @Override // app.welrizo.sdk.QuickInputWindowManagerInterface
    public void updateRule(String name, QuickInputWindowRule rule) {
        while (true) {
            long currentCount = this.callCounter.get();
            if (currentCount == 0) {
                Failures.fail(Formats.concat(this, " object has already been destroyed"));
                return;
            }
            if (currentCount == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(this, " call counter would overflow"));
                return;
            }
            if (this.callCounter.compareAndSet(currentCount, 1 + currentCount)) {
                try {
                    long clonedHandle = uniffiCloneHandle();
                    ClipException.ErrorHandler errorHandler = ClipException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_quickinputwindowmanager_update_rule(clonedHandle,
                            FfiConverterString.INSTANCE.lower(name),
                            FfiConverterTypeQuickInputWindowRule.INSTANCE.lower(rule), status);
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
    }

    /**
     * Synchronized, but destroy itself relies on wasDestroyed, so any mix of close and destroy
     * calls releases the owner's reference once.
     */
    @Override // AutoCloseable
    public synchronized void close() {
        destroy();
    }

    /**
     * Drops the owner's reference only on the first call. For example, with one call in flight the
     * count is 2; destroy makes it 1, and that call's finally makes it 0 and runs clean(). Later
     * calls see 0 and fail.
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
     * Runs block with a cloned handle while holding a reference and returns what block returns.
     * The reference is released in finally even if block throws, and there is no status check
     * here.
     */
    public final <R> R callWithHandle$app(Function1 block) {
        while (true) {
            long currentCount = this.callCounter.get();
            if (currentCount == 0) {
                Failures.fail(Formats.concat(this, " object has already been destroyed"));
                return null;
            }
            if (currentCount == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(this, " call counter would overflow"));
                return null;
            }
            if (this.callCounter.compareAndSet(currentCount, 1 + currentCount)) {
                try {
                    return (R) block.invoke(uniffiCloneHandle());
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
            }
        }
    }

    /**
     * Asks the native side for a clone of handle and checks the status with the null handler. Any
     * throwable, including the InternalException for a NoHandle object, goes through rethrow and
     * leaves unwrapped.
     */
    public final long uniffiCloneHandle() {
        try {
            if (this.handle == 0) {
                throw new InternalException("uniffiCloneHandle() called on NoHandle object");
            }
            UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            long clonedHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_clone_quickinputwindowmanager(this.handle, status);
            Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, status);
            return clonedHandle;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Holds only the long handle, so it never refers to the wrapper that it is registered for.
     */
    private static final class UniffiCleanAction implements Runnable {

        private final long handle;

        public UniffiCleanAction(long handle) {
            this.handle = handle;
        }

        @Override
        public void run() {
            // A 0 handle has no native object behind it to free.
            if (this.handle == 0) {
                return;
            }
            UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_free_quickinputwindowmanager(this.handle, status);
            Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, status);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time and thrown leaves as it is.
        // The RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
