/*
 * Wraps a native app-info provider held as a long handle and returns its identifier, name, version
 * and build version as strings. callCounter holds one reference for the owner plus one per running
 * call. Every getter raises the count by compare-and-set, clones the handle, calls native code,
 * checks the status and lowers the count. The getter then lifts the returned buffer with
 * FfiConverterString. When the count reaches zero, through destroy or the last running call, the
 * cleanable runs and UniffiCleanAction frees the native provider. Handles arrive only through the
 * UniffiWithHandle constructor; NoHandle instances have handle 0.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class AppInfoProviderImpl implements Disposable, AutoCloseable, AppInfoProvider {

    /**
     * Null for NoHandle instances; otherwise the cleaner registration pairing this object with a
     * UniffiCleanAction for the same handle.
     */
    private final UniffiCleaner.Cleanable cleanable;
    /**
     * Begins at 1, the owner's reference; zero means destroyed and makes every later call bail
     * out. Example: 1, then 2 during a getter, then destroy leaves 1 and the getter's end leaves
     * 0, freeing the handle.
     */
    private final AtomicLong callCounter;
    /**
     * Guards destroy so the owner's reference is released only on the first call.
     */
    private final AtomicBoolean wasDestroyed;
    /**
     * Zero means this wrapper has no native provider behind it.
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
     * Holds just the handle, never the wrapper, so registering it with the cleaner does not keep
     * the wrapper reachable.
     */
    private static final class UniffiCleanAction implements Runnable {
        private final long handle;

        public UniffiCleanAction(long handle) {
            this.handle = handle;
        }

        @Override // java.lang.Runnable
        public void run() {
            // Nothing native to free for a zero handle.
            if (this.handle == 0) {
                return;
            }
            UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_free_appinfoprovider(this.handle, status);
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
     * Invokes block with a cloned handle under a call reference and returns its result cast to R.
     * It returns null, skipping block, once destroyed or when the counter is at Long.MAX_VALUE.
     */
    public final <R> R callWithHandle$app(Function1 block) {
        long initialCounterValue;
        // Take a call reference so the native object is not freed while in use
        do {
            // Loops until compareAndSet wins, so two threads entering at once both get counted.
            initialCounterValue = this.callCounter.get();
            // The owner's reference is gone and nothing is running, so the native provider was
            // already freed.
            if (initialCounterValue == 0) {
                Failures.fail(getClass().getSimpleName() + " object has already been destroyed");
                return null;
            }
            // One more increment would overflow the long count.
            if (initialCounterValue == Long.MAX_VALUE) {
                Failures.fail(getClass().getSimpleName() + " call counter would overflow");
                return null;
            }
        } while (!this.callCounter.compareAndSet(initialCounterValue, 1 + initialCounterValue));
        try {
            long uniffiCloneHandle = uniffiCloneHandle();
            return (R) block.invoke(Long.valueOf(uniffiCloneHandle));
        } finally {
            // Runs whether or not block threw. A zero count here means destroy happened during the
            // call, so this call frees the native provider.
            if (this.callCounter.decrementAndGet() == 0) {
                UniffiCleaner.Cleanable cleanable = this.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
    }

    /**
     * Requests a fresh native handle for one call. A NoHandle wrapper throws InternalException,
     * and any throwable leaves through rethrow unchanged.
     */
    public final long uniffiCloneHandle() {
        try {
            if (this.handle == 0) {
                throw new InternalException("uniffiCloneHandle() called on NoHandle object");
            }
            UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            long l = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_clone_appinfoprovider(this.handle, status);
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
     * Fetches the app identifier string from native code; returns null with no native call when
     * destroyed or when the counter is saturated.
     */
    @Override
    public String getAppIdentifier() {
        long initialCounterValue;
        // Chosen before the counter loop; reached only if the native call below returns normally.
        FfiConverterString lift = FfiConverterString.INSTANCE;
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
            buffer = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_appinfoprovider_get_app_identifier(clonedHandle, status);
            Welrizo_kitKt.uniffiCheckCallStatus(handler, status);
        } finally {
            if (this.callCounter.decrementAndGet() == 0) {
                UniffiCleaner.Cleanable cleanable = this.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        // Decoded after the finally block, once the call reference has been given back.
        return lift.lift(buffer);
    }

    /**
     * Same sequence as getAppIdentifier, but it calls the native get_app_name function.
     */
    @Override
    public String getAppName() {
        long initialCounterValue;
        FfiConverterString lift = FfiConverterString.INSTANCE;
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
            buffer = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_appinfoprovider_get_app_name(clonedHandle, status);
            Welrizo_kitKt.uniffiCheckCallStatus(handler, status);
        } finally {
            if (this.callCounter.decrementAndGet() == 0) {
                UniffiCleaner.Cleanable cleanable = this.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        return lift.lift(buffer);
    }

    /**
     * Same sequence, reading the app version through the native get_app_version function.
     */
    @Override
    public String getAppVersion() {
        long initialCounterValue;
        FfiConverterString lift = FfiConverterString.INSTANCE;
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
            buffer = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_appinfoprovider_get_app_version(clonedHandle, status);
            Welrizo_kitKt.uniffiCheckCallStatus(handler, status);
        } finally {
            if (this.callCounter.decrementAndGet() == 0) {
                UniffiCleaner.Cleanable cleanable = this.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        return lift.lift(buffer);
    }

    /**
     * Same sequence, reading the build version through the native get_app_build_version function.
     */
    @Override
    public String getAppBuildVersion() {
        long initialCounterValue;
        FfiConverterString lift = FfiConverterString.INSTANCE;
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
            buffer = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_appinfoprovider_get_app_build_version(clonedHandle, status);
            Welrizo_kitKt.uniffiCheckCallStatus(handler, status);
        } finally {
            if (this.callCounter.decrementAndGet() == 0) {
                UniffiCleaner.Cleanable cleanable = this.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        // Converts the buffer only after the counter has been lowered, so a freed provider does
        // not affect decoding of the buffer already returned.
        return lift.lift(buffer);
    }

    /**
     * Serializes only close callers; destroy itself is guarded by compareAndSet on wasDestroyed.
     */
    @Override // java.lang.AutoCloseable
    public synchronized void close() {
        destroy();
    }

    /**
     * Releases the owner's reference on the first call only. If no getter is running, the count
     * hits 0 and cleaning happens now; otherwise the last getter to finish does it.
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
     * Builds a wrapper with no native provider. Getters on it throw InternalException from
     * uniffiCloneHandle, and after destroy they fail on the zero count instead.
     */
    public AppInfoProviderImpl(NoHandle noHandle) {
        this.wasDestroyed = new AtomicBoolean(false);
        this.callCounter = new AtomicLong(1L);
        this.handle = 0L;
        this.cleanable = null;
    }

    /**
     * Owns handle from here on and registers with the cleaner so that clean() frees it through
     * UniffiCleanAction.
     */
    public AppInfoProviderImpl(UniffiWithHandle uniffiWithHandle, long handle) {
        this.wasDestroyed = new AtomicBoolean(false);
        this.callCounter = new AtomicLong(1L);
        this.handle = handle;
        this.cleanable = UniffiLib.INSTANCE.getCLEANER$app().register(this, new UniffiCleanAction(handle));
    }
}
