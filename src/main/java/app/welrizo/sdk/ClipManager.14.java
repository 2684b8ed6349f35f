package app.welrizo.sdk;

import app.welrizo.clipboard.Clip;
import app.welrizo.clipboard.FfiConverterTypeClip;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.ClipCallAdapter;
import unnamed.ClipManagerBridge;
import unnamed.ClipManagerConverter;
import unnamed.Continuation;
import unnamed.ConstraintFormatter;
import unnamed.CoroutineSingletons;
import unnamed.ErrorHandler2;
import unnamed.FreeLiftLambdas;
import unnamed.FuturePollLambdas;
import unnamed.MarkerCompleteLambdas;
import unnamed.MarkerPollLambdas;
import unnamed.StrategyFreeLiftLambdas;
import unnamed.Unit;
import unnamed.UpsertCompleteLambdas;
import unnamed.UpsertPollLambdas;
import unnamed.VacuumFreeLiftLambdas;
import unnamed.WindowHelper;

/**
 * Wrapper over a native ClipManager reached through a handle. Every call holds a reference in
 * callCounter while it sets up the native call. The release that brings the count to zero runs the
 * cleaner, so the native object is never freed in the middle of a call.
 */
public class ClipManager implements Disposable, AutoCloseable, ClipManagerInterface {
    /**
     * Live reference count. Zero means destroyed, and no call may start from zero. Callers refuse
     * to increment from Long.MAX_VALUE, so the count cannot wrap past it.
     */
    private final AtomicLong callCounter;
    /**
     * Frees the native object. It may be null, so every release checks it before calling clean().
     */
    private final UniffiCleaner.Cleanable cleanable;

    public static Object updateFolder$suspendImpl(final ClipManager clipManager, final String folderId, final String name, final String description, final Continuation continuation) {
        // Take a reference on the native object for the duration of the call setup.
        while (true) {
            long count = clipManager.callCounter.get();
            // Zero is final. The object was already freed, so the loop exits to the destroyed
            // error instead of bringing the count back up.
            if (count == 0) {
                break;
            }
            // Refuse rather than add one. Incrementing Long.MAX_VALUE wraps to a negative count,
            // which the zero test here would not catch.
            if (count == Long.MAX_VALUE) {
                WindowHelper.throwIllegalState(ConstraintFormatter.concat(clipManager, " call counter would overflow"));
                return null;
            }
            // A failed compareAndSet means another thread changed the count between get and set.
            // The loop rereads and retries, so that thread's update is not overwritten.
            if (clipManager.callCounter.compareAndSet(count, count + 1)) {
                long uniffi_welrizo_kit_fn_method_clipmanager_update_folder;
                try {
                    // The handle is cloned inside the try. If cloning or lowering an argument
                    // throws, the finally still releases the reference taken above.
                    long uniffiCloneHandle = clipManager.uniffiCloneHandle();
                    // description goes through the optional-string converter, so null is accepted
                    // here. folderId and name use the plain string converter.
                    uniffi_welrizo_kit_fn_method_clipmanager_update_folder = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_update_folder(uniffiCloneHandle, FfiConverterString.INSTANCE.lower(folderId), FfiConverterString.INSTANCE.lower(name), ((FfiConverterRustBuffer) FfiConverterOptionalString.INSTANCE).lower(description));
                } finally {
                    // The last released reference frees the native object.
                    if (clipManager.callCounter.decrementAndGet() == 0) {
                        // Copied to a local so the null check and the clean() call act on the same
                        // value.
                        UniffiCleaner.Cleanable cleanable = clipManager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // The counter covers only obtaining the future handle. The reference is already
                // released here, so the await runs without holding it. Error statuses are passed
                // to ClipException.ErrorHandler.
                Object uniffiRustCallAsync = Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_clipmanager_update_folder, new FuturePollLambdas((byte) 4), new ClipCallAdapter((byte) 5), new ErrorHandler2((byte) 18), new ErrorHandler2((byte) 19), ClipException.ErrorHandler, continuation);
                // COROUTINE_SUSPENDED is passed back unchanged so the caller can resume later. An
                // immediate result is replaced by Unit because this method has no value.
                return uniffiRustCallAsync == CoroutineSingletons.COROUTINE_SUSPENDED ? uniffiRustCallAsync : Unit.INSTANCE;
            }
        }
        // Reached only after reading a count of zero, meaning the native object was already freed.
        WindowHelper.throwIllegalState(ConstraintFormatter.concat(clipManager, " object has already been destroyed"));
        return null;
    }

    /**
     * Poll step for a void future. It passes callback and callbackData to the native poll.
     */
    private static final Unit updateFolderWithMarker$lambda$558(long handle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void(handle, callback, callbackData);
        return Unit.INSTANCE;
    }

    /**
     * Complete step for a void future. Errors are written into status and no value comes back.
     */
    private static final Unit updateFolderWithMarker$lambda$559(long handle, UniffiRustCallStatus status) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void(handle, status);
        return Unit.INSTANCE;
    }

