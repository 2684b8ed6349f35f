package app.welrizo.sdk;

import app.welrizo.clipboard.Clip;
import app.welrizo.clipboard.ClipDevice;
import app.welrizo.clipboard.FfiConverterTypeClip;
import app.welrizo.clipboard.FfiConverterTypeClipDevice;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.ConstructorMarker;
import unnamed.Continuation;
import unnamed.StateChecks;
import unnamed.Strings;

/**
 * Wraps one native clip manager behind an opaque handle. Every synchronous native call is
 * bracketed by the call counter, so the native object is freed only after the last running call
 * has finished. The suspending methods forward to their $suspendImpl helpers.
 */
public class ClipManager implements Disposable, AutoCloseable, ClipManagerInterface {

    /**
     * Native object handle. Zero means no native object, and uniffiCloneHandle refuses it.
     */
    private final long handle;
    /**
     * Count of live references. Zero means destroyed, and each running call holds one extra.
     * Whichever thread brings it back to zero runs the cleanable.
     */
    private final AtomicLong callCounter;
    /**
     * Frees the native object. When null, the count reaching zero frees nothing here.
     */
    private final UniffiCleaner.Cleanable cleanable;

    /**
     * Shared factory instance, created with a null marker.
     */
    public static final ClipManager.Companion Companion = new ClipManager.Companion(null);

