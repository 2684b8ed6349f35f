package app.welrizo.sdk;

import app.welrizo.clipboard.ClipApp;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.ConstraintFormatter;
import unnamed.Continuation;
import unnamed.Function1;
import unnamed.UnsignedInt;
import unnamed.WindowHelper;

/**
 * Every method that hands the handle to native code first registers itself in callCounter and
 * releases that count in a finally block. The cleanable therefore runs at most once, and only
 * after destroy and after the last call in flight.
 */
public class ClipManager implements Disposable, AutoCloseable, ClipManagerInterface {

    /**
     * Calls in this class pass the value from uniffiCloneHandle to native code, not this field.
     */
    private final long handle;

    /**
     * May be null; every cleanup site checks before calling clean.
     */
    private final UniffiCleaner.Cleanable cleanable;

    /**
     * Makes the release in destroy happen at most once, however often destroy or close is called.
     */
    private final AtomicBoolean wasDestroyed;
    /**
     * Counts the object's own reference plus every call in flight. Zero means cleanup has run, so
     * no call may begin; a call only ever increments from a nonzero value, which keeps zero final.
     */
    private final AtomicLong callCounter;

    @Override
    public void destroy() {
        // Only the first destroy or close gives up the object's own count. Later calls do nothing,
        // so that count can't be released twice and reach zero under a running call.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // Release the object's own reference; clean up once no call is in flight.
            if (this.callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable cleanable = this.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
    }

    @Override
    public synchronized void close() {
        this.destroy();
    }

    public final <R> R callWithHandle$app(Function1 block) {
        // Counting the call keeps the native handle from being freed while it is in use.
        while (true) {
            long l = this.callCounter.get();
            // Zero means the object was destroyed and cleaned up, so the loop gives up instead of
            // touching a freed handle.
            if (l == 0) {
                break;
            }
            // Stops before l + 1 would wrap to Long.MIN_VALUE, which would turn the count negative
            // and defeat the zero check.
            if (l == Long.MAX_VALUE) {
                WindowHelper.fail(ConstraintFormatter.formatMessage(this, " call counter would overflow"));
                return null;
            }
            // A failed compareAndSet means another thread changed the count in between; the loop
            // rereads and retries rather than storing a stale value plus one.
            if (this.callCounter.compareAndSet(l, l + 1)) {
                try {
                    // The block receives the cloned handle as a Long. Its result is cast to R
                    // without a check, so a wrong R fails only where the caller uses it.
                    return (R) block.invoke(Long.valueOf(uniffiCloneHandle()));
                } finally {
                    // Whichever decrement reaches zero runs the cleanup. If destroy ran while this
                    // call was in flight, this call frees the native side instead of destroy.
                    if (this.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
            }
        }
        // Reached only after the loop saw a count of zero.
        WindowHelper.fail(ConstraintFormatter.formatMessage(this, " object has already been destroyed"));
        return null;
    }

    @Override
    public Object appendTextSnapshot(String docId, String text, Continuation continuation) {
        // The suspending methods only pass this to their $suspendImpl counterpart. These wrappers
        // do no counting themselves.
        return appendTextSnapshot$suspendImpl(this, docId, text, continuation);
    }

    @Override
    public Object applyRetentionPolicyWithObserver(RetentionRunOptions options, DataMaintenanceObserver observer, Continuation continuation) {
        return applyRetentionPolicyWithObserver$suspendImpl(this, options, observer, continuation);
    }

    @Override
    public Object backfillPreviewType_I7RO_PI(Continuation continuation) {
        return backfillPreviewType_I7RO_PI$suspendImpl(this, continuation);
    }

    @Override
    public Object backfillStorageSizes_I7RO_PI(Continuation continuation) {
        return backfillStorageSizes_I7RO_PI$suspendImpl(this, continuation);
    }

    @Override
    public Object backup(String destination, String name, BackupOptions options, Continuation continuation) {
        return backup$suspendImpl(this, destination, name, options, continuation);
    }

    @Override
    public Object backupWithObserver(String destination, String name, BackupOptions options, DataMaintenanceObserver observer, Continuation continuation) {
        return backupWithObserver$suspendImpl(this, destination, name, options, observer, continuation);
    }

    @Override
    public void cancelBackup() {
        while (true) {
            long l = this.callCounter.get();
            if (l == 0) {
                break;
            }
            if (l == Long.MAX_VALUE) {
                WindowHelper.fail(ConstraintFormatter.formatMessage(this, " call counter would overflow"));
                return;
            }
            if (this.callCounter.compareAndSet(l, l + 1)) {
                try {
                    long uniffiCloneHandle = uniffiCloneHandle();
                    // The status is checked with the null error handler, not a typed one like
                    // ClipException's in loadBundleBySummary.
                    UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_cancel_backup(uniffiCloneHandle, status);
                    // Runs inside the try, so if the status check throws, the finally block still
                    // releases the count.
                    Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Leaves after one call; without it the while loop would increment again and
                // repeat the native call.
                return;
            }
        }
        WindowHelper.fail(ConstraintFormatter.formatMessage(this, " object has already been destroyed"));
    }

    @Override
    public void cancelGc() {
        while (true) {
            long l = this.callCounter.get();
            if (l == 0) {
                break;
            }
            if (l == Long.MAX_VALUE) {
                WindowHelper.fail(ConstraintFormatter.formatMessage(this, " call counter would overflow"));
                return;
            }
            if (this.callCounter.compareAndSet(l, l + 1)) {
                try {
                    long uniffiCloneHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_cancel_gc(uniffiCloneHandle, status);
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
        WindowHelper.fail(ConstraintFormatter.formatMessage(this, " object has already been destroyed"));
    }

    @Override
    public void cancelIntegrity() {
        while (true) {
            long l = this.callCounter.get();
            if (l == 0) {
                break;
            }
            if (l == Long.MAX_VALUE) {
                WindowHelper.fail(ConstraintFormatter.formatMessage(this, " call counter would overflow"));
                return;
            }
            if (this.callCounter.compareAndSet(l, l + 1)) {
                try {
                    long uniffiCloneHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_cancel_integrity(uniffiCloneHandle, status);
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
        WindowHelper.fail(ConstraintFormatter.formatMessage(this, " object has already been destroyed"));
    }

    @Override
    public void cancelPrepare() {
        while (true) {
            long l = this.callCounter.get();
            if (l == 0) {
                break;
            }
            if (l == Long.MAX_VALUE) {
                WindowHelper.fail(ConstraintFormatter.formatMessage(this, " call counter would overflow"));
                return;
            }
            if (this.callCounter.compareAndSet(l, l + 1)) {
                try {
                    long uniffiCloneHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_cancel_prepare(uniffiCloneHandle, status);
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
        WindowHelper.fail(ConstraintFormatter.formatMessage(this, " object has already been destroyed"));
    }

    @Override
    public void cancelRetention() {
        while (true) {
            long l = this.callCounter.get();
            if (l == 0) {
                break;
            }
            if (l == Long.MAX_VALUE) {
                WindowHelper.fail(ConstraintFormatter.formatMessage(this, " call counter would overflow"));
                return;
            }
            if (this.callCounter.compareAndSet(l, l + 1)) {
                try {
                    long uniffiCloneHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_cancel_retention(uniffiCloneHandle, status);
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
        WindowHelper.fail(ConstraintFormatter.formatMessage(this, " object has already been destroyed"));
    }

    @Override
    public Object checkIntegrityLocal(IntegrityCheckOptions options, DataMaintenanceObserver observer, Continuation continuation) {
        return checkIntegrityLocal$suspendImpl(this, options, observer, continuation);
    }

    @Override
    public Object clearAll(Continuation continuation) {
        return clearAll$suspendImpl(this, continuation);
    }

    @Override
    public Object clearAllUnfiled(Continuation continuation) {
        return clearAllUnfiled$suspendImpl(this, continuation);
    }

    @Override
    public Object createDoc(String title, String body, List<String> tags, ClipDocMetadata metadata, Continuation continuation) {
        return createDoc$suspendImpl(this, title, body, tags, metadata, continuation);
    }

    @Override
    public Object createFolder(String name, String parentId, Continuation continuation) {
        return createFolder$suspendImpl(this, name, parentId, continuation);
    }

    @Override
    public Object createFolderWithMarker(String name, CollectionMarker marker, Continuation continuation) {
        return createFolderWithMarker$suspendImpl(this, name, marker, continuation);
    }

    @Override
    public Object createTextDoc(String text, Continuation continuation) {
        return createTextDoc$suspendImpl(this, text, continuation);
    }

    @Override
    public Object dailyCounts(ClipCountRequest request, Continuation continuation) {
        return dailyCounts$suspendImpl(this, request, continuation);
    }

    @Override
    public Object delete(String id, Continuation continuation) {
        return delete$suspendImpl(this, id, continuation);
    }

    @Override
    public Object deleteAll(List<String> ids, boolean flag, Continuation continuation) {
        return deleteAll$suspendImpl(this, ids, flag, continuation);
    }

    @Override
    public Object deleteByCount_V0uzKk8(long count, Continuation continuation) {
        return deleteByCount_V0uzKk8$suspendImpl(this, count, continuation);
    }

    @Override
    public Object deleteByDays_V0uzKk8(long days, Continuation continuation) {
        return deleteByDays_V0uzKk8$suspendImpl(this, days, continuation);
    }

    @Override
    public Object deleteByFilter(ItemFilter filter, boolean flag, DataMaintenanceObserver observer, Continuation continuation) {
        return deleteByFilter$suspendImpl(this, filter, flag, observer, continuation);
    }

    @Override
    public Object deleteByTime_V0uzKk8(long time, Continuation continuation) {
        return deleteByTime_V0uzKk8$suspendImpl(this, time, continuation);
    }

    @Override
    public Object deleteDoc(String id, Continuation continuation) {
        return deleteDoc$suspendImpl(this, id, continuation);
    }

    @Override
    public Object deleteDocs(List<String> ids, Continuation continuation) {
        return deleteDocs$suspendImpl(this, ids, continuation);
    }

    @Override
    public Object deleteFolder(String id, Continuation continuation) {
        return deleteFolder$suspendImpl(this, id, continuation);
    }

    @Override
    public Object deleteFolderWithItems(String id, Continuation continuation) {
        return deleteFolderWithItems$suspendImpl(this, id, continuation);
    }

    @Override
    public Object executeHistoryCleanup_ZIaKswc(HistoryCleanupPlan plan, Continuation continuation) {
        return executeHistoryCleanup_ZIaKswc$suspendImpl(this, plan, continuation);
    }

    @Override
    public Object expandBuiltinAlias_SLwFa_Y(BuiltInAliasType type, UnsignedInt value, Continuation continuation) {
        return expandBuiltinAlias_SLwFa_Y$suspendImpl(this, type, value, continuation);
    }

    @Override
    public Object exportAll(String destination, String name, BackupOptions options, Continuation continuation) {
        return exportAll$suspendImpl(this, destination, name, options, continuation);
    }

    @Override
    public Object filterChanges(List<? extends CloudFileChange> changes, Continuation continuation) {
        return filterChanges$suspendImpl(this, changes, continuation);
    }

    @Override
    public Object folderItemCounts(Continuation continuation) {
        return folderItemCounts$suspendImpl(this, continuation);
    }

    @Override
    public Object gcOrphanIcons(boolean flag, Continuation continuation) {
        return gcOrphanIcons$suspendImpl(this, flag, continuation);
    }

    @Override
    public Object getAliases(Continuation continuation) {
        return getAliases$suspendImpl(this, continuation);
    }

    @Override
    public Object getAllFolders(Boolean flag, Continuation continuation) {
        return getAllFolders$suspendImpl(this, flag, continuation);
    }

    @Override
    public List<BuiltInAlias> getBuiltinAliases() {
        FfiConverterSequenceTypeBuiltInAlias converter = FfiConverterSequenceTypeBuiltInAlias.INSTANCE;
        while (true) {
            long l = this.callCounter.get();
            if (l == 0) {
                break;
            }
            if (l == Long.MAX_VALUE) {
                WindowHelper.fail(ConstraintFormatter.formatMessage(this, " call counter would overflow"));
                return null;
            }
            if (this.callCounter.compareAndSet(l, l + 1)) {
                RustBuffer.ByValue rbuf;
                try {
                    long uniffiCloneHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    // rbuf is assigned only inside the try. If the call or the status check
                    // throws, the lift below is never reached.
                    rbuf = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_get_builtin_aliases(uniffiCloneHandle, status);
                    Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // The lift runs after the finally block. The count is already released, so the
                // returned buffer is converted without holding the object.
                return (List) ((FfiConverterRustBuffer) converter).lift(rbuf);
            }
        }
        WindowHelper.fail(ConstraintFormatter.formatMessage(this, " object has already been destroyed"));
        return null;
    }

    @Override
    public Object getRetentionPolicy(Continuation continuation) {
        return getRetentionPolicy$suspendImpl(this, continuation);
    }

    /**
     * Returns the cleanable without registering a call in callCounter.
     */
    public final UniffiCleaner.Cleanable getCleanable() {
        return cleanable;
    }

    /**
     * Returns the raw handle without registering a call. The count does not protect whoever uses
     * it, and cleanup can run while they hold it.
     */
    public final long getHandle() {
        return handle;
    }

    @Override
    public Object importCloudFiles(List<CloudLocalFile> files, Continuation continuation) {
        return importCloudFiles$suspendImpl(this, files, continuation);
    }

    @Override
    public Object importReceived(ReceivedItem item, Continuation continuation) {
        return importReceived$suspendImpl(this, item, continuation);
    }

    @Override
    public Object indexAll(Continuation continuation) {
        return indexAll$suspendImpl(this, continuation);
    }

    @Override
    public Object insertSampleClips(ClipApp app, String text, Continuation continuation) {
        return insertSampleClips$suspendImpl(this, app, text, continuation);
    }

    @Override
    public boolean isClippackEncrypted(CloudLocalFile file) {
        FfiConverterBoolean converter = FfiConverterBoolean.INSTANCE;
        while (true) {
            long l = this.callCounter.get();
            if (l == 0) {
                break;
            }
            if (l == Long.MAX_VALUE) {
                WindowHelper.fail(ConstraintFormatter.formatMessage(this, " call counter would overflow"));
                return false;
            }
            if (this.callCounter.compareAndSet(l, l + 1)) {
                byte encrypted;
                try {
                    long uniffiCloneHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    // The file is lowered into a buffer and passed as the argument. The native
                    // result comes back as a byte and is lifted to a boolean only after the count
                    // is released.
                    encrypted = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_is_clippack_encrypted(uniffiCloneHandle,
                            ((FfiConverterRustBuffer) FfiConverterTypeCloudLocalFile.INSTANCE).lower(file),
                            status);
                    Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return converter.lift(encrypted);
            }
        }
        WindowHelper.fail(ConstraintFormatter.formatMessage(this, " object has already been destroyed"));
        return false;
    }

    @Override
    public Object keepLatest_V0uzKk8(long count, Continuation continuation) {
        return keepLatest_V0uzKk8$suspendImpl(this, count, continuation);
    }

    @Override
    public Object listItems_xiodHJ4(ItemFilter filter, ItemSort sort, SizeCursor cursor, long limit, Continuation continuation) {
        return listItems_xiodHJ4$suspendImpl(this, filter, sort, cursor, limit, continuation);
    }

    @Override
    public Object listLargestItems_z13BHRw(ItemScope scope, long limit, Continuation continuation) {
        return listLargestItems_z13BHRw$suspendImpl(this, scope, limit, continuation);
    }

    @Override
    public ClipBundle loadBundleBySummary(ClipSummary summary) {
        FfiConverterTypeClipBundle converter = FfiConverterTypeClipBundle.INSTANCE;
        while (true) {
            long l = this.callCounter.get();
            if (l == 0) {
                break;
            }
            if (l == Long.MAX_VALUE) {
                WindowHelper.fail(ConstraintFormatter.formatMessage(this, " call counter would overflow"));
                return null;
            }
            if (this.callCounter.compareAndSet(l, l + 1)) {
                RustBuffer.ByValue rbuf;
                try {
                    long uniffiCloneHandle = uniffiCloneHandle();
                    // Unlike the cancel methods and getBuiltinAliases, a failed status here is
                    // checked with ClipException's handler.
                    ClipException.ErrorHandler errorHandler = ClipException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    rbuf = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_load_bundle_by_summary(uniffiCloneHandle,
                            ((FfiConverterRustBuffer) FfiConverterTypeClipSummary.INSTANCE).lower(summary),
                            status);
                    Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // As in getBuiltinAliases, the bundle is lifted after the count is released.
                return (ClipBundle) ((FfiConverterRustBuffer) converter).lift(rbuf);
            }
        }
        WindowHelper.fail(ConstraintFormatter.formatMessage(this, " object has already been destroyed"));
        return null;
    }
}
