package app.welrizo.sdk;

import app.welrizo.clipboard.Clip;
import app.welrizo.clipboard.ClipDevice;
import app.welrizo.clipboard.FfiConverterTypeClipDevice;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import unnamed.qf6;
import unnamed.rg6;

/**
 * Owns a handle to the Rust-side clip manager object; the handle is released by the
 * registered cleaner.
 */
public class ClipManager implements Disposable, AutoCloseable, ClipManagerInterface {

    // Frees the Rust-side object; a zero handle means there is nothing to free.
    private static final class UniffiCleanAction implements Runnable {
        /**
         * The class is static and holds only the raw handle, so the cleanup action keeps no
         * reference to the ClipManager it frees. If the action reached its owner, the owner would
         * stay reachable and the registered cleanup could never run.
         */
        private final long handle;

        /**
         * Takes the handle by value when it is registered. Later changes to the owning object
         * cannot change which Rust object gets freed.
         */
        public UniffiCleanAction(long handle) {
            this.handle = handle;
        }

        @Override
        public void run() {
            // A zero handle comes only from an object with no Rust side. Calling free with it
            // would hand Rust a handle it never issued, so the action does nothing.
            if (handle == 0L) {
                return;
            }
            // Freeing has no typed error to map, so the status is checked with the null error
            // handler rather than ClipException's.
            UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            // The free call writes any failure into status instead of throwing across the
            // boundary. The check on the next line is what turns that failure into a Java
            // exception.
            UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_free_clipmanager(handle, status);
            Welrizo_kitKt.uniffiCheckCallStatus(handler, status);
        }
    }

    public static final Companion Companion = new Companion(null);

    private final AtomicBoolean wasDestroyed = new AtomicBoolean(false);
    private final AtomicLong callCounter = new AtomicLong(1);
    /**
     * The handle is zero only when built through the NoHandle constructor. Every other constructor
     * stores the value returned by Rust.
     */
    private final long handle;
    /**
     * This is null exactly when handle is zero. Any code that uses it must allow for the NoHandle
     * case.
     */
    private final UniffiCleaner.Cleanable cleanable;

    /**
     * Creates an object with no connected Rust object.
     */
    public ClipManager(NoHandle noHandle) {
        // No cleanup is registered here, so no free call is ever made for this instance.
        this.handle = 0;
        this.cleanable = null;
    }

    /**
     * Wraps an existing raw handle and registers it for cleanup.
     */
    public ClipManager(UniffiWithHandle withHandle, long handle) {
        // The caller hands over ownership of the handle. Once registered, the cleaner frees it, so
        // the same raw handle must not be wrapped twice or freed elsewhere.
        this.handle = handle;
        // The object itself is registered as the one to watch, while the action carries only the
        // handle. The Rust object is freed once this ClipManager is unreachable or its cleanable
        // is run.
        this.cleanable = UniffiLib.INSTANCE.getCLEANER$app().register(this, new UniffiCleanAction(handle));
    }

    /**
     * Creates a new Rust-side clip manager.
     */
    public ClipManager(String p1, String p2, String p3, String p4, PasswordProvider p5, ClipDevice p6) {
        // newHandle runs and checks its status before the delegating constructor runs. If Rust
        // reports an error, the exception leaves before any cleanable is registered, so an invalid
        // handle is never given to the cleaner.
        this(UniffiWithHandle.INSTANCE, newHandle(p1, p2, p3, p4, p5, p6));
    }

    // Calls the Rust constructor and checks its status before the handle is wrapped.
    private static long newHandle(String p1, String p2, String p3, String p4, PasswordProvider p5, ClipDevice p6) {
        // This is a fresh status for this single call. Each FFI call in this class creates its own
        // status rather than sharing one.
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        // The arguments are lowered left to right, p1 through p6, before the call. Each converter
        // matches the declared parameter type, and the order must match the Rust constructor's
        // parameter order.
        long handle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_constructor_clipmanager_new(
            FfiConverterString.INSTANCE.lower(p1), 
            FfiConverterString.INSTANCE.lower(p2), 
            FfiConverterString.INSTANCE.lower(p3), 
            FfiConverterString.INSTANCE.lower(p4), 
            FfiConverterTypePasswordProvider.INSTANCE.lower(p5), 
            FfiConverterTypeClipDevice.INSTANCE.lower(p6), 
            status);
        // Errors here are mapped through ClipException's handler. A failed construction therefore
        // surfaces as a ClipException rather than as a zero or stale handle.
        Welrizo_kitKt.uniffiCheckCallStatus(ClipException.ErrorHandler, status);
        return handle;
    }