    @Override
    public Clip loadClipBySummary(ClipSummary clipSummary) {
        clipSummary.getClass();
        FfiConverterTypeClip ffiConverterTypeClip = FfiConverterTypeClip.INSTANCE;
        // Take a call reference so the native handle is not freed while the call runs.
        while (true) {
            // Reread on every pass, since another thread may have changed the count after a failed
            // compareAndSet.
            long count = callCounter.get();
            // Zero means the object was already destroyed, so no call may start. Leave the loop
            // and fail.
            if (count == 0L) {
                break;
            }
            // Refuse rather than wrap around: incrementing Long.MAX_VALUE would go negative and
            // break the zero test that guards freeing.
            if (count == Long.MAX_VALUE) {
                StateChecks.fail(Strings.concat(this, " call counter would overflow"));
                return null;
            }
            // Only a winning compareAndSet owns a reference. A lost race loops again with the
            // freshly read count.
            if (callCounter.compareAndSet(count, 1L + count)) {
                app.welrizo.clipboard.RustBuffer.ByValue byValue;
                try {
                    // The native method receives a freshly cloned handle, not this.handle itself.
                    long uniffiCloneHandle = uniffiCloneHandle();
                    ClipException.ErrorHandler errorHandler = ClipException.ErrorHandler;
                    UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
                    byValue = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_load_clip_by_summary(
                            uniffiCloneHandle, FfiConverterTypeClipSummary.INSTANCE.lower(clipSummary),
                            uniffiRustCallStatus);
                    // An error status becomes a ClipException through the handler. The finally
                    // block still releases the reference, and byValue is then never read.
                    Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, uniffiRustCallStatus);
                } finally {
                    // Release the reference taken above. If the last other reference was dropped
                    // during the call, the count reaches zero here and this thread frees the
                    // native object.
                    if (callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Lifting runs after the reference is released, because it reads only the returned
                // buffer.
                return ffiConverterTypeClip.lift(byValue);
            }
        }
        // Reached only when the counter was already zero.
        StateChecks.fail(Strings.concat(this, " object has already been destroyed"));
        return null;
    }

    @Override
    public Object loadClipFromBundle(ClipBundle clipBundle, Continuation continuation) {
        // Returns whatever the $suspendImpl helper returns, which is the result or a suspension
        // signal for the continuation.
        return loadClipFromBundle$suspendImpl(this, clipBundle, continuation);
    }

    @Override
    public Object loadDocBundleById(String str, Continuation continuation) {
        return loadDocBundleById$suspendImpl(this, str, continuation);
    }

    @Override
    public Object mergeFromLocal(CloudLocalFile cloudLocalFile, Continuation continuation) {
        return mergeFromLocal$suspendImpl(this, cloudLocalFile, continuation);
    }

    @Override
    public Object mergeRemoteDoc(ClipDocBundle clipDocBundle, Continuation continuation) {
        return mergeRemoteDoc$suspendImpl(this, clipDocBundle, continuation);
    }

    @Override
    public Object moveFolderAfter(String str, String str2, Continuation continuation) {
        return moveFolderAfter$suspendImpl(this, str, str2, continuation);
    }

    @Override
    public Object moveFolderBefore(String str, String str2, Continuation continuation) {
        return moveFolderBefore$suspendImpl(this, str, str2, continuation);
    }

    @Override
    public Object moveFolderItemAfter(String str, String str2, Continuation continuation) {
        return moveFolderItemAfter$suspendImpl(this, str, str2, continuation);
    }

    @Override
    public Object moveFolderItemBefore(String str, String str2, Continuation continuation) {
        return moveFolderItemBefore$suspendImpl(this, str, str2, continuation);
    }

    @Override
    public Object pin(String str, Continuation continuation) {
        return pin$suspendImpl(this, str, continuation);
    }

    @Override
    public Object placeItemToFolder(String str, String str2, Continuation continuation) {
        return placeItemToFolder$suspendImpl(this, str, str2, continuation);
    }

    @Override
    public Object placeItemsToFolder(List<String> list, String str, Continuation continuation) {
        return placeItemsToFolder$suspendImpl(this, list, str, continuation);
    }

    @Override
    public Object prepareDataManager(Continuation continuation) {
        return prepareDataManager$suspendImpl(this, continuation);
    }

    @Override
    public Object prepareHistoryCleanup(AppCommand appCommand, Continuation continuation) {
        return prepareHistoryCleanup$suspendImpl(this, appCommand, continuation);
    }

    @Override
    public Object queryAllDocSummaries(Continuation continuation) {
        return queryAllDocSummaries$suspendImpl(this, continuation);
    }

    @Override
    public Object queryAllIdsWithUpdatedAt(Boolean bool, Continuation continuation) {
        return queryAllIdsWithUpdatedAt$suspendImpl(this, bool, continuation);
    }

    @Override
    public Object queryAllSourceApps(Continuation continuation) {
        return queryAllSourceApps$suspendImpl(this, continuation);
    }

    @Override
    public Object queryAllSourceDevices(Continuation continuation) {
        return queryAllSourceDevices$suspendImpl(this, continuation);
    }

    @Override
    public Object queryAllSourceSites(Continuation continuation) {
        return queryAllSourceSites$suspendImpl(this, continuation);
    }

    @Override
    public Object queryClipById(String str, Continuation continuation) {
        return queryClipById$suspendImpl(this, str, continuation);
    }

    @Override
    public Object queryClips(ClipQueryRequest clipQueryRequest, Continuation continuation) {
        return queryClips$suspendImpl(this, clipQueryRequest, continuation);
    }

    @Override
    public Object queryClipsWithIntent(ClipQueryIntent clipQueryIntent, Continuation continuation) {
        return queryClipsWithIntent$suspendImpl(this, clipQueryIntent, continuation);
    }

    @Override
    public Object queryDocCurrentClip(String str, Continuation continuation) {
        return queryDocCurrentClip$suspendImpl(this, str, continuation);
    }

    @Override
    public Object queryDocSnapshots(String str, Continuation continuation) {
        return queryDocSnapshots$suspendImpl(this, str, continuation);
    }

    @Override
    public Object queryDocSummariesByTag(String str, Continuation continuation) {
        return queryDocSummariesByTag$suspendImpl(this, str, continuation);
    }

    @Override
    public Object queryDocSummariesByTime(long start, long end, Continuation continuation) {
        return queryDocSummariesByTime$suspendImpl(this, start, end, continuation);
    }

    @Override
    public Object queryDocSummaryById(String str, Continuation continuation) {
        return queryDocSummaryById$suspendImpl(this, str, continuation);
    }

    @Override
    public Object queryHistoriesByIds(List<String> list, Continuation continuation) {
        return queryHistoriesByIds$suspendImpl(this, list, continuation);
    }

    @Override
    public Object queryHistoryByClip(Clip clip, Continuation continuation) {
        return queryHistoryByClip$suspendImpl(this, clip, continuation);
    }

    @Override
    public Object queryHistoryBySummary(ClipSummary clipSummary, Continuation continuation) {
        return queryHistoryBySummary$suspendImpl(this, clipSummary, continuation);
    }

    @Override
    public Object querySourceAppsByIds(List<String> list, Continuation continuation) {
        return querySourceAppsByIds$suspendImpl(this, list, continuation);
    }

    @Override
    public Object querySourceDevicesByIds(List<String> list, Continuation continuation) {
        return querySourceDevicesByIds$suspendImpl(this, list, continuation);
    }

    @Override
    public Object querySourceSitesByIds(List<String> list, Continuation continuation) {
        return querySourceSitesByIds$suspendImpl(this, list, continuation);
    }

    @Override
    public Object queryUpdatedAtByIds(List<String> list, Continuation continuation) {
        return queryUpdatedAtByIds$suspendImpl(this, list, continuation);
    }

    @Override
    public Object reconcileStorage(Continuation continuation) {
        return reconcileStorage$suspendImpl(this, continuation);
    }

    @Override
    public Object removeAlias(String str, Continuation continuation) {
        return removeAlias$suspendImpl(this, str, continuation);
    }

    @Override
    public Object removeAliases(List<String> list, Continuation continuation) {
        return removeAliases$suspendImpl(this, list, continuation);
    }

    @Override
    public Object removeItemFromFolder(String str, Continuation continuation) {
        return removeItemFromFolder$suspendImpl(this, str, continuation);
    }

    @Override
    public Object reorderFolder(String str, List<String> list, Continuation continuation) {
        return reorderFolder$suspendImpl(this, str, list, continuation);
    }

    @Override
    public Object repairIntegrityWithObserver(RepairPlan repairPlan, IntegrityReport integrityReport,
            DataMaintenanceObserver dataMaintenanceObserver, Continuation continuation) {
        return repairIntegrityWithObserver$suspendImpl(this, repairPlan, integrityReport, dataMaintenanceObserver,
                continuation);
    }

    @Override
    public Object restore(String str, RestoreOptions restoreOptions, Continuation continuation) {
        return restore$suspendImpl(this, str, restoreOptions, continuation);
    }

    @Override
    public Object restoreWithObserver(String str, RestoreOptions restoreOptions,
            DataMaintenanceObserver dataMaintenanceObserver, Continuation continuation) {
        return restoreWithObserver$suspendImpl(this, str, restoreOptions, dataMaintenanceObserver, continuation);
    }

    @Override
    public Object resumeSearchIndex(Continuation continuation) {
        return resumeSearchIndex$suspendImpl(this, continuation);
    }

    /**
     * The suffix is part of the interface method name and must match it exactly.
     */
    @Override
    public Object retentionDue_4PLdz1A(long time, Continuation continuation) {
        return retentionDue_4PLdz1A$suspendImpl(this, time, continuation);
    }

    @Override
    public Object rollbackDocSnapshot(String str, String str2, Continuation continuation) {
        return rollbackDocSnapshot$suspendImpl(this, str, str2, continuation);
    }

    @Override
    public String rootPathString() {
        // Same reference protocol as loadClipBySummary; errors map through ClipException.
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
        while (true) {
            long count = callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                StateChecks.fail(Strings.concat(this, " call counter would overflow"));
                return null;
            }
            if (callCounter.compareAndSet(count, 1L + count)) {
                RustBuffer.ByValue byValue;
                try {
                    long uniffiCloneHandle = uniffiCloneHandle();
                    ClipException.ErrorHandler errorHandler = ClipException.ErrorHandler;
                    UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
                    byValue = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_root_path_string(
                            uniffiCloneHandle, uniffiRustCallStatus);
                    Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, uniffiRustCallStatus);
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return ffiConverterString.lift(byValue);
            }
        }
        StateChecks.fail(Strings.concat(this, " object has already been destroyed"));
        return null;
    }

