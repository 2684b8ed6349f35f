package app.welrizo.sdk;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.ClipManagerBridge;
import unnamed.ClipManagerCallDispatcher;
import unnamed.ClipResultConverter;
import unnamed.CompleteFunction;
import unnamed.ConstraintFormatter;
import unnamed.Continuation;
import unnamed.CoroutineSingletons;
import unnamed.FreeFunction;
import unnamed.FreeFunctionAlt;
import unnamed.PollFunction;
import unnamed.PollFunctionAlt;
import unnamed.Unit;
import unnamed.WindowHelper;

/**
 * Wraps a native object whose methods are reached through UniFFI calls. callCounter controls
 * access to it: a count of zero means it is destroyed and no new call may start. Each call raises
 * the count while it starts the native call and lowers it after. The call that brings the count to
 * zero runs the cleaner.
 */
public class ClipManager implements Disposable, AutoCloseable, ClipManagerInterface
{
    private final AtomicLong callCounter;
    private final UniffiCleaner.Cleanable cleanable;

    /**
     * Lift step for calls that return nothing. It ignores its input and returns Unit.INSTANCE, so
     * every void method yields the same value.
     */
    private static final Unit placeItemToFolder$lambda$270(final Unit unit) {
        return Unit.INSTANCE;
    }

    /**
     * Starts the native placeItemToFolder call and awaits its future. It returns
     * COROUTINE_SUSPENDED while the call is pending and Unit.INSTANCE once it is done.
     */
    public static Object placeItemToFolder$suspendImpl(final ClipManager clipManager, final String str, final String str2, final Continuation continuation) {
        // Holds a call reference while the native call is started; the last release runs the cleaner.
        while (true) {
            final long value = clipManager.callCounter.get();
            // Zero means the object has been destroyed. Leaving the loop here leads to the
            // "already destroyed" error, and no native call is made.
            if (value == 0L) {
                break;
            }
            // Checked before incrementing, so the count can never wrap to a negative value and
            // look like a live or destroyed state.
            if (value == Long.MAX_VALUE) {
                WindowHelper.throwIllegalState(ConstraintFormatter.format(clipManager, " call counter would overflow"));
                return null;
            }
            // If another thread changed the count between get and compareAndSet, the swap fails
            // and the loop reads the count again. The count is raised only from the value that was
            // just checked.
            if (clipManager.callCounter.compareAndSet(value, value + 1L)) {
                final long futureHandle;
                try {
                    // The handle is cloned and both strings are lowered inside the try. If any of
                    // these steps throws, the finally block still releases the count taken above.
                    futureHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_place_item_to_folder(clipManager.uniffiCloneHandle(), FfiConverterString.INSTANCE.lower(str), FfiConverterString.INSTANCE.lower(str2));
                }
                finally {
                    // The object may have been destroyed while this call held the count. In that
                    // case this decrement is the last one, so this thread must run the cleaner.
                    // Otherwise the native object would never be freed.
                    if (clipManager.callCounter.decrementAndGet() == 0L) {
                        final UniffiCleaner.Cleanable cleanable = clipManager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // The count is already released here, so it covers only cloning the handle and
                // lowering the arguments, not the wait for the result. The four callbacks follow
                // the order poll, complete, free, lift. Failures are handed to
                // ClipException.ErrorHandler.
                final Object result = Welrizo_kitKt.uniffiRustCallAsync(futureHandle, new PollFunction((byte)21), new CompleteFunction((byte)22), new ClipResultConverter((byte)24), new ClipResultConverter((byte)25), ClipException.ErrorHandler, continuation);
                // The suspension marker must be passed back unchanged so the coroutine can be
                // resumed later. Any other result is dropped, because the call returns nothing.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
        }
        WindowHelper.throwIllegalState(ConstraintFormatter.format(clipManager, " object has already been destroyed"));
        return null;
    }

    /**
     * Poll, complete, free and lift steps for a future that returns nothing. They are used by the
     * placeItemsToFolder path.
     */
    private static final Unit placeItemsToFolder$lambda$272(final long future, final UniffiRustFutureContinuationCallback callback, final long callbackData) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void(future, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final Unit placeItemsToFolder$lambda$273(final long future, final UniffiRustCallStatus status) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void(future, status);
        return Unit.INSTANCE;
    }

    private static final Unit placeItemsToFolder$lambda$274(final long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void(future);
        return Unit.INSTANCE;
    }

    private static final Unit placeItemsToFolder$lambda$275(final Unit unit) {
        return Unit.INSTANCE;
    }

    /**
     * Same counter protocol as placeItemToFolder. The list of strings is lowered inside the try as
     * well, so a failure while encoding it still releases the count.
     */
    public static Object placeItemsToFolder$suspendImpl(final ClipManager clipManager, final List<String> list, final String str, final Continuation continuation) {
        while (true) {
            final long value = clipManager.callCounter.get();
            if (value == 0L) {
                break;
            }
            if (value == Long.MAX_VALUE) {
                WindowHelper.throwIllegalState(ConstraintFormatter.format(clipManager, " call counter would overflow"));
                return null;
            }
            if (clipManager.callCounter.compareAndSet(value, value + 1L)) {
                final long futureHandle;
                try {
                    futureHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_place_items_to_folder(clipManager.uniffiCloneHandle(), FfiConverterSequenceString.INSTANCE.lower(list), FfiConverterString.INSTANCE.lower(str));
                }
                finally {
                    if (clipManager.callCounter.decrementAndGet() == 0L) {
                        final UniffiCleaner.Cleanable cleanable = clipManager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                final Object result = Welrizo_kitKt.uniffiRustCallAsync(futureHandle, new PollFunction((byte)7), new CompleteFunction((byte)8), new ClipManagerBridge((byte)25), new ClipManagerBridge((byte)26), ClipException.ErrorHandler, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
        }
        WindowHelper.throwIllegalState(ConstraintFormatter.format(clipManager, " object has already been destroyed"));
        return null;
    }

    private static final Unit prepareDataManager$lambda$277(final long future, final UniffiRustFutureContinuationCallback callback, final long callbackData) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(future, callback, callbackData);
        return Unit.INSTANCE;
    }

    /**
     * Complete step. The native side writes the call's success or error into status. The buffer is
     * only meaningful when status reports success.
     */
    private static final RustBuffer.ByValue prepareDataManager$lambda$278(final long future, final UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(future, status);
    }

    private static final Unit prepareDataManager$lambda$279(final long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    /**
     * Turns the completed buffer into a PrepareReport. This runs after the complete step has
     * returned the buffer.
     */
    private static final PrepareReport prepareDataManager$lambda$280(final RustBuffer.ByValue buffer) {
        return FfiConverterTypePrepareReport.INSTANCE.lift(buffer);
    }

    /**
     * This call returns a value, so the result of uniffiRustCallAsync is returned directly. The
     * caller gets either the suspension marker or the lifted PrepareReport.
     */
    public static Object prepareDataManager$suspendImpl(final ClipManager clipManager, final Continuation continuation) {
        while (true) {
            final long value = clipManager.callCounter.get();
            if (value == 0L) {
                break;
            }
            if (value == Long.MAX_VALUE) {
                WindowHelper.throwIllegalState(ConstraintFormatter.format(clipManager, " call counter would overflow"));
                return null;
            }
            if (clipManager.callCounter.compareAndSet(value, value + 1L)) {
                final long futureHandle;
                try {
                    futureHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_prepare_data_manager(clipManager.uniffiCloneHandle());
                }
                finally {
                    if (clipManager.callCounter.decrementAndGet() == 0L) {
                        final UniffiCleaner.Cleanable cleanable = clipManager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(futureHandle, new PollFunction((byte)19), new CompleteFunction((byte)20), new ClipResultConverter((byte)19), new ClipResultConverter((byte)20), ClipException.ErrorHandler, continuation);
            }
        }
        WindowHelper.throwIllegalState(ConstraintFormatter.format(clipManager, " object has already been destroyed"));
        return null;
    }

    private static final Unit prepareHistoryCleanup$lambda$282(final long future, final UniffiRustFutureContinuationCallback callback, final long callbackData) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_u64(future, callback, callbackData);
        return Unit.INSTANCE;
    }

    /**
     * Returns the native unsigned 64-bit result in a Java long. Values above Long.MAX_VALUE
     * therefore arrive as negative numbers.
     */
    private static final long prepareHistoryCleanup$lambda$283(final long future, final UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_u64(future, status);
    }

    private static final Unit prepareHistoryCleanup$lambda$284(final long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_u64(future);
        return Unit.INSTANCE;
    }

    /**
     * The u64 completion value is handed to the converter as planHandle and lifted into a
     * HistoryCleanupPlan. No RustBuffer is involved.
     */
    private static final HistoryCleanupPlan prepareHistoryCleanup$lambda$285(final long planHandle) {
        return FfiConverterTypeHistoryCleanupPlan.INSTANCE.lift(planHandle);
    }

    /**
     * appCommand is lowered inside the counted section. A failure while lowering it therefore
     * still releases the count.
     */
    public static Object prepareHistoryCleanup$suspendImpl(final ClipManager clipManager, final AppCommand appCommand, final Continuation continuation) {
        while (true) {
            final long value = clipManager.callCounter.get();
            if (value == 0L) {
                break;
            }
            if (value == Long.MAX_VALUE) {
                WindowHelper.throwIllegalState(ConstraintFormatter.format(clipManager, " call counter would overflow"));
                return null;
            }
            if (clipManager.callCounter.compareAndSet(value, value + 1L)) {
                final long futureHandle;
                try {
                    futureHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_prepare_history_cleanup(clipManager.uniffiCloneHandle(), FfiConverterTypeAppCommand.INSTANCE.lower(appCommand));
                }
                finally {
                    if (clipManager.callCounter.decrementAndGet() == 0L) {
                        final UniffiCleaner.Cleanable cleanable = clipManager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(futureHandle, new PollFunctionAlt((byte)18), new ClipManagerCallDispatcher((byte)21), new FreeFunctionAlt((byte)25), new ClipManagerBridge((byte)2), ClipException.ErrorHandler, continuation);
            }
        }
        WindowHelper.throwIllegalState(ConstraintFormatter.format(clipManager, " object has already been destroyed"));
        return null;
    }

    // Accessors that let the callback classes reach the private lambda bodies.
    public static HistoryItem queryHistoryByClipLift(final RustBuffer.ByValue buffer) {
        return queryHistoryByClip$lambda$362(buffer);
    }

    public static Unit mergeFromLocalFree(final long future) {
        return mergeFromLocal$lambda$234(future);
    }

    public static RustBuffer.ByValue syncDatabasesToCloudReportComplete(final long future, final UniffiRustCallStatus status) {
        return syncDatabasesToCloudReport$lambda$509(future, status);
    }

    public static Unit loadDocBundleByIdFree(final long future) {
        return loadDocBundleById$lambda$229(future);
    }

    public static Unit moveFolderAfterComplete(final long future, final UniffiRustCallStatus status) {
        return moveFolderAfter$lambda$243(future, status);
    }

    public static RustBuffer.ByValue dailyCountsComplete(final long future, final UniffiRustCallStatus status) {
        return dailyCounts$lambda$79(future, status);
    }

    public static Unit queryClipByIdFree(final long future) {
        return queryClipById$lambda$315(future);
    }

    public static Unit placeItemToFolderLift(final Unit unit) {
        return placeItemToFolder$lambda$270(unit);
    }

    public static SearchLifecycleSnapshot searchLifecycleSnapshotLift(final RustBuffer.ByValue buffer) {
        return searchLifecycleSnapshot$lambda$476(buffer);
    }

    private static final Unit queryAllDocSummaries$lambda$287(final long future, final UniffiRustFutureContinuationCallback callback, final long callbackData) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(future, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue queryAllDocSummaries$lambda$288(final long future, final UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(future, status);
    }

    private static final Unit queryAllDocSummaries$lambda$289(final long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    /**
     * Decodes the buffer as a sequence of ClipDocSummary. The returned List is raw, and each
     * element is the lifted summary.
     */
    private static final List queryAllDocSummaries$lambda$290(final RustBuffer.ByValue buffer) {
        return FfiConverterSequenceTypeClipDocSummary.INSTANCE.lift(buffer);
    }

    public static Object queryAllDocSummaries$suspendImpl(final ClipManager clipManager, final Continuation continuation) {
        while (true) {
            final long value = clipManager.callCounter.get();
            if (value == 0L) {
                break;
            }
            if (value == Long.MAX_VALUE) {
                WindowHelper.throwIllegalState(ConstraintFormatter.format(clipManager, " call counter would overflow"));
                return null;
            }
            if (clipManager.callCounter.compareAndSet(value, value + 1L)) {
                final long futureHandle;
                try {
                    futureHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_query_all_doc_summaries(clipManager.uniffiCloneHandle());
                }
                finally {
                    if (clipManager.callCounter.decrementAndGet() == 0L) {
                        final UniffiCleaner.Cleanable cleanable = clipManager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(futureHandle, new PollFunctionAlt((byte)6), new ClipManagerCallDispatcher((byte)7), new FreeFunction((byte)22), new FreeFunction((byte)23), ClipException.ErrorHandler, continuation);
            }
        }
        WindowHelper.throwIllegalState(ConstraintFormatter.format(clipManager, " object has already been destroyed"));
        return null;
    }

    private static final Unit queryAllIdsWithUpdatedAt$lambda$292(final long future, final UniffiRustFutureContinuationCallback callback, final long callbackData) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(future, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue queryAllIdsWithUpdatedAt$lambda$293(final long future, final UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(future, status);
    }

    private static final Unit queryAllIdsWithUpdatedAt$lambda$294(final long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    /**
     * Decodes the buffer as a map from String to Long.
     */
    private static final Map queryAllIdsWithUpdatedAt$lambda$295(final RustBuffer.ByValue buffer) {
        return FfiConverterMapStringLong.INSTANCE.lift(buffer);
    }

    /**
     * b may be null. FfiConverterOptionalBoolean lowers it as an optional value, so null, true and
     * false are three distinct arguments to the native call.
     */
    public static Object queryAllIdsWithUpdatedAt$suspendImpl(final ClipManager clipManager, final Boolean b, final Continuation continuation) {
        while (true) {
            final long value = clipManager.callCounter.get();
            if (value == 0L) {
                break;
            }
            if (value == Long.MAX_VALUE) {
                WindowHelper.throwIllegalState(ConstraintFormatter.format(clipManager, " call counter would overflow"));
                return null;
            }
            if (clipManager.callCounter.compareAndSet(value, value + 1L)) {
                final long futureHandle;
                try {
                    futureHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_query_all_ids_with_updated_at(clipManager.uniffiCloneHandle(), FfiConverterOptionalBoolean.INSTANCE.lower(b));
                }
                finally {
                    if (clipManager.callCounter.decrementAndGet() == 0L) {
                        final UniffiCleaner.Cleanable cleanable = clipManager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(futureHandle, new PollFunctionAlt((byte)3), new ClipManagerCallDispatcher((byte)4), new FreeFunction((byte)15), new FreeFunction((byte)16), ClipException.ErrorHandler, continuation);
            }
        }
        WindowHelper.throwIllegalState(ConstraintFormatter.format(clipManager, " object has already been destroyed"));
        return null;
    }

    private static final Unit queryAllSourceApps$lambda$297(final long future, final UniffiRustFutureContinuationCallback callback, final long callbackData) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(future, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue queryAllSourceApps$lambda$298(final long future, final UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(future, status);
    }

    private static final Unit queryAllSourceApps$lambda$299(final long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    /**
     * Decodes the buffer as a sequence of ClipApp values.
     */
    private static final List queryAllSourceApps$lambda$300(final RustBuffer.ByValue buffer) {
        return FfiConverterSequenceTypeClipApp.INSTANCE.lift(buffer);
    }

    public static Object queryAllSourceApps$suspendImpl(final ClipManager clipManager, final Continuation continuation) {
        while (true) {
            final long value = clipManager.callCounter.get();
            if (value == 0L) {
                break;
            }
            if (value == Long.MAX_VALUE) {
                WindowHelper.throwIllegalState(ConstraintFormatter.format(clipManager, " call counter would overflow"));
                return null;
            }
            if (clipManager.callCounter.compareAndSet(value, value + 1L)) {
                final long futureHandle;
                try {
                    futureHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_query_all_source_apps(clipManager.uniffiCloneHandle());
                }
                finally {
                    if (clipManager.callCounter.decrementAndGet() == 0L) {
                        final UniffiCleaner.Cleanable cleanable = clipManager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(futureHandle, new PollFunction((byte)1), new CompleteFunction((byte)1), new ClipManagerBridge((byte)11), new ClipManagerBridge((byte)12), ClipException.ErrorHandler, continuation);
            }
        }
        WindowHelper.throwIllegalState(ConstraintFormatter.format(clipManager, " object has already been destroyed"));
        return null;
    }

    private static final Unit queryAllSourceDevices$lambda$302(final long future, final UniffiRustFutureContinuationCallback callback, final long callbackData) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(future, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue queryAllSourceDevices$lambda$303(final long future, final UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(future, status);
    }

    private static final Unit queryAllSourceDevices$lambda$304(final long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    /**
     * Decodes the buffer as a sequence of ClipDevice values.
     */
    private static final List queryAllSourceDevices$lambda$305(final RustBuffer.ByValue buffer) {
        return FfiConverterSequenceTypeClipDevice.INSTANCE.lift(buffer);
    }

    public static Object queryAllSourceDevices$suspendImpl(final ClipManager clipManager, final Continuation continuation) {
        while (true) {
            final long value = clipManager.callCounter.get();
            if (value == 0L) {
                break;
            }
            if (value == Long.MAX_VALUE) {
                WindowHelper.throwIllegalState(ConstraintFormatter.format(clipManager, " call counter would overflow"));
                return null;
            }
            if (clipManager.callCounter.compareAndSet(value, value + 1L)) {
                final long futureHandle;
                try {
                    futureHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_query_all_source_devices(clipManager.uniffiCloneHandle());
                }
                finally {
                    if (clipManager.callCounter.decrementAndGet() == 0L) {
                        final UniffiCleaner.Cleanable cleanable = clipManager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(futureHandle, new PollFunctionAlt((byte)8), new ClipManagerCallDispatcher((byte)8), new FreeFunction((byte)24), new FreeFunction((byte)25), ClipException.ErrorHandler, continuation);
            }
        }
        WindowHelper.throwIllegalState(ConstraintFormatter.format(clipManager, " object has already been destroyed"));
        return null;
    }

    private static final Unit queryAllSourceSites$lambda$307(final long future, final UniffiRustFutureContinuationCallback callback, final long callbackData) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(future, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue queryAllSourceSites$lambda$308(final long future, final UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(future, status);
    }

    private static final Unit queryAllSourceSites$lambda$309(final long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    /**
     * Decodes the buffer as a sequence of ClipSite values.
     */
    private static final List queryAllSourceSites$lambda$310(final RustBuffer.ByValue buffer) {
        return FfiConverterSequenceTypeClipSite.INSTANCE.lift(buffer);
    }
}
