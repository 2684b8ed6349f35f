/*
 * Wraps a native quick-input manager object, reached through a long handle, and forwards each
 * method to a native function. A shared callCounter starts at 1 for the object itself, rises for
 * each call and falls when the native call returns. Whoever drops it to 0 runs the cleanable,
 * which frees the handle through UniffiCleanAction, and destroy or close drops the object's own
 * count once. The four suspend methods only start a native future under the counter, then hand it
 * to uniffiRustCallAsync with static poll, complete, free and lift adapters. The two plain methods
 * check a call status and lift their result after releasing the counter.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public class QuickInputManager implements Disposable, AutoCloseable, QuickInputManagerInterface {

    public static final Companion Companion = new Companion(null);
    /**
     * Set once by destroy, so repeated destroy or close calls lower the counter only one time.
     */
    private final AtomicBoolean wasDestroyed;
    /**
     * Live reference count: 1 for the object itself plus one per call in progress, and 0 means the
     * native object is gone. Example: a call raises 1 to 2; if destroy runs meanwhile it lowers 2
     * to 1, then the call's finally block lowers 1 to 0 and cleans, so the handle is not freed
     * under a running call.
     */
    private final AtomicLong callCounter;
    /**
     * Native handle; 0 marks an object built without one, which uniffiCloneHandle rejects and
     * UniffiCleanAction skips.
     */
    private final long handle;
    /**
     * Null for the NoHandle constructor, which is why every clean site checks it before calling
     * clean.
     */
    private final UniffiCleaner.Cleanable cleanable;

    /**
     * Creates an object without a native handle. Any call that needs the handle fails.
     */
    public QuickInputManager(NoHandle noHandle) {
        this.wasDestroyed = new AtomicBoolean(false);
        // The counter starts at 1 here too, so destroy can still bring it to 0 even though there
        // is nothing to free.
        this.callCounter = new AtomicLong(1L);
        this.handle = 0;
        this.cleanable = null;
    }

    public QuickInputManager(UniffiWithHandle withHandle, long handle) {
        this.wasDestroyed = new AtomicBoolean(false);
        this.callCounter = new AtomicLong(1L);
        this.handle = handle;
        // Registers this object with the shared cleaner so the handle is also freed if the manager
        // becomes unreachable without destroy; the action is given only the handle.
        this.cleanable = UniffiLib.INSTANCE.getCLEANER$app().register(this, new UniffiCleanAction(handle));
    }

    public QuickInputManager(ClipManager clipManager, ClipInjector injector, QuickInputProcessingMode mode) {
        // constructHandle runs before the other constructor, so a failed status stops construction
        // before any cleaner registration.
        this(UniffiWithHandle.INSTANCE, constructHandle(clipManager, injector, mode));
    }

    // Creates the native object and checks the call status before the handle is taken over.
    private static long constructHandle(ClipManager clipManager, ClipInjector injector, QuickInputProcessingMode mode) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        // Each argument is lowered into its native form first: the two callback objects through
        // their converters and the mode into a buffer.
        long newHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_constructor_quickinputmanager_new(FfiConverterTypeClipManager.INSTANCE.lower(clipManager), FfiConverterTypeClipInjector.INSTANCE.lower(injector), ((FfiConverterRustBuffer) FfiConverterTypeQuickInputProcessingMode.INSTANCE).lower(mode), status);
        Welrizo_kitKt.uniffiCheckCallStatus(ClipException.ErrorHandler, status);
        return newHandle;
    }

    /**
     * The public static adapters here and below are passed as method references to
     * uniffiRustCallAsync; each one just calls the private native helper for its method.
     */
    public static final Unit freeSyncToCloudFuture(long future) {
        return syncToCloudFree(future);
    }

    public static final PatternsMergeStats liftMergeStats(RustBuffer.ByValue rustBuffer) {
        return mergeFromLocalLift(rustBuffer);
    }

    public static final Unit pollReloadEngineFuture(long future, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData) {
        return reloadEnginePoll(future, uniffiRustFutureContinuationCallback, callbackData);
    }

    public static final Unit pollSyncToCloudFuture(long future, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData) {
        return syncToCloudPoll(future, uniffiRustFutureContinuationCallback, callbackData);
    }

    public static final Unit pollSendEventFuture(long future, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData) {
        return sendEventPoll(future, uniffiRustFutureContinuationCallback, callbackData);
    }

    public static final Unit completeReloadEngineFuture(long future, UniffiRustCallStatus uniffiRustCallStatus) {
        return reloadEngineComplete(future, uniffiRustCallStatus);
    }

    public static final Unit freeReloadEngineFuture(long future) {
        return reloadEngineFree(future);
    }

    public static final Unit acceptSendEventUnit(Unit unit) {
        return sendEventAccept(unit);
    }

    /**
     * mergeFromLocal uses the rust_buffer future functions because its result arrives as a
     * serialized PatternsMergeStats; the other three async methods use the void ones.
     */
    private static final Unit mergeFromLocalPoll(long future, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(future, uniffiRustFutureContinuationCallback, callbackData);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue mergeFromLocalComplete(long future, UniffiRustCallStatus uniffiRustCallStatus) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(future, uniffiRustCallStatus);
    }

    private static final Unit mergeFromLocalFree(long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    /**
     * Decodes the completed buffer into PatternsMergeStats; this is the lift step for
     * mergeFromLocal.
     */
    private static final PatternsMergeStats mergeFromLocalLift(RustBuffer.ByValue rustBuffer) {
        return (PatternsMergeStats) ((FfiConverterRustBuffer) FfiConverterTypePatternsMergeStats.INSTANCE).lift(rustBuffer);
    }

    public static Object mergeFromLocal$suspendImpl(QuickInputManager manager, CloudLocalFile cloudLocalFile, Continuation continuation) {
        // Retry loop: if another thread changes the counter between get and compareAndSet, the
        // read is repeated, so no increment is lost.
        while (true) {
            long current = manager.callCounter.get();
            // 0 means the last reference was already released, so the call is reported through
            // Failures.fail instead of touching a freed handle.
            if (current == 0) {
                Failures.fail(manager.getClass().getSimpleName() + " object has already been destroyed");
                return null;
            }
            // Incrementing Long.MAX_VALUE would wrap to a negative count, so this value is
            // refused.
            if (current == Long.MAX_VALUE) {
                Failures.fail(manager.getClass().getSimpleName() + " call counter would overflow");
                return null;
            }
            if (manager.callCounter.compareAndSet(current, 1 + current)) {
                long future;
                try {
                    // Passes a fresh clone of the handle and the lowered file; the native call
                    // returns a future handle at once rather than the result.
                    future = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_quickinputmanager_merge_from_local(manager.uniffiCloneHandle(), ((FfiConverterRustBuffer) FfiConverterTypeCloudLocalFile.INSTANCE).lower(cloudLocalFile));
                } finally {
                    // The counter is held only while the future is started, not while it runs; if
                    // destroy came in meanwhile, this decrement reaches 0 and frees the manager's
                    // handle.
                    if (manager.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Drives the future with the poll, complete and free adapters, decodes with
                // liftMergeStats and maps errors with ClipException.ErrorHandler; the value or
                // suspension marker is returned unchanged.
                return Welrizo_kitKt.uniffiRustCallAsync(future,
                        QuickInputManager::pollMergeFromLocalFuture, QuickInputManager::completeMergeFromLocalFuture,
                        QuickInputManager::freeMergeFromLocalFuture, QuickInputManager::liftMergeStats,
                        ClipException.ErrorHandler, continuation);
            }
        }
    }

    @Override
    public Object mergeFromLocal(CloudLocalFile cloudLocalFile, Continuation<? super PatternsMergeStats> continuation) {
        // Delegates to the static implementation, which takes the manager as an explicit argument.
        return mergeFromLocal$suspendImpl(this, cloudLocalFile, continuation);
    }

    public static final Unit completeSyncToCloudFuture(long future, UniffiRustCallStatus uniffiRustCallStatus) {
        return syncToCloudComplete(future, uniffiRustCallStatus);
    }

    public static final RustBuffer.ByValue completeMergeFromLocalFuture(long future, UniffiRustCallStatus uniffiRustCallStatus) {
        return mergeFromLocalComplete(future, uniffiRustCallStatus);
    }

    public static final Unit freeSendEventFuture(long future) {
        return sendEventFree(future);
    }

    /**
     * The void futures carry no value, so this accept step ignores its input; sendEventAccept and
     * syncToCloudAccept do the same.
     */
    private static final Unit reloadEngineAccept(Unit unit) {
        return Unit.INSTANCE;
    }

    /**
     * The same void poll, complete and free functions back reloadEngine, sendEvent and
     * syncToCloud; only mergeFromLocal uses the buffer variants.
     */
    private static final Unit reloadEnginePoll(long future, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void(future, uniffiRustFutureContinuationCallback, callbackData);
        return Unit.INSTANCE;
    }

    private static final Unit reloadEngineComplete(long future, UniffiRustCallStatus uniffiRustCallStatus) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void(future, uniffiRustCallStatus);
        return Unit.INSTANCE;
    }

    private static final Unit reloadEngineFree(long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void(future);
        return Unit.INSTANCE;
    }

    public static Object reloadEngine$suspendImpl(QuickInputManager manager, QuickInputPrefixConfig quickInputPrefixConfig, Continuation continuation) {
        while (true) {
            long current = manager.callCounter.get();
            if (current == 0) {
                Failures.fail(manager.getClass().getSimpleName() + " object has already been destroyed");
                return null;
            }
            if (current == Long.MAX_VALUE) {
                Failures.fail(manager.getClass().getSimpleName() + " call counter would overflow");
                return null;
            }
            if (manager.callCounter.compareAndSet(current, 1 + current)) {
                long future;
                try {
                    // Lowers the prefix config into a buffer and pairs it with a cloned handle; a
                    // future handle comes back.
                    future = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_quickinputmanager_reload_engine(manager.uniffiCloneHandle(), ((FfiConverterRustBuffer) FfiConverterTypeQuickInputPrefixConfig.INSTANCE).lower(quickInputPrefixConfig));
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                Object result = Welrizo_kitKt.uniffiRustCallAsync(future,
                        QuickInputManager::pollReloadEngineFuture, QuickInputManager::completeReloadEngineFuture,
                        QuickInputManager::freeReloadEngineFuture, QuickInputManager::acceptReloadEngineUnit,
                        ClipException.ErrorHandler, continuation);
                // A suspended result is passed back unchanged. Any completed result is replaced by
                // Unit.INSTANCE, as the call returns no value. sendEvent and syncToCloud follow the same
                // rule.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public Object reloadEngine(QuickInputPrefixConfig quickInputPrefixConfig, Continuation<? super Unit> continuation) {
        return reloadEngine$suspendImpl(this, quickInputPrefixConfig, continuation);
    }

    /**
     * Public adapter for the accept step of reloadEngine; acceptSendEventUnit and
     * acceptSyncToCloudUnit play the same role for their methods.
     */
    public static final Unit acceptReloadEngineUnit(Unit unit) {
        return reloadEngineAccept(unit);
    }

    public static final Unit acceptSyncToCloudUnit(Unit unit) {
        return syncToCloudAccept(unit);
    }

    private static final Unit sendEventPoll(long future, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void(future, uniffiRustFutureContinuationCallback, callbackData);
        return Unit.INSTANCE;
    }

    private static final Unit sendEventComplete(long future, UniffiRustCallStatus uniffiRustCallStatus) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void(future, uniffiRustCallStatus);
        return Unit.INSTANCE;
    }

    private static final Unit sendEventFree(long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void(future);
        return Unit.INSTANCE;
    }

    private static final Unit sendEventAccept(Unit unit) {
        return Unit.INSTANCE;
    }

    public static Object sendEvent$suspendImpl(QuickInputManager manager, ClipTextInputEvent clipTextInputEvent, Continuation continuation) {
        while (true) {
            long current = manager.callCounter.get();
            if (current == 0) {
                Failures.fail(manager.getClass().getSimpleName() + " object has already been destroyed");
                return null;
            }
            if (current == Long.MAX_VALUE) {
                Failures.fail(manager.getClass().getSimpleName() + " call counter would overflow");
                return null;
            }
            if (manager.callCounter.compareAndSet(current, 1 + current)) {
                long future;
                try {
                    // Same guard and future start as mergeFromLocal, with the event lowered into a
                    // buffer.
                    future = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_quickinputmanager_send_event(manager.uniffiCloneHandle(), ((FfiConverterRustBuffer) FfiConverterTypeClipTextInputEvent.INSTANCE).lower(clipTextInputEvent));
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                Object result = Welrizo_kitKt.uniffiRustCallAsync(future,
                        QuickInputManager::pollSendEventFuture, QuickInputManager::completeSendEventFuture,
                        QuickInputManager::freeSendEventFuture, QuickInputManager::acceptSendEventUnit,
                        ClipException.ErrorHandler, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public Object sendEvent(ClipTextInputEvent clipTextInputEvent, Continuation<? super Unit> continuation) {
        return sendEvent$suspendImpl(this, clipTextInputEvent, continuation);
    }

    @Override
    public boolean removeTemporaryAlias(String aliasName) {
        // Fetched once before the loop; the returned byte is lifted only after the counter is
        // released.
        FfiConverterBoolean ffiConverterBoolean = FfiConverterBoolean.INSTANCE;
        while (true) {
            long current = this.callCounter.get();
            if (current == 0) {
                Failures.fail(getClass().getSimpleName() + " object has already been destroyed");
                return false;
            }
            if (current == Long.MAX_VALUE) {
                Failures.fail(getClass().getSimpleName() + " call counter would overflow");
                return false;
            }
            if (this.callCounter.compareAndSet(current, 1 + current)) {
                byte removed;
                try {
                    // A new status object per call; uniffiCheckCallStatus inspects it with the
                    // null handler, as this method has no typed error.
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    removed = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_quickinputmanager_remove_temporary_alias(uniffiCloneHandle(), FfiConverterString.INSTANCE.lower(aliasName), status);
                    Welrizo_kitKt.uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Converts the native byte to a boolean outside the try, so decoding does not hold
                // a reference to the native object.
                return ffiConverterBoolean.lift(removed);
            }
        }
    }

    public static final Unit freeMergeFromLocalFuture(long future) {
        return mergeFromLocalFree(future);
    }

    public static final Unit completeSendEventFuture(long future, UniffiRustCallStatus uniffiRustCallStatus) {
        return sendEventComplete(future, uniffiRustCallStatus);
    }

    public static final Unit pollMergeFromLocalFuture(long future, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData) {
        return mergeFromLocalPoll(future, uniffiRustFutureContinuationCallback, callbackData);
    }

    @Override
    public List<TemporaryAlias> temporaryAliases() {
        FfiConverterSequenceTypeTemporaryAlias ffiConverterSequenceTypeTemporaryAlias = FfiConverterSequenceTypeTemporaryAlias.INSTANCE;
        while (true) {
            long current = this.callCounter.get();
            if (current == 0) {
                Failures.fail(getClass().getSimpleName() + " object has already been destroyed");
                return null;
            }
            if (current == Long.MAX_VALUE) {
                Failures.fail(getClass().getSimpleName() + " call counter would overflow");
                return null;
            }
            if (this.callCounter.compareAndSet(current, 1 + current)) {
                RustBuffer.ByValue aliases;
                try {
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    // Returns the aliases serialized in a buffer, decoded below once the counter
                    // is back down.
                    aliases = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_quickinputmanager_temporary_aliases(uniffiCloneHandle(), status);
                    Welrizo_kitKt.uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Lifts the buffer into a list of TemporaryAlias; the raw List cast drops the
                // element type.
                return (List) ((FfiConverterRustBuffer) ffiConverterSequenceTypeTemporaryAlias).lift(aliases);
            }
        }
    }

    private static final Unit syncToCloudPoll(long future, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void(future, uniffiRustFutureContinuationCallback, callbackData);
        return Unit.INSTANCE;
    }

    private static final Unit syncToCloudComplete(long future, UniffiRustCallStatus uniffiRustCallStatus) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void(future, uniffiRustCallStatus);
        return Unit.INSTANCE;
    }

    private static final Unit syncToCloudFree(long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void(future);
        return Unit.INSTANCE;
    }

    private static final Unit syncToCloudAccept(Unit unit) {
        return Unit.INSTANCE;
    }

    public static Object syncToCloud$suspendImpl(QuickInputManager manager, CloudSyncManager cloudSyncManager, Continuation continuation) {
        while (true) {
            long current = manager.callCounter.get();
            if (current == 0) {
                Failures.fail(manager.getClass().getSimpleName() + " object has already been destroyed");
                return null;
            }
            if (current == Long.MAX_VALUE) {
                Failures.fail(manager.getClass().getSimpleName() + " call counter would overflow");
                return null;
            }
            if (manager.callCounter.compareAndSet(current, 1 + current)) {
                long future;
                try {
                    // Lowers the CloudSyncManager into its native form and passes it alongside the
                    // cloned manager handle.
                    future = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_quickinputmanager_sync_to_cloud(manager.uniffiCloneHandle(), FfiConverterTypeCloudSyncManager.INSTANCE.lower(cloudSyncManager));
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                Object result = Welrizo_kitKt.uniffiRustCallAsync(future,
                        QuickInputManager::pollSyncToCloudFuture, QuickInputManager::completeSyncToCloudFuture,
                        QuickInputManager::freeSyncToCloudFuture, QuickInputManager::acceptSyncToCloudUnit,
                        ClipException.ErrorHandler, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public Object syncToCloud(CloudSyncManager cloudSyncManager, Continuation<? super Unit> continuation) {
        return syncToCloud$suspendImpl(this, cloudSyncManager, continuation);
    }

    @Override
    public synchronized void close() {
        destroy();
    }

    @Override
    public void destroy() {
        // Only the first destroy, the one that flips wasDestroyed, drops the object's own count.
        // Cleaning happens here only when no call is running; otherwise the last call to finish
        // cleans. Example: counter 1 and no calls, destroy lowers it to 0 and frees the handle at
        // once.
        if (this.wasDestroyed.compareAndSet(false, true) && this.callCounter.decrementAndGet() == 0) {
            UniffiCleaner.Cleanable cleanable = this.cleanable;
            if (cleanable != null) {
                cleanable.clean();
            }
        }
    }

    /**
     * Exposes the registered cleanable, which is null for a NoHandle object.
     */
    public final UniffiCleaner.Cleanable getCleanable() {
        return this.cleanable;
    }

    public final long getHandle() {
        return this.handle;
    }

    /**
     * General form of the guard the other methods use: the counter stays raised for the whole
     * block, which receives a cloned handle boxed as a Long.
     */
    public final <R> R callWithHandle$app(Function1 block) {
        while (true) {
            long current = this.callCounter.get();
            if (current == 0) {
                Failures.fail(getClass().getSimpleName() + " object has already been destroyed");
                return null;
            }
            if (current == Long.MAX_VALUE) {
                Failures.fail(getClass().getSimpleName() + " call counter would overflow");
                return null;
            }
            if (this.callCounter.compareAndSet(current, 1 + current)) {
                try {
                    return (R) block.invoke(Long.valueOf(uniffiCloneHandle()));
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
     * Asks the native side for a new handle to the same object for a single call; each guarded
     * method passes this clone instead of handle itself.
     */
    public final long uniffiCloneHandle() {
        try {
            // A handle of 0 comes only from the NoHandle constructor, so no native call is made
            // for it.
            if (this.handle != 0) {
                UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
                long uniffi_welrizo_kit_fn_clone_quickinputmanager = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_clone_quickinputmanager(this.handle, uniffiRustCallStatus);
                Welrizo_kitKt.uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, uniffiRustCallStatus);
                return uniffi_welrizo_kit_fn_clone_quickinputmanager;
            }
            throw new InternalException("uniffiCloneHandle() called on NoHandle object");
        } catch (Throwable thrown) {
            // Every throwable, including InternalException and status errors, leaves unchecked;
            // the throw keyword only satisfies the compiler, since sneakyThrow never returns
            // normally.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Empty holder with only constructors.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Run when the cleanable is cleaned, either after the counter reaches 0 or by the cleaner. It
     * keeps only the handle and no reference back to the manager it frees.
     */
    private static final class UniffiCleanAction implements Runnable {

        private final long handle;

        public UniffiCleanAction(long handle) {
            this.handle = handle;
        }

        @Override
        public void run() {
            // A zero handle has nothing to free.
            if (handle == 0) {
                return;
            }
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            // Frees the native object; the status is checked with the null handler, so any failure
            // surfaces from uniffiCheckCallStatus.
            UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_free_quickinputmanager(handle, status);
            Welrizo_kitKt.uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
        }
    }
}