    // Static bridges to the lambdas used by the FFI calls.

    public static rg6 createFolderAsync(long ptr, UniffiRustFutureContinuationCallback callback, long data) { return createFolder$lambda$63(ptr, callback, data); }

    /**
     * This bridge takes only the object pointer, with no continuation callback or status. It
     * matches the Start bridges rather than the Async ones.
     */
    public static rg6 backupFuture(long ptr) { return backup$lambda$25(ptr); }

    public static rg6 updateFolderAsync(long ptr, UniffiRustFutureContinuationCallback callback, long data) { return updateFolder$lambda$553(ptr, callback, data); }

    /**
     * The Sync bridges take the pointer and a status to fill in. Like deleteByDaysSync,
     * backfillStorageSizesSync, executeHistoryCleanupSync and prepareHistoryCleanupSync, this one
     * returns a raw long rather than a buffer or an rg6.
     */
    public static long deleteByCountSync(long ptr, UniffiRustCallStatus status) { return deleteByCount_V0uzKk8$lambda$94(ptr, status); }

    /**
     * The Complete bridges take and return an rg6 value. Start, Async and Complete bridges with
     * the same prefix belong to one operation, here clearAll.
     */
    public static rg6 clearAllComplete(rg6 value) { return clearAll$lambda$51(value); }

    public static rg6 insertSampleClipsComplete(rg6 value) { return insertSampleClips$lambda$198(value); }

    public static rg6 scopeCountsAsync(long ptr, UniffiRustFutureContinuationCallback callback, long data) { return scopeCounts$lambda$461(ptr, callback, data); }

    public static rg6 deleteSync(long ptr, UniffiRustCallStatus status) { return delete$lambda$84(ptr, status); }

    public static rg6 deleteFolderWithItemsSync(long ptr, UniffiRustCallStatus status) { return deleteFolderWithItems$lambda$129(ptr, status); }

    public static RustBuffer.ByValue queryDocSnapshotsSync(long ptr, UniffiRustCallStatus status) { return queryDocSnapshots$lambda$335(ptr, status); }

    public static rg6 loadDocBundleByIdAsync(long ptr, UniffiRustFutureContinuationCallback callback, long data) { return loadDocBundleById$lambda$227(ptr, callback, data); }

    /**
     * The lift bridges turn a RustBuffer returned by a Sync call into the Java result type. The
     * buffer must come from the matching call, or the decode reads the wrong layout.
     */
    public static StorageUsage liftStorageUsage(RustBuffer.ByValue buf) { return storageUsage$lambda$486(buf); }

    public static rg6 prepareHistoryCleanupAsync(long ptr, UniffiRustFutureContinuationCallback callback, long data) { return prepareHistoryCleanup$lambda$282(ptr, callback, data); }

    public static List liftImportCloudFiles(RustBuffer.ByValue buf) { return importCloudFiles$lambda$183(buf); }

    public static RustBuffer.ByValue queryDocSummariesByTimeSync(long ptr, UniffiRustCallStatus status) { return queryDocSummariesByTime$lambda$345(ptr, status); }

    public static RestoreReport liftRestoreReport(RustBuffer.ByValue buf) { return restore$lambda$422(buf); }

    public static CleanupSuggestion liftCleanupSuggestion(RustBuffer.ByValue buf) { return suggestCleanup_z13BHRw$lambda$491(buf); }

    /**
     * This returns a qf6, not an rg6, as does deleteByCountLater. Results of the two kinds are not
     * interchangeable.
     */
    public static qf6 keepLatestLater(long ptr) { return keepLatest_V0uzKk8$lambda$205(ptr); }

    public static SearchLifecycleSnapshot liftSearchLifecycle(RustBuffer.ByValue buf) { return resumeSearchIndex$lambda$432(buf); }

