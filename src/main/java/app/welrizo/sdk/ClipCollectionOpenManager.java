/*
 * Wraps a native clip-collection-open manager handle and forwards rule, default-collection,
 * settings and persistence operations to the native library through UniffiLib. Each such method
 * follows one protocol: it claims a slot on callCounter with a compare-and-set loop, passes a
 * freshly cloned handle and the lowered arguments to a native function, and checks the call
 * status. It then releases the slot in a finally block. callCounter starts at 1 for the object's
 * own reference, and destroy drops that reference once. Whichever release brings the counter to
 * zero runs the cleanable, whose UniffiCleanAction frees the native handle. Instances come from
 * Companion.loadOrDefault or from the two constructors.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import unnamed.Formats;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;

public class ClipCollectionOpenManager implements Disposable, AutoCloseable, ClipCollectionOpenManagerInterface {

    public static final Companion Companion = new Companion(null);

    /**
     * Null only for instances built with NoHandle; otherwise it is the cleaner registration that
     * carries a UniffiCleanAction for handle, and it is cleaned by whichever release drops
     * callCounter to zero.
     */
    @Nullable
    private final UniffiCleaner.Cleanable cleanable;
    /**
     * The native handle owned by this object; 0 marks a NoHandle instance, which uniffiCloneHandle
     * rejects and UniffiCleanAction skips.
     */
    private final long handle;
    /**
     * Guards destroy so the object's own reference in callCounter is dropped at most once, however
     * often destroy or close is called.
     */
    private final AtomicBoolean wasDestroyed = new AtomicBoolean(false);
    /**
     * Starts at 1 for the object's own reference, and each in-flight call adds 1. Example: a call
     * raises 1 to 2, destroy during the call lowers it to 1, and the call's finally lowers it to 0
     * and cleans, so the handle is freed only after that call ends. Zero means destroyed, and new
     * calls are rejected.
     */
    private final AtomicLong callCounter = new AtomicLong(1);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        @NotNull
        public final ClipCollectionOpenManager loadOrDefault(@NotNull String dataDir) {
            FfiConverterTypeClipCollectionOpenManager manager = FfiConverterTypeClipCollectionOpenManager.INSTANCE;
            UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            long newHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_constructor_clipcollectionopenmanager_load_or_default(
                    FfiConverterString.INSTANCE.lower(dataDir),
                    status);
            Welrizo_kitKt.uniffiCheckCallStatus(handler, status);
            return manager.lift(newHandle);
        }
    }

    /**
     * Holds only the handle value, not the manager, and passes that value to the native free
     * function when the cleanable runs.
     */
    private static final class UniffiCleanAction implements Runnable {
        private final long handle;

        public UniffiCleanAction(long handle) {
            this.handle = handle;
        }

        @Override
        public void run() {
            // A NoHandle instance has nothing to free, so no native call is made.
            if (this.handle == 0) return;
            UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_free_clipcollectionopenmanager(this.handle, status);
            Welrizo_kitKt.uniffiCheckCallStatus(handler, status);
        }
    }

    @Override
    public void addRule(@NotNull ClipCollectionOpenRule rule) {
        // Retries until the compare-and-set claims a slot; a failed set means another thread
        // changed the counter between the read and the set.
        while (true) {
            long count = this.callCounter.get();
            if (count != 0) {
                // Stops before count + 1 could wrap Long.MAX_VALUE to a negative value, which
                // would break the zero-means-destroyed rule.
                if (count == Long.MAX_VALUE) {
                    Failures.fail(Formats.concat(this, " call counter would overflow"));
                    return;
                }
                if (this.callCounter.compareAndSet(count, count + 1)) {
                    try {
                        ClipException.ErrorHandler handler = ClipException.ErrorHandler;
                        UniffiRustCallStatus status = new UniffiRustCallStatus();
                        // Each call passes a handle freshly cloned through uniffiCloneHandle, not
                        // this.handle itself, together with the rule lowered to its native form.
                        UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipcollectionopenmanager_add_rule(uniffiCloneHandle(), FfiConverterTypeClipCollectionOpenRule.INSTANCE.lower(rule), status);
                        // A failed native status is checked with ClipException's error handler.
                        Welrizo_kitKt.uniffiCheckCallStatus(handler, status);
                        return;
                    } finally {
                        // Releases the slot even when the call or the status check fails. If
                        // destroy ran meanwhile, this is the last release and it must clean, or
                        // the native handle would stay allocated.
                        if (this.callCounter.decrementAndGet() == 0) {
                            UniffiCleaner.Cleanable cleanable = this.cleanable;
                            if (cleanable != null) cleanable.clean();
                        }
                    }
                }
            } else {
                // A zero count means destroy already dropped the last reference and cleaning has
                // run, so the method returns without calling native code.
                Failures.fail(Formats.concat(this, " object has already been destroyed"));
                return;
            }
        }
    }

    /**
     * Runs callback with a cloned handle under the same slot protocol as the native-call methods
     * and returns its result cast to R. The slot is released whether the callback returns or
     * throws.
     */
    public final <R> R callWithHandle$app(@NotNull Function1 callback) {
        while (true) {
            long count = this.callCounter.get();
            // Zero is tested before overflow, so a destroyed object is reported as destroyed.
            if (count == 0) {
                Failures.fail(Formats.concat(this, " object has already been destroyed"));
                return null;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(this, " call counter would overflow"));
                return null;
            }
            if (this.callCounter.compareAndSet(count, count + 1)) {
                try {
                    return (R) callback.invoke(uniffiCloneHandle());
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) cleanable.clean();
                    }
                }
            }
        }
    }

    @Override // java.lang.AutoCloseable
    public synchronized void close() {
        destroy();
    }

    @Override // app.welrizo.sdk.Disposable
    public void destroy() {
        // Only the first call flips wasDestroyed and drops the initial 1. With no call in flight
        // the counter hits zero and the handle is cleaned now; otherwise the last in-flight call
        // cleans it.
        if (this.wasDestroyed.compareAndSet(false, true) && this.callCounter.decrementAndGet() == 0) {
            UniffiCleaner.Cleanable cleanable = this.cleanable;
            if (cleanable != null) cleanable.clean();
        }
    }

    @Override
    public void disableRule(@NotNull String conditionId) {
        while (true) {
            long count = this.callCounter.get();
            if (count != 0) {
                if (count == Long.MAX_VALUE) {
                    Failures.fail(Formats.concat(this, " call counter would overflow"));
                    return;
                }
                if (this.callCounter.compareAndSet(count, count + 1)) {
                    try {
                        ClipException.ErrorHandler handler = ClipException.ErrorHandler;
                        UniffiRustCallStatus status = new UniffiRustCallStatus();
                        UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipcollectionopenmanager_disable_rule(uniffiCloneHandle(), FfiConverterString.INSTANCE.lower(conditionId), status);
                        Welrizo_kitKt.uniffiCheckCallStatus(handler, status);
                        return;
                    } finally {
                        if (this.callCounter.decrementAndGet() == 0) {
                            UniffiCleaner.Cleanable cleanable = this.cleanable;
                            if (cleanable != null) cleanable.clean();
                        }
                    }
                }
            } else {
                Failures.fail(Formats.concat(this, " object has already been destroyed"));
                return;
            }
        }
    }

    @Override
    public void enableRule(@NotNull String conditionId) {
        while (true) {
            long count = this.callCounter.get();
            if (count != 0) {
                if (count == Long.MAX_VALUE) {
                    Failures.fail(Formats.concat(this, " call counter would overflow"));
                    return;
                }
                if (this.callCounter.compareAndSet(count, count + 1)) {
                    try {
                        ClipException.ErrorHandler handler = ClipException.ErrorHandler;
                        UniffiRustCallStatus status = new UniffiRustCallStatus();
                        UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipcollectionopenmanager_enable_rule(uniffiCloneHandle(), FfiConverterString.INSTANCE.lower(conditionId), status);
                        Welrizo_kitKt.uniffiCheckCallStatus(handler, status);
                        return;
                    } finally {
                        if (this.callCounter.decrementAndGet() == 0) {
                            UniffiCleaner.Cleanable cleanable = this.cleanable;
                            if (cleanable != null) cleanable.clean();
                        }
                    }
                }
            } else {
                Failures.fail(Formats.concat(this, " object has already been destroyed"));
                return;
            }
        }
    }

    @Nullable
    public final UniffiCleaner.Cleanable getCleanable() {
        return this.cleanable;
    }

    @Override
    @Nullable
    public ClipCollectionOpenRule getRule(@NotNull String conditionId) {
        FfiConverterOptionalTypeClipCollectionOpenRule obj = FfiConverterOptionalTypeClipCollectionOpenRule.INSTANCE;
        while (true) {
            long count = this.callCounter.get();
            if (count == 0) {
                Failures.fail(Formats.concat(this, " object has already been destroyed"));
                return null;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(this, " call counter would overflow"));
                return null;
            }
            if (this.callCounter.compareAndSet(count, count + 1)) {
                // Assigned only when the try block completes; an exception from the native call or
                // the status check leaves the method before the lift.
                RustBuffer.ByValue value;
                try {
                    ClipException.ErrorHandler handler = ClipException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    value = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipcollectionopenmanager_get_rule(uniffiCloneHandle(), FfiConverterString.INSTANCE.lower(conditionId), status);
                    Welrizo_kitKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) cleanable.clean();
                    }
                }
                // Lifting runs after the slot is released and works on the returned buffer, not on
                // the handle.
                return obj.lift(value);
            }
        }
    }

    public final long getHandle() {
        return this.handle;
    }

    @Override
    public void removeRule(@NotNull String conditionId) {
        while (true) {
            long count = this.callCounter.get();
            if (count != 0) {
                if (count == Long.MAX_VALUE) {
                    Failures.fail(Formats.concat(this, " call counter would overflow"));
                    return;
                }
                if (this.callCounter.compareAndSet(count, count + 1)) {
                    try {
                        ClipException.ErrorHandler handler = ClipException.ErrorHandler;
                        UniffiRustCallStatus status = new UniffiRustCallStatus();
                        UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipcollectionopenmanager_remove_rule(uniffiCloneHandle(), FfiConverterString.INSTANCE.lower(conditionId), status);
                        Welrizo_kitKt.uniffiCheckCallStatus(handler, status);
                        return;
                    } finally {
                        if (this.callCounter.decrementAndGet() == 0) {
                            UniffiCleaner.Cleanable cleanable = this.cleanable;
                            if (cleanable != null) cleanable.clean();
                        }
                    }
                }
            } else {
                Failures.fail(Formats.concat(this, " object has already been destroyed"));
                return;
            }
        }
    }

    @Override
    public void replaceAll(@NotNull ClipCollectionOpenSettings settings) {
        while (true) {
            long count = this.callCounter.get();
            if (count != 0) {
                if (count == Long.MAX_VALUE) {
                    Failures.fail(Formats.concat(this, " call counter would overflow"));
                    return;
                }
                if (this.callCounter.compareAndSet(count, count + 1)) {
                    try {
                        ClipException.ErrorHandler handler = ClipException.ErrorHandler;
                        UniffiRustCallStatus status = new UniffiRustCallStatus();
                        UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipcollectionopenmanager_replace_all(uniffiCloneHandle(), FfiConverterTypeClipCollectionOpenSettings.INSTANCE.lower(settings), status);
                        Welrizo_kitKt.uniffiCheckCallStatus(handler, status);
                        return;
                    } finally {
                        if (this.callCounter.decrementAndGet() == 0) {
                            UniffiCleaner.Cleanable cleanable = this.cleanable;
                            if (cleanable != null) cleanable.clean();
                        }
                    }
                }
            } else {
                Failures.fail(Formats.concat(this, " object has already been destroyed"));
                return;
            }
        }
    }

    @Override
    @Nullable
    public Collection resolveCollection(@Nullable String packageName) {
        FfiConverterOptionalTypeCollection obj = FfiConverterOptionalTypeCollection.INSTANCE;
        while (true) {
            long count = this.callCounter.get();
            if (count == 0) {
                Failures.fail(Formats.concat(this, " object has already been destroyed"));
                return null;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(this, " call counter would overflow"));
                return null;
            }
            if (this.callCounter.compareAndSet(count, count + 1)) {
                RustBuffer.ByValue value;
                try {
                    // Unlike the rule methods, this call is checked with
                    // UniffiNullRustCallStatusErrorHandler instead of ClipException's handler.
                    UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    value = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipcollectionopenmanager_resolve_collection(uniffiCloneHandle(), FfiConverterOptionalString.INSTANCE.lower(packageName), status);
                    Welrizo_kitKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) cleanable.clean();
                    }
                }
                return obj.lift(value);
            }
        }
    }

    @Override
    public void save() {
        while (true) {
            long count = this.callCounter.get();
            if (count != 0) {
                if (count == Long.MAX_VALUE) {
                    Failures.fail(Formats.concat(this, " call counter would overflow"));
                    return;
                }
                if (this.callCounter.compareAndSet(count, count + 1)) {
                    try {
                        ClipException.ErrorHandler handler = ClipException.ErrorHandler;
                        UniffiRustCallStatus status = new UniffiRustCallStatus();
                        UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipcollectionopenmanager_save(uniffiCloneHandle(), status);
                        Welrizo_kitKt.uniffiCheckCallStatus(handler, status);
                        return;
                    } finally {
                        if (this.callCounter.decrementAndGet() == 0) {
                            UniffiCleaner.Cleanable cleanable = this.cleanable;
                            if (cleanable != null) cleanable.clean();
                        }
                    }
                }
            } else {
                Failures.fail(Formats.concat(this, " object has already been destroyed"));
                return;
            }
        }
    }

    @Override
    public void setDefaultCollection(@Nullable Collection value) {
        while (true) {
            long count = this.callCounter.get();
            if (count != 0) {
                if (count == Long.MAX_VALUE) {
                    Failures.fail(Formats.concat(this, " call counter would overflow"));
                    return;
                }
                if (this.callCounter.compareAndSet(count, count + 1)) {
                    try {
                        ClipException.ErrorHandler handler = ClipException.ErrorHandler;
                        UniffiRustCallStatus status = new UniffiRustCallStatus();
                        UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipcollectionopenmanager_set_default_collection(uniffiCloneHandle(), FfiConverterOptionalTypeCollection.INSTANCE.lower(value), status);
                        Welrizo_kitKt.uniffiCheckCallStatus(handler, status);
                        return;
                    } finally {
                        if (this.callCounter.decrementAndGet() == 0) {
                            UniffiCleaner.Cleanable cleanable = this.cleanable;
                            if (cleanable != null) cleanable.clean();
                        }
                    }
                }
            } else {
                Failures.fail(Formats.concat(this, " object has already been destroyed"));
                return;
            }
        }
    }

    @Override
    @NotNull
    public ClipCollectionOpenSettings snapshot() {
        FfiConverterTypeClipCollectionOpenSettings obj = FfiConverterTypeClipCollectionOpenSettings.INSTANCE;
        while (true) {
            long count = this.callCounter.get();
            if (count == 0) {
                Failures.fail(Formats.concat(this, " object has already been destroyed"));
                return null;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(this, " call counter would overflow"));
                return null;
            }
            if (this.callCounter.compareAndSet(count, count + 1)) {
                RustBuffer.ByValue value;
                try {
                    ClipException.ErrorHandler handler = ClipException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    value = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipcollectionopenmanager_snapshot(uniffiCloneHandle(), status);
                    Welrizo_kitKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) cleanable.clean();
                    }
                }
                return obj.lift(value);
            }
        }
    }

    /**
     * Asks the native side for a new handle to the same object, and that clone becomes the
     * argument of each native method call. A zero handle throws InternalException before any
     * native call.
     */
    public final long uniffiCloneHandle() {
        if (this.handle == 0) {
            throw new InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        long clonedHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_clone_clipcollectionopenmanager(this.handle, status);
        Welrizo_kitKt.uniffiCheckCallStatus(handler, status);
        return clonedHandle;
    }

    @Override
    public void updateRule(@NotNull String conditionId, @NotNull ClipCollectionOpenRule rule) {
        while (true) {
            long count = this.callCounter.get();
            if (count != 0) {
                if (count == Long.MAX_VALUE) {
                    Failures.fail(Formats.concat(this, " call counter would overflow"));
                    return;
                }
                if (this.callCounter.compareAndSet(count, count + 1)) {
                    try {
                        ClipException.ErrorHandler handler = ClipException.ErrorHandler;
                        UniffiRustCallStatus status = new UniffiRustCallStatus();
                        UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipcollectionopenmanager_update_rule(uniffiCloneHandle(), FfiConverterString.INSTANCE.lower(conditionId), FfiConverterTypeClipCollectionOpenRule.INSTANCE.lower(rule), status);
                        Welrizo_kitKt.uniffiCheckCallStatus(handler, status);
                        return;
                    } finally {
                        if (this.callCounter.decrementAndGet() == 0) {
                            UniffiCleaner.Cleanable cleanable = this.cleanable;
                            if (cleanable != null) cleanable.clean();
                        }
                    }
                }
            } else {
                Failures.fail(Formats.concat(this, " object has already been destroyed"));
                return;
            }
        }
    }

    /**
     * Builds an instance with handle 0 and no cleanable. The counter still starts at 1, so method
     * calls pass the counter checks but then throw in uniffiCloneHandle, and reaching zero cleans
     * nothing.
     */
    public ClipCollectionOpenManager(@NotNull NoHandle noHandle) {
        this.handle = 0L;
        this.cleanable = null;
    }

    /**
     * Takes handle as the native handle and registers a UniffiCleanAction for it with the cleaner
     * from UniffiLib, keeping the returned cleanable for the zero-count release.
     */
    public ClipCollectionOpenManager(@NotNull UniffiWithHandle withHandle, long handle) {
        this.handle = handle;
        this.cleanable = UniffiLib.INSTANCE.getCLEANER$app().register(this, new UniffiCleanAction(this.handle));
    }
}
