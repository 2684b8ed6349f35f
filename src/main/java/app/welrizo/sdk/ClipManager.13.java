package app.welrizo.sdk;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.ClipCallAdapter;
import unnamed.ClipCompleteAdapter;
import unnamed.ClipCompleteFunction;
import unnamed.ClipFreeFunction;
import unnamed.ClipFutureCallbacks;
import unnamed.ClipManagerBridge;
import unnamed.ClipManagerCallDispatcher;
import unnamed.ClipManagerConverter;
import unnamed.ClipPollAdapter;
import unnamed.ClipPollFunction;
import unnamed.ClipResultConverter;
import unnamed.ClipVoidCallbacks;
import unnamed.ConstraintFormatter;
import unnamed.WindowHelper;
import unnamed.rg6;
import unnamed.tg1;
import unnamed.yd1;

/**
 * Java side of a native clip manager. Every suspendImpl method follows the same steps: take a hold
 * on the call counter, clone the handle and start the native future, release the hold, then await
 * the future through that method's poll, complete, free and lift lambdas.
 */
public class ClipManager implements Disposable, AutoCloseable, ClipManagerInterface {
    /**
     * Counts the live holds on the native object, and 0 means it is destroyed. A method raises the
     * count only around the native call that starts its future, not for the whole await.
     */
    private final AtomicLong callCounter;
    /**
     * This may be null, so every release checks it before cleaning.
     */
    private final UniffiCleaner.Cleanable cleanable;