    public static rg6 tagCountsAsync(long ptr, UniffiRustFutureContinuationCallback callback, long data) { return tagCounts$lambda$523(ptr, callback, data); }

    public static RustBuffer.ByValue querySourceSitesSync(long ptr, UniffiRustCallStatus status) { return queryAllSourceSites$lambda$308(ptr, status); }

    public static rg6 setRetentionPolicyAsync(long ptr, UniffiRustFutureContinuationCallback callback, long data) { return setRetentionPolicy$lambda$478(ptr, callback, data); }

    public static rg6 clearAllStart(long ptr) { return clearAll$lambda$50(ptr); }

    public static rg6 clearAllUnfiledSync(long ptr, UniffiRustCallStatus status) { return clearAllUnfiled$lambda$54(ptr, status); }

    public static ClipQueryPage liftClipQueryPage(RustBuffer.ByValue buf) { return queryClips$lambda$321(buf); }

    public static rg6 scopeCountsStart(long ptr) { return scopeCounts$lambda$463(ptr); }

    public static List liftSourceApps(RustBuffer.ByValue buf) { return queryAllSourceApps$lambda$300(buf); }

    public static rg6 createTextDocAsync(long ptr, UniffiRustFutureContinuationCallback callback, long data) { return createTextDoc$lambda$73(ptr, callback, data); }

    public static RustBuffer.ByValue querySourceDevicesSync(long ptr, UniffiRustCallStatus status) { return queryAllSourceDevices$lambda$303(ptr, status); }

    public static UnpackAndImportResult liftUnpackAndImportResult(RustBuffer.ByValue buf) { return unpackAndImportWithOptions$lambda$541(buf); }

    public static IconGcReport liftIconGcReport(RustBuffer.ByValue buf) { return gcOrphanIcons$lambda$161(buf); }

    public static rg6 deleteDocStart(long ptr) { return deleteDoc$lambda$115(ptr); }

    public static qf6 deleteByCountLater(long ptr) { return deleteByCount_V0uzKk8$lambda$96(ptr); }

    public static RustBuffer.ByValue appendTextSnapshotSync(long ptr, UniffiRustCallStatus status) { return appendTextSnapshot$lambda$4(ptr, status); }

    public static RestoreReport liftRestoreReportObserved(RustBuffer.ByValue buf) { return restoreWithObserver$lambda$427(buf); }

    public static rg6 upsertAliasComplete(rg6 value) { return upsertAlias$lambda$571(value); }

    public static long backfillStorageSizesSync(long ptr, UniffiRustCallStatus status) { return backfillStorageSizes_I7RO_PI$lambda$19(ptr, status); }

    public static rg6 deleteDocsSync(long ptr, UniffiRustCallStatus status) { return deleteDocs$lambda$119(ptr, status); }

    public static rg6 placeItemToFolderAsync(long ptr, UniffiRustFutureContinuationCallback callback, long data) { return placeItemToFolder$lambda$267(ptr, callback, data); }

    public static rg6 deleteFolderStart(long ptr) { return deleteFolder$lambda$125(ptr); }

    public static rg6 reorderFolderAsync(long ptr, UniffiRustFutureContinuationCallback callback, long data) { return reorderFolder$lambda$409(ptr, callback, data); }

    public static List liftFolderItemCounts(RustBuffer.ByValue buf) { return folderItemCounts$lambda$156(buf); }

    public static rg6 backupWithObserverStart(long ptr) { return backupWithObserver$lambda$30(ptr); }

    public static rg6 reorderFolderComplete(rg6 value) { return reorderFolder$lambda$412(value); }

    public static rg6 createFolderWithMarkerStart(long ptr) { return createFolderWithMarker$lambda$70(ptr); }

    public static CollectionsMergeStats liftCollectionsMergeStats(RustBuffer.ByValue buf) { return mergeFromLocal$lambda$235(buf); }

    /**
     * This takes and returns the RustBuffer from the clipboard package, not this package's.
     * Buffers from the two packages cannot be passed to each other's bridges.
     */
    public static app.welrizo.clipboard.RustBuffer.ByValue loadClipFromBundleSync(long ptr, UniffiRustCallStatus status) { return loadClipFromBundle$lambda$223(ptr, status); }

