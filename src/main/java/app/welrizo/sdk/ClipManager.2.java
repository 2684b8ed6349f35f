package app.welrizo.sdk;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.ClipCallAdapter;
import unnamed.ClipManagerCallDispatcher;
import unnamed.ClipManagerConverter;
import unnamed.ClipResultConverter;
import unnamed.Continuation;
import unnamed.ConstraintFormatter;
import unnamed.CoroutineSingletons;
import unnamed.FutureCompleteBufferFunction;
import unnamed.FutureCompleteIntegrityFunction;
import unnamed.FutureFreeCollectionFunction;
import unnamed.FutureFreeFunction;
import unnamed.FutureFreeVoidFunction;
import unnamed.FuturePollBufferFunction;
import unnamed.FuturePollFunction;
import unnamed.FuturePollIntegrityFunction;
import unnamed.FuturePollVoidFunction;
import unnamed.UnsignedLong;
import unnamed.Unit;
import unnamed.WindowHelper;

/**
 * Handle to a native ClipManager. Every call method follows the same steps: take a counted
 * reference, start a native future, drop the reference, then pass the future to
 * uniffiRustCallAsync with its poll, complete, free and lift steps. Once callCounter reaches zero
 * no further call can start.
 */
public class ClipManager implements Disposable, AutoCloseable, ClipManagerInterface
{

    /**
     * Count of live references; zero means destroyed. It only rises through compareAndSet from a
     * nonzero value, so a destroyed object is never brought back.
     */
    private final AtomicLong callCounter;
    /**
     * Runs the native release when the count drops to zero. It may be null, so every release
     * checks before calling clean.
     */
    private final UniffiCleaner.Cleanable cleanable;

    /**
     * Completion step for backup: reads the finished future's buffer and records any error in
     * status.
     */
    private static final RustBuffer.ByValue backup$lambda$24(long it, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(
                it,
                status
        );
    }