    // The call counter keeps the native handle alive while it is cloned; the last release cleans it up.
    public static Object syncToCloudWithStats$suspendImpl(ClipManager manager, CloudSyncManager cloudSyncManager, yd1 continuation) {
        // A count of zero means the object is already destroyed, so no new call may start.
        final long count = manager.callCounter.get();
        if (count == 0L) {
            WindowHelper.throwIllegalState(ConstraintFormatter.concat(manager, " object has already been destroyed"));
            return null;
        }
        // This value is Long.MAX_VALUE, and one more increment would wrap the count to a negative
        // number.
        if (count == 9223372036854775807L) {
            WindowHelper.throwIllegalState(ConstraintFormatter.concat(manager, " call counter would overflow"));
            return null;
        }
        // Compare-and-set is used instead of incrementAndGet so that the zero and overflow checks
        // apply to the exact value being replaced. If another thread changed the counter in
        // between, the whole method runs again with a fresh read, so a destroy that races in is
        // still caught by the zero check.
        if (!manager.callCounter.compareAndSet(count, 1L + count)) {
            return syncToCloudWithStats$suspendImpl(manager, cloudSyncManager, continuation);
        }
        final long uniffi_welrizo_kit_fn_method_clipmanager_sync_to_cloud_with_stats;
        try {
            // The handle is cloned while the hold is taken, so it cannot be cleaned between the
            // zero check and the clone. The long that comes back is a native future handle to be
            // awaited, not the result itself.
            uniffi_welrizo_kit_fn_method_clipmanager_sync_to_cloud_with_stats = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_sync_to_cloud_with_stats(manager.uniffiCloneHandle(), FfiConverterTypeCloudSyncManager.INSTANCE.lower(cloudSyncManager));
        }
        finally {
            // This runs even when lowering an argument or the native call throws, so the hold
            // taken above is always given back. Whichever release brings the count to zero runs
            // the cleaner, and that can be this call if the count was lowered elsewhere while the
            // native call was in flight.
            final AtomicLong callCounter = manager.callCounter;
            if (callCounter.decrementAndGet() == 0L) {
                final UniffiCleaner.Cleanable cleanable = manager.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        // The hold has already been released at this point. The await below is tied to the native
        // object only through the handle cloned above. The callbacks go in the order poll,
        // complete, free, lift. Their result kind, buffer or void, has to match what this native
        // method returns.
        return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_clipmanager_sync_to_cloud_with_stats, new ClipPollFunction((byte)23), new ClipManagerCallDispatcher((byte)24), new ClipFreeFunction((byte)24), new ClipFreeFunction((byte)27), ClipException.ErrorHandler, continuation);
    }

    // Static bridges through which the shared callback classes reach the private lambdas.
    public static rg6 freeExportAll(final long future) {
        return exportAll$lambda$145(future);
    }

    public static rg6 unwrapDeleteDoc(final rg6 unit) {
        return deleteDoc$lambda$116(unit);
    }

    public static rg6 completeRemoveAlias(final long future, final UniffiRustCallStatus uniffiRustCallStatus) {
        return removeAlias$lambda$395(future, uniffiRustCallStatus);
    }

    public static IntegrityReport liftIntegrityReport(final RustBuffer.ByValue byValue) {
        return checkIntegrityLocal$lambda$46(byValue);
    }

    public static rg6 freeDeleteByCount(final long future) {
        return deleteByCount_V0uzKk8$lambda$95(future);
    }

    public static PrepareReport liftPrepareReport(final RustBuffer.ByValue byValue) {
        return prepareDataManager$lambda$280(byValue);
    }

    public static rg6 freeRunMigrations(final long future) {
        return runMigrations$lambda$453(future);
    }

    public static rg6 pollResumeSearchIndex(final long future, final UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, final long callbackData) {
        return resumeSearchIndex$lambda$429(future, uniffiRustFutureContinuationCallback, callbackData);
    }

    public static rg6 freeQueryAllSourceApps(final long future) {
        return queryAllSourceApps$lambda$299(future);
    }

    private static final rg6 tagCounts$lambda$523(final long future, final UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, final long callbackData) {
        // getClass() serves only as a null check. A null callback throws NullPointerException
        // here, before it reaches the native poll.
        uniffiRustFutureContinuationCallback.getClass();
        // The rust_buffer poll goes with methods whose result comes back as a serialized buffer.
        // Methods with no result use the _void poll, complete and free functions.
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(future, uniffiRustFutureContinuationCallback, callbackData);
        return rg6.a;
    }

    private static final RustBuffer.ByValue tagCounts$lambda$524(final long future, final UniffiRustCallStatus uniffiRustCallStatus) {
        // Null check on the status object, which the native complete call fills in with the
        // outcome.
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(future, uniffiRustCallStatus);
    }

    /**
     * Returns Unit only so that it fits the shared callback signature, since the native free call
     * has no result.
     */
    private static final rg6 tagCounts$lambda$525(final long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(future);
        return rg6.a;
    }

    private static final List tagCounts$lambda$526(final RustBuffer.ByValue byValue) {
        byValue.getClass();
        // The buffer is decoded as a sequence of ClipTagCount. The raw List cast depends on that
        // converter's output.
        return (List)((FfiConverterRustBuffer)FfiConverterSequenceTypeClipTagCount.INSTANCE).lift(byValue);
    }

    /**
     * Same hold, start, release and await steps as the other suspendImpl methods. The awaited
     * value is the list of tag counts.
     */
    public static Object tagCounts$suspendImpl(final ClipManager manager, final yd1 continuation) {
        final long count = manager.callCounter.get();
        if (count == 0L) {
            WindowHelper.throwIllegalState(ConstraintFormatter.concat(manager, " object has already been destroyed"));
            return null;
        }
        if (count == 9223372036854775807L) {
            WindowHelper.throwIllegalState(ConstraintFormatter.concat(manager, " call counter would overflow"));
            return null;
        }
        if (!manager.callCounter.compareAndSet(count, 1L + count)) {
            return tagCounts$suspendImpl(manager, continuation);
        }
        final long uniffi_welrizo_kit_fn_method_clipmanager_tag_counts;
        try {
            uniffi_welrizo_kit_fn_method_clipmanager_tag_counts = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_tag_counts(manager.uniffiCloneHandle());
        }
        finally {
            final AtomicLong callCounter = manager.callCounter;
            if (callCounter.decrementAndGet() == 0L) {
                final UniffiCleaner.Cleanable cleanable = manager.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_clipmanager_tag_counts, new ClipPollFunction((byte)26), new ClipManagerCallDispatcher((byte)27), new ClipManagerBridge((byte)3), new ClipManagerBridge((byte)4), ClipException.ErrorHandler, continuation);
    }

    public static rg6 freeUpsertWithOptions(final long future) {
        return upsertWithOptions$lambda$585(future);
    }

    public static rg6 pollListItems(final long future, final UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, final long callbackData) {
        return listItems_xiodHJ4$lambda$207(future, uniffiRustFutureContinuationCallback, callbackData);
    }

    public static List liftDocSummaries(final RustBuffer.ByValue byValue) {
        return queryAllDocSummaries$lambda$290(byValue);
    }

    public static rg6 pollSyncDatabasesToCloud(final long future, final UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, final long callbackData) {
        return syncDatabasesToCloud$lambda$503(future, uniffiRustFutureContinuationCallback, callbackData);
    }

    public static rg6 freeQueryAllSourceDevices(final long future) {
        return queryAllSourceDevices$lambda$304(future);
    }

    public static rg6 unwrapUpdateFolder(final rg6 unit) {
        return updateFolder$lambda$556(unit);
    }

    public static rg6 pollGetAliases(final long future, final UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, final long callbackData) {
        return getAliases$lambda$163(future, uniffiRustFutureContinuationCallback, callbackData);
    }

    public static UnpackAndImportResult liftUnpackAndImportWithInternalTime(final RustBuffer.ByValue byValue) {
        return unpackAndImportWithInternalTime$lambda$536(byValue);
    }

    public static rg6 pollDeleteByCount(final long future, final UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, final long callbackData) {
        return deleteByCount_V0uzKk8$lambda$93(future, uniffiRustFutureContinuationCallback, callbackData);
    }

    private static final rg6 unpackAndImport$lambda$528(final long future, final UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, final long callbackData) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(future, uniffiRustFutureContinuationCallback, callbackData);
        return rg6.a;
    }

    private static final RustBuffer.ByValue unpackAndImport$lambda$529(final long future, final UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(future, uniffiRustCallStatus);
    }

    private static final rg6 unpackAndImport$lambda$530(final long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(future);
        return rg6.a;
    }

    private static final UnpackAndImportResult unpackAndImport$lambda$531(final RustBuffer.ByValue byValue) {
        byValue.getClass();
        return (UnpackAndImportResult)((FfiConverterRustBuffer)FfiConverterTypeUnpackAndImportResult.INSTANCE).lift(byValue);
    }

    /**
     * Same steps as the other suspendImpl methods. The CloudLocalFile is lowered into a buffer
     * inside the try, so a failure while lowering still releases the hold.
     */
    public static Object unpackAndImport$suspendImpl(final ClipManager manager, final CloudLocalFile cloudLocalFile, final yd1 continuation) {
        final long count = manager.callCounter.get();
        if (count == 0L) {
            WindowHelper.throwIllegalState(ConstraintFormatter.concat(manager, " object has already been destroyed"));
            return null;
        }
        if (count == 9223372036854775807L) {
            WindowHelper.throwIllegalState(ConstraintFormatter.concat(manager, " call counter would overflow"));
            return null;
        }
        if (!manager.callCounter.compareAndSet(count, 1L + count)) {
            return unpackAndImport$suspendImpl(manager, cloudLocalFile, continuation);
        }
        final long uniffi_welrizo_kit_fn_method_clipmanager_unpack_and_import;
        try {
            uniffi_welrizo_kit_fn_method_clipmanager_unpack_and_import = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_unpack_and_import(manager.uniffiCloneHandle(), ((FfiConverterRustBuffer)FfiConverterTypeCloudLocalFile.INSTANCE).lower(cloudLocalFile));
        }
        finally {
            final AtomicLong callCounter = manager.callCounter;
            if (callCounter.decrementAndGet() == 0L) {
                final UniffiCleaner.Cleanable cleanable = manager.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_clipmanager_unpack_and_import, new ClipPollAdapter((byte)10), new ClipCompleteAdapter((byte)11), new ClipResultConverter((byte)2), new ClipResultConverter((byte)3), ClipException.ErrorHandler, continuation);
    }

    private static final rg6 unpackAndImportWithInternalTime$lambda$533(final long future, final UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, final long callbackData) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(future, uniffiRustFutureContinuationCallback, callbackData);
        return rg6.a;
    }

    private static final RustBuffer.ByValue unpackAndImportWithInternalTime$lambda$534(final long future, final UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(future, uniffiRustCallStatus);
    }

    private static final rg6 unpackAndImportWithInternalTime$lambda$535(final long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(future);
        return rg6.a;
    }

    private static final UnpackAndImportResult unpackAndImportWithInternalTime$lambda$536(final RustBuffer.ByValue byValue) {
        byValue.getClass();
        return (UnpackAndImportResult)((FfiConverterRustBuffer)FfiConverterTypeUnpackAndImportResult.INSTANCE).lift(byValue);
    }

    /**
     * Same steps as unpackAndImport, against a separate native method. The result type is the same
     * UnpackAndImportResult.
     */
    public static Object unpackAndImportWithInternalTime$suspendImpl(final ClipManager manager, final CloudLocalFile cloudLocalFile, final yd1 continuation) {
        final long count = manager.callCounter.get();
        if (count == 0L) {
            WindowHelper.throwIllegalState(ConstraintFormatter.concat(manager, " object has already been destroyed"));
            return null;
        }
        if (count == 9223372036854775807L) {
            WindowHelper.throwIllegalState(ConstraintFormatter.concat(manager, " call counter would overflow"));
            return null;
        }
        if (!manager.callCounter.compareAndSet(count, 1L + count)) {
            return unpackAndImportWithInternalTime$suspendImpl(manager, cloudLocalFile, continuation);
        }
        final long uniffi_welrizo_kit_fn_method_clipmanager_unpack_and_import_with_internal_time;
        try {
            uniffi_welrizo_kit_fn_method_clipmanager_unpack_and_import_with_internal_time = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_unpack_and_import_with_internal_time(manager.uniffiCloneHandle(), ((FfiConverterRustBuffer)FfiConverterTypeCloudLocalFile.INSTANCE).lower(cloudLocalFile));
        }
        finally {
            final AtomicLong callCounter = manager.callCounter;
            if (callCounter.decrementAndGet() == 0L) {
                final UniffiCleaner.Cleanable cleanable = manager.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_clipmanager_unpack_and_import_with_internal_time, new ClipManagerConverter((byte)2), new ClipCallAdapter((byte)2), new ClipFutureCallbacks((byte)14), new ClipFutureCallbacks((byte)15), ClipException.ErrorHandler, continuation);
    }

    private static final rg6 unpackAndImportWithOptions$lambda$538(final long future, final UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, final long callbackData) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(future, uniffiRustFutureContinuationCallback, callbackData);
        return rg6.a;
    }

    private static final RustBuffer.ByValue unpackAndImportWithOptions$lambda$539(final long future, final UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(future, uniffiRustCallStatus);
    }

    private static final rg6 unpackAndImportWithOptions$lambda$540(final long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(future);
        return rg6.a;
    }

    private static final UnpackAndImportResult unpackAndImportWithOptions$lambda$541(final RustBuffer.ByValue byValue) {
        byValue.getClass();
        return (UnpackAndImportResult)((FfiConverterRustBuffer)FfiConverterTypeUnpackAndImportResult.INSTANCE).lift(byValue);
    }

    /**
     * A null upsertClipOptions goes through the optional converter, so it is sent as absent rather
     * than rejected here.
     */
    public static Object unpackAndImportWithOptions$suspendImpl(final ClipManager manager, final CloudLocalFile cloudLocalFile, final UpsertClipOptions upsertClipOptions, final yd1 continuation) {
        final long count = manager.callCounter.get();
        if (count == 0L) {
            WindowHelper.throwIllegalState(ConstraintFormatter.concat(manager, " object has already been destroyed"));
            return null;
        }
        if (count == 9223372036854775807L) {
            WindowHelper.throwIllegalState(ConstraintFormatter.concat(manager, " call counter would overflow"));
            return null;
        }
        if (!manager.callCounter.compareAndSet(count, 1L + count)) {
            return unpackAndImportWithOptions$suspendImpl(manager, cloudLocalFile, upsertClipOptions, continuation);
        }
        final long uniffi_welrizo_kit_fn_method_clipmanager_unpack_and_import_with_options;
        try {
            // Arguments are evaluated left to right: the handle is cloned first, then the file and
            // the options are lowered.
            uniffi_welrizo_kit_fn_method_clipmanager_unpack_and_import_with_options = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_unpack_and_import_with_options(manager.uniffiCloneHandle(), ((FfiConverterRustBuffer)FfiConverterTypeCloudLocalFile.INSTANCE).lower(cloudLocalFile), ((FfiConverterRustBuffer)FfiConverterOptionalTypeUpsertClipOptions.INSTANCE).lower(upsertClipOptions));
        }
        finally {
            final AtomicLong callCounter = manager.callCounter;
            if (callCounter.decrementAndGet() == 0L) {
                final UniffiCleaner.Cleanable cleanable = manager.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_clipmanager_unpack_and_import_with_options, new ClipPollFunction((byte)9), new ClipManagerCallDispatcher((byte)9), new ClipCompleteFunction((byte)26), new ClipCompleteFunction((byte)27), ClipException.ErrorHandler, continuation);
    }

    /**
     * This method has no result, so it uses the void trio of poll, complete and free instead of
     * the rust_buffer one.
     */
    private static final rg6 unpin$lambda$543(final long future, final UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, final long callbackData) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void(future, uniffiRustFutureContinuationCallback, callbackData);
        return rg6.a;
    }

    private static final rg6 unpin$lambda$544(final long future, final UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void(future, uniffiRustCallStatus);
        return rg6.a;
    }

    private static final rg6 unpin$lambda$545(final long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void(future);
        return rg6.a;
    }

    /**
     * Lift for a method with no result. The completed value is only null-checked, and Unit is
     * returned.
     */
    private static final rg6 unpin$lambda$546(final rg6 unit) {
        unit.getClass();
        return rg6.a;
    }

    /**
     * Same steps as the other suspendImpl methods. The id is lowered as a non-optional string.
     */
    public static Object unpin$suspendImpl(final ClipManager manager, final String id, final yd1 continuation) {
        final long count = manager.callCounter.get();
        if (count == 0L) {
            WindowHelper.throwIllegalState(ConstraintFormatter.concat(manager, " object has already been destroyed"));
            return null;
        }
        if (count == 9223372036854775807L) {
            WindowHelper.throwIllegalState(ConstraintFormatter.concat(manager, " call counter would overflow"));
            return null;
        }
        if (!manager.callCounter.compareAndSet(count, 1L + count)) {
            return unpin$suspendImpl(manager, id, continuation);
        }
        final long uniffi_welrizo_kit_fn_method_clipmanager_unpin;
        try {
            uniffi_welrizo_kit_fn_method_clipmanager_unpin = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_unpin(manager.uniffiCloneHandle(), FfiConverterString.INSTANCE.lower(id));
        }
        finally {
            final AtomicLong callCounter = manager.callCounter;
            if (callCounter.decrementAndGet() == 0L) {
                final UniffiCleaner.Cleanable cleanable = manager.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        final Object uniffiRustCallAsync = Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_clipmanager_unpin, new ClipManagerConverter((byte)22), new ClipCallAdapter((byte)25), new ClipVoidCallbacks((byte)5), new ClipVoidCallbacks((byte)11), ClipException.ErrorHandler, continuation);
        // The suspension marker is passed through unchanged so that the caller suspends. Any other
        // value means the call has finished. Unpin has no result, so Unit is returned in place of
        // whatever the await produced.
        if (uniffiRustCallAsync == tg1.COROUTINE_SUSPENDED) {
            return uniffiRustCallAsync;
        }
        return rg6.a;
    }

    private static final rg6 updateDocInfo$lambda$548(final long future, final UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, final long callbackData) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(future, uniffiRustFutureContinuationCallback, callbackData);
        return rg6.a;
    }

    private static final RustBuffer.ByValue updateDocInfo$lambda$549(final long future, final UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(future, uniffiRustCallStatus);
    }

    private static final rg6 updateDocInfo$lambda$550(final long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(future);
        return rg6.a;
    }

    private static final ClipDocSummary updateDocInfo$lambda$551(final RustBuffer.ByValue byValue) {
        byValue.getClass();
        return (ClipDocSummary)((FfiConverterRustBuffer)FfiConverterTypeClipDocSummary.INSTANCE).lift(byValue);
    }

    /**
     * text and clipDocMetadata go through optional converters and may be null. id and list use
     * non-optional converters.
     */
    public static Object updateDocInfo$suspendImpl(final ClipManager manager, final String id, final String text, final List<String> list, final ClipDocMetadata clipDocMetadata, final yd1 continuation) {
        final long count = manager.callCounter.get();
        if (count == 0L) {
            WindowHelper.throwIllegalState(ConstraintFormatter.concat(manager, " object has already been destroyed"));
            return null;
        }
        if (count == 9223372036854775807L) {
            WindowHelper.throwIllegalState(ConstraintFormatter.concat(manager, " call counter would overflow"));
            return null;
        }
        if (!manager.callCounter.compareAndSet(count, 1L + count)) {
            return updateDocInfo$suspendImpl(manager, id, text, list, clipDocMetadata, continuation);
        }
        final long uniffi_welrizo_kit_fn_method_clipmanager_update_doc_info;
        try {
            // All four arguments are lowered inside the try, so a converter that throws still
            // gives back the hold.
            uniffi_welrizo_kit_fn_method_clipmanager_update_doc_info = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_update_doc_info(manager.uniffiCloneHandle(), FfiConverterString.INSTANCE.lower(id), ((FfiConverterRustBuffer)FfiConverterOptionalString.INSTANCE).lower(text), ((FfiConverterRustBuffer)FfiConverterSequenceString.INSTANCE).lower(list), ((FfiConverterRustBuffer)FfiConverterOptionalTypeClipDocMetadata.INSTANCE).lower(clipDocMetadata));
        }
        finally {
            final AtomicLong callCounter = manager.callCounter;
            if (callCounter.decrementAndGet() == 0L) {
                final UniffiCleaner.Cleanable cleanable = manager.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        // The awaited value is the updated ClipDocSummary, lifted from the result buffer.
        return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_clipmanager_update_doc_info, new ClipPollAdapter((byte)15), new ClipCompleteAdapter((byte)16), new ClipResultConverter((byte)10), new ClipResultConverter((byte)11), ClipException.ErrorHandler, continuation);
    }

    /**
     * Void poll, because the folder update returns nothing.
     */
    private static final rg6 updateFolder$lambda$553(final long future, final UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, final long callbackData) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void(future, uniffiRustFutureContinuationCallback, callbackData);
        return rg6.a;
    }

    private static final rg6 updateFolder$lambda$554(final long future, final UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void(future, uniffiRustCallStatus);
        return rg6.a;
    }

    private static final rg6 updateFolder$lambda$555(final long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void(future);
        return rg6.a;
    }

    /**
     * Same no-result lift as the one used by unpin. The completed value is ignored, and Unit is
     * returned.
     */
    private static final rg6 updateFolder$lambda$556(final rg6 unit) {
        unit.getClass();
        return rg6.a;
    }
}