    /**
     * Frees the native void future. It runs separately from complete, so the future handle stays
     * valid until this step.
     */
    private static final Unit updateFolderWithMarker$lambda$560(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void(handle);
        return Unit.INSTANCE;
    }

    /**
     * Lift for a void result: there is nothing to decode, so it always yields Unit.
     */
    private static final Unit updateFolderWithMarker$lambda$561(Unit unit) {
        return Unit.INSTANCE;
    }

    /**
     * Same reference protocol as updateFolder. The marker is lowered into a RustBuffer by its type
     * converter.
     */
    public static Object updateFolderWithMarker$suspendImpl(final ClipManager clipManager, final String folderId, final String name, final CollectionMarker collectionMarker, final Continuation continuation) {
        while (true) {
            long count = clipManager.callCounter.get();
            if (count == 0) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                WindowHelper.throwIllegalState(ConstraintFormatter.concat(clipManager, " call counter would overflow"));
                return null;
            }
            if (clipManager.callCounter.compareAndSet(count, count + 1)) {
                long uniffi_welrizo_kit_fn_method_clipmanager_update_folder_with_marker;
                try {
                    long uniffiCloneHandle = clipManager.uniffiCloneHandle();
                    // Unlike updateFolder's optional description, collectionMarker goes through a
                    // non-optional converter.
                    uniffi_welrizo_kit_fn_method_clipmanager_update_folder_with_marker = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_update_folder_with_marker(uniffiCloneHandle, FfiConverterString.INSTANCE.lower(folderId), FfiConverterString.INSTANCE.lower(name), ((FfiConverterRustBuffer) FfiConverterTypeCollectionMarker.INSTANCE).lower(collectionMarker));
                } finally {
                    if (clipManager.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = clipManager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                Object uniffiRustCallAsync = Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_clipmanager_update_folder_with_marker, new MarkerPollLambdas((byte) 29), new MarkerCompleteLambdas((byte) 2), new ClipManagerBridge((byte) 18), new ClipManagerBridge((byte) 24), ClipException.ErrorHandler, continuation);
                // A suspension marker passes through. Any other outcome becomes Unit, since the
                // update returns nothing.
                return uniffiRustCallAsync == CoroutineSingletons.COROUTINE_SUSPENDED ? uniffiRustCallAsync : Unit.INSTANCE;
            }
        }
        WindowHelper.throwIllegalState(ConstraintFormatter.concat(clipManager, " object has already been destroyed"));
        return null;
    }

    /**
     * Poll step for a future whose result comes back as a RustBuffer.
     */
    private static final Unit upsert$lambda$563(long handle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(handle, callback, callbackData);
        return Unit.INSTANCE;
    }

    /**
     * Complete step. It returns the raw buffer, and upsert$lambda$566 decodes it.
     */
    private static final RustBuffer.ByValue upsert$lambda$564(long handle, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(handle, status);
    }