    public static rg6 placeItemsToFolderStart(long ptr) { return placeItemsToFolder$lambda$274(ptr); }

    public static RustBuffer.ByValue createFolderSync(long ptr, UniffiRustCallStatus status) { return createFolder$lambda$64(ptr, status); }

    public static RustBuffer.ByValue syncToCloudWithStatsSync(long ptr, UniffiRustCallStatus status) { return syncToCloudWithStats$lambda$519(ptr, status); }

    public static rg6 syncToCloudSync(long ptr, UniffiRustCallStatus status) { return syncToCloud$lambda$514(ptr, status); }

    public static RustBuffer.ByValue vacuumSync(long ptr, UniffiRustCallStatus status) { return vacuum$lambda$589(ptr, status); }

    public static long deleteByDaysSync(long ptr, UniffiRustCallStatus status) { return deleteByDays_V0uzKk8$lambda$99(ptr, status); }

    public static rg6 backupWithObserverAsync(long ptr, UniffiRustFutureContinuationCallback callback, long data) { return backupWithObserver$lambda$28(ptr, callback, data); }

    public static rg6 backfillStorageSizesAsync(long ptr, UniffiRustFutureContinuationCallback callback, long data) { return backfillStorageSizes_I7RO_PI$lambda$18(ptr, callback, data); }

    public static rg6 mergeFromLocalAsync(long ptr, UniffiRustFutureContinuationCallback callback, long data) { return mergeFromLocal$lambda$232(ptr, callback, data); }

    public static ClipReindexStats liftClipReindexStats(RustBuffer.ByValue buf) { return indexAll$lambda$193(buf); }

    public static GcReport liftGcReport(RustBuffer.ByValue buf) { return runGcWithObserver$lambda$449(buf); }

    public static RustBuffer.ByValue restoreWithObserverSync(long ptr, UniffiRustCallStatus status) { return restoreWithObserver$lambda$425(ptr, status); }

    public static rg6 mergeRemoteDocStart(long ptr) { return mergeRemoteDoc$lambda$239(ptr); }

    public static rg6 tagCountsStart(long ptr) { return tagCounts$lambda$525(ptr); }

    /**
     * The stats from syncing to the cloud lift into the same CollectionsMergeStats type used by
     * mergeFromLocal.
     */
    public static CollectionsMergeStats liftSyncCloudStats(RustBuffer.ByValue buf) { return syncToCloudWithStats$lambda$521(buf); }

    public static rg6 sweepReindexDirtySync(long ptr, UniffiRustCallStatus status) { return sweepReindexDirty$lambda$499(ptr, status); }

    public static ImportedItem liftImportedItem(RustBuffer.ByValue buf) { return importReceived$lambda$188(buf); }

    public static rg6 removeAliasesComplete(rg6 value) { return removeAliases$lambda$402(value); }

    public static RustBuffer.ByValue prepareDataManagerSync(long ptr, UniffiRustCallStatus status) { return prepareDataManager$lambda$278(ptr, status); }

    public static rg6 listLargestItemsAsync(long ptr, UniffiRustFutureContinuationCallback callback, long data) { return listLargestItems_z13BHRw$lambda$212(ptr, callback, data); }

    public static Map liftIdsWithUpdatedAt(RustBuffer.ByValue buf) { return queryAllIdsWithUpdatedAt$lambda$295(buf); }

    public static RustBuffer.ByValue searchCollectionsSync(long ptr, UniffiRustCallStatus status) { return searchCollections$lambda$467(ptr, status); }

    public static rg6 filterChangesStart(long ptr) { return filterChanges$lambda$150(ptr); }

    public static rg6 unpinSync(long ptr, UniffiRustCallStatus status) { return unpin$lambda$544(ptr, status); }

    public static rg6 checkIntegrityLocalStart(long ptr) { return checkIntegrityLocal$lambda$45(ptr); }

    public static ClipQueryPage liftClipQueryPageIntent(RustBuffer.ByValue buf) { return queryClipsWithIntent$lambda$326(buf); }

    public static rg6 prepareDataManagerAsync(long ptr, UniffiRustFutureContinuationCallback callback, long data) { return prepareDataManager$lambda$277(ptr, callback, data); }