    @Override
    public Object runGcWithObserver(GcOptions gcOptions, DataMaintenanceObserver dataMaintenanceObserver,
            Continuation continuation) {
        return runGcWithObserver$suspendImpl(this, gcOptions, dataMaintenanceObserver, continuation);
    }

    @Override
    public Object runMigrations(Continuation continuation) {
        return runMigrations$suspendImpl(this, continuation);
    }

    @Override
    public Object saveDocAsBundle(ClipDoc clipDoc, String str, Map<String, String> map, Continuation continuation) {
        return saveDocAsBundle$suspendImpl(this, clipDoc, str, map, continuation);
    }

    @Override
    public Object scopeCounts(Continuation continuation) {
        return scopeCounts$suspendImpl(this, continuation);
    }

    @Override
    public Object searchCollections(String str, Continuation continuation) {
        return searchCollections$suspendImpl(this, str, continuation);
    }

    @Override
    public String searchIndexVersion() {
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
        while (true) {
            long count = callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                StateChecks.fail(Strings.concat(this, " call counter would overflow"));
                return null;
            }
            if (callCounter.compareAndSet(count, 1L + count)) {
                RustBuffer.ByValue byValue;
                try {
                    long uniffiCloneHandle = uniffiCloneHandle();
                    // Unlike rootPathString, an error status here goes to the null handler and is
                    // not mapped to ClipException.
                    UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
                    byValue = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_search_index_version(
                            uniffiCloneHandle, uniffiRustCallStatus);
                    Welrizo_kitKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, uniffiRustCallStatus);
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return ffiConverterString.lift(byValue);
            }
        }
        StateChecks.fail(Strings.concat(this, " object has already been destroyed"));
        return null;
    }

    @Override
    public Object searchLifecycleSnapshot(Continuation continuation) {
        return searchLifecycleSnapshot$suspendImpl(this, continuation);
    }

    @Override
    public Object setRetentionPolicy(RetentionPolicy retentionPolicy, Continuation continuation) {
        return setRetentionPolicy$suspendImpl(this, retentionPolicy, continuation);
    }

    @Override
    public Object storageUsage(UsageDimension usageDimension, Continuation continuation) {
        return storageUsage$suspendImpl(this, usageDimension, continuation);
    }

    @Override
    public Object suggestCleanup_z13BHRw(ItemScope itemScope, long amount, Continuation continuation) {
        return suggestCleanup_z13BHRw$suspendImpl(this, itemScope, amount, continuation);
    }

    @Override
    public Object suspendSearchIndex(Continuation continuation) {
        return suspendSearchIndex$suspendImpl(this, continuation);
    }

    @Override
    public Object sweepReindexDirty(Continuation continuation) {
        return sweepReindexDirty$suspendImpl(this, continuation);
    }

    @Override
    public Object syncDatabasesToCloud(CloudSyncManager cloudSyncManager, Continuation continuation) {
        return syncDatabasesToCloud$suspendImpl(this, cloudSyncManager, continuation);
    }

    @Override
    public Object syncDatabasesToCloudReport(CloudSyncManager cloudSyncManager, Continuation continuation) {
        return syncDatabasesToCloudReport$suspendImpl(this, cloudSyncManager, continuation);
    }

    @Override
    public Object syncToCloud(CloudSyncManager cloudSyncManager, Continuation continuation) {
        return syncToCloud$suspendImpl(this, cloudSyncManager, continuation);
    }

    @Override
    public Object syncToCloudWithStats(CloudSyncManager cloudSyncManager, Continuation continuation) {
        return syncToCloudWithStats$suspendImpl(this, cloudSyncManager, continuation);
    }

    @Override
    public Object tagCounts(Continuation continuation) {
        return tagCounts$suspendImpl(this, continuation);
    }

    public final long uniffiCloneHandle() {
        try {
            // A zero handle has no native object behind it, so fail before any native call.
            if (handle == 0L) {
                throw new InternalException("uniffiCloneHandle() called on NoHandle object");
            }
            UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
            // Each clone is a separate native reference obtained from this handle.
            long uniffi_welrizo_kit_fn_clone_clipmanager = UniffiLib.INSTANCE
                    .uniffi_welrizo_kit_fn_clone_clipmanager(handle, uniffiRustCallStatus);
            Welrizo_kitKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, uniffiRustCallStatus);
            return uniffi_welrizo_kit_fn_clone_clipmanager;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public Object unpackAndImport(CloudLocalFile cloudLocalFile, Continuation continuation) {
        return unpackAndImport$suspendImpl(this, cloudLocalFile, continuation);
    }

    @Override
    public Object unpackAndImportWithInternalTime(CloudLocalFile cloudLocalFile, Continuation continuation) {
        return unpackAndImportWithInternalTime$suspendImpl(this, cloudLocalFile, continuation);
    }

    @Override
    public Object unpackAndImportWithOptions(CloudLocalFile cloudLocalFile, UpsertClipOptions upsertClipOptions,
            Continuation continuation) {
        return unpackAndImportWithOptions$suspendImpl(this, cloudLocalFile, upsertClipOptions, continuation);
    }

    @Override
    public Object unpin(String str, Continuation continuation) {
        return unpin$suspendImpl(this, str, continuation);
    }

    @Override
    public Object updateDocInfo(String str, String str2, List<String> list, ClipDocMetadata clipDocMetadata,
            Continuation continuation) {
        return updateDocInfo$suspendImpl(this, str, str2, list, clipDocMetadata, continuation);
    }

    @Override
    public Object updateFolder(String str, String str2, String str3, Continuation continuation) {
        return updateFolder$suspendImpl(this, str, str2, str3, continuation);
    }

    @Override
    public Object updateFolderWithMarker(String str, String str2, CollectionMarker collectionMarker,
            Continuation continuation) {
        return updateFolderWithMarker$suspendImpl(this, str, str2, collectionMarker, continuation);
    }

    @Override
    public Object upsert(Clip clip, Continuation continuation) {
        return upsert$suspendImpl(this, clip, continuation);
    }

    @Override
    public Object upsertAlias(String str, String str2, Continuation continuation) {
        return upsertAlias$suspendImpl(this, str, str2, continuation);
    }

    @Override
    public Object upsertAliasWithStrategy(String str, String str2, AliasConflictStrategy aliasConflictStrategy,
            Continuation continuation) {
        return upsertAliasWithStrategy$suspendImpl(this, str, str2, aliasConflictStrategy, continuation);
    }

    @Override
    public Object upsertBundle(ClipBundle clipBundle, UpsertClipOptions upsertClipOptions, Continuation continuation) {
        return upsertBundle$suspendImpl(this, clipBundle, upsertClipOptions, continuation);
    }

    @Override
    public Object upsertWithOptions(Clip clip, UpsertClipOptions upsertClipOptions, Continuation continuation) {
        return upsertWithOptions$suspendImpl(this, clip, upsertClipOptions, continuation);
    }

    @Override
    public Object vacuum(Continuation continuation) {
        return vacuum$suspendImpl(this, continuation);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        // The cast is unchecked and erased, so th is thrown unchanged. The RuntimeException return
        // type only lets callers write throw rethrow$(...) to end a branch.
        throw (T) th;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Public route to the private constructor. The marker argument is ignored and may be null,
         * as the Companion field passes.
         */
        public Companion(ConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Builds a ClipManager from a native constructor. Every object argument must be non-null,
         * because getClass() throws NullPointerException before anything reaches native code. An
         * error status becomes a ClipException, and nothing is lifted.
         */
        public final ClipManager withIndexRole(String str, String str2, String str3, String str4, PasswordProvider passwordProvider, ClipDevice clipDevice, boolean flag) {
            str.getClass();
            str2.getClass();
            str3.getClass();
            str4.getClass();
            passwordProvider.getClass();
            clipDevice.getClass();
            FfiConverterTypeClipManager ffiConverterTypeClipManager = FfiConverterTypeClipManager.INSTANCE;
            ClipException.ErrorHandler errorHandler = ClipException.ErrorHandler;
            UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
            UniffiLib uniffiLib = UniffiLib.INSTANCE;
            FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
            // The four strings are passed positionally, so swapping two of them here silently
            // swaps their meaning on the native side.
            long uniffi_welrizo_kit_fn_constructor_clipmanager_with_index_role = uniffiLib.uniffi_welrizo_kit_fn_constructor_clipmanager_with_index_role(ffiConverterString.lower(str), ffiConverterString.lower(str2),
                    ffiConverterString.lower(str3), ffiConverterString.lower(str4),
                    FfiConverterTypePasswordProvider.INSTANCE.lower(passwordProvider),
                    FfiConverterTypeClipDevice.INSTANCE.lower(clipDevice),
                    FfiConverterBoolean.INSTANCE.lower(flag), uniffiRustCallStatus);
            Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, uniffiRustCallStatus);
            // The handle returned by the native constructor is wrapped into a ClipManager by the
            // converter.
            return ffiConverterTypeClipManager.lift(uniffi_welrizo_kit_fn_constructor_clipmanager_with_index_role);
        }
    }

    /**
     * Holds only the raw handle, not the ClipManager, so the cleaning action does not keep the
     * manager reachable.
     */
    private static final class UniffiCleanAction implements Runnable {
        private final long handle;

        public UniffiCleanAction(long handle) {
            this.handle = handle;
        }

        @Override
        public void run() {
            // A zero handle has no native object, so there is nothing to free.
            if (handle == 0L) {
                return;
            }
            UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
            UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_free_clipmanager(handle, uniffiRustCallStatus);
            Welrizo_kitKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, uniffiRustCallStatus);
        }
    }
}