    private static final Unit upsert$lambda$565(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    /**
     * Decodes the completed buffer into an UpsertClipResult.
     */
    private static final UpsertClipResult upsert$lambda$566(RustBuffer.ByValue value) {
        return (UpsertClipResult) ((FfiConverterRustBuffer) FfiConverterTypeUpsertClipResult.INSTANCE).lift(value);
    }

    /**
     * Inserts or updates a clip. Unlike the void methods, the lifted value or the suspension
     * marker is returned as is.
     */
    public static Object upsert$suspendImpl(final ClipManager clipManager, final Clip clip, final Continuation continuation) {
        while (true) {
            long count = clipManager.callCounter.get();
            if (count == 0) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                WindowHelper.throwIllegalState(ConstraintFormatter.concat(clipManager, " call counter would overflow"));
                return null;
            }
            if (clipManager.callCounter.compareAndSet(count, count + 1)) {
                long uniffi_welrizo_kit_fn_method_clipmanager_upsert;
                try {
                    long uniffiCloneHandle = clipManager.uniffiCloneHandle();
                    // Clip is lowered with the RustBuffer converter from app.welrizo.clipboard,
                    // not this package's converter of the same name. The two are distinct types.
                    uniffi_welrizo_kit_fn_method_clipmanager_upsert = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_upsert(uniffiCloneHandle, ((app.welrizo.clipboard.FfiConverterRustBuffer) FfiConverterTypeClip.INSTANCE).lower(clip));
                } finally {
                    if (clipManager.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = clipManager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // No Unit substitution here. The caller receives either COROUTINE_SUSPENDED or the
                // lifted UpsertClipResult.
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_clipmanager_upsert, new UpsertPollLambdas((byte) 8), new UpsertCompleteLambdas((byte) 8), new ClipManagerConverter((byte) 24), new ClipManagerConverter((byte) 25), ClipException.ErrorHandler, continuation);
            }
        }
        WindowHelper.throwIllegalState(ConstraintFormatter.concat(clipManager, " object has already been destroyed"));
        return null;
    }

    private static final Unit upsertAlias$lambda$568(long handle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void(handle, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final Unit upsertAlias$lambda$569(long handle, UniffiRustCallStatus status) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void(handle, status);
        return Unit.INSTANCE;
    }

    private static final Unit upsertAlias$lambda$570(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void(handle);
        return Unit.INSTANCE;
    }

    private static final Unit upsertAlias$lambda$571(Unit unit) {
        return Unit.INSTANCE;
    }

    /**
     * Void call that links alias to clipId. Both are required strings, and completion yields Unit.
     */
    public static Object upsertAlias$suspendImpl(final ClipManager clipManager, final String alias, final String clipId, final Continuation continuation) {
        while (true) {
            long count = clipManager.callCounter.get();
            if (count == 0) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                WindowHelper.throwIllegalState(ConstraintFormatter.concat(clipManager, " call counter would overflow"));
                return null;
            }
            if (clipManager.callCounter.compareAndSet(count, count + 1)) {
                long uniffi_welrizo_kit_fn_method_clipmanager_upsert_alias;
                try {
                    long uniffiCloneHandle = clipManager.uniffiCloneHandle();
                    uniffi_welrizo_kit_fn_method_clipmanager_upsert_alias = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_upsert_alias(uniffiCloneHandle, FfiConverterString.INSTANCE.lower(alias), FfiConverterString.INSTANCE.lower(clipId));
                } finally {
                    if (clipManager.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = clipManager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                Object uniffiRustCallAsync = Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_clipmanager_upsert_alias, new UpsertPollLambdas((byte) 24), new UpsertCompleteLambdas((byte) 24), new FreeLiftLambdas((byte) 28), new FreeLiftLambdas((byte) 29), ClipException.ErrorHandler, continuation);
                // A suspension marker passes through. Otherwise the void result becomes Unit.
                return uniffiRustCallAsync == CoroutineSingletons.COROUTINE_SUSPENDED ? uniffiRustCallAsync : Unit.INSTANCE;
            }
        }
        WindowHelper.throwIllegalState(ConstraintFormatter.concat(clipManager, " object has already been destroyed"));
        return null;
    }

    private static final Unit upsertAliasWithStrategy$lambda$573(long handle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(handle, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue upsertAliasWithStrategy$lambda$574(long handle, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(handle, status);
    }

    private static final Unit upsertAliasWithStrategy$lambda$575(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    /**
     * Decodes the completed buffer into an AliasUpsertOutcome.
     */
    private static final AliasUpsertOutcome upsertAliasWithStrategy$lambda$576(RustBuffer.ByValue value) {
        return (AliasUpsertOutcome) ((FfiConverterRustBuffer) FfiConverterTypeAliasUpsertOutcome.INSTANCE).lift(value);
    }

    /**
     * Alias upsert with an explicit conflict strategy. It returns an AliasUpsertOutcome rather
     * than Unit.
     */
    public static Object upsertAliasWithStrategy$suspendImpl(final ClipManager clipManager, final String alias, final String clipId, final AliasConflictStrategy aliasConflictStrategy, final Continuation continuation) {
        while (true) {
            long count = clipManager.callCounter.get();
            if (count == 0) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                WindowHelper.throwIllegalState(ConstraintFormatter.concat(clipManager, " call counter would overflow"));
                return null;
            }
            if (clipManager.callCounter.compareAndSet(count, count + 1)) {
                long uniffi_welrizo_kit_fn_method_clipmanager_upsert_alias_with_strategy;
                try {
                    long uniffiCloneHandle = clipManager.uniffiCloneHandle();
                    // The strategy is lowered into a RustBuffer after alias and clipId. The order
                    // follows the native function's parameter list.
                    uniffi_welrizo_kit_fn_method_clipmanager_upsert_alias_with_strategy = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_upsert_alias_with_strategy(uniffiCloneHandle, FfiConverterString.INSTANCE.lower(alias), FfiConverterString.INSTANCE.lower(clipId), ((FfiConverterRustBuffer) FfiConverterTypeAliasConflictStrategy.INSTANCE).lower(aliasConflictStrategy));
                } finally {
                    if (clipManager.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = clipManager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_clipmanager_upsert_alias_with_strategy, new UpsertPollLambdas((byte) 28), new UpsertCompleteLambdas((byte) 28), new StrategyFreeLiftLambdas((byte) 4), new StrategyFreeLiftLambdas((byte) 5), ClipException.ErrorHandler, continuation);
            }
        }
        WindowHelper.throwIllegalState(ConstraintFormatter.concat(clipManager, " object has already been destroyed"));
        return null;
    }

    private static final Unit upsertBundle$lambda$578(long handle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(handle, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue upsertBundle$lambda$579(long handle, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(handle, status);
    }

    private static final Unit upsertBundle$lambda$580(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    /**
     * Decodes the completed buffer into an UpsertBundleResult.
     */
    private static final UpsertBundleResult upsertBundle$lambda$581(RustBuffer.ByValue value) {
        return (UpsertBundleResult) ((FfiConverterRustBuffer) FfiConverterTypeUpsertBundleResult.INSTANCE).lift(value);
    }

    /**
     * Bundle upsert. upsertClipOptions goes through an optional converter, so null is accepted.
     */
    public static Object upsertBundle$suspendImpl(final ClipManager clipManager, final ClipBundle clipBundle, final UpsertClipOptions upsertClipOptions, final Continuation continuation) {
        while (true) {
            long count = clipManager.callCounter.get();
            if (count == 0) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                WindowHelper.throwIllegalState(ConstraintFormatter.concat(clipManager, " call counter would overflow"));
                return null;
            }
            if (clipManager.callCounter.compareAndSet(count, count + 1)) {
                long uniffi_welrizo_kit_fn_method_clipmanager_upsert_bundle;
                try {
                    long uniffiCloneHandle = clipManager.uniffiCloneHandle();
                    // clipBundle is required, while the options converter is the optional one.
                    uniffi_welrizo_kit_fn_method_clipmanager_upsert_bundle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_upsert_bundle(uniffiCloneHandle, ((FfiConverterRustBuffer) FfiConverterTypeClipBundle.INSTANCE).lower(clipBundle), ((FfiConverterRustBuffer) FfiConverterOptionalTypeUpsertClipOptions.INSTANCE).lower(upsertClipOptions));
                } finally {
                    if (clipManager.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = clipManager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_clipmanager_upsert_bundle, new FuturePollLambdas((byte) 27), new ClipCallAdapter((byte) 28), new ClipManagerConverter((byte) 4), new ClipManagerConverter((byte) 6), ClipException.ErrorHandler, continuation);
            }
        }
        WindowHelper.throwIllegalState(ConstraintFormatter.concat(clipManager, " object has already been destroyed"));
        return null;
    }

    private static final Unit upsertWithOptions$lambda$583(long handle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(handle, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue upsertWithOptions$lambda$584(long handle, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(handle, status);
    }

    private static final Unit upsertWithOptions$lambda$585(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    /**
     * Decodes the completed buffer into an UpsertClipResult, the same type upsert returns.
     */
    private static final UpsertClipResult upsertWithOptions$lambda$586(RustBuffer.ByValue value) {
        return (UpsertClipResult) ((FfiConverterRustBuffer) FfiConverterTypeUpsertClipResult.INSTANCE).lift(value);
    }

    /**
     * Like upsert, but with options. Null options are accepted through the optional converter.
     */
    public static Object upsertWithOptions$suspendImpl(final ClipManager clipManager, final Clip clip, final UpsertClipOptions upsertClipOptions, final Continuation continuation) {
        while (true) {
            long count = clipManager.callCounter.get();
            if (count == 0) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                WindowHelper.throwIllegalState(ConstraintFormatter.concat(clipManager, " call counter would overflow"));
                return null;
            }
            if (clipManager.callCounter.compareAndSet(count, count + 1)) {
                long uniffi_welrizo_kit_fn_method_clipmanager_upsert_with_options;
                try {
                    long uniffiCloneHandle = clipManager.uniffiCloneHandle();
                    // The clip uses the clipboard package's converter and the options use this
                    // package's, matching the note on upsert.
                    uniffi_welrizo_kit_fn_method_clipmanager_upsert_with_options = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_upsert_with_options(uniffiCloneHandle, ((app.welrizo.clipboard.FfiConverterRustBuffer) FfiConverterTypeClip.INSTANCE).lower(clip), ((FfiConverterRustBuffer) FfiConverterOptionalTypeUpsertClipOptions.INSTANCE).lower(upsertClipOptions));
                } finally {
                    if (clipManager.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = clipManager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_clipmanager_upsert_with_options, new UpsertPollLambdas((byte) 14), new UpsertCompleteLambdas((byte) 14), new FreeLiftLambdas((byte) 8), new FreeLiftLambdas((byte) 9), ClipException.ErrorHandler, continuation);
            }
        }
        WindowHelper.throwIllegalState(ConstraintFormatter.concat(clipManager, " object has already been destroyed"));
        return null;
    }

    // Static bridges to the private future callbacks.
    public static Unit deleteFolderPoll(long handle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        return deleteFolder$lambda$123(handle, callback, callbackData);
    }

    public static Unit repairIntegrityWithObserverPoll(long handle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        return repairIntegrityWithObserver$lambda$414(handle, callback, callbackData);
    }

    public static Unit queryDocSummariesByTimeFree(long handle) {
        return queryDocSummariesByTime$lambda$346(handle);
    }

    public static Clip queryDocCurrentClipLift(app.welrizo.clipboard.RustBuffer.ByValue value) {
        return queryDocCurrentClip$lambda$332(value);
    }

    public static RustBuffer.ByValue deleteByFilterComplete(long handle, UniffiRustCallStatus status) {
        return deleteByFilter$lambda$104(handle, status);
    }

    public static Unit getAllFoldersFree(long handle) {
        return getAllFolders$lambda$170(handle);
    }

    public static Clip loadClipFromBundleLift(app.welrizo.clipboard.RustBuffer.ByValue value) {
        return loadClipFromBundle$lambda$225(value);
    }

    public static Unit updateFolderWithMarkerLift(Unit unit) {
        return updateFolderWithMarker$lambda$561(unit);
    }

    public static Unit upsertWithOptionsPoll(long handle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        return upsertWithOptions$lambda$583(handle, callback, callbackData);
    }

    private static final Unit vacuum$lambda$588(long handle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(handle, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue vacuum$lambda$589(long handle, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(handle, status);
    }

    private static final Unit vacuum$lambda$590(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    /**
     * Decodes the completed buffer into a VacuumReport.
     */
    private static final VacuumReport vacuum$lambda$591(RustBuffer.ByValue value) {
        return (VacuumReport) ((FfiConverterRustBuffer) FfiConverterTypeVacuumReport.INSTANCE).lift(value);
    }

    /**
     * Takes no arguments beyond the cloned handle. It returns the lifted VacuumReport or the
     * suspension marker.
     */
    public static Object vacuum$suspendImpl(final ClipManager clipManager, final Continuation continuation) {
        while (true) {
            long count = clipManager.callCounter.get();
            if (count == 0) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                WindowHelper.throwIllegalState(ConstraintFormatter.concat(clipManager, " call counter would overflow"));
                return null;
            }
            if (clipManager.callCounter.compareAndSet(count, count + 1)) {
                long uniffi_welrizo_kit_fn_method_clipmanager_vacuum;
                try {
                    long uniffiCloneHandle = clipManager.uniffiCloneHandle();
                    uniffi_welrizo_kit_fn_method_clipmanager_vacuum = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_vacuum(uniffiCloneHandle);
                } finally {
                    if (clipManager.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = clipManager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_clipmanager_vacuum, new FuturePollLambdas((byte) 23), new ClipCallAdapter((byte) 23), new VacuumFreeLiftLambdas((byte) 26), new VacuumFreeLiftLambdas((byte) 27), ClipException.ErrorHandler, continuation);
            }
        }
        WindowHelper.throwIllegalState(ConstraintFormatter.concat(clipManager, " object has already been destroyed"));
        return null;
    }

    public static ItemPage listLargestItemsLift(RustBuffer.ByValue value) {
        return listLargestItems_z13BHRw$lambda$215(value);
    }

    /**
     * This complete step yields a long directly, not a RustBuffer.
     */
    public static long keepLatestComplete(long handle, UniffiRustCallStatus status) {
        return keepLatest_V0uzKk8$lambda$203(handle, status);
    }

    public static ClipScopeCounts scopeCountsLift(RustBuffer.ByValue value) {
        return scopeCounts$lambda$464(value);
    }

    public static SearchLifecycleSnapshot suspendSearchIndexLift(RustBuffer.ByValue value) {
        return suspendSearchIndex$lambda$496(value);
    }
}