    public static BackupReport liftBackupReport(RustBuffer.ByValue buf) { return backup$lambda$26(buf); }

    public static rg6 syncToCloudAsync(long ptr, UniffiRustFutureContinuationCallback callback, long data) { return syncToCloud$lambda$513(ptr, callback, data); }

    public static rg6 runGcWithObserverAsync(long ptr, UniffiRustFutureContinuationCallback callback, long data) { return runGcWithObserver$lambda$446(ptr, callback, data); }

    public static rg6 appendTextSnapshotStart(long ptr) { return appendTextSnapshot$lambda$5(ptr); }

    public static rg6 updateDocInfoAsync(long ptr, UniffiRustFutureContinuationCallback callback, long data) { return updateDocInfo$lambda$548(ptr, callback, data); }

    public static rg6 restoreAsync(long ptr, UniffiRustFutureContinuationCallback callback, long data) { return restore$lambda$419(ptr, callback, data); }

    public static rg6 moveFolderItemAfterStart(long ptr) { return moveFolderItemAfter$lambda$254(ptr); }

    /**
     * Unlike the other lift bridges, this takes a long, not a buffer. It pairs with
     * prepareHistoryCleanupSync, which returns a long.
     */
    public static HistoryCleanupPlan liftHistoryCleanupPlan(long ptr) { return prepareHistoryCleanup$lambda$285(ptr); }

    public static rg6 suspendSearchIndexStart(long ptr) { return suspendSearchIndex$lambda$495(ptr); }

    public static rg6 pinStart(long ptr) { return pin$lambda$264(ptr); }

    public static rg6 unpackAndImportWithOptionsStart(long ptr) { return unpackAndImportWithOptions$lambda$540(ptr); }

    public static rg6 moveFolderBeforeComplete(rg6 value) { return moveFolderBefore$lambda$250(value); }

    public static rg6 deleteDocAsync(long ptr, UniffiRustFutureContinuationCallback callback, long data) { return deleteDoc$lambda$113(ptr, callback, data); }

    public static rg6 deleteByTimeStart(long ptr) { return deleteByTime_V0uzKk8$lambda$110(ptr); }

    public static rg6 filterChangesAsync(long ptr, UniffiRustFutureContinuationCallback callback, long data) { return filterChanges$lambda$148(ptr, callback, data); }

    public static rg6 deleteAsync(long ptr, UniffiRustFutureContinuationCallback callback, long data) { return delete$lambda$83(ptr, callback, data); }

    public static RustBuffer.ByValue updateDocInfoSync(long ptr, UniffiRustCallStatus status) { return updateDocInfo$lambda$549(ptr, status); }

    public static RustBuffer.ByValue createTextDocSync(long ptr, UniffiRustCallStatus status) { return createTextDoc$lambda$74(ptr, status); }

    public static rg6 searchLifecycleSnapshotStart(long ptr) { return searchLifecycleSnapshot$lambda$475(ptr); }

    public static RustBuffer.ByValue filterChangesSync(long ptr, UniffiRustCallStatus status) { return filterChanges$lambda$149(ptr, status); }

    public static rg6 backfillPreviewTypeStart(long ptr) { return backfillPreviewType_I7RO_PI$lambda$15(ptr); }

    public static rg6 moveFolderBeforeSync(long ptr, UniffiRustCallStatus status) { return moveFolderBefore$lambda$248(ptr, status); }

    public static rg6 queryDocSummariesByTagAsync(long ptr, UniffiRustFutureContinuationCallback callback, long data) { return queryDocSummariesByTag$lambda$339(ptr, callback, data); }

    /**
     * The input is a clipboard-package RustBuffer, matching loadClipFromBundleSync's return type,
     * and the result is the clipboard Clip type.
     */
    public static Clip liftClipById(app.welrizo.clipboard.RustBuffer.ByValue buf) { return queryClipById$lambda$316(buf); }

    public static rg6 importReceivedStart(long ptr) { return importReceived$lambda$187(ptr); }

    public static rg6 applyRetentionPolicyWithObserverStart(long ptr) { return applyRetentionPolicyWithObserver$lambda$10(ptr); }

