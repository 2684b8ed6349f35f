/*
 * Wraps a native update-manager object, referenced by a long handle, and exposes its check and
 * fetchNotes operations as suspending calls. callCounter starts at 1 for the object's own
 * reference. Each call raises it before using the handle and lowers it afterwards, and destroy
 * drops that first reference. Whoever brings the count to zero calls cleanable.clean(), which runs
 * UniffiCleanAction to free the native object. Each async method clones the handle, starts a
 * native future, then passes poll, complete, free and lift lambdas to uniffiRustCallAsync to drive
 * it to a typed result.
 */
package app.welrizo.sdk;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public class UpdateManager implements Disposable, AutoCloseable, UpdateManagerInterface {
    /**
     * 0 means there is no native object; only the NoHandle constructor sets it.
     */
    private final long handle;
    private final UniffiCleaner.Cleanable cleanable;
    /**
     * Lets destroy drop the initial reference once only; later destroy or close calls do nothing.
     */
    private final AtomicBoolean wasDestroyed = new AtomicBoolean(false);
    /**
     * Holds 1 for the object itself plus one per call in progress; 0 means the object is destroyed
     * and no new call may start.
     */
    private final AtomicLong callCounter = new AtomicLong(1L);

    /**
     * Placeholder with handle 0 and no cleanable: uniffiCloneHandle throws on it, and reaching
     * zero cleans nothing.
     */
    public UpdateManager(final NoHandle noHandle) {
        this.handle = 0L;
        this.cleanable = null;
    }

    public final long getHandle() {
        return this.handle;
    }

    public final UniffiCleaner.Cleanable getCleanable() {
        return cleanable;
    }

    /**
     * UniffiCleanAction is static and holds only the handle, so the registered action keeps no
     * reference back to this object.
     */
    public UpdateManager(final UniffiWithHandle _withHandle, final long handle) {
        this.handle = handle;
        this.cleanable = UniffiLib.INSTANCE.getCLEANER$app().register(this, new UniffiCleanAction(handle));
    }

    private static final class UniffiCleanAction implements Runnable {
        private final long handle;

        public UniffiCleanAction(final long handle) {
            this.handle = handle;
        }

        @Override
        public void run() {
            // Handle 0 has no native object behind it, so there is nothing to free.
            if (handle == 0L) {
                return;
            }
            UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_free_updatemanager(handle, status);
            Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, status);
        }
    }

    /**
     * Runs the native constructor with the lowered provider and config; the config is lowered as
     * optional, so null is accepted. A failure status is raised through ClipException.ErrorHandler
     * before any handle is returned.
     */
    private static long createHandle(
            AppInfoProvider appInfoProvider,
            UpdateConfig config
    ) {
        ClipException.ErrorHandler errorHandler = ClipException.ErrorHandler;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        long ret = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_constructor_updatemanager_new(
                FfiConverterTypeAppInfoProvider.INSTANCE.lower(appInfoProvider),
                FfiConverterOptionalTypeUpdateConfig.INSTANCE.lower(config),
                status
        );
        Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, status);
        return ret;
    }

    public UpdateManager(
            AppInfoProvider appInfoProvider,
            UpdateConfig config
    ) {
        // createHandle runs before this(...) as its argument, so if it throws, no cleaner is ever
        // registered.
        this(UniffiWithHandle.INSTANCE, createHandle(appInfoProvider, config));
    }

    public static final class Companion {
        private Companion() {
        }
    }

    public static final UpdateManager.Companion Companion = new UpdateManager.Companion();


    /**
     * Returns a fresh handle from the native clone function rather than the stored one; every
     * native method call below is given such a clone.
     */
    public final long uniffiCloneHandle() {
        try {
            if (handle == 0L) {
                throw new InternalException("uniffiCloneHandle() called on NoHandle object");
            }
            UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            long ret = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_clone_updatemanager(handle, status);
            Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, status);
            return ret;
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so the outer throw is never reached and the original
            // throwable propagates unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at run time, so this cast never fails and any throwable passes through.
        throw (T) thrown;
    }

    /**
     * Runs block with a cloned handle while holding one count on callCounter, so destroy cannot
     * free the native object mid-call.
     */
    @SuppressWarnings("unchecked")
    public final <R> R callWithHandle$app(final Function1 block) {

        long current;
        long updated;

        do {
            current = callCounter.get();
            // Zero means destroy already released the last reference and the native object may be
            // gone.
            if (current == 0) {
                throw new IllegalStateException((this.getClass().getSimpleName() + " object has already been destroyed"));
            }
            // Stops the increment from wrapping past Long.MAX_VALUE to a negative count.
            if (current == Long.MAX_VALUE) {
                throw new IllegalStateException((this.getClass().getSimpleName() + " call counter would overflow"));
            }
            updated = current + 1;
        } while (!callCounter.compareAndSet(current, updated));

        try {
            return (R) block.invoke(uniffiCloneHandle());

        } finally {
            // If destroy ran during the call, this decrement is the last one and frees the object:
            // 1, then 2 at entry, 1 after destroy, 0 here, so clean runs.
            if (callCounter.decrementAndGet() == 0L && cleanable != null) {
                cleanable.clean();
            }
        }

    }

    /**
     * Uses the same counting guard as callWithHandle, but holds the count only while the native
     * future is started, not while it runs; forcePlatform and lang are lowered as optional,
     * forceChannel is not.
     */
    public static Object check$suspendImpl(
            UpdateManager updateManager,
            ClipPlatform forcePlatform,
            UpdateChannel forceChannel,
            Lang lang,
            boolean forceFresh,
            Continuation contruction
    ) {
        long current;
        long updated;

        do {
            current = updateManager.callCounter.get();
            if (current == 0) {
                throw new IllegalStateException((updateManager.getClass().getSimpleName() + " object has already been destroyed"));
            }
            if (current == Long.MAX_VALUE) {
                throw new IllegalStateException((updateManager.getClass().getSimpleName() + " call counter would overflow"));
            }
            updated = current + 1;
        } while (!updateManager.callCounter.compareAndSet(current, updated));

        long futureHandle;
        try {
            futureHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_updatemanager_check(
                    updateManager.uniffiCloneHandle(),
                    FfiConverterOptionalTypeClipPlatform.INSTANCE.lower(forcePlatform),
                    FfiConverterTypeUpdateChannel.INSTANCE.lower(forceChannel),
                    FfiConverterOptionalTypeLang.INSTANCE.lower(lang),
                    FfiConverterBoolean.INSTANCE.lower(forceFresh)
            );
        } finally {
            // Released before awaiting, so destroy during the await can free the manager while the
            // future continues on its own cloned handle.
            if (updateManager.callCounter.decrementAndGet() == 0L && updateManager.cleanable != null) {
                updateManager.cleanable.clean();
            }
        }
        // Polls the future until it finishes, completes it into a RustBuffer, frees the future and
        // lifts the buffer to UpdateStatus. A failure status is mapped through
        // ClipException.ErrorHandler, and the result is delivered through the continuation.
        return Welrizo_kitKt.uniffiRustCallAsync(
                futureHandle,
                (future, callback, callbackData) -> pollCheckBuffer(future, callback, callbackData),
                (future, status) -> completeCheckBuffer(future, status),
                (future) -> freeCheckFuture(future),
                (buf) -> liftUpdateStatus(buf),
                ClipException.ErrorHandler,
                contruction
        );
    }

    @Override
    public Object check(
            ClipPlatform forcePlatform,
            UpdateChannel forceChannel,
            Lang lang,
            boolean forceFresh,
            Continuation continuation
    ) {
        return check$suspendImpl(this, forcePlatform, forceChannel, lang, forceFresh, continuation);
    }

    /**
     * Same start-then-await pattern as check, passing channelId as a string and an optional lang,
     * and lifting the result to ReleaseNotesInfo.
     */
    public static Object fetchNotes$suspendImpl(
            UpdateManager updateManager,
            String channelId,
            Lang lang,
            Continuation contruction
    ) {
        long current;
        long updated;

        do {
            current = updateManager.callCounter.get();
            if (current == 0) {
                throw new IllegalStateException((updateManager.getClass().getSimpleName() + " object has already been destroyed"));
            }
            if (current == Long.MAX_VALUE) {
                throw new IllegalStateException((updateManager.getClass().getSimpleName() + " call counter would overflow"));
            }
            updated = current + 1;
        } while (!updateManager.callCounter.compareAndSet(current, updated));

        long futureHandle;
        try {
            futureHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_updatemanager_fetch_notes(
                    updateManager.uniffiCloneHandle(),
                    FfiConverterString.INSTANCE.lower(channelId),
                    FfiConverterOptionalTypeLang.INSTANCE.lower(lang)
            );
        } finally {

            int isClean;
            // isClean is 1 exactly when this decrement dropped the count to zero.
            isClean = updateManager.callCounter.decrementAndGet() == 0 ? 1 : 0;
            if (isClean == 1 && updateManager.cleanable != null) {
                updateManager.cleanable.clean();
            }
        }
        return Welrizo_kitKt.uniffiRustCallAsync(
                futureHandle,
                (future, callback, callbackData) -> pollFetchNotesBuffer(future, callback, callbackData),
                (future, status) -> completeFetchNotesBuffer(future, status),
                (future) -> freeFetchNotesFuture(future),
                (buf) -> liftReleaseNotesInfo(buf),
                ClipException.ErrorHandler,
                contruction
        );
    }

    @Override
    public Object fetchNotes(
            String channelId,
            Lang lang,
            Continuation continuation
    ) {
        return fetchNotes$suspendImpl(this, channelId, lang, continuation);
    }

    /**
     * Both operations return a RustBuffer, so both use the rust_buffer variants of poll, complete
     * and free.
     */
    private static Unit pollCheckBuffer(
            long handle,
            UniffiRustFutureContinuationCallback callback,
            long callbackData
    ) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(handle, callback, callbackData);
        return Unit.INSTANCE;
    }

    public static RustBuffer.ByValue completeCheckBuffer(long handle, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(handle, status);
    }

    private static Unit freeCheckFuture(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    private static UpdateStatus liftUpdateStatus(RustBuffer.ByValue rbuf) {
        return FfiConverterTypeUpdateStatus.INSTANCE.lift(rbuf);
    }

    private static Unit pollFetchNotesBuffer(
            long handle,
            UniffiRustFutureContinuationCallback callback,
            long callbackData
    ) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(handle, callback, callbackData);
        return Unit.INSTANCE;
    }

    public static RustBuffer.ByValue completeFetchNotesBuffer(long handle, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(handle, status);
    }

    private static Unit freeFetchNotesFuture(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    private static ReleaseNotesInfo liftReleaseNotesInfo(RustBuffer.ByValue rbuf) {
        return FfiConverterTypeReleaseNotesInfo.INSTANCE.lift(rbuf);
    }

    /**
     * Lets try-with-resources release the manager by the same path as destroy.
     */
    @Override
    public synchronized void close() {
        destroy();
    }

    @Override
    public void destroy() {
        // compareAndSet lets only the first of several destroy calls drop the initial count.
        if (wasDestroyed.compareAndSet(false, true)) {
            // With no call in progress the count goes 1→0 and the native object is freed now;
            // otherwise the last call's finally block frees it.
            if (callCounter.decrementAndGet() == 0L && cleanable != null) {
                cleanable.clean();
            }
        }
    }
}