    /**
     * Releases the native future after its result has been read.
     */
    private static final Unit backup$lambda$25(long it) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(
                it
        );
        return Unit.INSTANCE;
    }

    /**
     * Converts the returned buffer into a BackupReport; the cast relies on the converter producing
     * that type.
     */
    private static final BackupReport backup$lambda$26(RustBuffer.ByValue liftedValue) {
        return (BackupReport)FfiConverterTypeBackupReport.INSTANCE.lift(
                liftedValue
        );
    }

    /**
     * Starts the native backup and awaits it. Both paths are lowered as required strings and
     * options as a required record. The returned value may be the suspension marker when the frame
     * suspends.
     */
    public static Object backup$suspendImpl(ClipManager clipManager, String source_db_path, String target_dir, BackupOptions options,Continuation frame ) {
        // Hold a reference for the duration of the FFI call; the last release runs the cleaner.
        while(true) {
            long callCounter = clipManager.callCounter.get();
            // Zero means destroyed; leave the loop and report it below.
            if (callCounter == 0L) {
                break;
            }
            // Incrementing Long.MAX_VALUE would wrap to a negative count, which would break the
            // zero test, so the call is refused first.
            if (callCounter == Long.MAX_VALUE) {
                WindowHelper.throwIllegalState(ConstraintFormatter.format(clipManager, " call counter would overflow"));
                return null;
            }
            if (clipManager.callCounter.compareAndSet(callCounter, 1L + callCounter)) {
                long thisPtr;
                try {
                    // thisPtr first holds the handle from uniffiCloneHandle and is then
                    // overwritten with the future handle returned by the native method.
                    thisPtr = clipManager.uniffiCloneHandle();
                    thisPtr = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_backup(thisPtr, FfiConverterString.INSTANCE.lower(source_db_path), FfiConverterString.INSTANCE.lower(target_dir), FfiConverterTypeBackupOptions.INSTANCE.lower(options));
                } finally {
                    // The decrement sits in finally, so a throw from lowering or from the native
                    // call still drops the reference. Only one decrement can see zero, so the
                    // cleaner runs once.
                    if (clipManager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = clipManager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }

                // The counted reference covers only starting the future; the await that follows
                // uses the future handle alone. The frame lets the await suspend, and its result
                // is returned unchanged.
                return Welrizo_kitKt.uniffiRustCallAsync(
                            thisPtr,                                                
                            new FuturePollFunction((byte)24),                       
                            new ClipManagerCallDispatcher((byte)25),                
                            new FutureFreeFunction((byte)28),                                 
                            new FutureFreeFunction((byte)29),                                 
                            ClipException.ErrorHandler,         
                            frame                            
                );
            }
        }
        // Reached only when the count was zero when read. The null return follows the throw
        // helper.
        WindowHelper.throwIllegalState(ConstraintFormatter.format(clipManager, " object has already been destroyed"));
        return null;
    }



    /**
     * Poll step: passes the callback and its data value to the native future so the await is woken
     * when it can make progress.
     */
    private static final Unit backupWithObserver$lambda$28(long it, UniffiRustFutureContinuationCallback callback, long data) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(
                it,
                callback,
                data
        );
        return Unit.INSTANCE;
    }

    /**
     * Completion step: reads the result buffer and fills status with any error.
     */
    private static final RustBuffer.ByValue backupWithObserver$lambda$29(long it, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(
                it,
                status
        );
    }

    /**
     * Releases the native future once its result has been taken.
     */
    private static final Unit backupWithObserver$lambda$30(long it) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(
                it
        );
        return Unit.INSTANCE;
    }

    /**
     * Converts the result buffer into a BackupReport.
     */
    private static final BackupReport backupWithObserver$lambda$31(RustBuffer.ByValue buf) {
        return (BackupReport)FfiConverterTypeBackupReport.INSTANCE.lift(
                buf
        );
    }

    /**
     * Same steps as backup, plus an observer lowered as optional, so null sends no observer.
     */
    public static Object backupWithObserver$suspendImpl(ClipManager clipManager, String source_db_path, String target_dir, BackupOptions options, DataMaintenanceObserver observer,Continuation frame ) {
        while(true) {
            long callCounter = clipManager.callCounter.get();
            if (callCounter == 0L) {
                break;
            }
            if (callCounter == Long.MAX_VALUE) {
                WindowHelper.throwIllegalState(ConstraintFormatter.format(clipManager, " call counter would overflow"));
                return null;
            }
            if (clipManager.callCounter.compareAndSet(callCounter, 1L + callCounter)) {
                long thisPtr;
                try {
                    thisPtr = clipManager.uniffiCloneHandle();
                    thisPtr = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_backup_with_observer(thisPtr, FfiConverterString.INSTANCE.lower(source_db_path), FfiConverterString.INSTANCE.lower(target_dir), FfiConverterTypeBackupOptions.INSTANCE.lower(options), FfiConverterOptionalTypeDataMaintenanceObserver.INSTANCE.lower(observer));
                } finally {
                    if (clipManager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = clipManager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }

                return Welrizo_kitKt.uniffiRustCallAsync(
                            thisPtr,                                                
                            new FuturePollVoidFunction((byte)19),                       
                            new ClipCallAdapter((byte)20),                
                            new FutureFreeVoidFunction((byte)20),                                 
                            new FutureFreeVoidFunction((byte)21),                                 
                            ClipException.ErrorHandler,         
                            frame                            
                );
            }
        }
        WindowHelper.throwIllegalState(ConstraintFormatter.format(clipManager, " object has already been destroyed"));
        return null;
    }



    // Static bridges to lambda bodies of this class.
    public static Unit completePlaceItemToFolder(long future, UniffiRustCallStatus continuation) {
        return placeItemToFolder$lambda$268(future, continuation);
    }

    public static Unit consumePlaceItemsToFolderResult(Unit liftedValue) {
        return placeItemsToFolder$lambda$275(liftedValue);
    }

    public static RustBuffer.ByValue completeRollbackDocSnapshot(long future, UniffiRustCallStatus continuation) {
        return rollbackDocSnapshot$lambda$440(future, continuation);
    }

    public static Unit freeQueryClipsWithIntentFuture(long ptr) {
        return queryClipsWithIntent$lambda$325(ptr);
    }

    /**
     * The last argument is passed on as the poll's data value despite its name; the same holds for
     * the other poll bridges here.
     */
    public static Unit pollQueryAllSourceDevices(long future, UniffiRustFutureContinuationCallback continuation, long ignored) {
        return queryAllSourceDevices$lambda$302(future, continuation, ignored);
    }

    public static Unit pollQueryAllSourceSites(long future, UniffiRustFutureContinuationCallback continuation, long ignored) {
        return queryAllSourceSites$lambda$307(future, continuation, ignored);
    }

    public static Unit pollCreateDoc(long future, UniffiRustFutureContinuationCallback continuation, long ignored) {
        return createDoc$lambda$58(future, continuation, ignored);
    }

    public static UnsignedLong freeExecuteHistoryCleanupFuture(long ptr) {
        return executeHistoryCleanup_ZIaKswc$lambda$136(ptr);
    }

    public static Unit pollSweepReindexDirty(long future, UniffiRustFutureContinuationCallback continuation, long ignored) {
        return sweepReindexDirty$lambda$498(future, continuation, ignored);
    }

    /**
     * Poll step for the integrity check; callback and data are forwarded unchanged.
     */
    private static final Unit checkIntegrityLocal$lambda$43(long it, UniffiRustFutureContinuationCallback callback, long data) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(
                it,
                callback,
                data
        );
        return Unit.INSTANCE;
    }

    /**
     * Completion step: returns the result buffer and sets status on error.
     */
    private static final RustBuffer.ByValue checkIntegrityLocal$lambda$44(long it, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(
                it,
                status
        );
    }

    /**
     * Releases the native future after completion.
     */
    private static final Unit checkIntegrityLocal$lambda$45(long it) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(
                it
        );
        return Unit.INSTANCE;
    }

    /**
     * Converts the result buffer into an IntegrityReport.
     */
    private static final IntegrityReport checkIntegrityLocal$lambda$46(RustBuffer.ByValue liftedValue) {
        return (IntegrityReport)FfiConverterTypeIntegrityReport.INSTANCE.lift(
                liftedValue
        );
    }

    /**
     * Starts a local integrity check. options is required; observer is lowered as optional, so
     * null sends none.
     */
    public static Object checkIntegrityLocal$suspendImpl(ClipManager clipManager, IntegrityCheckOptions options, DataMaintenanceObserver observer,Continuation frame ) {
        while(true) {
            long callCounter = clipManager.callCounter.get();
            if (callCounter == 0L) {
                break;
            }
            if (callCounter == Long.MAX_VALUE) {
                WindowHelper.throwIllegalState(ConstraintFormatter.format(clipManager, " call counter would overflow"));
                return null;
            }
            if (clipManager.callCounter.compareAndSet(callCounter, 1L + callCounter)) {
                long thisPtr;
                try {
                    thisPtr = clipManager.uniffiCloneHandle();
                    thisPtr = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_check_integrity_local(thisPtr, FfiConverterTypeIntegrityCheckOptions.INSTANCE.lower(options), FfiConverterOptionalTypeDataMaintenanceObserver.INSTANCE.lower(observer));
                } finally {
                    if (clipManager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = clipManager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }

                return Welrizo_kitKt.uniffiRustCallAsync(
                            thisPtr,                                                
                            new FuturePollIntegrityFunction((byte)3),                       
                            new FutureCompleteIntegrityFunction((byte)3),                
                            new ClipManagerConverter((byte)16),                                 
                            new ClipManagerConverter((byte)17),                                 
                            ClipException.ErrorHandler,         
                            frame                            
                );
            }
        }
        WindowHelper.throwIllegalState(ConstraintFormatter.format(clipManager, " object has already been destroyed"));
        return null;
    }



    /**
     * Poll step for a future with no value, using the void variant of the native poll.
     */
    private static final Unit clearAll$lambda$48(long it, UniffiRustFutureContinuationCallback callback, long data) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void(
                it,
                callback,
                data
        );
        return Unit.INSTANCE;
    }

    /**
     * Completion step with no value; only status carries an error.
     */
    private static final Unit clearAll$lambda$49(long it, UniffiRustCallStatus status) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void(
                it,
                status
        );
        return Unit.INSTANCE;
    }

    /**
     * Releases the void native future.
     */
    private static final Unit clearAll$lambda$50(long it) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void(
                it
        );
        return Unit.INSTANCE;
    }

    /**
     * Nothing to convert for a void call, so the input is ignored and Unit returned.
     */
    private static final Unit clearAll$lambda$51(Unit liftedValue) {
        return Unit.INSTANCE;
    }

    /**
     * Clears everything through a native call with no return value. The suspension marker is
     * passed up; any other result becomes Unit.
     */
    public static Object clearAll$suspendImpl(ClipManager clipManager,Continuation frame ) {
        while(true) {
            long callCounter = clipManager.callCounter.get();
            if (callCounter == 0L) {
                break;
            }
            if (callCounter == Long.MAX_VALUE) {
                WindowHelper.throwIllegalState(ConstraintFormatter.format(clipManager, " call counter would overflow"));
                return null;
            }
            if (clipManager.callCounter.compareAndSet(callCounter, 1L + callCounter)) {
                long thisPtr;
                try {
                    thisPtr = clipManager.uniffiCloneHandle();
                    thisPtr = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_clear_all(thisPtr);
                } finally {
                    if (clipManager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = clipManager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }

                Object result = Welrizo_kitKt.uniffiRustCallAsync(
                            thisPtr,                                                
                            new FuturePollFunction((byte)14),                       
                            new ClipManagerCallDispatcher((byte)15),                
                            new FutureFreeFunction((byte)7),                                 
                            new FutureFreeFunction((byte)8),                                 
                            ClipException.ErrorHandler,         
                            frame                            
                );
                // Returning the marker tells the caller the frame has suspended and will be
                // resumed later; anything else means the call has already finished.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }

                // The native call yields no value, so Unit stands as the result whatever the await
                // returned.
                return Unit.INSTANCE;
            }
        }
        WindowHelper.throwIllegalState(ConstraintFormatter.format(clipManager, " object has already been destroyed"));
        return null;
    }



    /**
     * Void poll step; callback and data forwarded unchanged.
     */
    private static final Unit clearAllUnfiled$lambda$53(long it, UniffiRustFutureContinuationCallback callback, long data) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void(
                it,
                callback,
                data
        );
        return Unit.INSTANCE;
    }

    /**
     * Void completion step; errors arrive through status only.
     */
    private static final Unit clearAllUnfiled$lambda$54(long it, UniffiRustCallStatus status) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void(
                it,
                status
        );
        return Unit.INSTANCE;
    }

    /**
     * Releases the void native future.
     */
    private static final Unit clearAllUnfiled$lambda$55(long it) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void(
                it
        );
        return Unit.INSTANCE;
    }

    /**
     * Void call, so the input is ignored.
     */
    private static final Unit clearAllUnfiled$lambda$56(Unit liftedValue) {
        return Unit.INSTANCE;
    }

    /**
     * Same steps as clearAll with no arguments beyond the handle; the void result is reduced to
     * Unit the same way.
     */
    public static Object clearAllUnfiled$suspendImpl(ClipManager clipManager,Continuation frame ) {
        while(true) {
            long callCounter = clipManager.callCounter.get();
            if (callCounter == 0L) {
                break;
            }
            if (callCounter == Long.MAX_VALUE) {
                WindowHelper.throwIllegalState(ConstraintFormatter.format(clipManager, " call counter would overflow"));
                return null;
            }
            if (clipManager.callCounter.compareAndSet(callCounter, 1L + callCounter)) {
                long thisPtr;
                try {
                    thisPtr = clipManager.uniffiCloneHandle();
                    thisPtr = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_clear_all_unfiled(thisPtr);
                } finally {
                    if (clipManager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = clipManager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }

                Object result = Welrizo_kitKt.uniffiRustCallAsync(
                            thisPtr,                                                
                            new FuturePollVoidFunction((byte)13),                       
                            new ClipCallAdapter((byte)13),                
                            new FutureFreeVoidFunction((byte)6),                                 
                            new FutureFreeVoidFunction((byte)7),                                 
                            ClipException.ErrorHandler,         
                            frame                            
                );
                // The suspension marker is passed up; otherwise the call finished and Unit is
                // returned.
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
     * The third parameter is forwarded as the poll's data value despite its name.
     */
    private static final Unit createDoc$lambda$58(long it, UniffiRustFutureContinuationCallback continuation, long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(
                it,
                continuation,
                future
        );
        return Unit.INSTANCE;
    }

    /**
     * Completion step: returns the result buffer and sets status on error.
     */
    private static final RustBuffer.ByValue createDoc$lambda$59(long it, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(
                it,
                status
        );
    }

    /**
     * Releases the native future after its result is read.
     */
    private static final Unit createDoc$lambda$60(long it) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(
                it
        );
        return Unit.INSTANCE;
    }

    /**
     * Converts the result buffer into a ClipDocSummary.
     */
    private static final ClipDocSummary createDoc$lambda$61(RustBuffer.ByValue liftedValue) {
        return (ClipDocSummary)FfiConverterTypeClipDocSummary.INSTANCE.lift(
                liftedValue
        );
    }

    /**
     * Creates a doc. doc_title is required; markdown_body and metadata are lowered as optional, so
     * null is allowed for either. tag_keys is lowered as a list of strings.
     */
    public static Object createDoc$suspendImpl(ClipManager clipManager, String doc_title, String markdown_body, List<String> tag_keys, ClipDocMetadata metadata,Continuation frame ) {
        while(true) {
            long callCounter = clipManager.callCounter.get();
            if (callCounter == 0L) {
                break;
            }
            if (callCounter == Long.MAX_VALUE) {
                WindowHelper.throwIllegalState(ConstraintFormatter.format(clipManager, " call counter would overflow"));
                return null;
            }
            if (clipManager.callCounter.compareAndSet(callCounter, 1L + callCounter)) {
                long thisPtr;
                try {
                    thisPtr = clipManager.uniffiCloneHandle();
                    thisPtr = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_create_doc(thisPtr, FfiConverterString.INSTANCE.lower(doc_title), FfiConverterOptionalString.INSTANCE.lower(markdown_body), FfiConverterSequenceString.INSTANCE.lower(tag_keys), FfiConverterOptionalTypeClipDocMetadata.INSTANCE.lower(metadata));
                } finally {
                    if (clipManager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = clipManager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }

                return Welrizo_kitKt.uniffiRustCallAsync(
                            thisPtr,                                                
                            new FuturePollBufferFunction((byte)17),                       
                            new FutureCompleteBufferFunction((byte)18),                
                            new ClipResultConverter((byte)14),                                 
                            new ClipResultConverter((byte)16),                                 
                            ClipException.ErrorHandler,         
                            frame                            
                );
            }
        }
        WindowHelper.throwIllegalState(ConstraintFormatter.format(clipManager, " object has already been destroyed"));
        return null;
    }



    /**
     * Poll step; callback and data forwarded unchanged.
     */
    private static final Unit createFolder$lambda$63(long it, UniffiRustFutureContinuationCallback callback, long data) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(
                it,
                callback,
                data
        );
        return Unit.INSTANCE;
    }

    /**
     * Completion step: returns the result buffer and sets status on error.
     */
    private static final RustBuffer.ByValue createFolder$lambda$64(long it, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(
                it,
                status
        );
    }

    /**
     * Releases the native future once read.
     */
    private static final Unit createFolder$lambda$65(long it) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(
                it
        );
        return Unit.INSTANCE;
    }

    /**
     * Converts the result buffer into a CollectionFolder.
     */
    private static final CollectionFolder createFolder$lambda$66(RustBuffer.ByValue liftedValue) {
        return (CollectionFolder)FfiConverterTypeCollectionFolder.INSTANCE.lift(
                liftedValue
        );
    }

    /**
     * Creates a folder. name is required; description is lowered as optional, so null means no
     * description.
     */
    public static Object createFolder$suspendImpl(ClipManager clipManager, String name, String description,Continuation frame ) {
        while(true) {
            long callCounter = clipManager.callCounter.get();
            if (callCounter == 0L) {
                break;
            }
            if (callCounter == Long.MAX_VALUE) {
                WindowHelper.throwIllegalState(ConstraintFormatter.format(clipManager, " call counter would overflow"));
                return null;
            }
            if (clipManager.callCounter.compareAndSet(callCounter, 1L + callCounter)) {
                long thisPtr;
                try {
                    thisPtr = clipManager.uniffiCloneHandle();
                    thisPtr = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_create_folder(thisPtr, FfiConverterString.INSTANCE.lower(name), FfiConverterOptionalString.INSTANCE.lower(description));
                } finally {
                    if (clipManager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = clipManager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }

                return Welrizo_kitKt.uniffiRustCallAsync(
                            thisPtr,                                                
                            new FuturePollIntegrityFunction((byte)18),                       
                            new FutureCompleteIntegrityFunction((byte)18),                
                            new FutureFreeCollectionFunction((byte)14),                                 
                            new FutureFreeCollectionFunction((byte)15),                                 
                            ClipException.ErrorHandler,         
                            frame                            
                );
            }
        }
        WindowHelper.throwIllegalState(ConstraintFormatter.format(clipManager, " object has already been destroyed"));
        return null;
    }



    /**
     * Poll step; callback and data forwarded unchanged.
     */
    private static final Unit createFolderWithMarker$lambda$68(long it, UniffiRustFutureContinuationCallback callback, long data) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(
                it,
                callback,
                data
        );
        return Unit.INSTANCE;
    }

    /**
     * Completion step: returns the result buffer and sets status on error.
     */
    private static final RustBuffer.ByValue createFolderWithMarker$lambda$69(long it, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(
                it,
                status
        );
    }

    /**
     * Releases the native future once read.
     */
    private static final Unit createFolderWithMarker$lambda$70(long it) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(
                it
        );
        return Unit.INSTANCE;
    }

    /**
     * Converts the result buffer into a CollectionFolder.
     */
    private static final CollectionFolder createFolderWithMarker$lambda$71(RustBuffer.ByValue liftedValue) {
        return (CollectionFolder)FfiConverterTypeCollectionFolder.INSTANCE.lift(
                liftedValue
        );
    }

    /**
     * Creates a folder with a marker; both name and marker are lowered as required values.
     */
    public static Object createFolderWithMarker$suspendImpl(ClipManager clipManager, String name, CollectionMarker marker,Continuation frame ) {
        while(true) {
            long callCounter = clipManager.callCounter.get();
            if (callCounter == 0L) {
                break;
            }
            if (callCounter == Long.MAX_VALUE) {
                WindowHelper.throwIllegalState(ConstraintFormatter.format(clipManager, " call counter would overflow"));
                return null;
            }
            if (clipManager.callCounter.compareAndSet(callCounter, 1L + callCounter)) {
                long thisPtr;
                try {
                    thisPtr = clipManager.uniffiCloneHandle();
                    thisPtr = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_create_folder_with_marker(thisPtr, FfiConverterString.INSTANCE.lower(name), FfiConverterTypeCollectionMarker.INSTANCE.lower(marker));
                } finally {
                    if (clipManager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = clipManager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }

                return Welrizo_kitKt.uniffiRustCallAsync(
                            thisPtr,                                                
                            new FuturePollIntegrityFunction((byte)15),                       
                            new FutureCompleteIntegrityFunction((byte)17),                
                            new FutureFreeCollectionFunction((byte)19),                                 
                            new FutureFreeCollectionFunction((byte)25),                                 
                            ClipException.ErrorHandler,         
                            frame                            
                );
            }
        }
        WindowHelper.throwIllegalState(ConstraintFormatter.format(clipManager, " object has already been destroyed"));
        return null;
    }


}