    public static long executeHistoryCleanupSync(long ptr, UniffiRustCallStatus status) { return executeHistoryCleanup_ZIaKswc$lambda$134(ptr, status); }

    public static rg6 reorderFolderStart(long ptr) { return reorderFolder$lambda$411(ptr); }

    public static rg6 moveFolderItemBeforeSync(long ptr, UniffiRustCallStatus status) { return moveFolderItemBefore$lambda$258(ptr, status); }

    public static RetentionPolicyState liftRetentionPolicy(RustBuffer.ByValue buf) { return getRetentionPolicy$lambda$178(buf); }

    public static rg6 clearAllUnfiledStart(long ptr) { return clearAllUnfiled$lambda$55(ptr); }

    public static rg6 moveFolderItemBeforeStart(long ptr) { return moveFolderItemBefore$lambda$259(ptr); }

    public static rg6 gcOrphanIconsStart(long ptr) { return gcOrphanIcons$lambda$160(ptr); }

    public static rg6 moveFolderItemBeforeAsync(long ptr, UniffiRustFutureContinuationCallback callback, long data) { return moveFolderItemBefore$lambda$257(ptr, callback, data); }

    public static rg6 sweepReindexDirtyStart(long ptr) { return sweepReindexDirty$lambda$500(ptr); }

    public static rg6 unpackAndImportStart(long ptr) { return unpackAndImport$lambda$530(ptr); }

    public static List liftDocSummariesByTime(RustBuffer.ByValue buf) { return queryDocSummariesByTime$lambda$347(buf); }

    public static rg6 queryDocSummaryByIdAsync(long ptr, UniffiRustFutureContinuationCallback callback, long data) { return queryDocSummaryById$lambda$349(ptr, callback, data); }

    public static rg6 setRetentionPolicyStart(long ptr) { return setRetentionPolicy$lambda$480(ptr); }

    public static rg6 querySourceAppsByIdsStart(long ptr) { return querySourceAppsByIds$lambda$371(ptr); }

    public static rg6 saveDocAsBundleStart(long ptr) { return saveDocAsBundle$lambda$458(ptr); }

    public static rg6 updateFolderWithMarkerAsync(long ptr, UniffiRustFutureContinuationCallback callback, long data) { return updateFolderWithMarker$lambda$558(ptr, callback, data); }

    public static long prepareHistoryCleanupSync(long ptr, UniffiRustCallStatus status) { return prepareHistoryCleanup$lambda$283(ptr, status); }

    public static rg6 keepLatestStart(long ptr) { return keepLatest_V0uzKk8$lambda$204(ptr); }

    public static rg6 getAliasesStart(long ptr) { return getAliases$lambda$165(ptr); }

    public static rg6 queryUpdatedAtByIdsStart(long ptr) { return queryUpdatedAtByIds$lambda$386(ptr); }

    public static rg6 queryClipsWithIntentAsync(long ptr, UniffiRustFutureContinuationCallback callback, long data) { return queryClipsWithIntent$lambda$323(ptr, callback, data); }

    public static rg6 placeItemsToFolderAsync(long ptr, UniffiRustFutureContinuationCallback callback, long data) { return placeItemsToFolder$lambda$272(ptr, callback, data); }

    public static RustBuffer.ByValue queryClipsWithIntentSync(long ptr, UniffiRustCallStatus status) { return queryClipsWithIntent$lambda$324(ptr, status); }

    public static rg6 storageUsageAsync(long ptr, UniffiRustFutureContinuationCallback callback, long data) { return storageUsage$lambda$483(ptr, callback, data); }

    public static rg6 applyRetentionPolicyWithObserverAsync(long ptr, UniffiRustFutureContinuationCallback callback, long data) { return applyRetentionPolicyWithObserver$lambda$8(ptr, callback, data); }

    public static rg6 insertSampleClipsAsync(long ptr, UniffiRustFutureContinuationCallback callback, long data) { return insertSampleClips$lambda$195(ptr, callback, data); }

    public static rg6 setRetentionPolicyComplete(rg6 value) { return setRetentionPolicy$lambda$481(value); }

    public static List liftSourceSitesByIds(RustBuffer.ByValue buf) { return querySourceSitesByIds$lambda$382(buf); }

    public static RustBuffer.ByValue restoreSync(long ptr, UniffiRustCallStatus status) { return restore$lambda$420(ptr, status); }

    public static RustBuffer.ByValue applyRetentionPolicyWithObserverSync(long ptr, UniffiRustCallStatus status) { return applyRetentionPolicyWithObserver$lambda$9(ptr, status); }

    public static DatabaseSyncBatchReport liftDatabaseSyncBatchReport(RustBuffer.ByValue buf) { return syncDatabasesToCloudReport$lambda$511(buf); }

    public static rg6 listItemsStart(long ptr) { return listItems_xiodHJ4$lambda$209(ptr); }

    public static rg6 updateFolderWithMarkerStart(long ptr) { return updateFolderWithMarker$lambda$560(ptr); }

    public static rg6 removeItemFromFolderSync(long ptr, UniffiRustCallStatus status) { return removeItemFromFolder$lambda$405(ptr, status); }

    public static rg6 clearAllSync(long ptr, UniffiRustCallStatus status) { return clearAll$lambda$49(ptr, status); }

    public static UpsertClipResult liftUpsertClipResult(RustBuffer.ByValue buf) { return upsertWithOptions$lambda$586(buf); }

    public static rg6 unpackAndImportWithInternalTimeAsync(long ptr, UniffiRustFutureContinuationCallback callback, long data) { return unpackAndImportWithInternalTime$lambda$533(ptr, callback, data); }

    public static rg6 reorderFolderSync(long ptr, UniffiRustCallStatus status) { return reorderFolder$lambda$410(ptr, status); }

    public static rg6 setRetentionPolicySync(long ptr, UniffiRustCallStatus status) { return setRetentionPolicy$lambda$479(ptr, status); }

    public static rg6 mergeRemoteDocAsync(long ptr, UniffiRustFutureContinuationCallback callback, long data) { return mergeRemoteDoc$lambda$237(ptr, callback, data); }

    public static rg6 placeItemToFolderStart(long ptr) { return placeItemToFolder$lambda$269(ptr); }

    public static rg6 indexAllAsync(long ptr, UniffiRustFutureContinuationCallback callback, long data) { return indexAll$lambda$190(ptr, callback, data); }

    public static rg6 dailyCountsAsync(long ptr, UniffiRustFutureContinuationCallback callback, long data) { return dailyCounts$lambda$78(ptr, callback, data); }

    public static RustBuffer.ByValue querySourceAppsByIdsSync(long ptr, UniffiRustCallStatus status) { return querySourceAppsByIds$lambda$370(ptr, status); }

    public static rg6 getRetentionPolicyStart(long ptr) { return getRetentionPolicy$lambda$177(ptr); }

    public static rg6 deleteByDaysAsync(long ptr, UniffiRustFutureContinuationCallback callback, long data) { return deleteByDays_V0uzKk8$lambda$98(ptr, callback, data); }

    public static DocMergeOutcome liftDocMergeOutcome(RustBuffer.ByValue buf) { return mergeRemoteDoc$lambda$240(buf); }

    public static rg6 upsertAliasSync(long ptr, UniffiRustCallStatus status) { return upsertAlias$lambda$569(ptr, status); }

    public static rg6 executeHistoryCleanupStart(long ptr) { return executeHistoryCleanup_ZIaKswc$lambda$135(ptr); }

    public static rg6 updateFolderWithMarkerSync(long ptr, UniffiRustCallStatus status) { return updateFolderWithMarker$lambda$559(ptr, status); }

    public static rg6 deleteDocsAsync(long ptr, UniffiRustFutureContinuationCallback callback, long data) { return deleteDocs$lambda$118(ptr, callback, data); }

    public static rg6 clearAllUnfiledAsync(long ptr, UniffiRustFutureContinuationCallback callback, long data) { return clearAllUnfiled$lambda$53(ptr, callback, data); }

    public static rg6 deleteAllAsync(long ptr, UniffiRustFutureContinuationCallback callback, long data) { return deleteAll$lambda$88(ptr, callback, data); }

    public static rg6 gcOrphanIconsAsync(long ptr, UniffiRustFutureContinuationCallback callback, long data) { return gcOrphanIcons$lambda$158(ptr, callback, data); }
}
