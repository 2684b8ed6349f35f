package app.welrizo.sdk;

import app.welrizo.clipboard.Clip;
import app.welrizo.clipboard.ClipSite;
import app.welrizo.clipboard.ClipDevice;
import app.welrizo.clipboard.FfiConverterTypeClipDevice;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import unnamed.UnsignedLong;
import kotlin.Unit;
import unnamed.Failures;
import unnamed.Formats;
import unnamed.ClipCallAdapter;
import unnamed.ClipManagerCallDispatcher;
import unnamed.ClipManagerConverter;
import unnamed.ClipResultConverter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.FutureCompleteBufferFunction;
import unnamed.FutureCompleteIntegrityFunction;
import unnamed.FutureFreeCollectionFunction;
import unnamed.FutureFreeFunction;
import unnamed.FutureFreeVoidFunction;
import unnamed.FuturePollBufferFunction;
import unnamed.FuturePollFunction;
import unnamed.FuturePollIntegrityFunction;
import unnamed.FuturePollVoidFunction;
import unnamed.ClipManagerBridge;
import unnamed.CountsPoller;
import unnamed.ErrorHandler2;
import unnamed.RustBufferCompleter;
import unnamed.RustBufferPoller;
import unnamed.RustFutureHandler;
import unnamed.U64Handler;
import unnamed.U64Poller;
import unnamed.AsyncCallCompleter;
import unnamed.AsyncCallPoller;
import unnamed.BatchCallFinisher;
import unnamed.BatchCallPoller;
import unnamed.BufferLifter;
import unnamed.FutureFinisher;
import unnamed.RustFutureCompleter;
import unnamed.RustFuturePoller;
import unnamed.UnsignedInt;
import unnamed.VoidFutureFinisher;
import unnamed.VoidFuturePoller;
import app.welrizo.clipboard.ClipApp;
import app.welrizo.clipboard.FfiConverterTypeClip;
import unnamed.ClipBundleLambdas;
import unnamed.ClipFutureLambdas;
import unnamed.DocBundleCompleteLambdas;
import unnamed.DocBundleLambdas;
import unnamed.DocBundlePollLambdas;
import unnamed.FutureCompleteLambdas;
import unnamed.FutureFreeLambdas;
import unnamed.FutureLiftLambdas;
import unnamed.FuturePollLambdas;
import unnamed.ItemPageCompleteLambdas;
import unnamed.ItemPageLambdas;
import unnamed.ItemPagePollLambdas;
import unnamed.LargestItemsLambdas;
import unnamed.FreeVoidAdapter;
import unnamed.FutureCompleteHandler;
import unnamed.FutureFreeHandler;
import unnamed.FuturePollHandler;
import unnamed.RustBufferCompleteHandler;
import unnamed.RustBufferPollHandler;
import unnamed.VoidFreeHandler;
import unnamed.VoidPollAdapter;
import unnamed.VoidPollHandler;
import unnamed.CompleteFunction;
import unnamed.FreeFunction;
import unnamed.FreeFunctionAlt;
import unnamed.PollFunction;
import unnamed.PollFunctionAlt;
import unnamed.ClipBufferCompleter;
import unnamed.ClipBufferPoller;
import unnamed.ClipIntentConverter;
import unnamed.ClipPoller;
import unnamed.ClipRequestConverter;
import unnamed.ClipSnapshotConverter;
import unnamed.ClipSnapshotPoller;
import unnamed.ClipTagCompleter;
import unnamed.ClipTagPoller;
import unnamed.RustFutureFunction3;
import unnamed.RustFutureFunction2;
import unnamed.RustFutureFunction;
import unnamed.PollFunction2;
import unnamed.PollFunction3;
import unnamed.AliasCompleteLambdas;
import unnamed.AliasFreeLiftLambdas;
import unnamed.AliasPollLambdas;
import unnamed.FolderItemFreeLiftLambdas;
import unnamed.FolderItemPollLambdas;
import unnamed.FolderOrderFreeLiftLambdas;
import unnamed.FolderOrderPollLambdas;
import unnamed.ReconcileCompleteLambdas;
import unnamed.ReconcilePollLambdas;
import unnamed.RepairFreeLiftLambdas;
import unnamed.CompleteHandler;
import unnamed.PollBufferHandler;
import unnamed.PollHandler;
import unnamed.ReindexFreeHandler;
import unnamed.ReindexPollHandler;
import unnamed.SyncCompleteHandler;
import unnamed.SyncPollHandler;
import unnamed.VoidResultHandler;
import unnamed.ClipCompleteAdapter;
import unnamed.ClipCompleteFunction;
import unnamed.ClipFreeFunction;
import unnamed.ClipFutureCallbacks;
import unnamed.ClipPollAdapter;
import unnamed.ClipPollFunction;
import unnamed.ClipVoidCallbacks;
import unnamed.FreeLiftLambdas;
import unnamed.MarkerCompleteLambdas;
import unnamed.MarkerPollLambdas;
import unnamed.StrategyFreeLiftLambdas;
import unnamed.UpsertCompleteLambdas;
import unnamed.UpsertPollLambdas;
import unnamed.VacuumFreeLiftLambdas;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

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

    public static Unit createFolderAsync(long ptr, UniffiRustFutureContinuationCallback callback, long data) { return createFolder$lambda$63(ptr, callback, data); }

    /**
     * This bridge takes only the object pointer, with no continuation callback or status. It
     * matches the Start bridges rather than the Async ones.
     */
    public static Unit backupFuture(long ptr) { return backup$lambda$25(ptr); }

    public static Unit updateFolderAsync(long ptr, UniffiRustFutureContinuationCallback callback, long data) { return updateFolder$lambda$553(ptr, callback, data); }

    /**
     * The Sync bridges take the pointer and a status to fill in. Like deleteByDaysSync,
     * backfillStorageSizesSync, executeHistoryCleanupSync and prepareHistoryCleanupSync, this one
     * returns a raw long rather than a buffer or an Unit.
     */
    public static long deleteByCountSync(long ptr, UniffiRustCallStatus status) { return deleteByCount_V0uzKk8$lambda$94(ptr, status); }

    /**
     * The Complete bridges take and return an Unit value. Start, Async and Complete bridges with
     * the same prefix belong to one operation, here clearAll.
     */
    public static Unit clearAllComplete(Unit value) { return clearAll$lambda$51(value); }

    public static Unit insertSampleClipsComplete(Unit value) { return insertSampleClips$lambda$198(value); }

    public static Unit scopeCountsAsync(long ptr, UniffiRustFutureContinuationCallback callback, long data) { return scopeCounts$lambda$461(ptr, callback, data); }

    public static Unit deleteSync(long ptr, UniffiRustCallStatus status) { return delete$lambda$84(ptr, status); }

    public static Unit deleteFolderWithItemsSync(long ptr, UniffiRustCallStatus status) { return deleteFolderWithItems$lambda$129(ptr, status); }

    public static RustBuffer.ByValue queryDocSnapshotsSync(long ptr, UniffiRustCallStatus status) { return queryDocSnapshots$lambda$335(ptr, status); }

    public static Unit loadDocBundleByIdAsync(long ptr, UniffiRustFutureContinuationCallback callback, long data) { return loadDocBundleById$lambda$227(ptr, callback, data); }

    /**
     * The lift bridges turn a RustBuffer returned by a Sync call into the Java result type. The
     * buffer must come from the matching call, or the decode reads the wrong layout.
     */
    public static StorageUsage liftStorageUsage(RustBuffer.ByValue buf) { return storageUsage$lambda$486(buf); }

    public static Unit prepareHistoryCleanupAsync(long ptr, UniffiRustFutureContinuationCallback callback, long data) { return prepareHistoryCleanup$lambda$282(ptr, callback, data); }

    public static List liftImportCloudFiles(RustBuffer.ByValue buf) { return importCloudFiles$lambda$183(buf); }

    public static RustBuffer.ByValue queryDocSummariesByTimeSync(long ptr, UniffiRustCallStatus status) { return queryDocSummariesByTime$lambda$345(ptr, status); }

    public static RestoreReport liftRestoreReport(RustBuffer.ByValue buf) { return restore$lambda$422(buf); }

    public static CleanupSuggestion liftCleanupSuggestion(RustBuffer.ByValue buf) { return suggestCleanup_z13BHRw$lambda$491(buf); }

    /**
     * This returns a UnsignedLong, not an Unit, as does deleteByCountLater. Results of the two kinds are not
     * interchangeable.
     */
    public static UnsignedLong keepLatestLater(long ptr) { return keepLatest_V0uzKk8$lambda$205(ptr); }

    public static SearchLifecycleSnapshot liftSearchLifecycle(RustBuffer.ByValue buf) { return resumeSearchIndex$lambda$432(buf); }

    public static Unit tagCountsAsync(long ptr, UniffiRustFutureContinuationCallback callback, long data) { return tagCounts$lambda$523(ptr, callback, data); }

    public static RustBuffer.ByValue querySourceSitesSync(long ptr, UniffiRustCallStatus status) { return queryAllSourceSites$lambda$308(ptr, status); }

    public static Unit setRetentionPolicyAsync(long ptr, UniffiRustFutureContinuationCallback callback, long data) { return setRetentionPolicy$lambda$478(ptr, callback, data); }

    public static Unit clearAllStart(long ptr) { return clearAll$lambda$50(ptr); }

    public static Unit clearAllUnfiledSync(long ptr, UniffiRustCallStatus status) { return clearAllUnfiled$lambda$54(ptr, status); }

    public static ClipQueryPage liftClipQueryPage(RustBuffer.ByValue buf) { return queryClips$lambda$321(buf); }

    public static Unit scopeCountsStart(long ptr) { return scopeCounts$lambda$463(ptr); }

    public static List liftSourceApps(RustBuffer.ByValue buf) { return queryAllSourceApps$lambda$300(buf); }

    public static Unit createTextDocAsync(long ptr, UniffiRustFutureContinuationCallback callback, long data) { return createTextDoc$lambda$73(ptr, callback, data); }

    public static RustBuffer.ByValue querySourceDevicesSync(long ptr, UniffiRustCallStatus status) { return queryAllSourceDevices$lambda$303(ptr, status); }

    public static UnpackAndImportResult liftUnpackAndImportResult(RustBuffer.ByValue buf) { return unpackAndImportWithOptions$lambda$541(buf); }

    public static IconGcReport liftIconGcReport(RustBuffer.ByValue buf) { return gcOrphanIcons$lambda$161(buf); }

    public static Unit deleteDocStart(long ptr) { return deleteDoc$lambda$115(ptr); }

    public static UnsignedLong deleteByCountLater(long ptr) { return deleteByCount_V0uzKk8$lambda$96(ptr); }

    public static RustBuffer.ByValue appendTextSnapshotSync(long ptr, UniffiRustCallStatus status) { return appendTextSnapshot$lambda$4(ptr, status); }

    public static RestoreReport liftRestoreReportObserved(RustBuffer.ByValue buf) { return restoreWithObserver$lambda$427(buf); }

    public static Unit upsertAliasComplete(Unit value) { return upsertAlias$lambda$571(value); }

    public static long backfillStorageSizesSync(long ptr, UniffiRustCallStatus status) { return backfillStorageSizes_I7RO_PI$lambda$19(ptr, status); }

    public static Unit deleteDocsSync(long ptr, UniffiRustCallStatus status) { return deleteDocs$lambda$119(ptr, status); }

    public static Unit placeItemToFolderAsync(long ptr, UniffiRustFutureContinuationCallback callback, long data) { return placeItemToFolder$lambda$267(ptr, callback, data); }

    public static Unit deleteFolderStart(long ptr) { return deleteFolder$lambda$125(ptr); }

    public static Unit reorderFolderAsync(long ptr, UniffiRustFutureContinuationCallback callback, long data) { return reorderFolder$lambda$409(ptr, callback, data); }

    public static List liftFolderItemCounts(RustBuffer.ByValue buf) { return folderItemCounts$lambda$156(buf); }

    public static Unit backupWithObserverStart(long ptr) { return backupWithObserver$lambda$30(ptr); }

    public static Unit reorderFolderComplete(Unit value) { return reorderFolder$lambda$412(value); }

    public static Unit createFolderWithMarkerStart(long ptr) { return createFolderWithMarker$lambda$70(ptr); }

    public static CollectionsMergeStats liftCollectionsMergeStats(RustBuffer.ByValue buf) { return mergeFromLocal$lambda$235(buf); }

    /**
     * This takes and returns the RustBuffer from the clipboard package, not this package's.
     * Buffers from the two packages cannot be passed to each other's bridges.
     */
    public static app.welrizo.clipboard.RustBuffer.ByValue loadClipFromBundleSync(long ptr, UniffiRustCallStatus status) { return loadClipFromBundle$lambda$223(ptr, status); }

    public static Unit placeItemsToFolderStart(long ptr) { return placeItemsToFolder$lambda$274(ptr); }

    public static RustBuffer.ByValue createFolderSync(long ptr, UniffiRustCallStatus status) { return createFolder$lambda$64(ptr, status); }

    public static RustBuffer.ByValue syncToCloudWithStatsSync(long ptr, UniffiRustCallStatus status) { return syncToCloudWithStats$lambda$519(ptr, status); }

    public static Unit syncToCloudSync(long ptr, UniffiRustCallStatus status) { return syncToCloud$lambda$514(ptr, status); }

    public static RustBuffer.ByValue vacuumSync(long ptr, UniffiRustCallStatus status) { return vacuum$lambda$589(ptr, status); }

    public static long deleteByDaysSync(long ptr, UniffiRustCallStatus status) { return deleteByDays_V0uzKk8$lambda$99(ptr, status); }

    public static Unit backupWithObserverAsync(long ptr, UniffiRustFutureContinuationCallback callback, long data) { return backupWithObserver$lambda$28(ptr, callback, data); }

    public static Unit backfillStorageSizesAsync(long ptr, UniffiRustFutureContinuationCallback callback, long data) { return backfillStorageSizes_I7RO_PI$lambda$18(ptr, callback, data); }

    public static Unit mergeFromLocalAsync(long ptr, UniffiRustFutureContinuationCallback callback, long data) { return mergeFromLocal$lambda$232(ptr, callback, data); }

    public static ClipReindexStats liftClipReindexStats(RustBuffer.ByValue buf) { return indexAll$lambda$193(buf); }

    public static GcReport liftGcReport(RustBuffer.ByValue buf) { return runGcWithObserver$lambda$449(buf); }

    public static RustBuffer.ByValue restoreWithObserverSync(long ptr, UniffiRustCallStatus status) { return restoreWithObserver$lambda$425(ptr, status); }

    public static Unit mergeRemoteDocStart(long ptr) { return mergeRemoteDoc$lambda$239(ptr); }

    public static Unit tagCountsStart(long ptr) { return tagCounts$lambda$525(ptr); }

    /**
     * The stats from syncing to the cloud lift into the same CollectionsMergeStats type used by
     * mergeFromLocal.
     */
    public static CollectionsMergeStats liftSyncCloudStats(RustBuffer.ByValue buf) { return syncToCloudWithStats$lambda$521(buf); }

    public static Unit sweepReindexDirtySync(long ptr, UniffiRustCallStatus status) { return sweepReindexDirty$lambda$499(ptr, status); }

    public static ImportedItem liftImportedItem(RustBuffer.ByValue buf) { return importReceived$lambda$188(buf); }

    public static Unit removeAliasesComplete(Unit value) { return removeAliases$lambda$402(value); }

    public static RustBuffer.ByValue prepareDataManagerSync(long ptr, UniffiRustCallStatus status) { return prepareDataManager$lambda$278(ptr, status); }

    public static Unit listLargestItemsAsync(long ptr, UniffiRustFutureContinuationCallback callback, long data) { return listLargestItems_z13BHRw$lambda$212(ptr, callback, data); }

    public static Map liftIdsWithUpdatedAt(RustBuffer.ByValue buf) { return queryAllIdsWithUpdatedAt$lambda$295(buf); }

    public static RustBuffer.ByValue searchCollectionsSync(long ptr, UniffiRustCallStatus status) { return searchCollections$lambda$467(ptr, status); }

    public static Unit filterChangesStart(long ptr) { return filterChanges$lambda$150(ptr); }

    public static Unit unpinSync(long ptr, UniffiRustCallStatus status) { return unpin$lambda$544(ptr, status); }

    public static Unit checkIntegrityLocalStart(long ptr) { return checkIntegrityLocal$lambda$45(ptr); }

    public static ClipQueryPage liftClipQueryPageIntent(RustBuffer.ByValue buf) { return queryClipsWithIntent$lambda$326(buf); }

    public static Unit prepareDataManagerAsync(long ptr, UniffiRustFutureContinuationCallback callback, long data) { return prepareDataManager$lambda$277(ptr, callback, data); }

    public static BackupReport liftBackupReport(RustBuffer.ByValue buf) { return backup$lambda$26(buf); }

    public static Unit syncToCloudAsync(long ptr, UniffiRustFutureContinuationCallback callback, long data) { return syncToCloud$lambda$513(ptr, callback, data); }

    public static Unit runGcWithObserverAsync(long ptr, UniffiRustFutureContinuationCallback callback, long data) { return runGcWithObserver$lambda$446(ptr, callback, data); }

    public static Unit appendTextSnapshotStart(long ptr) { return appendTextSnapshot$lambda$5(ptr); }

    public static Unit updateDocInfoAsync(long ptr, UniffiRustFutureContinuationCallback callback, long data) { return updateDocInfo$lambda$548(ptr, callback, data); }

    public static Unit restoreAsync(long ptr, UniffiRustFutureContinuationCallback callback, long data) { return restore$lambda$419(ptr, callback, data); }

    public static Unit moveFolderItemAfterStart(long ptr) { return moveFolderItemAfter$lambda$254(ptr); }

    /**
     * Unlike the other lift bridges, this takes a long, not a buffer. It pairs with
     * prepareHistoryCleanupSync, which returns a long.
     */
    public static HistoryCleanupPlan liftHistoryCleanupPlan(long ptr) { return prepareHistoryCleanup$lambda$285(ptr); }

    public static Unit suspendSearchIndexStart(long ptr) { return suspendSearchIndex$lambda$495(ptr); }

    public static Unit pinStart(long ptr) { return pin$lambda$264(ptr); }

    public static Unit unpackAndImportWithOptionsStart(long ptr) { return unpackAndImportWithOptions$lambda$540(ptr); }

    public static Unit moveFolderBeforeComplete(Unit value) { return moveFolderBefore$lambda$250(value); }

    public static Unit deleteDocAsync(long ptr, UniffiRustFutureContinuationCallback callback, long data) { return deleteDoc$lambda$113(ptr, callback, data); }

    public static Unit deleteByTimeStart(long ptr) { return deleteByTime_V0uzKk8$lambda$110(ptr); }

    public static Unit filterChangesAsync(long ptr, UniffiRustFutureContinuationCallback callback, long data) { return filterChanges$lambda$148(ptr, callback, data); }

    public static Unit deleteAsync(long ptr, UniffiRustFutureContinuationCallback callback, long data) { return delete$lambda$83(ptr, callback, data); }

    public static RustBuffer.ByValue updateDocInfoSync(long ptr, UniffiRustCallStatus status) { return updateDocInfo$lambda$549(ptr, status); }

    public static RustBuffer.ByValue createTextDocSync(long ptr, UniffiRustCallStatus status) { return createTextDoc$lambda$74(ptr, status); }

    public static Unit searchLifecycleSnapshotStart(long ptr) { return searchLifecycleSnapshot$lambda$475(ptr); }

    public static RustBuffer.ByValue filterChangesSync(long ptr, UniffiRustCallStatus status) { return filterChanges$lambda$149(ptr, status); }

    public static Unit backfillPreviewTypeStart(long ptr) { return backfillPreviewType_I7RO_PI$lambda$15(ptr); }

    public static Unit moveFolderBeforeSync(long ptr, UniffiRustCallStatus status) { return moveFolderBefore$lambda$248(ptr, status); }

    public static Unit queryDocSummariesByTagAsync(long ptr, UniffiRustFutureContinuationCallback callback, long data) { return queryDocSummariesByTag$lambda$339(ptr, callback, data); }

    /**
     * The input is a clipboard-package RustBuffer, matching loadClipFromBundleSync's return type,
     * and the result is the clipboard Clip type.
     */
    public static Clip liftClipById(app.welrizo.clipboard.RustBuffer.ByValue buf) { return queryClipById$lambda$316(buf); }

    public static Unit importReceivedStart(long ptr) { return importReceived$lambda$187(ptr); }

    public static Unit applyRetentionPolicyWithObserverStart(long ptr) { return applyRetentionPolicyWithObserver$lambda$10(ptr); }

    public static long executeHistoryCleanupSync(long ptr, UniffiRustCallStatus status) { return executeHistoryCleanup_ZIaKswc$lambda$134(ptr, status); }

    public static Unit reorderFolderStart(long ptr) { return reorderFolder$lambda$411(ptr); }

    public static Unit moveFolderItemBeforeSync(long ptr, UniffiRustCallStatus status) { return moveFolderItemBefore$lambda$258(ptr, status); }

    public static RetentionPolicyState liftRetentionPolicy(RustBuffer.ByValue buf) { return getRetentionPolicy$lambda$178(buf); }

    public static Unit clearAllUnfiledStart(long ptr) { return clearAllUnfiled$lambda$55(ptr); }

    public static Unit moveFolderItemBeforeStart(long ptr) { return moveFolderItemBefore$lambda$259(ptr); }

    public static Unit gcOrphanIconsStart(long ptr) { return gcOrphanIcons$lambda$160(ptr); }

    public static Unit moveFolderItemBeforeAsync(long ptr, UniffiRustFutureContinuationCallback callback, long data) { return moveFolderItemBefore$lambda$257(ptr, callback, data); }

    public static Unit sweepReindexDirtyStart(long ptr) { return sweepReindexDirty$lambda$500(ptr); }

    public static Unit unpackAndImportStart(long ptr) { return unpackAndImport$lambda$530(ptr); }

    public static List liftDocSummariesByTime(RustBuffer.ByValue buf) { return queryDocSummariesByTime$lambda$347(buf); }

    public static Unit queryDocSummaryByIdAsync(long ptr, UniffiRustFutureContinuationCallback callback, long data) { return queryDocSummaryById$lambda$349(ptr, callback, data); }

    public static Unit setRetentionPolicyStart(long ptr) { return setRetentionPolicy$lambda$480(ptr); }

    public static Unit querySourceAppsByIdsStart(long ptr) { return querySourceAppsByIds$lambda$371(ptr); }

    public static Unit saveDocAsBundleStart(long ptr) { return saveDocAsBundle$lambda$458(ptr); }

    public static Unit updateFolderWithMarkerAsync(long ptr, UniffiRustFutureContinuationCallback callback, long data) { return updateFolderWithMarker$lambda$558(ptr, callback, data); }

    public static long prepareHistoryCleanupSync(long ptr, UniffiRustCallStatus status) { return prepareHistoryCleanup$lambda$283(ptr, status); }

    public static Unit keepLatestStart(long ptr) { return keepLatest_V0uzKk8$lambda$204(ptr); }

    public static Unit getAliasesStart(long ptr) { return getAliases$lambda$165(ptr); }

    public static Unit queryUpdatedAtByIdsStart(long ptr) { return queryUpdatedAtByIds$lambda$386(ptr); }

    public static Unit queryClipsWithIntentAsync(long ptr, UniffiRustFutureContinuationCallback callback, long data) { return queryClipsWithIntent$lambda$323(ptr, callback, data); }

    public static Unit placeItemsToFolderAsync(long ptr, UniffiRustFutureContinuationCallback callback, long data) { return placeItemsToFolder$lambda$272(ptr, callback, data); }

    public static RustBuffer.ByValue queryClipsWithIntentSync(long ptr, UniffiRustCallStatus status) { return queryClipsWithIntent$lambda$324(ptr, status); }

    public static Unit storageUsageAsync(long ptr, UniffiRustFutureContinuationCallback callback, long data) { return storageUsage$lambda$483(ptr, callback, data); }

    public static Unit applyRetentionPolicyWithObserverAsync(long ptr, UniffiRustFutureContinuationCallback callback, long data) { return applyRetentionPolicyWithObserver$lambda$8(ptr, callback, data); }

    public static Unit insertSampleClipsAsync(long ptr, UniffiRustFutureContinuationCallback callback, long data) { return insertSampleClips$lambda$195(ptr, callback, data); }

    public static Unit setRetentionPolicyComplete(Unit value) { return setRetentionPolicy$lambda$481(value); }

    public static List liftSourceSitesByIds(RustBuffer.ByValue buf) { return querySourceSitesByIds$lambda$382(buf); }

    public static RustBuffer.ByValue restoreSync(long ptr, UniffiRustCallStatus status) { return restore$lambda$420(ptr, status); }

    public static RustBuffer.ByValue applyRetentionPolicyWithObserverSync(long ptr, UniffiRustCallStatus status) { return applyRetentionPolicyWithObserver$lambda$9(ptr, status); }

    public static DatabaseSyncBatchReport liftDatabaseSyncBatchReport(RustBuffer.ByValue buf) { return syncDatabasesToCloudReport$lambda$511(buf); }

    public static Unit listItemsStart(long ptr) { return listItems_xiodHJ4$lambda$209(ptr); }

    public static Unit updateFolderWithMarkerStart(long ptr) { return updateFolderWithMarker$lambda$560(ptr); }

    public static Unit removeItemFromFolderSync(long ptr, UniffiRustCallStatus status) { return removeItemFromFolder$lambda$405(ptr, status); }

    public static Unit clearAllSync(long ptr, UniffiRustCallStatus status) { return clearAll$lambda$49(ptr, status); }

    public static UpsertClipResult liftUpsertClipResult(RustBuffer.ByValue buf) { return upsertWithOptions$lambda$586(buf); }

    public static Unit unpackAndImportWithInternalTimeAsync(long ptr, UniffiRustFutureContinuationCallback callback, long data) { return unpackAndImportWithInternalTime$lambda$533(ptr, callback, data); }

    public static Unit reorderFolderSync(long ptr, UniffiRustCallStatus status) { return reorderFolder$lambda$410(ptr, status); }

    public static Unit setRetentionPolicySync(long ptr, UniffiRustCallStatus status) { return setRetentionPolicy$lambda$479(ptr, status); }

    public static Unit mergeRemoteDocAsync(long ptr, UniffiRustFutureContinuationCallback callback, long data) { return mergeRemoteDoc$lambda$237(ptr, callback, data); }

    public static Unit placeItemToFolderStart(long ptr) { return placeItemToFolder$lambda$269(ptr); }

    public static Unit indexAllAsync(long ptr, UniffiRustFutureContinuationCallback callback, long data) { return indexAll$lambda$190(ptr, callback, data); }

    public static Unit dailyCountsAsync(long ptr, UniffiRustFutureContinuationCallback callback, long data) { return dailyCounts$lambda$78(ptr, callback, data); }

    public static RustBuffer.ByValue querySourceAppsByIdsSync(long ptr, UniffiRustCallStatus status) { return querySourceAppsByIds$lambda$370(ptr, status); }

    public static Unit getRetentionPolicyStart(long ptr) { return getRetentionPolicy$lambda$177(ptr); }

    public static Unit deleteByDaysAsync(long ptr, UniffiRustFutureContinuationCallback callback, long data) { return deleteByDays_V0uzKk8$lambda$98(ptr, callback, data); }

    public static DocMergeOutcome liftDocMergeOutcome(RustBuffer.ByValue buf) { return mergeRemoteDoc$lambda$240(buf); }

    public static Unit upsertAliasSync(long ptr, UniffiRustCallStatus status) { return upsertAlias$lambda$569(ptr, status); }

    public static Unit executeHistoryCleanupStart(long ptr) { return executeHistoryCleanup_ZIaKswc$lambda$135(ptr); }

    public static Unit updateFolderWithMarkerSync(long ptr, UniffiRustCallStatus status) { return updateFolderWithMarker$lambda$559(ptr, status); }

    public static Unit deleteDocsAsync(long ptr, UniffiRustFutureContinuationCallback callback, long data) { return deleteDocs$lambda$118(ptr, callback, data); }

    public static Unit clearAllUnfiledAsync(long ptr, UniffiRustFutureContinuationCallback callback, long data) { return clearAllUnfiled$lambda$53(ptr, callback, data); }

    public static Unit deleteAllAsync(long ptr, UniffiRustFutureContinuationCallback callback, long data) { return deleteAll$lambda$88(ptr, callback, data); }

    public static Unit gcOrphanIconsAsync(long ptr, UniffiRustFutureContinuationCallback callback, long data) { return gcOrphanIcons$lambda$158(ptr, callback, data); }

    /**
     * Completion step for backup: reads the finished future's buffer and records any error in
     * status.
     */
    public static final RustBuffer.ByValue backup$lambda$24(long it, UniffiRustCallStatus status) {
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
    public static final BackupReport backup$lambda$26(RustBuffer.ByValue liftedValue) {
        return FfiConverterTypeBackupReport.INSTANCE.lift(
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
                Failures.fail(Formats.concat(clipManager, " call counter would overflow"));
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
        Failures.fail(Formats.concat(clipManager, " object has already been destroyed"));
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
    public static final BackupReport backupWithObserver$lambda$31(RustBuffer.ByValue buf) {
        return FfiConverterTypeBackupReport.INSTANCE.lift(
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
                Failures.fail(Formats.concat(clipManager, " call counter would overflow"));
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
        Failures.fail(Formats.concat(clipManager, " object has already been destroyed"));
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
        return FfiConverterTypeIntegrityReport.INSTANCE.lift(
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
                Failures.fail(Formats.concat(clipManager, " call counter would overflow"));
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
        Failures.fail(Formats.concat(clipManager, " object has already been destroyed"));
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
    public static final Unit clearAll$lambda$51(Unit liftedValue) {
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
                Failures.fail(Formats.concat(clipManager, " call counter would overflow"));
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
        Failures.fail(Formats.concat(clipManager, " object has already been destroyed"));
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
    public static final Unit clearAllUnfiled$lambda$56(Unit liftedValue) {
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
                Failures.fail(Formats.concat(clipManager, " call counter would overflow"));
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
        Failures.fail(Formats.concat(clipManager, " object has already been destroyed"));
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
    public static final ClipDocSummary createDoc$lambda$61(RustBuffer.ByValue liftedValue) {
        return FfiConverterTypeClipDocSummary.INSTANCE.lift(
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
                Failures.fail(Formats.concat(clipManager, " call counter would overflow"));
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
        Failures.fail(Formats.concat(clipManager, " object has already been destroyed"));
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
    public static final CollectionFolder createFolder$lambda$66(RustBuffer.ByValue liftedValue) {
        return FfiConverterTypeCollectionFolder.INSTANCE.lift(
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
                Failures.fail(Formats.concat(clipManager, " call counter would overflow"));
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
        Failures.fail(Formats.concat(clipManager, " object has already been destroyed"));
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
    public static final CollectionFolder createFolderWithMarker$lambda$71(RustBuffer.ByValue liftedValue) {
        return FfiConverterTypeCollectionFolder.INSTANCE.lift(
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
                Failures.fail(Formats.concat(clipManager, " call counter would overflow"));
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
        Failures.fail(Formats.concat(clipManager, " object has already been destroyed"));
        return null;
    }

    private static final Unit createTextDoc$lambda$73(long future, UniffiRustFutureContinuationCallback callback, long callbackData)
    {
        // getClass() throws NullPointerException on a null callback, so a null never reaches the
        // native poll call.
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(future, callback, callbackData);
        return Unit.INSTANCE;
    }

    /**
     * Completes the native future and returns the result buffer. The null check on status runs
     * first.
     */
    private static final RustBuffer.ByValue createTextDoc$lambda$74(long future, UniffiRustCallStatus status)
    {
        // Throws NullPointerException on a null status before the native call.
        status.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(future, status);
    }

    /**
     * Releases the native future. It returns Unit so it can serve as a function value.
     */
    private static final Unit createTextDoc$lambda$75(long future)
    {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    /**
     * Turns the completed buffer into a ClipDocSummary. A null buffer fails at the getClass()
     * check first.
     */
    public static final ClipDocSummary createTextDoc$lambda$76(RustBuffer.ByValue value)
    {
        value.getClass();
        return (ClipDocSummary) ((FfiConverterRustBuffer) FfiConverterTypeClipDocSummary.INSTANCE).lift(value);
    }

    /**
     * Starts the native create-text-doc call under the callCounter protocol described on the
     * class. A destroyed or saturated counter goes to Failures.fail.
     */
    public static Object createTextDoc$suspendImpl(ClipManager manager, String text, Continuation continuation)
    {
        // A compare-and-set loop: it repeats only when another thread changes the count between
        // the read and the update.
        while (true)
        {
            long count = manager.callCounter.get();
            // Zero means the object is destroyed. Leave the loop without incrementing, because
            // reviving a destroyed count would let a call use a freed handle.
            if (count == 0L)
            {
                break;
            }
            // Guard before incrementing: Long.MAX_VALUE + 1 would wrap to Long.MIN_VALUE and break
            // the zero test.
            if (count == Long.MAX_VALUE)
            {
                Failures.fail(Formats.concat(manager, " call counter would overflow"));
                return null;
            }
            // The increment succeeds only if no other thread changed the count since the read.
            // Otherwise the loop reads the count again and retries.
            if (manager.callCounter.compareAndSet(count, 1L + count))
            {
                long rustFuture;
                try
                {
                    // The handle is taken only while the counter is held, so the count cannot
                    // reach zero during this step.
                    long handle = manager.uniffiCloneHandle();
                    rustFuture = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_create_text_doc(handle,
                            FfiConverterString.INSTANCE.lower(text));
                }
                finally
                {
                    // The release runs in finally, so the count drops even if lowering the
                    // argument or the native call throws. When the decrement reaches zero, the
                    // object was destroyed while this call held it, and this call must run the
                    // cleanup.
                    if (manager.callCounter.decrementAndGet() == 0L)
                    {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        // The cleanable may be null, so the cleanup runs only when one is present.
                        if (cleanable != null)
                        {
                            cleanable.clean();
                        }
                    }
                }
                // The counter was already released in the finally block above. It guards only the
                // cloned handle and the start of the native call, not the whole life of the
                // returned future.
                return Welrizo_kitKt.uniffiRustCallAsync(rustFuture,
                        new RustBufferPoller((byte) 23), new RustBufferCompleter((byte) 23),
                        new RustFutureHandler((byte) 26), new RustFutureHandler((byte) 27),
                        ClipException.ErrorHandler, continuation);
            }
        }
        // This is reached only after reading a count of zero, which means the object is already
        // destroyed.
        Failures.fail(Formats.concat(manager, " object has already been destroyed"));
        return null;
    }

    /**
     * These static forwarders let code outside this class reach the private lambda helpers. They
     * add no logic of their own.
     */
    public static Unit accessClearAllLambda48(long future, UniffiRustFutureContinuationCallback callback, long callbackData)
    {
        return clearAll$lambda$48(future, callback, callbackData);
    }

    public static Unit accessVacuumLambda590(long future)
    {
        return vacuum$lambda$590(future);
    }

    public static RustBuffer.ByValue accessQueryUpdatedAtByIdsLambda385(long future, UniffiRustCallStatus status)
    {
        return queryUpdatedAtByIds$lambda$385(future, status);
    }

    public static Unit accessUnpackAndImportLambda528(long future, UniffiRustFutureContinuationCallback callback, long callbackData)
    {
        return unpackAndImport$lambda$528(future, callback, callbackData);
    }

    public static RustBuffer.ByValue accessQueryAllSourceAppsLambda298(long future, UniffiRustCallStatus status)
    {
        return queryAllSourceApps$lambda$298(future, status);
    }

    public static Unit accessQueryAllDocSummariesLambda287(long future, UniffiRustFutureContinuationCallback callback, long callbackData)
    {
        return queryAllDocSummaries$lambda$287(future, callback, callbackData);
    }

    public static Unit accessRemoveItemFromFolderLambda404(long future, UniffiRustFutureContinuationCallback callback, long callbackData)
    {
        return removeItemFromFolder$lambda$404(future, callback, callbackData);
    }

    public static Unit accessPinLambda265(Unit unit)
    {
        return pin$lambda$265(unit);
    }

    public static Unit accessQueryDocCurrentClipLambda328(long future, UniffiRustFutureContinuationCallback callback, long callbackData)
    {
        return queryDocCurrentClip$lambda$328(future, callback, callbackData);
    }

    /**
     * Polls the native future for dailyCounts. The null check on the callback comes before the
     * native call.
     */
    private static final Unit dailyCounts$lambda$78(long future, UniffiRustFutureContinuationCallback callback, long callbackData)
    {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(future, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue dailyCounts$lambda$79(long future, UniffiRustCallStatus status)
    {
        status.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(future, status);
    }

    private static final Unit dailyCounts$lambda$80(long future)
    {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    /**
     * Lifts the completed buffer into a list through the daily-count sequence converter.
     */
    public static final List dailyCounts$lambda$81(RustBuffer.ByValue value)
    {
        value.getClass();
        return (List) ((FfiConverterRustBuffer) FfiConverterSequenceTypeClipDailyCount.INSTANCE).lift(value);
    }

    /**
     * Uses the same counter protocol as createTextDoc. The request is lowered into a buffer before
     * the native call, inside the try, so a lowering failure still releases the count.
     */
    public static Object dailyCounts$suspendImpl(ClipManager manager, ClipCountRequest request, Continuation continuation)
    {
        while (true)
        {
            long count = manager.callCounter.get();
            if (count == 0L)
            {
                break;
            }
            if (count == Long.MAX_VALUE)
            {
                Failures.fail(Formats.concat(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(count, 1L + count))
            {
                long rustFuture;
                try
                {
                    long handle = manager.uniffiCloneHandle();
                    rustFuture = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_daily_counts(handle,
                            ((FfiConverterRustBuffer) FfiConverterTypeClipCountRequest.INSTANCE).lower((Object) request));
                }
                finally
                {
                    if (manager.callCounter.decrementAndGet() == 0L)
                    {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null)
                        {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(rustFuture,
                        new CountsPoller((byte) 28), new ClipManagerCallDispatcher((byte) 29),
                        new ClipManagerBridge((byte) 7), new ClipManagerBridge((byte) 8),
                        ClipException.ErrorHandler, continuation);
            }
        }
        Failures.fail(Formats.concat(manager, " object has already been destroyed"));
        return null;
    }

    /**
     * The void variants poll, complete and free a future that yields no value.
     */
    private static final Unit delete$lambda$83(long future, UniffiRustFutureContinuationCallback callback, long callbackData)
    {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void(future, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final Unit delete$lambda$84(long future, UniffiRustCallStatus status)
    {
        status.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void(future, status);
        return Unit.INSTANCE;
    }

    private static final Unit delete$lambda$85(long future)
    {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void(future);
        return Unit.INSTANCE;
    }

    /**
     * Rejects a null Unit, then returns the shared instance, because no value comes back from the
     * call.
     */
    public static final Unit delete$lambda$86(Unit unit)
    {
        unit.getClass();
        return Unit.INSTANCE;
    }

    /**
     * Uses the same counter protocol as createTextDoc. Unlike the other methods, it does not
     * return the async result directly.
     */
    public static Object delete$suspendImpl(ClipManager manager, String id, Continuation continuation)
    {
        while (true)
        {
            long count = manager.callCounter.get();
            if (count == 0L)
            {
                break;
            }
            if (count == Long.MAX_VALUE)
            {
                Failures.fail(Formats.concat(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(count, 1L + count))
            {
                long rustFuture;
                try
                {
                    long handle = manager.uniffiCloneHandle();
                    rustFuture = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_delete(handle,
                            FfiConverterString.INSTANCE.lower(id));
                }
                finally
                {
                    if (manager.callCounter.decrementAndGet() == 0L)
                    {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null)
                        {
                            cleanable.clean();
                        }
                    }
                }
                Object result = Welrizo_kitKt.uniffiRustCallAsync(rustFuture,
                        new RustBufferPoller((byte) 22), new RustBufferCompleter((byte) 22),
                        new RustFutureHandler((byte) 23), new RustFutureHandler((byte) 24),
                        ClipException.ErrorHandler, continuation);
                // By Kotlin coroutine convention, COROUTINE_SUSPENDED must be passed back
                // unchanged so the caller suspends. Any other result means the call already
                // finished, and its value is dropped for Unit.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED)
                {
                    return result;
                }
                return Unit.INSTANCE;
            }
        }
        Failures.fail(Formats.concat(manager, " object has already been destroyed"));
        return null;
    }

    private static final Unit deleteAll$lambda$88(long future, UniffiRustFutureContinuationCallback callback, long callbackData)
    {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(future, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue deleteAll$lambda$89(long future, UniffiRustCallStatus status)
    {
        status.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(future, status);
    }

    public static final Unit deleteAll$lambda$90(long future)
    {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    /**
     * Lifts the completed buffer into a list of strings.
     */
    public static final List deleteAll$lambda$91(RustBuffer.ByValue value)
    {
        value.getClass();
        return (List) ((FfiConverterRustBuffer) FfiConverterSequenceString.INSTANCE).lift(value);
    }

    /**
     * The ids list is lowered as a string sequence and flag as a boolean. Both are converted
     * inside the try, so a conversion failure still releases the count.
     */
    public static Object deleteAll$suspendImpl(ClipManager manager, List<String> ids, boolean flag, Continuation continuation)
    {
        while (true)
        {
            long count = manager.callCounter.get();
            if (count == 0L)
            {
                break;
            }
            if (count == Long.MAX_VALUE)
            {
                Failures.fail(Formats.concat(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(count, 1L + count))
            {
                long rustFuture;
                try
                {
                    long handle = manager.uniffiCloneHandle();
                    rustFuture = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_delete_all(handle,
                            ((FfiConverterRustBuffer) FfiConverterSequenceString.INSTANCE).lower((Object) ids),
                            FfiConverterBoolean.INSTANCE.lower(flag));
                }
                finally
                {
                    if (manager.callCounter.decrementAndGet() == 0L)
                    {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null)
                        {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(rustFuture,
                        new RustBufferPoller((byte) 9), new RustBufferCompleter((byte) 9),
                        new ClipManagerConverter((byte) 26), new ClipManagerConverter((byte) 28),
                        ClipException.ErrorHandler, continuation);
            }
        }
        Failures.fail(Formats.concat(manager, " object has already been destroyed"));
        return null;
    }

    /**
     * limit is lowered as an unsigned 64-bit value, so a negative long is passed through as a
     * large unsigned number.
     */
    public static Object deleteByCount_V0uzKk8$suspendImpl(ClipManager manager, long limit, Continuation continuation)
    {
        while (true)
        {
            long count = manager.callCounter.get();
            if (count == 0L)
            {
                break;
            }
            if (count == Long.MAX_VALUE)
            {
                Failures.fail(Formats.concat(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(count, 1L + count))
            {
                long rustFuture;
                try
                {
                    long handle = manager.uniffiCloneHandle();
                    rustFuture = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_delete_by_count(handle,
                            FfiConverterULong.INSTANCE.lower_VKZWuLQ(limit));
                }
                finally
                {
                    if (manager.callCounter.decrementAndGet() == 0L)
                    {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null)
                        {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(rustFuture,
                        new U64Poller((byte) 14), new ClipCallAdapter((byte) 15),
                        new U64Handler((byte) 8), new U64Handler((byte) 9),
                        ClipException.ErrorHandler, continuation);
            }
        }
        Failures.fail(Formats.concat(manager, " object has already been destroyed"));
        return null;
    }

    private static final Unit deleteByCount_V0uzKk8$lambda$93(long future, UniffiRustFutureContinuationCallback callback,
            long callbackData)
    {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_u64(future, callback, callbackData);
        return Unit.INSTANCE;
    }

    /**
     * This returns the raw u64 bits as a long. They are read as unsigned only when lifted.
     */
    private static final long deleteByCount_V0uzKk8$lambda$94(long future, UniffiRustCallStatus status)
    {
        status.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_u64(future, status);
    }

    private static final Unit deleteByCount_V0uzKk8$lambda$95(long future)
    {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_u64(future);
        return Unit.INSTANCE;
    }

    /**
     * The raw long carries unsigned 64-bit bits, so values above Long.MAX_VALUE arrive negative.
     * For example, the largest u64, 18446744073709551615, comes in as -1. UnsignedLong keeps those
     * bits without sign.
     */
    public static final UnsignedLong deleteByCount_V0uzKk8$lambda$96(long value)
    {
        long lifted = FfiConverterULong.INSTANCE.lift_I7RO_PI(value);
        return new UnsignedLong(lifted);
    }

    /**
     * days is lowered as an unsigned 64-bit value. The counter protocol matches createTextDoc.
     */
    public static Object deleteByDays_V0uzKk8$suspendImpl(ClipManager manager, long days, Continuation continuation)
    {
        while (true)
        {
            long count = manager.callCounter.get();
            if (count == 0L)
            {
                break;
            }
            if (count == Long.MAX_VALUE)
            {
                Failures.fail(Formats.concat(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(count, 1L + count))
            {
                long rustFuture;
                try
                {
                    long handle = manager.uniffiCloneHandle();
                    rustFuture = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_delete_by_days(handle,
                            FfiConverterULong.INSTANCE.lower_VKZWuLQ(days));
                }
                finally
                {
                    if (manager.callCounter.decrementAndGet() == 0L)
                    {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null)
                        {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(rustFuture,
                        new RustBufferPoller((byte) 21), new RustBufferCompleter((byte) 21),
                        new RustFutureHandler((byte) 21), new RustFutureHandler((byte) 22),
                        ClipException.ErrorHandler, continuation);
            }
        }
        Failures.fail(Formats.concat(manager, " object has already been destroyed"));
        return null;
    }

    private static final Unit deleteByDays_V0uzKk8$lambda$100(long future)
    {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_u64(future);
        return Unit.INSTANCE;
    }

    public static final UnsignedLong deleteByDays_V0uzKk8$lambda$101(long value)
    {
        long lifted = FfiConverterULong.INSTANCE.lift_I7RO_PI(value);
        return new UnsignedLong(lifted);
    }

    private static final Unit deleteByDays_V0uzKk8$lambda$98(long future, UniffiRustFutureContinuationCallback callback,
            long callbackData)
    {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_u64(future, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final long deleteByDays_V0uzKk8$lambda$99(long future, UniffiRustCallStatus status)
    {
        status.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_u64(future, status);
    }

    private static final Unit deleteByFilter$lambda$103(long future, UniffiRustFutureContinuationCallback callback, long callbackData)
    {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(future, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue deleteByFilter$lambda$104(long future, UniffiRustCallStatus status)
    {
        status.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(future, status);
    }

    private static final Unit deleteByFilter$lambda$105(long future)
    {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    /**
     * Lifts the completed buffer into a DeleteByFilterReport.
     */
    public static final DeleteByFilterReport deleteByFilter$lambda$106(RustBuffer.ByValue value)
    {
        value.getClass();
        return (DeleteByFilterReport) ((FfiConverterRustBuffer) FfiConverterTypeDeleteByFilterReport.INSTANCE)
                .lift(value);
    }

    /**
     * The observer gets no null check here and is lowered through the optional converter. filter
     * and flag are lowered alongside it, inside the try.
     */
    public static Object deleteByFilter$suspendImpl(ClipManager manager, ItemFilter filter, boolean flag,
            DataMaintenanceObserver observer, Continuation continuation)
    {
        while (true)
        {
            long count = manager.callCounter.get();
            if (count == 0L)
            {
                break;
            }
            if (count == Long.MAX_VALUE)
            {
                Failures.fail(Formats.concat(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(count, 1L + count))
            {
                long rustFuture;
                try
                {
                    long handle = manager.uniffiCloneHandle();
                    rustFuture = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_delete_by_filter(handle,
                            ((FfiConverterRustBuffer) FfiConverterTypeItemFilter.INSTANCE).lower((Object) filter),
                            FfiConverterBoolean.INSTANCE.lower(flag),
                            ((FfiConverterRustBuffer) FfiConverterOptionalTypeDataMaintenanceObserver.INSTANCE)
                            .lower((Object) observer));
                }
                finally
                {
                    if (manager.callCounter.decrementAndGet() == 0L)
                    {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null)
                        {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(rustFuture,
                        new U64Poller((byte) 5), new ClipCallAdapter((byte) 6),
                        new ErrorHandler2((byte) 20), new ErrorHandler2((byte) 22),
                        ClipException.ErrorHandler, continuation);
            }
        }
        Failures.fail(Formats.concat(manager, " object has already been destroyed"));
        return null;
    }

    /**
     * time is lowered as an unsigned 64-bit value, and the counter protocol matches createTextDoc.
     */
    public static Object deleteByTime_V0uzKk8$suspendImpl(ClipManager manager, long time, Continuation continuation)
    {
        while (true)
        {
            long count = manager.callCounter.get();
            if (count == 0L)
            {
                break;
            }
            if (count == Long.MAX_VALUE)
            {
                Failures.fail(Formats.concat(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(count, 1L + count))
            {
                long rustFuture;
                try
                {
                    long handle = manager.uniffiCloneHandle();
                    rustFuture = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_delete_by_time(handle,
                            FfiConverterULong.INSTANCE.lower_VKZWuLQ(time));
                }
                finally
                {
                    if (manager.callCounter.decrementAndGet() == 0L)
                    {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null)
                        {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(rustFuture,
                        new U64Poller((byte) 11), new ClipCallAdapter((byte) 14),
                        new U64Handler((byte) 13), new U64Handler((byte) 19),
                        ClipException.ErrorHandler, continuation);
            }
        }
        Failures.fail(Formats.concat(manager, " object has already been destroyed"));
        return null;
    }

    private static final Unit deleteByTime_V0uzKk8$lambda$108(long future, UniffiRustFutureContinuationCallback callback,
            long callbackData)
    {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_u64(future, callback, callbackData);
        return Unit.INSTANCE;
    }

    public static final long deleteByTime_V0uzKk8$lambda$109(long future, UniffiRustCallStatus status)
    {
        status.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_u64(future, status);
    }

    private static final Unit deleteByTime_V0uzKk8$lambda$110(long future)
    {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_u64(future);
        return Unit.INSTANCE;
    }

    public static final UnsignedLong deleteByTime_V0uzKk8$lambda$111(long value)
    {
        long lifted = FfiConverterULong.INSTANCE.lift_I7RO_PI(value);
        return new UnsignedLong(lifted);
    }

    private static final Unit deleteDoc$lambda$113(long future, UniffiRustFutureContinuationCallback callback, long callbackData)
    {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void(future, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final Unit deleteDoc$lambda$114(long future, UniffiRustCallStatus status)
    {
        status.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void(future, status);
        return Unit.INSTANCE;
    }

    /**
     * Free step for the deleteDoc future. It releases the native future after its result has been
     * taken.
     */
    private static final Unit deleteDoc$lambda$115(long l) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void(l);
        return Unit.INSTANCE;
    }

    /**
     * Lift step for a void result. There is nothing to convert, so Unit comes back. getClass()
     * throws NullPointerException if a null value is passed.
     */
    public static final Unit deleteDoc$lambda$116(Unit unit) {
        unit.getClass();
        return Unit.INSTANCE;
    }

    public static Object deleteDoc$suspendImpl(ClipManager manager, String s, Continuation continuation) {
        // Hold the native handle for the duration of the call; the last release frees it.
        while (true) {
            // This is a read-then-compareAndSet loop. A failed compareAndSet means another thread
            // changed the count, so the loop rereads instead of incrementing a stale value.
            long get = manager.callCounter.get();
            // Zero means the handle has already been released. Starting a call now would reach a
            // freed native object, so the loop falls through to the destroyed error.
            if (get == 0L) {
                break;
            }
            // Incrementing at Long.MAX_VALUE would wrap to Long.MIN_VALUE and give a negative
            // count, so the call is refused instead.
            if (get == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(manager, " call counter would overflow"));
                return null;
            }
            // The handle is used only after this increment succeeds. A concurrent destroy
            // therefore cannot take the count to zero underneath this call.
            if (manager.callCounter.compareAndSet(get, 1L + get)) {
                long uniffi_welrizo_kit_fn_method_clipmanager_delete_doc;
                try {
                    // The native call receives a cloned handle, not the stored one. The Rust
                    // future therefore does not depend on the count held here, which is released
                    // in finally.
                    long uniffiCloneHandle = manager.uniffiCloneHandle();
                    uniffi_welrizo_kit_fn_method_clipmanager_delete_doc = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_delete_doc(uniffiCloneHandle,
                            FfiConverterString.INSTANCE.lower(s));
                } finally {
                    // This runs even when the native call throws, so the count never leaks. If
                    // destroy happened while this call held the count, this decrement reaches zero
                    // and this thread frees the handle.
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // uniffiRustCallAsync drives the returned future with these poll, complete, free
                // and lift objects plus the error handler. The await holds no count on this
                // object.
                Object o = Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_clipmanager_delete_doc,
                        new VoidFuturePoller((byte) 7), new ClipManagerCallDispatcher((byte) 10),
                        new VoidFutureFinisher((byte) 3), new VoidFutureFinisher((byte) 9),
                        ClipException.ErrorHandler, continuation);
                // Kotlin coroutine rule: the suspension marker must be returned unchanged so the
                // caller is resumed later. Any other value means the call already finished.
                if (o == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return o;
                }
                // The call yields nothing, so its result is discarded and Unit signals completion.
                return Unit.INSTANCE;
            }
        }
        // Reached only when callCounter read as zero.
        Failures.fail(Formats.concat(manager, " object has already been destroyed"));
        return null;
    }

    /**
     * Poll step. It hands callback to the native future, and l1 is passed through unchanged.
     * getClass() rejects a null callback before it reaches native code.
     */
    private static final Unit deleteDocs$lambda$118(long l, UniffiRustFutureContinuationCallback callback, long l1) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void(l, callback, l1);
        return Unit.INSTANCE;
    }

    /**
     * Complete step. status receives the outcome of the native call, and a null status is rejected
     * first.
     */
    private static final Unit deleteDocs$lambda$119(long l, UniffiRustCallStatus status) {
        status.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void(l, status);
        return Unit.INSTANCE;
    }

    private static final Unit deleteDocs$lambda$120(long l) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void(l);
        return Unit.INSTANCE;
    }

    public static final Unit deleteDocs$lambda$121(Unit unit) {
        unit.getClass();
        return Unit.INSTANCE;
    }

    /**
     * Same counter protocol as deleteDoc. The whole list is lowered into one RustBuffer sequence
     * while the count is held.
     */
    public static Object deleteDocs$suspendImpl(ClipManager manager, List<String> list, Continuation continuation) {
        while (true) {
            long get = manager.callCounter.get();
            if (get == 0L) {
                break;
            }
            if (get == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(get, 1L + get)) {
                long uniffi_welrizo_kit_fn_method_clipmanager_delete_docs;
                try {
                    long uniffiCloneHandle = manager.uniffiCloneHandle();
                    uniffi_welrizo_kit_fn_method_clipmanager_delete_docs = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_delete_docs(uniffiCloneHandle,
                            ((FfiConverterRustBuffer) FfiConverterSequenceString.INSTANCE).lower((Object) list));
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                Object o = Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_clipmanager_delete_docs,
                        new BatchCallPoller((byte) 20), new ClipCallAdapter((byte) 21),
                        new BatchCallFinisher((byte) 22), new BatchCallFinisher((byte) 23),
                        ClipException.ErrorHandler, continuation);
                if (o == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return o;
                }
                return Unit.INSTANCE;
            }
        }
        Failures.fail(Formats.concat(manager, " object has already been destroyed"));
        return null;
    }

    private static final Unit deleteFolder$lambda$123(long l, UniffiRustFutureContinuationCallback callback, long l1) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void(l, callback, l1);
        return Unit.INSTANCE;
    }

    private static final Unit deleteFolder$lambda$124(long l, UniffiRustCallStatus status) {
        status.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void(l, status);
        return Unit.INSTANCE;
    }

    private static final Unit deleteFolder$lambda$125(long l) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void(l);
        return Unit.INSTANCE;
    }

    public static final Unit deleteFolder$lambda$126(Unit unit) {
        unit.getClass();
        return Unit.INSTANCE;
    }

    /**
     * Same counter protocol as deleteDoc, taking a single string argument.
     */
    public static Object deleteFolder$suspendImpl(ClipManager manager, String s, Continuation continuation) {
        while (true) {
            long get = manager.callCounter.get();
            if (get == 0L) {
                break;
            }
            if (get == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(get, 1L + get)) {
                long uniffi_welrizo_kit_fn_method_clipmanager_delete_folder;
                try {
                    long uniffiCloneHandle = manager.uniffiCloneHandle();
                    uniffi_welrizo_kit_fn_method_clipmanager_delete_folder = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_delete_folder(uniffiCloneHandle,
                            FfiConverterString.INSTANCE.lower(s));
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                Object o = Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_clipmanager_delete_folder,
                        new VoidFuturePoller((byte) 4), new ClipManagerCallDispatcher((byte) 5),
                        new FutureFinisher((byte) 18), new FutureFinisher((byte) 19),
                        ClipException.ErrorHandler, continuation);
                if (o == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return o;
                }
                return Unit.INSTANCE;
            }
        }
        Failures.fail(Formats.concat(manager, " object has already been destroyed"));
        return null;
    }

    private static final Unit deleteFolderWithItems$lambda$128(long l, UniffiRustFutureContinuationCallback callback,
            long l1) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void(l, callback, l1);
        return Unit.INSTANCE;
    }

    private static final Unit deleteFolderWithItems$lambda$129(long l, UniffiRustCallStatus status) {
        status.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void(l, status);
        return Unit.INSTANCE;
    }

    public static final Unit deleteFolderWithItems$lambda$130(long l) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void(l);
        return Unit.INSTANCE;
    }

    public static final Unit deleteFolderWithItems$lambda$131(Unit unit) {
        unit.getClass();
        return Unit.INSTANCE;
    }

    /**
     * Same counter protocol as deleteDoc, taking a single string argument.
     */
    public static Object deleteFolderWithItems$suspendImpl(ClipManager manager, String s, Continuation continuation) {
        while (true) {
            long get = manager.callCounter.get();
            if (get == 0L) {
                break;
            }
            if (get == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(get, 1L + get)) {
                long uniffi_welrizo_kit_fn_method_clipmanager_delete_folder_with_items;
                try {
                    long uniffiCloneHandle = manager.uniffiCloneHandle();
                    uniffi_welrizo_kit_fn_method_clipmanager_delete_folder_with_items = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_delete_folder_with_items(uniffiCloneHandle,
                            FfiConverterString.INSTANCE.lower(s));
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                Object o = Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_clipmanager_delete_folder_with_items,
                        new AsyncCallPoller((byte) 13), new AsyncCallCompleter((byte) 13),
                        new ClipResultConverter((byte) 6), new ClipResultConverter((byte) 7),
                        ClipException.ErrorHandler, continuation);
                if (o == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return o;
                }
                return Unit.INSTANCE;
            }
        }
        Failures.fail(Formats.concat(manager, " object has already been destroyed"));
        return null;
    }

    /**
     * The public forwarders below let code outside this class reach the private lambdas. Each one
     * returns exactly what its lambda returns.
     */
    public static boolean liftRetentionDue(byte b) {
        return retentionDue_4PLdz1A$lambda$437(b);
    }

    public static RustBuffer.ByValue completeGetRetentionPolicy(long l, UniffiRustCallStatus status) {
        return getRetentionPolicy$lambda$176(l, status);
    }

    public static Unit freeQueryClips(long l) {
        return queryClips$lambda$320(l);
    }

    public static Unit freeSuggestCleanup(long l) {
        return suggestCleanup_z13BHRw$lambda$490(l);
    }

    public static Unit freeQuerySourceSitesByIds(long l) {
        return querySourceSitesByIds$lambda$381(l);
    }

    public static Unit liftMoveFolderItemAfter(Unit unit) {
        return moveFolderItemAfter$lambda$255(unit);
    }

    public static Unit freeUpdateFolder(long l) {
        return updateFolder$lambda$555(l);
    }

    public static RustBuffer.ByValue completeGetAllFolders(long l, UniffiRustCallStatus status) {
        return getAllFolders$lambda$169(l, status);
    }

    /**
     * Same counter protocol as the void methods. The awaited value is not replaced by Unit.
     */
    public static Object executeHistoryCleanup_ZIaKswc$suspendImpl(ClipManager manager, HistoryCleanupPlan plan,
            Continuation continuation) {
        while (true) {
            long get = manager.callCounter.get();
            if (get == 0L) {
                break;
            }
            if (get == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(get, 1L + get)) {
                long uniffi_welrizo_kit_fn_method_clipmanager_execute_history_cleanup;
                try {
                    long uniffiCloneHandle = manager.uniffiCloneHandle();
                    uniffi_welrizo_kit_fn_method_clipmanager_execute_history_cleanup = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_execute_history_cleanup(uniffiCloneHandle,
                            FfiConverterTypeHistoryCleanupPlan.INSTANCE.lower(plan));
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // The value is returned as is: either the suspension marker or the finished count.
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_clipmanager_execute_history_cleanup,
                        new RustFuturePoller((byte) 27), new RustFutureCompleter((byte) 27),
                        new FutureFinisher((byte) 2), new FutureFinisher((byte) 3),
                        ClipException.ErrorHandler, continuation);
            }
        }
        Failures.fail(Formats.concat(manager, " object has already been destroyed"));
        return null;
    }

    private static final Unit executeHistoryCleanup_ZIaKswc$lambda$133(long l,
            UniffiRustFutureContinuationCallback callback, long l1) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_u64(l, callback, l1);
        return Unit.INSTANCE;
    }

    /**
     * The native u64 result travels in a signed long.
     */
    private static final long executeHistoryCleanup_ZIaKswc$lambda$134(long l, UniffiRustCallStatus status) {
        status.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_u64(l, status);
    }

    private static final Unit executeHistoryCleanup_ZIaKswc$lambda$135(long l) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_u64(l);
        return Unit.INSTANCE;
    }

    /**
     * A u64 above Long.MAX_VALUE arrives as a negative long; for example, 2^64 - 1 arrives as -1.
     * So it is kept wrapped rather than used as a signed number.
     */
    public static final UnsignedLong executeHistoryCleanup_ZIaKswc$lambda$136(long l) {
        long lift_I7RO_PI = FfiConverterULong.INSTANCE.lift_I7RO_PI(l);
        return new UnsignedLong(lift_I7RO_PI);
    }

    /**
     * index is lowered through an optional UInt converter, so a null index reaches native code as
     * absent rather than failing.
     */
    public static Object expandBuiltinAlias_SLwFa_Y$suspendImpl(ClipManager manager, BuiltInAliasType type,
            UnsignedInt index, Continuation continuation) {
        while (true) {
            long get = manager.callCounter.get();
            if (get == 0L) {
                break;
            }
            if (get == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(get, 1L + get)) {
                long uniffi_welrizo_kit_fn_method_clipmanager_expand_builtin_alias;
                try {
                    long uniffiCloneHandle = manager.uniffiCloneHandle();
                    uniffi_welrizo_kit_fn_method_clipmanager_expand_builtin_alias = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_expand_builtin_alias(uniffiCloneHandle,
                            ((FfiConverterRustBuffer) FfiConverterTypeBuiltInAliasType.INSTANCE).lower((Object) type),
                            ((FfiConverterRustBuffer) FfiConverterOptionalUInt.INSTANCE).lower((Object) index));
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // The result is returned directly, either the suspension marker or the lifted
                // Clip.
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_clipmanager_expand_builtin_alias,
                        new AsyncCallPoller((byte) 0), new AsyncCallCompleter((byte) 0),
                        new ClipManagerBridge((byte) 9), new ClipManagerBridge((byte) 10),
                        ClipException.ErrorHandler, continuation);
            }
        }
        Failures.fail(Formats.concat(manager, " object has already been destroyed"));
        return null;
    }

    private static final Unit expandBuiltinAlias_SLwFa_Y$lambda$138(long l,
            UniffiRustFutureContinuationCallback callback, long l1) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(l, callback, l1);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue expandBuiltinAlias_SLwFa_Y$lambda$139(long l, UniffiRustCallStatus status) {
        status.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(l, status);
    }

    public static final Unit expandBuiltinAlias_SLwFa_Y$lambda$140(long l) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(l);
        return Unit.INSTANCE;
    }

    /**
     * The buffer is lifted through an optional converter, so the returned Clip may be null.
     */
    private static final Clip expandBuiltinAlias_SLwFa_Y$lambda$141(RustBuffer.ByValue value) {
        value.getClass();
        return (Clip) ((FfiConverterRustBuffer) FfiConverterOptionalTypeClip.INSTANCE).lift(value);
    }

    private static final Unit exportAll$lambda$143(long l, UniffiRustFutureContinuationCallback callback, long l1) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(l, callback, l1);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue exportAll$lambda$144(long l, UniffiRustCallStatus status) {
        status.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(l, status);
    }

    private static final Unit exportAll$lambda$145(long l) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(l);
        return Unit.INSTANCE;
    }

    /**
     * Lift step: it decodes the completed buffer into a BackupReport.
     */
    public static final BackupReport exportAll$lambda$146(RustBuffer.ByValue value) {
        value.getClass();
        return (BackupReport) ((FfiConverterRustBuffer) FfiConverterTypeBackupReport.INSTANCE).lift(value);
    }

    /**
     * Same counter protocol as the other methods, with three arguments lowered while the count is
     * held.
     */
    public static Object exportAll$suspendImpl(ClipManager manager, String s, String s1, BackupOptions options,
            Continuation continuation) {
        while (true) {
            long get = manager.callCounter.get();
            if (get == 0L) {
                break;
            }
            if (get == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(get, 1L + get)) {
                long uniffi_welrizo_kit_fn_method_clipmanager_export_all;
                try {
                    long uniffiCloneHandle = manager.uniffiCloneHandle();
                    UniffiLib lib = UniffiLib.INSTANCE;
                    FfiConverterString string = FfiConverterString.INSTANCE;
                    // s and s1 are lowered in this order into the first two string parameters, and
                    // swapping them changes the native call. options is lowered into a RustBuffer.
                    uniffi_welrizo_kit_fn_method_clipmanager_export_all = lib.uniffi_welrizo_kit_fn_method_clipmanager_export_all(uniffiCloneHandle,
                            string.lower(s), string.lower(s1),
                            ((FfiConverterRustBuffer) FfiConverterTypeBackupOptions.INSTANCE).lower((Object) options));
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_clipmanager_export_all,
                        new RustFuturePoller((byte) 10), new RustFutureCompleter((byte) 10),
                        new ClipManagerConverter((byte) 29), new BufferLifter((byte) 0),
                        ClipException.ErrorHandler, continuation);
            }
        }
        Failures.fail(Formats.concat(manager, " object has already been destroyed"));
        return null;
    }

    public static Unit pollExportAll(long l, UniffiRustFutureContinuationCallback callback, long l1) {
        return exportAll$lambda$143(l, callback, l1);
    }

    public static List liftQueryAllSourceSites(RustBuffer.ByValue value) {
        return queryAllSourceSites$lambda$310(value);
    }

    public static ClipDocSummary liftCreateTextDoc(RustBuffer.ByValue value) {
        return createTextDoc$lambda$76(value);
    }

    public static Unit pollGetAllFolders(long l, UniffiRustFutureContinuationCallback callback, long l1) {
        return getAllFolders$lambda$168(l, callback, l1);
    }

    public static RustBuffer.ByValue completeExportAll(long l, UniffiRustCallStatus status) {
        return exportAll$lambda$144(l, status);
    }

    public static Unit liftDeleteFolder(Unit unit) {
        return deleteFolder$lambda$126(unit);
    }

    public static Unit freeDeleteByFilter(long l) {
        return deleteByFilter$lambda$105(l);
    }

    public static Unit pollRunMigrations(long l, UniffiRustFutureContinuationCallback callback, long l1) {
        return runMigrations$lambda$451(l, callback, l1);
    }

    public static RustBuffer.ByValue completeUnpackAndImportWithInternalTime(long l, UniffiRustCallStatus status) {
        return unpackAndImportWithInternalTime$lambda$534(l, status);
    }

    private static final Unit filterChanges$lambda$148(long l, UniffiRustFutureContinuationCallback callback, long l1) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(l, callback, l1);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue filterChanges$lambda$149(long l, UniffiRustCallStatus status) {
        status.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(l, status);
    }

    private static final Unit filterChanges$lambda$150(long l) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(l);
        return Unit.INSTANCE;
    }

    /**
     * The buffer is decoded with the same sequence converter that lowers the input list in
     * filterChanges$suspendImpl, so input and output share one encoding.
     */
    public static final List filterChanges$lambda$151(RustBuffer.ByValue value) {
        value.getClass();
        return (List) ((FfiConverterRustBuffer) FfiConverterSequenceTypeCloudFileChange.INSTANCE).lift(value);
    }

    /**
     * Same counter protocol as the other methods. The whole list is lowered into one RustBuffer
     * while the count is held.
     */
    public static Object filterChanges$suspendImpl(ClipManager manager, List<? extends CloudFileChange> list,
            Continuation continuation) {
        while (true) {
            long get = manager.callCounter.get();
            if (get == 0L) {
                break;
            }
            if (get == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(get, 1L + get)) {
                long uniffi_welrizo_kit_fn_method_clipmanager_filter_changes;
                try {
                    long uniffiCloneHandle = manager.uniffiCloneHandle();
                    uniffi_welrizo_kit_fn_method_clipmanager_filter_changes = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_filter_changes(uniffiCloneHandle,
                            ((FfiConverterRustBuffer) FfiConverterSequenceTypeCloudFileChange.INSTANCE)
                            .lower((Object) list));
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // The result is returned directly, either the suspension marker or the lifted
                // list.
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_clipmanager_filter_changes,
                        new RustFuturePoller((byte) 1), new RustFutureCompleter((byte) 1),
                        new ClipManagerConverter((byte) 12), new ClipManagerConverter((byte) 13),
                        ClipException.ErrorHandler, continuation);
            }
        }
        Failures.fail(Formats.concat(manager, " object has already been destroyed"));
        return null;
    }

    public static Object indexAll$suspendImpl(ClipManager manager, Continuation continuation) {
        // Repeats only when the compare-and-set loses a race; every other path returns or breaks.
        while (true) {
            long count = manager.callCounter.get();
            // Zero is final: no path raises the counter from zero again, so the loop leaves and
            // reports the object as destroyed.
            if (count == 0L) {
                break;
            }
            // Incrementing Long.MAX_VALUE would wrap to a negative count and break the zero test
            // that marks destruction, so the call is refused here instead.
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(manager, " call counter would overflow"));
                return null;
            }
            // The increment is a compare-and-set on the value just read. It fails if a concurrent
            // destroy or another call changed the counter in between, and the loop then rereads. A
            // plain increment could lift a counter that had already reached zero and start a call
            // on a released handle.
            if (manager.callCounter.compareAndSet(count, 1L + count)) {
                long uniffi_welrizo_kit_fn_method_clipmanager_index_all;
                try {
                    // The counter is given back in the finally below, before the future is
                    // awaited. Only this handle value travels with the native call; the counter
                    // covers just lowering the arguments and starting the call.
                    long uniffiCloneHandle = manager.uniffiCloneHandle();
                    uniffi_welrizo_kit_fn_method_clipmanager_index_all = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_index_all(uniffiCloneHandle);
                } finally {
                    // The last caller after destruction releases the native handle.
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Started after the counter was released. The four lambda objects are poll,
                // complete, free and lift, in the order the insertSampleClips helpers follow;
                // error statuses go through ClipException.ErrorHandler.
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_clipmanager_index_all,
                        new FuturePollLambdas((byte) 6), new FutureCompleteLambdas((byte) 5),
                        new FutureFreeLambdas((byte) 20), new FutureFreeLambdas((byte) 21),
                        ClipException.ErrorHandler, continuation);
            }
        }
        // Reached only after the counter was seen at zero.
        Failures.fail(Formats.concat(manager, " object has already been destroyed"));
        return null;
    }

    /**
     * Poll, complete, free and lift callbacks for the insertSampleClips future. All of them use
     * the void variants because that call yields no value, and the lift ignores its argument.
     */
    private static final Unit insertSampleClips$lambda$195(long future, UniffiRustFutureContinuationCallback callback,
            long callbackData) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void(future, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final Unit insertSampleClips$lambda$196(long future, UniffiRustCallStatus status) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void(future, status);
        return Unit.INSTANCE;
    }

    private static final Unit insertSampleClips$lambda$197(long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void(future);
        return Unit.INSTANCE;
    }

    public static final Unit insertSampleClips$lambda$198(Unit unit) {
        return Unit.INSTANCE;
    }

    /**
     * app goes through the optional converter, so null is accepted; str is lowered as a string.
     */
    public static Object insertSampleClips$suspendImpl(ClipManager manager, ClipApp app, String str, Continuation continuation) {
        while (true) {
            long count = manager.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(count, 1L + count)) {
                long uniffi_welrizo_kit_fn_method_clipmanager_insert_sample_clips;
                try {
                    long uniffiCloneHandle = manager.uniffiCloneHandle();
                    uniffi_welrizo_kit_fn_method_clipmanager_insert_sample_clips = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_insert_sample_clips(uniffiCloneHandle,
                            FfiConverterOptionalTypeClipApp.INSTANCE.lower(app),
                            FfiConverterString.INSTANCE.lower(str));
                } finally {
                    // Same release rule as in indexAll: the call that drops the counter to zero
                    // releases the handle.
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                Object result = Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_clipmanager_insert_sample_clips,
                        new FuturePollLambdas((byte) 26), new FutureCompleteLambdas((byte) 29),
                        new ClipFutureLambdas((byte) 11), new ClipFutureLambdas((byte) 17),
                        ClipException.ErrorHandler, continuation);
                // A suspended result is passed up unchanged so the caller can resume later. A
                // finished result of this void call is dropped, and Unit.INSTANCE is returned instead.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
        }
        Failures.fail(Formats.concat(manager, " object has already been destroyed"));
        return null;
    }

    // Static bridges to the future callbacks of the individual calls.

    public static Unit deleteDocLambda114(long future, UniffiRustCallStatus status) {
        return deleteDoc$lambda$114(future, status);
    }

    public static RustBuffer.ByValue syncDatabasesToCloudLambda504(long future, UniffiRustCallStatus status) {
        return syncDatabasesToCloud$lambda$504(future, status);
    }

    public static Unit removeItemFromFolderLambda406(long future) {
        return removeItemFromFolder$lambda$406(future);
    }

    public static Unit restoreWithObserverLambda426(long future) {
        return restoreWithObserver$lambda$426(future);
    }

    public static Unit removeItemFromFolderLambda407(Unit unit) {
        return removeItemFromFolder$lambda$407(unit);
    }

    public static Unit removeAliasLambda397(Unit unit) {
        return removeAlias$lambda$397(unit);
    }

    public static RustBuffer.ByValue createDocLambda59(long future, UniffiRustCallStatus status) {
        return createDoc$lambda$59(future, status);
    }

    public static Unit queryHistoriesByIdsLambda354(long future, UniffiRustFutureContinuationCallback callback,
            long callbackData) {
        return queryHistoriesByIds$lambda$354(future, callback, callbackData);
    }

    public static Unit moveFolderItemBeforeLambda260(Unit unit) {
        return moveFolderItemBefore$lambda$260(unit);
    }

    public static app.welrizo.clipboard.RustBuffer.ByValue queryClipByIdLambda314(long future,
            UniffiRustCallStatus status) {
        return queryClipById$lambda$314(future, status);
    }

    public static RustBuffer.ByValue gcOrphanIconsLambda159(long future, UniffiRustCallStatus status) {
        return gcOrphanIcons$lambda$159(future, status);
    }

    public static Unit deleteLambda85(long future) {
        return delete$lambda$85(future);
    }

    public static Unit storageUsageLambda485(long future) {
        return storageUsage$lambda$485(future);
    }

    public static Unit upsertBundleLambda580(long future) {
        return upsertBundle$lambda$580(future);
    }

    public static ItemPage listItemsLambda210(RustBuffer.ByValue value) {
        return listItems_xiodHJ4$lambda$210(value);
    }

    public static RustBuffer.ByValue listLargestItemsLambda213(long future, UniffiRustCallStatus status) {
        return listLargestItems_z13BHRw$lambda$213(future, status);
    }

    public static Unit removeAliasLambda396(long future) {
        return removeAlias$lambda$396(future);
    }

    public static UnsignedLong deleteByDaysLambda101(long value) {
        return deleteByDays_V0uzKk8$lambda$101(value);
    }

    /**
     * keepCount goes through the unsigned 64-bit converter, and the result comes back through the
     * u64 future functions. In both directions a Java long carries the unsigned bit pattern, so
     * -1L stands for 18446744073709551615.
     */
    public static Object keepLatest_V0uzKk8$suspendImpl(ClipManager manager, long keepCount, Continuation continuation) {
        while (true) {
            long count = manager.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(count, 1L + count)) {
                long uniffi_welrizo_kit_fn_method_clipmanager_keep_latest;
                try {
                    long uniffiCloneHandle = manager.uniffiCloneHandle();
                    uniffi_welrizo_kit_fn_method_clipmanager_keep_latest = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_keep_latest(uniffiCloneHandle,
                            FfiConverterULong.INSTANCE.lower_VKZWuLQ(keepCount));
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_clipmanager_keep_latest,
                        new FuturePollLambdas((byte) 4), ClipManager::keepLatest_V0uzKk8$lambda$203,
                        new FutureFreeLambdas((byte) 27), new FutureLiftLambdas((byte) 3),
                        ClipException.ErrorHandler, continuation);
            }
        }
        Failures.fail(Formats.concat(manager, " object has already been destroyed"));
        return null;
    }

    private static final Unit keepLatest_V0uzKk8$lambda$202(long future, UniffiRustFutureContinuationCallback callback,
            long callbackData) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_u64(future, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final long keepLatest_V0uzKk8$lambda$203(long future, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_u64(future, status);
    }

    private static final Unit keepLatest_V0uzKk8$lambda$204(long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_u64(future);
        return Unit.INSTANCE;
    }

    /**
     * The long from the u64 future is lifted and wrapped as is; this method does no range check.
     */
    public static final UnsignedLong keepLatest_V0uzKk8$lambda$205(long value) {
        long lift_I7RO_PI = FfiConverterULong.INSTANCE.lift_I7RO_PI(value);
        return new UnsignedLong(lift_I7RO_PI);
    }

    public static Unit suspendSearchIndexLambda493(long future, UniffiRustFutureContinuationCallback callback,
            long callbackData) {
        return suspendSearchIndex$lambda$493(future, callback, callbackData);
    }

    public static Unit upsertAliasLambda570(long future) {
        return upsertAlias$lambda$570(future);
    }

    public static Unit queryUpdatedAtByIdsLambda384(long future, UniffiRustFutureContinuationCallback callback,
            long callbackData) {
        return queryUpdatedAtByIds$lambda$384(future, callback, callbackData);
    }

    public static List queryHistoriesByIdsLambda357(RustBuffer.ByValue value) {
        return queryHistoriesByIds$lambda$357(value);
    }

    public static RustBuffer.ByValue loadDocBundleByIdLambda228(long future, UniffiRustCallStatus status) {
        return loadDocBundleById$lambda$228(future, status);
    }

    public static RustBuffer.ByValue resumeSearchIndexLambda430(long future, UniffiRustCallStatus status) {
        return resumeSearchIndex$lambda$430(future, status);
    }

    public static Unit prepareDataManagerLambda279(long future) {
        return prepareDataManager$lambda$279(future);
    }

    public static Unit queryAllIdsWithUpdatedAtLambda292(long future, UniffiRustFutureContinuationCallback callback,
            long callbackData) {
        return queryAllIdsWithUpdatedAt$lambda$292(future, callback, callbackData);
    }

    public static Unit reconcileStorageLambda389(long future, UniffiRustFutureContinuationCallback callback,
            long callbackData) {
        return reconcileStorage$lambda$389(future, callback, callbackData);
    }

    /**
     * cursor goes through the optional converter, so null is accepted. limit is lowered as an
     * unsigned 64-bit value, like keepCount.
     */
    public static Object listItems_xiodHJ4$suspendImpl(ClipManager manager, ItemFilter filter, ItemSort sort,
            SizeCursor cursor, long limit, Continuation continuation) {
        while (true) {
            long count = manager.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(count, 1L + count)) {
                long uniffi_welrizo_kit_fn_method_clipmanager_list_items;
                try {
                    long uniffiCloneHandle = manager.uniffiCloneHandle();
                    uniffi_welrizo_kit_fn_method_clipmanager_list_items = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_list_items(uniffiCloneHandle,
                            FfiConverterTypeItemFilter.INSTANCE.lower(filter),
                            FfiConverterTypeItemSort.INSTANCE.lower(sort),
                            FfiConverterOptionalTypeSizeCursor.INSTANCE.lower(cursor),
                            FfiConverterULong.INSTANCE.lower_VKZWuLQ(limit));
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_clipmanager_list_items,
                        new ItemPagePollLambdas((byte) 21), new ItemPageCompleteLambdas((byte) 22),
                        new ItemPageLambdas((byte) 24), new ItemPageLambdas((byte) 25),
                        ClipException.ErrorHandler, continuation);
            }
        }
        Failures.fail(Formats.concat(manager, " object has already been destroyed"));
        return null;
    }

    private static final Unit listItems_xiodHJ4$lambda$207(long future, UniffiRustFutureContinuationCallback callback,
            long callbackData) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(future, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue listItems_xiodHJ4$lambda$208(long future, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(future, status);
    }

    private static final Unit listItems_xiodHJ4$lambda$209(long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    public static final ItemPage listItems_xiodHJ4$lambda$210(RustBuffer.ByValue value) {
        return FfiConverterTypeItemPage.INSTANCE.lift(value);
    }

    /**
     * Yields the same ItemPage type as listItems; listLargestItems_z13BHRw$lambda$215 decodes it
     * with FfiConverterTypeItemPage.
     */
    public static Object listLargestItems_z13BHRw$suspendImpl(ClipManager manager, ItemScope scope, long limit,
            Continuation continuation) {
        while (true) {
            long count = manager.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(count, 1L + count)) {
                long uniffi_welrizo_kit_fn_method_clipmanager_list_largest_items;
                try {
                    long uniffiCloneHandle = manager.uniffiCloneHandle();
                    uniffi_welrizo_kit_fn_method_clipmanager_list_largest_items = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_list_largest_items(uniffiCloneHandle,
                            FfiConverterTypeItemScope.INSTANCE.lower(scope),
                            FfiConverterULong.INSTANCE.lower_VKZWuLQ(limit));
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_clipmanager_list_largest_items,
                        new ItemPagePollLambdas((byte) 8), new ItemPageCompleteLambdas((byte) 9),
                        new LargestItemsLambdas((byte) 28), new LargestItemsLambdas((byte) 29),
                        ClipException.ErrorHandler, continuation);
            }
        }
        Failures.fail(Formats.concat(manager, " object has already been destroyed"));
        return null;
    }

    private static final Unit listLargestItems_z13BHRw$lambda$212(long future,
            UniffiRustFutureContinuationCallback callback, long callbackData) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(future, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue listLargestItems_z13BHRw$lambda$213(long future,
            UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(future, status);
    }

    private static final Unit listLargestItems_z13BHRw$lambda$214(long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    public static final ItemPage listLargestItems_z13BHRw$lambda$215(RustBuffer.ByValue value) {
        return FfiConverterTypeItemPage.INSTANCE.lift(value);
    }

    private static final Unit loadClipFromBundle$lambda$221(long future, UniffiRustFutureContinuationCallback callback,
            long callbackData) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(future, callback, callbackData);
        return Unit.INSTANCE;
    }

    // The clip is lifted by the clipboard module, so the buffer is copied into its own RustBuffer type.
    public static final app.welrizo.clipboard.RustBuffer.ByValue loadClipFromBundle$lambda$223(long future,
            UniffiRustCallStatus status) {
        // The completion still uses this module's rust_buffer variant; only the struct type handed
        // to the lift changes.
        RustBuffer buffer = UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(future, status);
        return app.welrizo.clipboard.RustBuffer.Companion.create_twO9MuI$app(buffer.capacity, buffer.len, buffer.data);
    }

    private static final Unit loadClipFromBundle$lambda$224(long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    public static final Clip loadClipFromBundle$lambda$225(app.welrizo.clipboard.RustBuffer.ByValue value) {
        return FfiConverterTypeClip.INSTANCE.lift(value);
    }

    /**
     * The completion callback hands back a clipboard-module buffer, so the lift uses
     * FfiConverterTypeClip and not a converter from this package.
     */
    public static Object loadClipFromBundle$suspendImpl(ClipManager manager, ClipBundle bundle, Continuation continuation) {
        while (true) {
            long count = manager.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(count, 1L + count)) {
                long uniffi_welrizo_kit_fn_method_clipmanager_load_clip_from_bundle;
                try {
                    long uniffiCloneHandle = manager.uniffiCloneHandle();
                    uniffi_welrizo_kit_fn_method_clipmanager_load_clip_from_bundle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_load_clip_from_bundle(uniffiCloneHandle,
                            FfiConverterTypeClipBundle.INSTANCE.lower(bundle));
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_clipmanager_load_clip_from_bundle,
                        ClipManager::loadClipFromBundle$lambda$221, new ClipBundleLambdas((byte) 0),
                        new ClipFutureLambdas((byte) 6), new ClipFutureLambdas((byte) 7),
                        ClipException.ErrorHandler, continuation);
            }
        }
        Failures.fail(Formats.concat(manager, " object has already been destroyed"));
        return null;
    }

    private static final Unit loadDocBundleById$lambda$227(long future, UniffiRustFutureContinuationCallback callback,
            long callbackData) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(future, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue loadDocBundleById$lambda$228(long future, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(future, status);
    }

    private static final Unit loadDocBundleById$lambda$229(long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    public static final ClipDocBundle loadDocBundleById$lambda$230(RustBuffer.ByValue value) {
        return FfiConverterTypeClipDocBundle.INSTANCE.lift(value);
    }

    /**
     * id is lowered as a string; the result is lifted as ClipDocBundle.
     */
    public static Object loadDocBundleById$suspendImpl(ClipManager manager, String id, Continuation continuation) {
        while (true) {
            long count = manager.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(count, 1L + count)) {
                long uniffi_welrizo_kit_fn_method_clipmanager_load_doc_bundle_by_id;
                try {
                    long uniffiCloneHandle = manager.uniffiCloneHandle();
                    uniffi_welrizo_kit_fn_method_clipmanager_load_doc_bundle_by_id = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_load_doc_bundle_by_id(uniffiCloneHandle,
                            FfiConverterString.INSTANCE.lower(id));
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_clipmanager_load_doc_bundle_by_id,
                        new DocBundlePollLambdas((byte) 12), new DocBundleCompleteLambdas((byte) 15),
                        new DocBundleLambdas((byte) 15), new DocBundleLambdas((byte) 21),
                        ClipException.ErrorHandler, continuation);
            }
        }
        Failures.fail(Formats.concat(manager, " object has already been destroyed"));
        return null;
    }

    public static RustBuffer.ByValue checkIntegrityLocalLambda44(long future, UniffiRustCallStatus status) {
        return checkIntegrityLocal$lambda$44(future, status);
    }

    public static ClipDocSummary queryDocSummaryByIdLambda352(RustBuffer.ByValue value) {
        return queryDocSummaryById$lambda$352(value);
    }

    public static RustBuffer.ByValue queryClipsLambda319(long future, UniffiRustCallStatus status) {
        return queryClips$lambda$319(future, status);
    }

    public static RustBuffer.ByValue mergeFromLocalLambda233(long future, UniffiRustCallStatus status) {
        return mergeFromLocal$lambda$233(future, status);
    }

    public static Unit unpackAndImportWithInternalTimeLambda535(long future) {
        return unpackAndImportWithInternalTime$lambda$535(future);
    }

    public static List querySourceAppsByIdsLambda372(RustBuffer.ByValue value) {
        return querySourceAppsByIds$lambda$372(value);
    }

    public static Unit upsertAliasWithStrategyLambda575(long future) {
        return upsertAliasWithStrategy$lambda$575(future);
    }

    public static Unit createDocLambda60(long future) {
        return createDoc$lambda$60(future);
    }

    /**
     * Poll step for the merge future: registers callback with callbackData so the native side can
     * signal when the future can make progress.
     */
    private static final Unit mergeFromLocal$lambda$232(long handle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        // Throws NullPointerException here if callback is null, before the native call can be
        // handed a null pointer.
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(handle, callback, callbackData);
        return Unit.INSTANCE;
    }

    /**
     * Complete step: reads the finished result as a RustBuffer and reports any error through
     * status. It must run on the same handle that was polled, and before that handle is freed.
     */
    private static final RustBuffer.ByValue mergeFromLocal$lambda$233(long handle, UniffiRustCallStatus status) {
        status.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(handle, status);
    }

    /**
     * Free step: releases the native future. After this the handle must not be polled or completed
     * again.
     */
    private static final Unit mergeFromLocal$lambda$234(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    /**
     * Turns the returned buffer into a CollectionsMergeStats. The cast only holds because this
     * converter's lift returns that type.
     */
    public static final CollectionsMergeStats mergeFromLocal$lambda$235(RustBuffer.ByValue value) {
        value.getClass();
        return (CollectionsMergeStats) ((FfiConverterRustBuffer) FfiConverterTypeCollectionsMergeStats.INSTANCE).lift(value);
    }

    /**
     * Starts the native merge of cloudLocalFile and awaits it through continuation. The reference
     * count guards only the synchronous start. It is released as soon as the future handle exists,
     * not when the future finishes.
     */
    public static Object mergeFromLocal$suspendImpl(ClipManager clipManager, CloudLocalFile cloudLocalFile, Continuation continuation) {
        long callCount;
        // Compare-and-set loop: if another thread changes the count between get and compareAndSet,
        // it re-reads and checks again. A destroyed object therefore can never be brought back
        // from zero.
        do {
            callCount = clipManager.callCounter.get();
            // Zero means the last reference is already gone and the native handle may be freed, so
            // the call is refused.
            if (callCount == 0) {
                Failures.fail(Formats.concat(clipManager, " object has already been destroyed"));
                return null;
            }
            // Incrementing past Long.MAX_VALUE would wrap to a negative count and break the zero
            // test.
            if (callCount == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(clipManager, " call counter would overflow"));
                return null;
            }
        } while (!clipManager.callCounter.compareAndSet(callCount, callCount + 1));
        long futureHandle;
        try {
            // The handle is cloned while the count is held, so it cannot be freed between the
            // check above and the native call.
            long uniffiCloneHandle = clipManager.uniffiCloneHandle();
            UniffiLib uniffiLib = UniffiLib.INSTANCE;
            FfiConverterRustBuffer ffiConverterRustBuffer = (FfiConverterRustBuffer) FfiConverterTypeCloudLocalFile.INSTANCE;
            // The argument is lowered into a RustBuffer before the call. An exception from
            // lowering still reaches the finally block and releases the count.
            futureHandle = uniffiLib.uniffi_welrizo_kit_fn_method_clipmanager_merge_from_local(uniffiCloneHandle, ffiConverterRustBuffer.lower((Object) cloudLocalFile));
        } finally {
            // Runs even when lowering or the native call throws, so a failed call never leaks a
            // reference. If a destroy request already dropped the owner's share, this call may be
            // the one that triggers cleanup.
            if (clipManager.callCounter.decrementAndGet() == 0) {
                UniffiCleaner.Cleanable cleanable = clipManager.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        // Drives the future with the poll, complete and free handlers until it finishes. Errors
        // reported through the call status go to ClipException.ErrorHandler. The result is either
        // the lifted value or the suspension marker.
        return Welrizo_kitKt.uniffiRustCallAsync(futureHandle, new FuturePollHandler((byte) 13), new FutureCompleteHandler((byte) 13), new FutureFreeHandler((byte) 6), new FutureFreeHandler((byte) 7), ClipException.ErrorHandler, continuation);
    }

    private static final Unit mergeRemoteDoc$lambda$237(long handle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(handle, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue mergeRemoteDoc$lambda$238(long handle, UniffiRustCallStatus status) {
        status.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(handle, status);
    }

    private static final Unit mergeRemoteDoc$lambda$239(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    /**
     * Turns the returned buffer into a DocMergeOutcome.
     */
    private static final DocMergeOutcome mergeRemoteDoc$lambda$240(RustBuffer.ByValue value) {
        value.getClass();
        return (DocMergeOutcome) ((FfiConverterRustBuffer) FfiConverterTypeDocMergeOutcome.INSTANCE).lift(value);
    }

    /**
     * Same guard and release pattern as mergeFromLocal$suspendImpl, for merging clipDocBundle.
     */
    public static Object mergeRemoteDoc$suspendImpl(ClipManager clipManager, ClipDocBundle clipDocBundle, Continuation continuation) {
        long callCount;
        do {
            callCount = clipManager.callCounter.get();
            if (callCount == 0) {
                Failures.fail(Formats.concat(clipManager, " object has already been destroyed"));
                return null;
            }
            if (callCount == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(clipManager, " call counter would overflow"));
                return null;
            }
        } while (!clipManager.callCounter.compareAndSet(callCount, callCount + 1));
        long futureHandle;
        try {
            long uniffiCloneHandle = clipManager.uniffiCloneHandle();
            UniffiLib uniffiLib = UniffiLib.INSTANCE;
            FfiConverterRustBuffer ffiConverterRustBuffer = (FfiConverterRustBuffer) FfiConverterTypeClipDocBundle.INSTANCE;
            futureHandle = uniffiLib.uniffi_welrizo_kit_fn_method_clipmanager_merge_remote_doc(uniffiCloneHandle, ffiConverterRustBuffer.lower((Object) clipDocBundle));
        } finally {
            if (clipManager.callCounter.decrementAndGet() == 0) {
                UniffiCleaner.Cleanable cleanable = clipManager.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        return Welrizo_kitKt.uniffiRustCallAsync(futureHandle, new RustBufferPollHandler((byte) 8), new RustBufferCompleteHandler((byte) 9), new ClipManagerBridge((byte) 27), new ClipManagerBridge((byte) 28), ClipException.ErrorHandler, continuation);
    }

    /**
     * Poll step for a future with no return value.
     */
    private static final Unit moveFolderAfter$lambda$242(long handle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void(handle, callback, callbackData);
        return Unit.INSTANCE;
    }

    /**
     * Complete step for a no-value future. Any error is carried only in status.
     */
    private static final Unit moveFolderAfter$lambda$243(long handle, UniffiRustCallStatus status) {
        status.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void(handle, status);
        return Unit.INSTANCE;
    }

    /**
     * Frees the no-value future. This must be the last call on the handle.
     */
    private static final Unit moveFolderAfter$lambda$244(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void(handle);
        return Unit.INSTANCE;
    }

    /**
     * Lift step for no-value calls: there is nothing to convert, so it returns Unit.
     */
    public static final Unit moveFolderAfter$lambda$245(Unit unit) {
        unit.getClass();
        return Unit.INSTANCE;
    }

    /**
     * Moves folderId to just after anchorId. Both strings are lowered before the native call, and
     * the guard matches mergeFromLocal$suspendImpl.
     */
    public static Object moveFolderAfter$suspendImpl(ClipManager clipManager, String folderId, String anchorId, Continuation continuation) {
        long callCount;
        do {
            callCount = clipManager.callCounter.get();
            if (callCount == 0) {
                Failures.fail(Formats.concat(clipManager, " object has already been destroyed"));
                return null;
            }
            if (callCount == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(clipManager, " call counter would overflow"));
                return null;
            }
        } while (!clipManager.callCounter.compareAndSet(callCount, callCount + 1));
        long futureHandle;
        try {
            long uniffiCloneHandle = clipManager.uniffiCloneHandle();
            UniffiLib uniffiLib = UniffiLib.INSTANCE;
            FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
            futureHandle = uniffiLib.uniffi_welrizo_kit_fn_method_clipmanager_move_folder_after(uniffiCloneHandle, ffiConverterString.lower(folderId), ffiConverterString.lower(anchorId));
        } finally {
            if (clipManager.callCounter.decrementAndGet() == 0) {
                UniffiCleaner.Cleanable cleanable = clipManager.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        Object uniffiRustCallAsync = Welrizo_kitKt.uniffiRustCallAsync(futureHandle, new VoidPollAdapter((byte) 16), new ClipCallAdapter((byte) 17), new FreeVoidAdapter((byte) 12), new FreeVoidAdapter((byte) 14), ClipException.ErrorHandler, continuation);
        // A void call still has to pass on the suspension marker so the coroutine machinery can
        // resume later. Any other result is collapsed to Unit.
        return uniffiRustCallAsync == CoroutineSingletons.COROUTINE_SUSPENDED ? uniffiRustCallAsync : Unit.INSTANCE;
    }

    private static final Unit moveFolderBefore$lambda$247(long handle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void(handle, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final Unit moveFolderBefore$lambda$248(long handle, UniffiRustCallStatus status) {
        status.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void(handle, status);
        return Unit.INSTANCE;
    }

    private static final Unit moveFolderBefore$lambda$249(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void(handle);
        return Unit.INSTANCE;
    }

    public static final Unit moveFolderBefore$lambda$250(Unit unit) {
        unit.getClass();
        return Unit.INSTANCE;
    }

    /**
     * Moves folderId to just before anchorId, with the same guard and release pattern.
     */
    public static Object moveFolderBefore$suspendImpl(ClipManager clipManager, String folderId, String anchorId, Continuation continuation) {
        long callCount;
        do {
            callCount = clipManager.callCounter.get();
            if (callCount == 0) {
                Failures.fail(Formats.concat(clipManager, " object has already been destroyed"));
                return null;
            }
            if (callCount == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(clipManager, " call counter would overflow"));
                return null;
            }
        } while (!clipManager.callCounter.compareAndSet(callCount, callCount + 1));
        long futureHandle;
        try {
            long uniffiCloneHandle = clipManager.uniffiCloneHandle();
            UniffiLib uniffiLib = UniffiLib.INSTANCE;
            FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
            futureHandle = uniffiLib.uniffi_welrizo_kit_fn_method_clipmanager_move_folder_before(uniffiCloneHandle, ffiConverterString.lower(folderId), ffiConverterString.lower(anchorId));
        } finally {
            if (clipManager.callCounter.decrementAndGet() == 0) {
                UniffiCleaner.Cleanable cleanable = clipManager.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        Object uniffiRustCallAsync = Welrizo_kitKt.uniffiRustCallAsync(futureHandle, new VoidPollHandler((byte) 19), new ClipManagerCallDispatcher((byte) 19), new VoidFreeHandler((byte) 16), new VoidFreeHandler((byte) 17), ClipException.ErrorHandler, continuation);
        // Passes on the suspension marker, otherwise returns Unit.
        return uniffiRustCallAsync == CoroutineSingletons.COROUTINE_SUSPENDED ? uniffiRustCallAsync : Unit.INSTANCE;
    }

    private static final Unit moveFolderItemAfter$lambda$252(long handle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void(handle, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final Unit moveFolderItemAfter$lambda$253(long handle, UniffiRustCallStatus status) {
        status.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void(handle, status);
        return Unit.INSTANCE;
    }

    private static final Unit moveFolderItemAfter$lambda$254(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void(handle);
        return Unit.INSTANCE;
    }

    public static final Unit moveFolderItemAfter$lambda$255(Unit unit) {
        unit.getClass();
        return Unit.INSTANCE;
    }

    /**
     * Moves the item itemId to just after anchorId, with the same guard and release pattern.
     */
    public static Object moveFolderItemAfter$suspendImpl(ClipManager clipManager, String itemId, String anchorId, Continuation continuation) {
        long callCount;
        do {
            callCount = clipManager.callCounter.get();
            if (callCount == 0) {
                Failures.fail(Formats.concat(clipManager, " object has already been destroyed"));
                return null;
            }
            if (callCount == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(clipManager, " call counter would overflow"));
                return null;
            }
        } while (!clipManager.callCounter.compareAndSet(callCount, callCount + 1));
        long futureHandle;
        try {
            long uniffiCloneHandle = clipManager.uniffiCloneHandle();
            UniffiLib uniffiLib = UniffiLib.INSTANCE;
            FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
            futureHandle = uniffiLib.uniffi_welrizo_kit_fn_method_clipmanager_move_folder_item_after(uniffiCloneHandle, ffiConverterString.lower(itemId), ffiConverterString.lower(anchorId));
        } finally {
            if (clipManager.callCounter.decrementAndGet() == 0) {
                UniffiCleaner.Cleanable cleanable = clipManager.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        Object uniffiRustCallAsync = Welrizo_kitKt.uniffiRustCallAsync(futureHandle, new VoidPollAdapter((byte) 15), new ClipCallAdapter((byte) 16), new FreeVoidAdapter((byte) 10), new FreeVoidAdapter((byte) 11), ClipException.ErrorHandler, continuation);
        // Passes on the suspension marker, otherwise returns Unit.
        return uniffiRustCallAsync == CoroutineSingletons.COROUTINE_SUSPENDED ? uniffiRustCallAsync : Unit.INSTANCE;
    }

    private static final Unit moveFolderItemBefore$lambda$257(long handle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void(handle, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final Unit moveFolderItemBefore$lambda$258(long handle, UniffiRustCallStatus status) {
        status.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void(handle, status);
        return Unit.INSTANCE;
    }

    private static final Unit moveFolderItemBefore$lambda$259(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void(handle);
        return Unit.INSTANCE;
    }

    public static final Unit moveFolderItemBefore$lambda$260(Unit unit) {
        unit.getClass();
        return Unit.INSTANCE;
    }

    /**
     * Moves the item itemId to just before anchorId, with the same guard and release pattern.
     */
    public static Object moveFolderItemBefore$suspendImpl(ClipManager clipManager, String itemId, String anchorId, Continuation continuation) {
        long callCount;
        do {
            callCount = clipManager.callCounter.get();
            if (callCount == 0) {
                Failures.fail(Formats.concat(clipManager, " object has already been destroyed"));
                return null;
            }
            if (callCount == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(clipManager, " call counter would overflow"));
                return null;
            }
        } while (!clipManager.callCounter.compareAndSet(callCount, callCount + 1));
        long futureHandle;
        try {
            long uniffiCloneHandle = clipManager.uniffiCloneHandle();
            UniffiLib uniffiLib = UniffiLib.INSTANCE;
            FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
            futureHandle = uniffiLib.uniffi_welrizo_kit_fn_method_clipmanager_move_folder_item_before(uniffiCloneHandle, ffiConverterString.lower(itemId), ffiConverterString.lower(anchorId));
        } finally {
            if (clipManager.callCounter.decrementAndGet() == 0) {
                UniffiCleaner.Cleanable cleanable = clipManager.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        Object uniffiRustCallAsync = Welrizo_kitKt.uniffiRustCallAsync(futureHandle, new VoidPollHandler((byte) 12), new ClipManagerCallDispatcher((byte) 13), new VoidFreeHandler((byte) 2), new VoidFreeHandler((byte) 4), ClipException.ErrorHandler, continuation);
        // Passes on the suspension marker, otherwise returns Unit.
        return uniffiRustCallAsync == CoroutineSingletons.COROUTINE_SUSPENDED ? uniffiRustCallAsync : Unit.INSTANCE;
    }

    /**
     * Public entry points from here on forward to the private lambda methods. This lets code
     * outside this class reach each call's poll, complete, free or lift step.
     */
    public static Unit pollPinFuture(long handle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        return pin$lambda$262(handle, callback, callbackData);
    }

    public static Unit pollCheckIntegrityLocal(long handle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        return checkIntegrityLocal$lambda$43(handle, callback, callbackData);
    }

    public static ClipDocBundle liftClipDocBundle(RustBuffer.ByValue value) {
        return loadDocBundleById$lambda$230(value);
    }

    /**
     * Returns the RustBuffer type from app.welrizo.clipboard, not the one used by the other
     * methods here.
     */
    public static app.welrizo.clipboard.RustBuffer.ByValue completeQueryDocCurrentClip(long handle, UniffiRustCallStatus status) {
        return queryDocCurrentClip$lambda$330(handle, status);
    }

    public static Unit freeQueryAllIdsWithUpdatedAt(long handle) {
        return queryAllIdsWithUpdatedAt$lambda$294(handle);
    }

    public static RustBuffer.ByValue completeRunGcWithObserver(long handle, UniffiRustCallStatus status) {
        return runGcWithObserver$lambda$447(handle, status);
    }

    public static RustBuffer.ByValue completeListItems(long handle, UniffiRustCallStatus status) {
        return listItems_xiodHJ4$lambda$208(handle, status);
    }

    public static Unit freeRollbackDocSnapshot(long handle) {
        return rollbackDocSnapshot$lambda$441(handle);
    }

    public static RustBuffer.ByValue completeDeleteAll(long handle, UniffiRustCallStatus status) {
        return deleteAll$lambda$89(handle, status);
    }

    public static Unit pollAppendTextSnapshot(long handle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        return appendTextSnapshot$lambda$3(handle, callback, callbackData);
    }

    public static Unit pollImportCloudFiles(long handle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        return importCloudFiles$lambda$180(handle, callback, callbackData);
    }

    public static RustBuffer.ByValue completeBackupWithObserver(long handle, UniffiRustCallStatus status) {
        return backupWithObserver$lambda$29(handle, status);
    }

    public static Unit freeListLargestItems(long handle) {
        return listLargestItems_z13BHRw$lambda$214(handle);
    }

    public static Unit freeDailyCounts(long handle) {
        return dailyCounts$lambda$80(handle);
    }

    public static DeleteByFilterReport liftDeleteByFilterReport(RustBuffer.ByValue value) {
        return deleteByFilter$lambda$106(value);
    }

    public static RustBuffer.ByValue completeQueryHistoriesByIds(long handle, UniffiRustCallStatus status) {
        return queryHistoriesByIds$lambda$355(handle, status);
    }

    public static Unit pollGetRetentionPolicy(long handle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        return getRetentionPolicy$lambda$175(handle, callback, callbackData);
    }

    public static RustBuffer.ByValue completeReconcileStorage(long handle, UniffiRustCallStatus status) {
        return reconcileStorage$lambda$390(handle, status);
    }

    public static RepairReport liftRepairReport(RustBuffer.ByValue value) {
        return repairIntegrityWithObserver$lambda$417(value);
    }

    public static Unit freeQueryHistoryByClip(long handle) {
        return queryHistoryByClip$lambda$361(handle);
    }

    public static Unit pollBackup(long handle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        return backup$lambda$23(handle, callback, callbackData);
    }

    public static UnpackAndImportResult liftUnpackAndImportResult2(RustBuffer.ByValue value) {
        return unpackAndImport$lambda$531(value);
    }

    public static RustBuffer.ByValue completeUnpackAndImport(long handle, UniffiRustCallStatus status) {
        return unpackAndImport$lambda$529(handle, status);
    }

    /**
     * Returns UnsignedLong, unlike the other free forwarders, which return Unit.
     */
    public static UnsignedLong freeBackfillStorageSizes(long handle) {
        return backfillStorageSizes_I7RO_PI$lambda$21(handle);
    }

    public static Unit pollQueryAllSourceApps(long handle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        return queryAllSourceApps$lambda$297(handle, callback, callbackData);
    }

    public static ClipDocSummary liftClipDocSummary2(RustBuffer.ByValue value) {
        return rollbackDocSnapshot$lambda$442(value);
    }

    /**
     * Poll step for pin, forwarded by pollPinFuture.
     */
    private static final Unit pin$lambda$262(long handle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void(handle, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final Unit pin$lambda$263(long handle, UniffiRustCallStatus status) {
        status.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void(handle, status);
        return Unit.INSTANCE;
    }

    private static final Unit pin$lambda$264(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void(handle);
        return Unit.INSTANCE;
    }

    public static final Unit pin$lambda$265(Unit unit) {
        unit.getClass();
        return Unit.INSTANCE;
    }

    /**
     * Pins the entry with the given id. The reference count is held only while the future is
     * created, the same as for the move calls.
     */
    public static Object pin$suspendImpl(ClipManager clipManager, String id, Continuation continuation) {
        long callCount;
        do {
            callCount = clipManager.callCounter.get();
            if (callCount == 0) {
                Failures.fail(Formats.concat(clipManager, " object has already been destroyed"));
                return null;
            }
            if (callCount == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(clipManager, " call counter would overflow"));
                return null;
            }
        } while (!clipManager.callCounter.compareAndSet(callCount, callCount + 1));
        long futureHandle;
        try {
            long uniffiCloneHandle = clipManager.uniffiCloneHandle();
            futureHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_pin(uniffiCloneHandle, FfiConverterString.INSTANCE.lower(id));
        } finally {
            if (clipManager.callCounter.decrementAndGet() == 0) {
                UniffiCleaner.Cleanable cleanable = clipManager.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        Object uniffiRustCallAsync = Welrizo_kitKt.uniffiRustCallAsync(futureHandle, new FuturePollHandler((byte) 20), new FutureCompleteHandler((byte) 20), new FutureFreeHandler((byte) 18), new FutureFreeHandler((byte) 20), ClipException.ErrorHandler, continuation);
        // Passes on the suspension marker, otherwise returns Unit.
        return uniffiRustCallAsync == CoroutineSingletons.COROUTINE_SUSPENDED ? uniffiRustCallAsync : Unit.INSTANCE;
    }

    /**
     * Poll step for the no-value placeItemToFolder future.
     */
    private static final Unit placeItemToFolder$lambda$267(long handle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void(handle, callback, callbackData);
        return Unit.INSTANCE;
    }

    /**
     * Complete step for placeItemToFolder. Errors come back through status.
     */
    private static final Unit placeItemToFolder$lambda$268(long handle, UniffiRustCallStatus status) {
        status.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void(handle, status);
        return Unit.INSTANCE;
    }

    /**
     * Frees the placeItemToFolder future. Nothing may use the handle afterward.
     */
    private static final Unit placeItemToFolder$lambda$269(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void(handle);
        return Unit.INSTANCE;
    }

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
                Failures.fail(Formats.concat(clipManager, " call counter would overflow"));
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
        Failures.fail(Formats.concat(clipManager, " object has already been destroyed"));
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
                Failures.fail(Formats.concat(clipManager, " call counter would overflow"));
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
        Failures.fail(Formats.concat(clipManager, " object has already been destroyed"));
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
                Failures.fail(Formats.concat(clipManager, " call counter would overflow"));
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
        Failures.fail(Formats.concat(clipManager, " object has already been destroyed"));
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
                Failures.fail(Formats.concat(clipManager, " call counter would overflow"));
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
        Failures.fail(Formats.concat(clipManager, " object has already been destroyed"));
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

    public static final RustBuffer.ByValue queryAllDocSummaries$lambda$288(final long future, final UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(future, status);
    }

    public static final Unit queryAllDocSummaries$lambda$289(final long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    /**
     * Decodes the buffer as a sequence of ClipDocSummary. The returned List is raw, and each
     * element is the lifted summary.
     */
    public static final List queryAllDocSummaries$lambda$290(final RustBuffer.ByValue buffer) {
        return FfiConverterSequenceTypeClipDocSummary.INSTANCE.lift(buffer);
    }

    public static Object queryAllDocSummaries$suspendImpl(final ClipManager clipManager, final Continuation continuation) {
        while (true) {
            final long value = clipManager.callCounter.get();
            if (value == 0L) {
                break;
            }
            if (value == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(clipManager, " call counter would overflow"));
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
        Failures.fail(Formats.concat(clipManager, " object has already been destroyed"));
        return null;
    }

    private static final Unit queryAllIdsWithUpdatedAt$lambda$292(final long future, final UniffiRustFutureContinuationCallback callback, final long callbackData) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(future, callback, callbackData);
        return Unit.INSTANCE;
    }

    public static final RustBuffer.ByValue queryAllIdsWithUpdatedAt$lambda$293(final long future, final UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(future, status);
    }

    public static final Unit queryAllIdsWithUpdatedAt$lambda$294(final long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    /**
     * Decodes the buffer as a map from String to Long.
     */
    public static final Map queryAllIdsWithUpdatedAt$lambda$295(final RustBuffer.ByValue buffer) {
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
                Failures.fail(Formats.concat(clipManager, " call counter would overflow"));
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
        Failures.fail(Formats.concat(clipManager, " object has already been destroyed"));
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
                Failures.fail(Formats.concat(clipManager, " call counter would overflow"));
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
        Failures.fail(Formats.concat(clipManager, " object has already been destroyed"));
        return null;
    }

    private static final Unit queryAllSourceDevices$lambda$302(final long future, final UniffiRustFutureContinuationCallback callback, final long callbackData) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(future, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue queryAllSourceDevices$lambda$303(final long future, final UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(future, status);
    }

    public static final Unit queryAllSourceDevices$lambda$304(final long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    /**
     * Decodes the buffer as a sequence of ClipDevice values.
     */
    public static final List queryAllSourceDevices$lambda$305(final RustBuffer.ByValue buffer) {
        return FfiConverterSequenceTypeClipDevice.INSTANCE.lift(buffer);
    }

    public static Object queryAllSourceDevices$suspendImpl(final ClipManager clipManager, final Continuation continuation) {
        while (true) {
            final long value = clipManager.callCounter.get();
            if (value == 0L) {
                break;
            }
            if (value == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(clipManager, " call counter would overflow"));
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
        Failures.fail(Formats.concat(clipManager, " object has already been destroyed"));
        return null;
    }

    private static final Unit queryAllSourceSites$lambda$307(final long future, final UniffiRustFutureContinuationCallback callback, final long callbackData) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(future, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue queryAllSourceSites$lambda$308(final long future, final UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(future, status);
    }

    public static final Unit queryAllSourceSites$lambda$309(final long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    /**
     * Decodes the buffer as a sequence of ClipSite values.
     */
    private static final List queryAllSourceSites$lambda$310(final RustBuffer.ByValue buffer) {
        return FfiConverterSequenceTypeClipSite.INSTANCE.lift(buffer);
    }

    public static Object queryAllSourceSites$suspendImpl(ClipManager manager, Continuation yd) {
        while (true) {
            long get = manager.callCounter.get();
            // A count of 0 means the object is destroyed. The loop exits and the call fails
            // without touching native code.
            if (get == 0L) {
                break;
            }
            // Incrementing at Long.MAX_VALUE would wrap the count to Long.MIN_VALUE. The zero
            // check would treat that as a live object, and its decrements would never reach 0. So
            // the call is refused and the count is left unchanged.
            if (get == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(manager, " call counter would overflow"));
                return null;
            }
            // The compare-and-set succeeds only if no other thread changed the count since it was
            // read. On failure the loop re-reads, so a count that dropped to 0 meanwhile is seen
            // on the next pass and is never raised back to 1.
            if (manager.callCounter.compareAndSet(get, 1L + get)) {
                long uniffi_welrizo_kit_fn_method_clipmanager_query_all_source_sites;
                try {
                    // The native call gets a clone of the handle, taken while the count keeps the
                    // object alive, not the manager's own handle.
                    long uniffiCloneHandle = manager.uniffiCloneHandle();
                    uniffi_welrizo_kit_fn_method_clipmanager_query_all_source_sites = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_query_all_source_sites(uniffiCloneHandle);
                } finally {
                    // The count is released as soon as the native future is created, not when it
                    // completes. If it falls to 0 here, the base count was dropped while this call
                    // held it. This caller is then the last user and frees the native object.
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Runs after the count is released. From here only the returned future handle is
                // used, driven by the poll, complete and free callbacks passed in. Failures are
                // mapped through ClipException.ErrorHandler.
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_clipmanager_query_all_source_sites,
                        new ClipPoller((byte) 0), new ClipCallAdapter((byte) 0), new ClipManagerConverter((byte) 9), new ClipManagerConverter((byte) 10),
                        ClipException.ErrorHandler, yd);
            }
        }
        // Reached only after the count was seen at 0. No native call was started and the count was
        // not changed.
        Failures.fail(Formats.concat(manager, " object has already been destroyed"));
        return null;
    }

    /**
     * Poll callback: passes the future handle, the continuation callback and l1 straight to the
     * native poll for buffer-returning futures.
     */
    private static final Unit queryClipById$lambda$312(long l, UniffiRustFutureContinuationCallback callback, long l1) {
        // getClass() throws NullPointerException on a null callback before it can reach native
        // code.
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(l, callback, l1);
        return Unit.INSTANCE;
    }

    public static final app.welrizo.clipboard.RustBuffer.ByValue queryClipById$lambda$314(long l,
            UniffiRustCallStatus status) {
        // Same null check, for the status object the native completion reports its outcome into.
        status.getClass();
        RustBuffer buffer = UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(l, status);
        // This completion returns app.welrizo.clipboard.RustBuffer rather than the RustBuffer the
        // native call gives back, because FfiConverterTypeClip lifts that type. The struct is
        // rebuilt from the same capacity, length and data fields.
        return app.welrizo.clipboard.RustBuffer.Companion.create_twO9MuI$app(buffer.capacity, buffer.len, buffer.data);
    }

    /**
     * Frees the native future. The handle l must not be polled or completed after this.
     */
    private static final Unit queryClipById$lambda$315(long l) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(l);
        return Unit.INSTANCE;
    }

    private static final Clip queryClipById$lambda$316(app.welrizo.clipboard.RustBuffer.ByValue value) {
        value.getClass();
        // Decodes the completed buffer into a Clip with the clipboard package converter.
        return (Clip) ((app.welrizo.clipboard.FfiConverterRustBuffer) FfiConverterTypeClip.INSTANCE).lift(value);
    }

    public static Object queryClipById$suspendImpl(ClipManager manager, String s, Continuation yd) {
        while (true) {
            long get = manager.callCounter.get();
            if (get == 0L) {
                break;
            }
            if (get == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(get, 1L + get)) {
                long uniffi_welrizo_kit_fn_method_clipmanager_query_clip_by_id;
                try {
                    long uniffiCloneHandle = manager.uniffiCloneHandle();
                    uniffi_welrizo_kit_fn_method_clipmanager_query_clip_by_id = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_query_clip_by_id(uniffiCloneHandle,
                            FfiConverterString.INSTANCE.lower(s));
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_clipmanager_query_clip_by_id,
                        new ClipBufferPoller((byte) 26), new ClipBufferCompleter((byte) 27), new ClipManagerConverter((byte) 2), new ClipManagerConverter((byte) 3),
                        ClipException.ErrorHandler, yd);
            }
        }
        Failures.fail(Formats.concat(manager, " object has already been destroyed"));
        return null;
    }

    /**
     * These four lambdas follow the same poll, complete, free and lift pattern for queryClips,
     * which yields a ClipQueryPage.
     */
    private static final Unit queryClips$lambda$318(long l, UniffiRustFutureContinuationCallback callback, long l1) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(l, callback, l1);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue queryClips$lambda$319(long l, UniffiRustCallStatus status) {
        status.getClass();
        // Returned as is, because FfiConverterTypeClipQueryPage lifts this package's RustBuffer.
        // The Clip lambdas instead rewrap the buffer into the clipboard package type.
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(l, status);
    }

    private static final Unit queryClips$lambda$320(long l) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(l);
        return Unit.INSTANCE;
    }

    public static final ClipQueryPage queryClips$lambda$321(RustBuffer.ByValue value) {
        value.getClass();
        return (ClipQueryPage) ((FfiConverterRustBuffer) FfiConverterTypeClipQueryPage.INSTANCE).lift(value);
    }

    /**
     * The request is lowered to a native buffer inside the try, after the handle is cloned. A
     * failure there still releases the count.
     */
    public static Object queryClips$suspendImpl(ClipManager manager, ClipQueryRequest request, Continuation yd) {
        while (true) {
            long get = manager.callCounter.get();
            if (get == 0L) {
                break;
            }
            if (get == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(get, 1L + get)) {
                long uniffi_welrizo_kit_fn_method_clipmanager_query_clips;
                try {
                    long uniffiCloneHandle = manager.uniffiCloneHandle();
                    uniffi_welrizo_kit_fn_method_clipmanager_query_clips = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_query_clips(uniffiCloneHandle,
                            ((FfiConverterRustBuffer) FfiConverterTypeClipQueryRequest.INSTANCE).lower((Object) request));
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_clipmanager_query_clips,
                        new ClipPoller((byte) 11), new ClipCallAdapter((byte) 11), new ClipRequestConverter((byte) 1), new ClipRequestConverter((byte) 2),
                        ClipException.ErrorHandler, yd);
            }
        }
        Failures.fail(Formats.concat(manager, " object has already been destroyed"));
        return null;
    }

    private static final Unit queryClipsWithIntent$lambda$323(long l, UniffiRustFutureContinuationCallback callback,
            long l1) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(l, callback, l1);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue queryClipsWithIntent$lambda$324(long l, UniffiRustCallStatus status) {
        status.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(l, status);
    }

    private static final Unit queryClipsWithIntent$lambda$325(long l) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(l);
        return Unit.INSTANCE;
    }

    public static final ClipQueryPage queryClipsWithIntent$lambda$326(RustBuffer.ByValue value) {
        value.getClass();
        return (ClipQueryPage) ((FfiConverterRustBuffer) FfiConverterTypeClipQueryPage.INSTANCE).lift(value);
    }

    /**
     * Same shape as queryClips, but the argument is lowered with the intent converter, and the
     * result is lifted as a ClipQueryPage.
     */
    public static Object queryClipsWithIntent$suspendImpl(ClipManager manager, ClipQueryIntent intent, Continuation yd) {
        while (true) {
            long get = manager.callCounter.get();
            if (get == 0L) {
                break;
            }
            if (get == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(get, 1L + get)) {
                long uniffi_welrizo_kit_fn_method_clipmanager_query_clips_with_intent;
                try {
                    long uniffiCloneHandle = manager.uniffiCloneHandle();
                    uniffi_welrizo_kit_fn_method_clipmanager_query_clips_with_intent = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_query_clips_with_intent(uniffiCloneHandle,
                            ((FfiConverterRustBuffer) FfiConverterTypeClipQueryIntent.INSTANCE).lower((Object) intent));
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_clipmanager_query_clips_with_intent,
                        new ClipBufferPoller((byte) 17), new ClipBufferCompleter((byte) 18), new ClipIntentConverter((byte) 15), new ClipIntentConverter((byte) 16),
                        ClipException.ErrorHandler, yd);
            }
        }
        Failures.fail(Formats.concat(manager, " object has already been destroyed"));
        return null;
    }

    private static final Unit queryDocCurrentClip$lambda$328(long l, UniffiRustFutureContinuationCallback callback,
            long l1) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(l, callback, l1);
        return Unit.INSTANCE;
    }

    /**
     * Like the queryClipById completion, this rebuilds the result as a clipboard package buffer,
     * because the lift below uses FfiConverterTypeClip.
     */
    private static final app.welrizo.clipboard.RustBuffer.ByValue queryDocCurrentClip$lambda$330(long l,
            UniffiRustCallStatus status) {
        status.getClass();
        RustBuffer buffer = UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(l, status);
        return app.welrizo.clipboard.RustBuffer.Companion.create_twO9MuI$app(buffer.capacity, buffer.len, buffer.data);
    }

    public static final Unit queryDocCurrentClip$lambda$331(long l) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(l);
        return Unit.INSTANCE;
    }

    private static final Clip queryDocCurrentClip$lambda$332(app.welrizo.clipboard.RustBuffer.ByValue value) {
        value.getClass();
        return (Clip) ((app.welrizo.clipboard.FfiConverterRustBuffer) FfiConverterTypeClip.INSTANCE).lift(value);
    }

    public static Object queryDocCurrentClip$suspendImpl(ClipManager manager, String s, Continuation yd) {
        while (true) {
            long get = manager.callCounter.get();
            if (get == 0L) {
                break;
            }
            if (get == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(get, 1L + get)) {
                long uniffi_welrizo_kit_fn_method_clipmanager_query_doc_current_clip;
                try {
                    long uniffiCloneHandle = manager.uniffiCloneHandle();
                    uniffi_welrizo_kit_fn_method_clipmanager_query_doc_current_clip = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_query_doc_current_clip(uniffiCloneHandle,
                            FfiConverterString.INSTANCE.lower(s));
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_clipmanager_query_doc_current_clip,
                        new ClipBufferPoller((byte) 25), new ClipBufferCompleter((byte) 26), new ClipManagerConverter((byte) 0), new ClipManagerConverter((byte) 1),
                        ClipException.ErrorHandler, yd);
            }
        }
        Failures.fail(Formats.concat(manager, " object has already been destroyed"));
        return null;
    }

    private static final Unit queryDocSnapshots$lambda$334(long l, UniffiRustFutureContinuationCallback callback,
            long l1) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(l, callback, l1);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue queryDocSnapshots$lambda$335(long l, UniffiRustCallStatus status) {
        status.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(l, status);
    }

    private static final Unit queryDocSnapshots$lambda$336(long l) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(l);
        return Unit.INSTANCE;
    }

    public static final List queryDocSnapshots$lambda$337(RustBuffer.ByValue value) {
        value.getClass();
        // The cast is to a raw List; the element type comes only from
        // FfiConverterSequenceTypeClipDocSnapshotInfo and is not checked here.
        return (List) ((FfiConverterRustBuffer) FfiConverterSequenceTypeClipDocSnapshotInfo.INSTANCE).lift(value);
    }

    public static Object queryDocSnapshots$suspendImpl(ClipManager manager, String s, Continuation yd) {
        while (true) {
            long get = manager.callCounter.get();
            if (get == 0L) {
                break;
            }
            if (get == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(get, 1L + get)) {
                long uniffi_welrizo_kit_fn_method_clipmanager_query_doc_snapshots;
                try {
                    long uniffiCloneHandle = manager.uniffiCloneHandle();
                    uniffi_welrizo_kit_fn_method_clipmanager_query_doc_snapshots = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_query_doc_snapshots(uniffiCloneHandle,
                            FfiConverterString.INSTANCE.lower(s));
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_clipmanager_query_doc_snapshots,
                        new ClipSnapshotPoller((byte) 22), new ClipManagerCallDispatcher((byte) 23), new ClipSnapshotConverter((byte) 22), new ClipSnapshotConverter((byte) 23),
                        ClipException.ErrorHandler, yd);
            }
        }
        Failures.fail(Formats.concat(manager, " object has already been destroyed"));
        return null;
    }

    private static final Unit queryDocSummariesByTag$lambda$339(long l, UniffiRustFutureContinuationCallback callback,
            long l1) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(l, callback, l1);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue queryDocSummariesByTag$lambda$340(long l, UniffiRustCallStatus status) {
        status.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(l, status);
    }

    public static final Unit queryDocSummariesByTag$lambda$341(long l) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(l);
        return Unit.INSTANCE;
    }

    public static final List queryDocSummariesByTag$lambda$342(RustBuffer.ByValue value) {
        value.getClass();
        // Tag and time queries both lift through FfiConverterSequenceTypeClipDocSummary, so both
        // yield the same raw List shape.
        return (List) ((FfiConverterRustBuffer) FfiConverterSequenceTypeClipDocSummary.INSTANCE).lift(value);
    }

    public static Object queryDocSummariesByTag$suspendImpl(ClipManager manager, String s, Continuation yd) {
        while (true) {
            long get = manager.callCounter.get();
            if (get == 0L) {
                break;
            }
            if (get == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(get, 1L + get)) {
                long uniffi_welrizo_kit_fn_method_clipmanager_query_doc_summaries_by_tag;
                try {
                    long uniffiCloneHandle = manager.uniffiCloneHandle();
                    uniffi_welrizo_kit_fn_method_clipmanager_query_doc_summaries_by_tag = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_query_doc_summaries_by_tag(uniffiCloneHandle,
                            FfiConverterString.INSTANCE.lower(s));
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_clipmanager_query_doc_summaries_by_tag,
                        new ClipTagPoller((byte) 18), new ClipTagCompleter((byte) 19), new ClipResultConverter((byte) 17), new ClipResultConverter((byte) 18),
                        ClipException.ErrorHandler, yd);
            }
        }
        Failures.fail(Formats.concat(manager, " object has already been destroyed"));
        return null;
    }

    private static final Unit queryDocSummariesByTime$lambda$344(long l, UniffiRustFutureContinuationCallback callback,
            long l1) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(l, callback, l1);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue queryDocSummariesByTime$lambda$345(long l, UniffiRustCallStatus status) {
        status.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(l, status);
    }

    private static final Unit queryDocSummariesByTime$lambda$346(long l) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(l);
        return Unit.INSTANCE;
    }

    private static final List queryDocSummariesByTime$lambda$347(RustBuffer.ByValue value) {
        value.getClass();
        return (List) ((FfiConverterRustBuffer) FfiConverterSequenceTypeClipDocSummary.INSTANCE).lift(value);
    }

    /**
     * Unlike the string-based queries, this one takes two longs, each lowered with
     * FfiConverterLong before the call.
     */
    public static Object queryDocSummariesByTime$suspendImpl(ClipManager manager, long l, long l1, Continuation yd) {
        while (true) {
            long get = manager.callCounter.get();
            if (get == 0L) {
                break;
            }
            if (get == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(get, 1L + get)) {
                long uniffi_welrizo_kit_fn_method_clipmanager_query_doc_summaries_by_time;
                try {
                    long uniffiCloneHandle = manager.uniffiCloneHandle();
                    UniffiLib lib = UniffiLib.INSTANCE;
                    FfiConverterLong fcl = FfiConverterLong.INSTANCE;
                    // The two longs are lowered and passed in the order l, then l1. Swapping them
                    // still compiles but changes what the native query receives.
                    uniffi_welrizo_kit_fn_method_clipmanager_query_doc_summaries_by_time = lib.uniffi_welrizo_kit_fn_method_clipmanager_query_doc_summaries_by_time(uniffiCloneHandle,
                            fcl.lower(l), fcl.lower(l1));
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_clipmanager_query_doc_summaries_by_time,
                        new ClipBufferPoller((byte) 29), new ClipBufferCompleter((byte) 29), new ClipManagerConverter((byte) 7), new ClipManagerConverter((byte) 8),
                        ClipException.ErrorHandler, yd);
            }
        }
        Failures.fail(Formats.concat(manager, " object has already been destroyed"));
        return null;
    }

    private static final Unit queryDocSummaryById$lambda$349(long l, UniffiRustFutureContinuationCallback callback,
            long l1) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(l, callback, l1);
        return Unit.INSTANCE;
    }

    public static final RustBuffer.ByValue queryDocSummaryById$lambda$350(long l, UniffiRustCallStatus status) {
        status.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(l, status);
    }

    private static final Unit queryDocSummaryById$lambda$351(long l) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(l);
        return Unit.INSTANCE;
    }

    public static final ClipDocSummary queryDocSummaryById$lambda$352(RustBuffer.ByValue value) {
        value.getClass();
        // The lift goes through FfiConverterOptionalTypeClipDocSummary, so it can yield null, and
        // the cast passes null through to the caller.
        return (ClipDocSummary) ((FfiConverterRustBuffer) FfiConverterOptionalTypeClipDocSummary.INSTANCE).lift(value);
    }

    /**
     * Starts the native summary query for the given id and hands the returned future to
     * uniffiRustCallAsync. The counter reference covers only the call that creates the future, not
     * the wait for its result.
     */
    public static Object queryDocSummaryById$suspendImpl(ClipManager manager, String str, Continuation continuation) {
        // Retry until a call reference is taken or the object turns out to be destroyed.
        while (true) {
            long count = manager.callCounter.get();
            // Zero means the object is gone, so leave the loop and report it as destroyed instead
            // of passing a freed handle to native code.
            if (count == 0L) {
                break;
            }
            // Incrementing here would wrap to Long.MIN_VALUE, a non-zero value the zero check
            // could no longer tell apart from a live count, so the call is refused.
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(manager, " call counter would overflow"));
                return null;
            }
            // This fails if another thread changed the count since it was read, including a drop
            // to zero. The loop then rereads rather than incrementing a stale value.
            if (manager.callCounter.compareAndSet(count, 1L + count)) {
                long uniffi_welrizo_kit_fn_method_clipmanager_query_doc_summary_by_id;
                // Taking the handle and lowering the argument both sit inside the try, so a throw
                // from either one still releases the reference taken above.
                try {
                    uniffi_welrizo_kit_fn_method_clipmanager_query_doc_summary_by_id = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_query_doc_summary_by_id(manager.uniffiCloneHandle(), FfiConverterString.INSTANCE.lower(str));
                } finally {
                    // Whoever brings the count to zero runs the cleanup. Once it is zero, no later
                    // call can take a reference, so this cannot race with a new call through this
                    // object.
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        // If cleanable is null, nothing runs; the count still stays at zero and
                        // the object still reads as destroyed.
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // The reference is already released at this point, and from here on only the
                // future handle returned by the native call is used. The four adapters between the
                // handle and ClipException.ErrorHandler drive that future. The error handler
                // receives a failed call status.
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_clipmanager_query_doc_summary_by_id, ClipManager::queryDocSummaryById$lambda$349, new ClipManagerCallDispatcher((byte) 22), new RustFutureFunction((byte) 20), new RustFutureFunction((byte) 21), ClipException.ErrorHandler, continuation);
            }
        }
        // This is reached only after a count of zero was read, never after a failed
        // compare-and-set, which loops instead.
        Failures.fail(Formats.concat(manager, " object has already been destroyed"));
        return null;
    }

    /**
     * Poll step for a future whose result is a RustBuffer. It passes callback and data to the
     * native side so it can signal when the future can make progress.
     */
    private static final Unit queryHistoriesByIds$lambda$354(long future, UniffiRustFutureContinuationCallback callback, long data) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(future, callback, data);
        return Unit.INSTANCE;
    }

    /**
     * Completion step. It returns the result buffer and reports the outcome of the call through
     * status.
     */
    private static final RustBuffer.ByValue queryHistoriesByIds$lambda$355(long future, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(future, status);
    }

    /**
     * Frees the native future. After this the same handle must not be polled or completed again.
     */
    private static final Unit queryHistoriesByIds$lambda$356(long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    /**
     * Lifts the buffer into a list of history items. The cast is raw, so the element type rests
     * entirely on the converter.
     */
    public static final List queryHistoriesByIds$lambda$357(RustBuffer.ByValue value) {
        return (List) ((FfiConverterRustBuffer) FfiConverterSequenceTypeHistoryItem.INSTANCE).lift(value);
    }

    /**
     * This uses the same reference protocol as queryDocSummaryById$suspendImpl. The whole id list
     * is lowered into one buffer inside the guarded call, so an empty list still makes one native
     * call.
     */
    public static Object queryHistoriesByIds$suspendImpl(ClipManager manager, List<String> list, Continuation continuation) {
        while (true) {
            long count = manager.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(count, 1L + count)) {
                long uniffi_welrizo_kit_fn_method_clipmanager_query_histories_by_ids;
                try {
                    uniffi_welrizo_kit_fn_method_clipmanager_query_histories_by_ids = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_query_histories_by_ids(manager.uniffiCloneHandle(), ((FfiConverterRustBuffer) FfiConverterSequenceString.INSTANCE).lower(list));
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_clipmanager_query_histories_by_ids, new PollFunction3((byte) 12), new ClipCallAdapter((byte) 12), new RustFutureFunction3((byte) 4), new RustFutureFunction3((byte) 5), ClipException.ErrorHandler, continuation);
            }
        }
        Failures.fail(Formats.concat(manager, " object has already been destroyed"));
        return null;
    }

    private static final Unit queryHistoryByClip$lambda$359(long future, UniffiRustFutureContinuationCallback callback, long data) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(future, callback, data);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue queryHistoryByClip$lambda$360(long future, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(future, status);
    }

    private static final Unit queryHistoryByClip$lambda$361(long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    /**
     * Lifts a single history item. This matches the lift step used for queryHistoryBySummary.
     */
    public static final HistoryItem queryHistoryByClip$lambda$362(RustBuffer.ByValue value) {
        return (HistoryItem) ((FfiConverterRustBuffer) FfiConverterTypeHistoryItem.INSTANCE).lift(value);
    }

    /**
     * This uses the same reference protocol. The Clip converter comes from the clipboard package,
     * hence the fully qualified FfiConverterRustBuffer cast.
     */
    public static Object queryHistoryByClip$suspendImpl(ClipManager manager, Clip clip, Continuation continuation) {
        while (true) {
            long count = manager.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(count, 1L + count)) {
                long uniffi_welrizo_kit_fn_method_clipmanager_query_history_by_clip;
                try {
                    uniffi_welrizo_kit_fn_method_clipmanager_query_history_by_clip = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_query_history_by_clip(manager.uniffiCloneHandle(), ((app.welrizo.clipboard.FfiConverterRustBuffer) FfiConverterTypeClip.INSTANCE).lower(clip));
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_clipmanager_query_history_by_clip, new PollFunction((byte) 20), new ClipManagerCallDispatcher((byte) 20), new RustFutureFunction((byte) 18), new RustFutureFunction((byte) 19), ClipException.ErrorHandler, continuation);
            }
        }
        Failures.fail(Formats.concat(manager, " object has already been destroyed"));
        return null;
    }

    private static final Unit queryHistoryBySummary$lambda$364(long future, UniffiRustFutureContinuationCallback callback, long data) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(future, callback, data);
        return Unit.INSTANCE;
    }

    public static final RustBuffer.ByValue queryHistoryBySummary$lambda$365(long future, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(future, status);
    }

    private static final Unit queryHistoryBySummary$lambda$366(long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    public static final HistoryItem queryHistoryBySummary$lambda$367(RustBuffer.ByValue value) {
        return (HistoryItem) ((FfiConverterRustBuffer) FfiConverterTypeHistoryItem.INSTANCE).lift(value);
    }

    /**
     * This uses the same reference protocol, with the summary lowered into a buffer while the
     * reference is held.
     */
    public static Object queryHistoryBySummary$suspendImpl(ClipManager manager, ClipSummary clipSummary, Continuation continuation) {
        while (true) {
            long count = manager.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(count, 1L + count)) {
                long uniffi_welrizo_kit_fn_method_clipmanager_query_history_by_summary;
                try {
                    uniffi_welrizo_kit_fn_method_clipmanager_query_history_by_summary = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_query_history_by_summary(manager.uniffiCloneHandle(), ((FfiConverterRustBuffer) FfiConverterTypeClipSummary.INSTANCE).lower(clipSummary));
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_clipmanager_query_history_by_summary, new PollFunction3((byte) 7), new ClipCallAdapter((byte) 8), new ErrorHandler2((byte) 25), new ErrorHandler2((byte) 26), ClipException.ErrorHandler, continuation);
            }
        }
        Failures.fail(Formats.concat(manager, " object has already been destroyed"));
        return null;
    }

    private static final Unit querySourceAppsByIds$lambda$369(long future, UniffiRustFutureContinuationCallback callback, long data) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(future, callback, data);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue querySourceAppsByIds$lambda$370(long future, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(future, status);
    }

    private static final Unit querySourceAppsByIds$lambda$371(long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    public static final List querySourceAppsByIds$lambda$372(RustBuffer.ByValue value) {
        return (List) ((FfiConverterRustBuffer) FfiConverterSequenceTypeClipApp.INSTANCE).lift(value);
    }

    /**
     * This uses the same reference protocol. Only the native function, the lowered id list and the
     * adapters passed to uniffiRustCallAsync differ.
     */
    public static Object querySourceAppsByIds$suspendImpl(ClipManager manager, List<String> list, Continuation continuation) {
        while (true) {
            long count = manager.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(count, 1L + count)) {
                long uniffi_welrizo_kit_fn_method_clipmanager_query_source_apps_by_ids;
                try {
                    uniffi_welrizo_kit_fn_method_clipmanager_query_source_apps_by_ids = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_query_source_apps_by_ids(manager.uniffiCloneHandle(), ((FfiConverterRustBuffer) FfiConverterSequenceString.INSTANCE).lower(list));
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_clipmanager_query_source_apps_by_ids, new PollFunction2((byte) 22), new CompleteFunction((byte) 23), new ClipResultConverter((byte) 26), new ErrorHandler2((byte) 11), ClipException.ErrorHandler, continuation);
            }
        }
        Failures.fail(Formats.concat(manager, " object has already been destroyed"));
        return null;
    }

    private static final Unit querySourceDevicesByIds$lambda$374(long future, UniffiRustFutureContinuationCallback callback, long data) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(future, callback, data);
        return Unit.INSTANCE;
    }

    public static final RustBuffer.ByValue querySourceDevicesByIds$lambda$375(long future, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(future, status);
    }

    private static final Unit querySourceDevicesByIds$lambda$376(long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    /**
     * Lifts a list of devices. The raw List type leaves the element type to the converter.
     */
    public static final List querySourceDevicesByIds$lambda$377(RustBuffer.ByValue value) {
        return (List) ((FfiConverterRustBuffer) FfiConverterSequenceTypeClipDevice.INSTANCE).lift(value);
    }

    /**
     * This uses the same reference protocol. A concurrent destroy that drops the count to zero
     * makes later calls fail, while one already past the compare-and-set still completes its
     * native call.
     */
    public static Object querySourceDevicesByIds$suspendImpl(ClipManager manager, List<String> list, Continuation continuation) {
        while (true) {
            long count = manager.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(count, 1L + count)) {
                long uniffi_welrizo_kit_fn_method_clipmanager_query_source_devices_by_ids;
                try {
                    uniffi_welrizo_kit_fn_method_clipmanager_query_source_devices_by_ids = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_query_source_devices_by_ids(manager.uniffiCloneHandle(), ((FfiConverterRustBuffer) FfiConverterSequenceString.INSTANCE).lower(list));
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_clipmanager_query_source_devices_by_ids, new PollFunction((byte) 0), new ClipManagerCallDispatcher((byte) 1), new RustFutureFunction2((byte) 8), new RustFutureFunction2((byte) 9), ClipException.ErrorHandler, continuation);
            }
        }
        Failures.fail(Formats.concat(manager, " object has already been destroyed"));
        return null;
    }

    private static final Unit querySourceSitesByIds$lambda$379(long future, UniffiRustFutureContinuationCallback callback, long data) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(future, callback, data);
        return Unit.INSTANCE;
    }

    public static final RustBuffer.ByValue querySourceSitesByIds$lambda$380(long future, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(future, status);
    }

    private static final Unit querySourceSitesByIds$lambda$381(long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    /**
     * Lifts a list of sites. The raw List type leaves the element type to the converter.
     */
    public static final List querySourceSitesByIds$lambda$382(RustBuffer.ByValue value) {
        return (List) ((FfiConverterRustBuffer) FfiConverterSequenceTypeClipSite.INSTANCE).lift(value);
    }

    /**
     * This uses the same reference protocol, and the counter is held only while the future is
     * being created.
     */
    public static Object querySourceSitesByIds$suspendImpl(ClipManager manager, List<String> list, Continuation continuation) {
        while (true) {
            long count = manager.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(count, 1L + count)) {
                long uniffi_welrizo_kit_fn_method_clipmanager_query_source_sites_by_ids;
                try {
                    uniffi_welrizo_kit_fn_method_clipmanager_query_source_sites_by_ids = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_query_source_sites_by_ids(manager.uniffiCloneHandle(), ((FfiConverterRustBuffer) FfiConverterSequenceString.INSTANCE).lower(list));
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_clipmanager_query_source_sites_by_ids, new PollFunction3((byte) 18), new ClipCallAdapter((byte) 19), new RustFutureFunction3((byte) 17), new RustFutureFunction3((byte) 18), ClipException.ErrorHandler, continuation);
            }
        }
        Failures.fail(Formats.concat(manager, " object has already been destroyed"));
        return null;
    }

    private static final Unit queryUpdatedAtByIds$lambda$384(long future, UniffiRustFutureContinuationCallback callback, long data) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(future, callback, data);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue queryUpdatedAtByIds$lambda$385(long future, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(future, status);
    }

    private static final Unit queryUpdatedAtByIds$lambda$386(long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    /**
     * Lifts a map with string keys and long values. The raw Map type leaves both types to the
     * converter.
     */
    public static final Map queryUpdatedAtByIds$lambda$387(RustBuffer.ByValue value) {
        return (Map) ((FfiConverterRustBuffer) FfiConverterMapStringLong.INSTANCE).lift(value);
    }

    /**
     * This uses the same reference protocol. The reference is released before the async runner
     * awaits the returned future.
     */
    public static Object queryUpdatedAtByIds$suspendImpl(ClipManager manager, List<String> list, Continuation continuation) {
        while (true) {
            long count = manager.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(count, 1L + count)) {
                long uniffi_welrizo_kit_fn_method_clipmanager_query_updated_at_by_ids;
                try {
                    uniffi_welrizo_kit_fn_method_clipmanager_query_updated_at_by_ids = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_query_updated_at_by_ids(manager.uniffiCloneHandle(), ((FfiConverterRustBuffer) FfiConverterSequenceString.INSTANCE).lower(list));
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_clipmanager_query_updated_at_by_ids, new PollFunction2((byte) 16), new CompleteFunction((byte) 17), new ClipResultConverter((byte) 12), new ClipResultConverter((byte) 13), ClipException.ErrorHandler, continuation);
            }
        }
        Failures.fail(Formats.concat(manager, " object has already been destroyed"));
        return null;
    }

    // Static bridges to the private lambda bodies.
    public static RustBuffer.ByValue unpackAndImportWithOptionsComplete(long future, UniffiRustCallStatus status) {
        return unpackAndImportWithOptions$lambda$539(future, status);
    }

    public static UpsertClipResult upsertLift(RustBuffer.ByValue value) {
        return upsert$lambda$566(value);
    }

    public static Unit searchLifecycleSnapshotPoll(long future, UniffiRustFutureContinuationCallback callback, long data) {
        return searchLifecycleSnapshot$lambda$473(future, callback, data);
    }

    public static Unit removeAliasesPoll(long future, UniffiRustFutureContinuationCallback callback, long data) {
        return removeAliases$lambda$399(future, callback, data);
    }

    public static Clip expandBuiltinAliasLift(RustBuffer.ByValue value) {
        return expandBuiltinAlias_SLwFa_Y$lambda$141(value);
    }

    public static Unit querySourceDevicesByIdsFree(long future) {
        return querySourceDevicesByIds$lambda$376(future);
    }

    public static Unit upsertAliasPoll(long future, UniffiRustFutureContinuationCallback callback, long data) {
        return upsertAlias$lambda$568(future, callback, data);
    }

    public static Unit backfillStorageSizesFree(long future) {
        return backfillStorageSizes_I7RO_PI$lambda$20(future);
    }

    /**
     * The reconcileStorage steps follow the same poll, complete, free and lift pattern, ending in
     * a ReconcileReport.
     */
    private static final Unit reconcileStorage$lambda$389(long future, UniffiRustFutureContinuationCallback callback, long data) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(future, callback, data);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue reconcileStorage$lambda$390(long future, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(future, status);
    }

    public static final Unit reconcileStorage$lambda$391(long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    /**
     * Lifts the report buffer. The cast rests on FfiConverterTypeReconcileReport producing that
     * type.
     */
    public static final ReconcileReport reconcileStorage$lambda$392(RustBuffer.ByValue value) {
        return (ReconcileReport) ((FfiConverterRustBuffer) FfiConverterTypeReconcileReport.INSTANCE).lift(value);
    }

    public static Object reconcileStorage$suspendImpl(ClipManager clipManager, Continuation continuation) {
        // Hold a call reference while the native future is started, so the object is not freed meanwhile.
        while (true) {
            long count = clipManager.callCounter.get();
            // Zero is the final state, because nothing in these methods raises the counter from
            // zero. Any call after destruction fails here instead of using the handle.
            if (count == 0) {
                Failures.fail(Formats.concat(clipManager, " object has already been destroyed"));
                return null;
            }
            // The increment is refused at Long.MAX_VALUE, since one more step would wrap to a
            // negative count and defeat the zero test.
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(clipManager, " call counter would overflow"));
                return null;
            }
            // Compare-and-set makes the check and the increment one step. If another thread
            // changed the count in between, the loop rereads it, so a call never starts on an
            // object whose count has already reached zero.
            if (clipManager.callCounter.compareAndSet(count, count + 1)) {
                long future;
                try {
                    future = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_reconcile_storage(clipManager.uniffiCloneHandle());
                } finally {
                    // Decrementing in finally gives back the call reference even when the native
                    // call or argument lowering throws. If the count reaches zero here, the object
                    // was released while this call was in flight, so this thread runs the cleanup.
                    // The count then stays zero, and later calls stop at the destroyed check.
                    if (clipManager.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = clipManager.cleanable;
                        // Cleanup is skipped when no cleanable is set.
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // The call reference was already given back, so it covers only starting the native
                // future, not waiting for its result. The result of uniffiRustCallAsync is
                // returned as is, which may be COROUTINE_SUSPENDED while the future is pending.
                return Welrizo_kitKt.uniffiRustCallAsync(future, new ReconcilePollLambdas((byte) 11), new ReconcileCompleteLambdas((byte) 12), new ClipResultConverter((byte) 4), new ClipResultConverter((byte) 5), ClipException.ErrorHandler, continuation);
            }
        }
    }

    /**
     * Poll step for the void-returning future of removeAlias. The callback and callbackData go to
     * the native poll unchanged.
     */
    private static final Unit removeAlias$lambda$394(long future, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData) {
        // getClass() serves as a null check: a null callback throws NullPointerException here,
        // before the native poll is reached.
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void(future, uniffiRustFutureContinuationCallback, callbackData);
        return Unit.INSTANCE;
    }

    /**
     * Completion step for the void future. Errors come back through the call status object, which
     * must not be null.
     */
    private static final Unit removeAlias$lambda$395(long future, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void(future, uniffiRustCallStatus);
        return Unit.INSTANCE;
    }

    /**
     * Frees the native future. No poll or complete may use this handle afterwards.
     */
    private static final Unit removeAlias$lambda$396(long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void(future);
        return Unit.INSTANCE;
    }

    /**
     * Lift step for a void result. The value carries nothing, so the shared unit is returned.
     */
    public static final Unit removeAlias$lambda$397(Unit unit) {
        unit.getClass();
        return Unit.INSTANCE;
    }

    /**
     * Returns COROUTINE_SUSPENDED while the native future is pending, and otherwise the unit
     * value. Any finished result is dropped because this method returns nothing.
     */
    public static Object removeAlias$suspendImpl(ClipManager clipManager, String alias, Continuation continuation) {
        Object uniffiRustCallAsync;
        while (true) {
            long count = clipManager.callCounter.get();
            if (count == 0) {
                Failures.fail(Formats.concat(clipManager, " object has already been destroyed"));
                return null;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(clipManager, " call counter would overflow"));
                return null;
            }
            if (clipManager.callCounter.compareAndSet(count, count + 1)) {
                long future;
                try {
                    future = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_remove_alias(clipManager.uniffiCloneHandle(), FfiConverterString.INSTANCE.lower(alias));
                } finally {
                    if (clipManager.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = clipManager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                uniffiRustCallAsync = Welrizo_kitKt.uniffiRustCallAsync(future, new AliasPollLambdas((byte) 12), new AliasCompleteLambdas((byte) 12), new AliasFreeLiftLambdas((byte) 4), new AliasFreeLiftLambdas((byte) 5), ClipException.ErrorHandler, continuation);
                // The suspension marker must be passed back untouched so the coroutine can be
                // resumed later.
                if (uniffiRustCallAsync == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return uniffiRustCallAsync;
                }
                // Leaves the retry loop. This point is reached only after the counter step
                // succeeded and the native call was started.
                break;
            }
        }
        return Unit.INSTANCE;
    }

    private static final Unit removeAliases$lambda$399(long future, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void(future, uniffiRustFutureContinuationCallback, callbackData);
        return Unit.INSTANCE;
    }

    private static final Unit removeAliases$lambda$400(long future, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void(future, uniffiRustCallStatus);
        return Unit.INSTANCE;
    }

    private static final Unit removeAliases$lambda$401(long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void(future);
        return Unit.INSTANCE;
    }

    public static final Unit removeAliases$lambda$402(Unit unit) {
        unit.getClass();
        return Unit.INSTANCE;
    }

    /**
     * The alias list is lowered as a sequence of strings. An empty list gets no special check and
     * is passed to the native side like any other.
     */
    public static Object removeAliases$suspendImpl(ClipManager clipManager, List<String> list, Continuation continuation) {
        Object uniffiRustCallAsync;
        while (true) {
            long count = clipManager.callCounter.get();
            if (count == 0) {
                Failures.fail(Formats.concat(clipManager, " object has already been destroyed"));
                return null;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(clipManager, " call counter would overflow"));
                return null;
            }
            if (clipManager.callCounter.compareAndSet(count, count + 1)) {
                long future;
                try {
                    future = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_remove_aliases(clipManager.uniffiCloneHandle(), FfiConverterSequenceString.INSTANCE.lower(list));
                } finally {
                    if (clipManager.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = clipManager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                uniffiRustCallAsync = Welrizo_kitKt.uniffiRustCallAsync(future, new AliasPollLambdas((byte) 19), new AliasCompleteLambdas((byte) 19), new AliasFreeLiftLambdas((byte) 16), new AliasFreeLiftLambdas((byte) 17), ClipException.ErrorHandler, continuation);
                if (uniffiRustCallAsync == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return uniffiRustCallAsync;
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }

    private static final Unit removeItemFromFolder$lambda$404(long future, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void(future, uniffiRustFutureContinuationCallback, callbackData);
        return Unit.INSTANCE;
    }

    private static final Unit removeItemFromFolder$lambda$405(long future, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void(future, uniffiRustCallStatus);
        return Unit.INSTANCE;
    }

    private static final Unit removeItemFromFolder$lambda$406(long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void(future);
        return Unit.INSTANCE;
    }

    public static final Unit removeItemFromFolder$lambda$407(Unit unit) {
        unit.getClass();
        return Unit.INSTANCE;
    }

    /**
     * Uses the same counted call pattern as removeAlias. Only the native method, the item id
     * argument and the adapters differ.
     */
    public static Object removeItemFromFolder$suspendImpl(ClipManager clipManager, String itemId, Continuation continuation) {
        Object uniffiRustCallAsync;
        while (true) {
            long count = clipManager.callCounter.get();
            if (count == 0) {
                Failures.fail(Formats.concat(clipManager, " object has already been destroyed"));
                return null;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(clipManager, " call counter would overflow"));
                return null;
            }
            if (clipManager.callCounter.compareAndSet(count, count + 1)) {
                long future;
                try {
                    future = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_remove_item_from_folder(clipManager.uniffiCloneHandle(), FfiConverterString.INSTANCE.lower(itemId));
                } finally {
                    if (clipManager.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = clipManager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                uniffiRustCallAsync = Welrizo_kitKt.uniffiRustCallAsync(future, new FolderItemPollLambdas((byte) 5), new ClipManagerCallDispatcher((byte) 6), new FolderItemFreeLiftLambdas((byte) 20), new FolderItemFreeLiftLambdas((byte) 21), ClipException.ErrorHandler, continuation);
                if (uniffiRustCallAsync == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return uniffiRustCallAsync;
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }

    private static final Unit reorderFolder$lambda$409(long future, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void(future, uniffiRustFutureContinuationCallback, callbackData);
        return Unit.INSTANCE;
    }

    private static final Unit reorderFolder$lambda$410(long future, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void(future, uniffiRustCallStatus);
        return Unit.INSTANCE;
    }

    private static final Unit reorderFolder$lambda$411(long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void(future);
        return Unit.INSTANCE;
    }

    public static final Unit reorderFolder$lambda$412(Unit unit) {
        unit.getClass();
        return Unit.INSTANCE;
    }

    /**
     * The folder id and the id list are lowered in argument order, and the list keeps its order as
     * given.
     */
    public static Object reorderFolder$suspendImpl(ClipManager clipManager, String folderId, List<String> list, Continuation continuation) {
        Object uniffiRustCallAsync;
        while (true) {
            long count = clipManager.callCounter.get();
            if (count == 0) {
                Failures.fail(Formats.concat(clipManager, " object has already been destroyed"));
                return null;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(clipManager, " call counter would overflow"));
                return null;
            }
            if (clipManager.callCounter.compareAndSet(count, count + 1)) {
                long future;
                try {
                    future = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_reorder_folder(clipManager.uniffiCloneHandle(), FfiConverterString.INSTANCE.lower(folderId), FfiConverterSequenceString.INSTANCE.lower(list));
                } finally {
                    if (clipManager.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = clipManager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                uniffiRustCallAsync = Welrizo_kitKt.uniffiRustCallAsync(future, new FolderOrderPollLambdas((byte) 9), new ClipCallAdapter((byte) 10), new FolderOrderFreeLiftLambdas((byte) 0), new FolderOrderFreeLiftLambdas((byte) 1), ClipException.ErrorHandler, continuation);
                if (uniffiRustCallAsync == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return uniffiRustCallAsync;
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Poll step for a buffer-returning future. It uses the rust_buffer function family, matching
     * the complete and free steps below.
     */
    private static final Unit repairIntegrityWithObserver$lambda$414(long future, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(future, uniffiRustFutureContinuationCallback, callbackData);
        return Unit.INSTANCE;
    }

    /**
     * Returns the raw buffer. The lift step below decodes it.
     */
    public static final RustBuffer.ByValue repairIntegrityWithObserver$lambda$415(long future, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(future, uniffiRustCallStatus);
    }

    private static final Unit repairIntegrityWithObserver$lambda$416(long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    /**
     * Decodes the buffer into a RepairReport. The cast relies on FfiConverterTypeRepairReport
     * producing that type.
     */
    public static final RepairReport repairIntegrityWithObserver$lambda$417(RustBuffer.ByValue byValue) {
        byValue.getClass();
        return (RepairReport) ((FfiConverterRustBuffer) FfiConverterTypeRepairReport.INSTANCE).lift(byValue);
    }

    /**
     * The observer is lowered through the optional converter, so it may be null. The result of
     * uniffiRustCallAsync is returned directly, which may be COROUTINE_SUSPENDED.
     */
    public static Object repairIntegrityWithObserver$suspendImpl(ClipManager clipManager, RepairPlan repairPlan, IntegrityReport integrityReport, DataMaintenanceObserver dataMaintenanceObserver, Continuation continuation) {
        while (true) {
            long count = clipManager.callCounter.get();
            if (count == 0) {
                Failures.fail(Formats.concat(clipManager, " object has already been destroyed"));
                return null;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(clipManager, " call counter would overflow"));
                return null;
            }
            if (clipManager.callCounter.compareAndSet(count, count + 1)) {
                long future;
                try {
                    future = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_repair_integrity_with_observer(clipManager.uniffiCloneHandle(), FfiConverterTypeRepairPlan.INSTANCE.lower(repairPlan), FfiConverterTypeIntegrityReport.INSTANCE.lower(integrityReport), FfiConverterOptionalTypeDataMaintenanceObserver.INSTANCE.lower(dataMaintenanceObserver));
                } finally {
                    if (clipManager.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = clipManager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(future, new FolderItemPollLambdas((byte) 11), new ClipManagerCallDispatcher((byte) 12), new RepairFreeLiftLambdas((byte) 0), new RepairFreeLiftLambdas((byte) 1), ClipException.ErrorHandler, continuation);
            }
        }
    }

    private static final Unit restore$lambda$419(long future, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(future, uniffiRustFutureContinuationCallback, callbackData);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue restore$lambda$420(long future, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(future, uniffiRustCallStatus);
    }

    private static final Unit restore$lambda$421(long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    /**
     * Decodes the finished buffer into a RestoreReport.
     */
    public static final RestoreReport restore$lambda$422(RustBuffer.ByValue byValue) {
        byValue.getClass();
        return (RestoreReport) ((FfiConverterRustBuffer) FfiConverterTypeRestoreReport.INSTANCE).lift(byValue);
    }

    /**
     * The source string and the options are lowered inside the counted section, so a failure while
     * lowering still gives back the call reference.
     */
    public static Object restore$suspendImpl(ClipManager clipManager, String source, RestoreOptions restoreOptions, Continuation continuation) {
        while (true) {
            long count = clipManager.callCounter.get();
            if (count == 0) {
                Failures.fail(Formats.concat(clipManager, " object has already been destroyed"));
                return null;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(clipManager, " call counter would overflow"));
                return null;
            }
            if (clipManager.callCounter.compareAndSet(count, count + 1)) {
                long future;
                try {
                    future = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_restore(clipManager.uniffiCloneHandle(), FfiConverterString.INSTANCE.lower(source), FfiConverterTypeRestoreOptions.INSTANCE.lower(restoreOptions));
                } finally {
                    if (clipManager.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = clipManager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(future, new AliasPollLambdas((byte) 16), new AliasCompleteLambdas((byte) 15), new AliasFreeLiftLambdas((byte) 10), new AliasFreeLiftLambdas((byte) 11), ClipException.ErrorHandler, continuation);
            }
        }
    }

    private static final Unit restoreWithObserver$lambda$424(long future, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(future, uniffiRustFutureContinuationCallback, callbackData);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue restoreWithObserver$lambda$425(long future, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(future, uniffiRustCallStatus);
    }

    private static final Unit restoreWithObserver$lambda$426(long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    public static final RestoreReport restoreWithObserver$lambda$427(RustBuffer.ByValue byValue) {
        byValue.getClass();
        return (RestoreReport) ((FfiConverterRustBuffer) FfiConverterTypeRestoreReport.INSTANCE).lift(byValue);
    }

    /**
     * Same as restore, plus an observer that goes through the optional converter and may therefore
     * be null.
     */
    public static Object restoreWithObserver$suspendImpl(ClipManager clipManager, String source, RestoreOptions restoreOptions, DataMaintenanceObserver dataMaintenanceObserver, Continuation continuation) {
        while (true) {
            long count = clipManager.callCounter.get();
            if (count == 0) {
                Failures.fail(Formats.concat(clipManager, " object has already been destroyed"));
                return null;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(clipManager, " call counter would overflow"));
                return null;
            }
            if (clipManager.callCounter.compareAndSet(count, count + 1)) {
                long future;
                try {
                    future = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_restore_with_observer(clipManager.uniffiCloneHandle(), FfiConverterString.INSTANCE.lower(source), FfiConverterTypeRestoreOptions.INSTANCE.lower(restoreOptions), FfiConverterOptionalTypeDataMaintenanceObserver.INSTANCE.lower(dataMaintenanceObserver));
                } finally {
                    if (clipManager.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = clipManager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(future, new FolderItemPollLambdas((byte) 2), new ClipManagerCallDispatcher((byte) 3), new FolderItemFreeLiftLambdas((byte) 13), new FolderItemFreeLiftLambdas((byte) 14), ClipException.ErrorHandler, continuation);
            }
        }
    }

    private static final Unit resumeSearchIndex$lambda$429(long future, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(future, uniffiRustFutureContinuationCallback, callbackData);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue resumeSearchIndex$lambda$430(long future, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(future, uniffiRustCallStatus);
    }

    private static final Unit resumeSearchIndex$lambda$431(long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    /**
     * Decodes the finished buffer into a SearchLifecycleSnapshot.
     */
    public static final SearchLifecycleSnapshot resumeSearchIndex$lambda$432(RustBuffer.ByValue byValue) {
        byValue.getClass();
        return (SearchLifecycleSnapshot) ((FfiConverterRustBuffer) FfiConverterTypeSearchLifecycleSnapshot.INSTANCE).lift(byValue);
    }

    /**
     * Passes only the handle to the native method, using the same counted call pattern as the
     * other methods.
     */
    public static Object resumeSearchIndex$suspendImpl(ClipManager clipManager, Continuation continuation) {
        while (true) {
            long count = clipManager.callCounter.get();
            if (count == 0) {
                Failures.fail(Formats.concat(clipManager, " object has already been destroyed"));
                return null;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(clipManager, " call counter would overflow"));
                return null;
            }
            if (clipManager.callCounter.compareAndSet(count, count + 1)) {
                long future;
                try {
                    future = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_resume_search_index(clipManager.uniffiCloneHandle());
                } finally {
                    if (clipManager.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = clipManager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(future, new FolderOrderPollLambdas((byte) 6), new ClipCallAdapter((byte) 7), new ErrorHandler2((byte) 23), new ErrorHandler2((byte) 24), ClipException.ErrorHandler, continuation);
            }
        }
    }

    /**
     * Starts the native retention check for nowMs and suspends until it yields a Boolean. Returns
     * either that result or COROUTINE_SUSPENDED.
     */
    public static Object retentionDue_4PLdz1A$suspendImpl(ClipManager manager, long nowMs,
            Continuation<? super Boolean> continuation) {
        // Holds a reference on the native handle while the call is started.
        while (true) {
            // Read, check, then compareAndSet. If another thread changed the count in between, the
            // loop retries with the fresh value.
            long countLong = manager.callCounter.get();
            // Zero is final: leave the loop and report the destroyed object without touching the
            // handle.
            if (countLong == 0L) {
                break;
            }
            // Adding one to MAX_VALUE would wrap to a negative count and defeat the zero test, so
            // the call is refused instead.
            if (countLong == Long.MAX_VALUE) {
                Failures.raise(Formats.concat(manager, " call counter would overflow"));
                return null;
            }
            // Example: an idle live object at 1 goes to 2 here and returns to 1 in the finally
            // block.
            if (manager.callCounter.compareAndSet(countLong, 1L + countLong)) {
                long future;
                try {
                    // The handle is cloned only after the counter is raised, so cleanup cannot run
                    // between the liveness check and this clone.
                    long addr = manager.uniffiCloneHandle();
                    // nowMs travels as an unsigned 64-bit value, so a negative long arrives on the
                    // native side as a number at or above 2^63.
                    future = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_retention_due(addr,
                            FfiConverterULong.INSTANCE.lower_VKZWuLQ(nowMs));
                } finally {
                    // The reference is dropped as soon as the future exists, not when it
                    // completes. If this decrement reaches zero, no other holder remains and this
                    // call runs the cleaner itself.
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null)
                            cleanable.clean();
                    }
                }
                // All four functions are the i8 variants because the native method returns a
                // byte-sized future. Errors reported in the call status become ClipException
                // through ClipException.ErrorHandler.
                return Welrizo_kitKt.uniffiRustCallAsync(future,
                        ClipManager::retentionDue_4PLdz1A$lambda$434,
                        ClipManager::retentionDue_4PLdz1A$lambda$435,
                        ClipManager::retentionDue_4PLdz1A$lambda$436,
                        ClipManager::retentionDue_4PLdz1A$lambda$437,
                        ClipException.ErrorHandler, continuation);
            }
        }
        // Reached only when the counter was seen at zero.
        Failures.raise(Formats.concat(manager, " object has already been destroyed"));
        return null;
    }

    private static final Unit retentionDue_4PLdz1A$lambda$434(long handle,
            UniffiRustFutureContinuationCallback callback, long callbackData) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_i8(handle, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final byte retentionDue_4PLdz1A$lambda$435(long handle, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_i8(handle, status);
    }

    private static final Unit retentionDue_4PLdz1A$lambda$436(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_i8(handle);
        return Unit.INSTANCE;
    }

    /**
     * The boolean crosses the boundary as a single byte, and the converter turns it back into a
     * Boolean.
     */
    private static final boolean retentionDue_4PLdz1A$lambda$437(byte result) {
        return FfiConverterBoolean.INSTANCE.lift(result);
    }

    /**
     * The rollbackDocSnapshot functions use the rust_buffer variants because the summary comes
     * back serialized in a RustBuffer.
     */
    private static final Unit rollbackDocSnapshot$lambda$439(long handle,
            UniffiRustFutureContinuationCallback callback, long callbackData) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(handle, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue rollbackDocSnapshot$lambda$440(long handle, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(handle, status);
    }

    private static final Unit rollbackDocSnapshot$lambda$441(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    private static final ClipDocSummary rollbackDocSnapshot$lambda$442(RustBuffer.ByValue result) {
        return FfiConverterTypeClipDocSummary.INSTANCE.lift(result);
    }

    /**
     * Rolls a document back to a snapshot and yields the resulting summary. The counter protocol
     * matches retentionDue.
     */
    public static Object rollbackDocSnapshot$suspendImpl(ClipManager manager, String docId, String snapshotId,
            Continuation<? super ClipDocSummary> continuation) {
        while (true) {
            long countLong = manager.callCounter.get();
            if (countLong == 0L) {
                break;
            }
            if (countLong == Long.MAX_VALUE) {
                Failures.raise(Formats.concat(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(countLong, 1L + countLong)) {
                long future;
                try {
                    long addr = manager.uniffiCloneHandle();
                    UniffiLib lib = UniffiLib.INSTANCE;
                    FfiConverterString string = FfiConverterString.INSTANCE;
                    // Arguments are lowered in the native order, docId then snapshotId.
                    future = lib.uniffi_welrizo_kit_fn_method_clipmanager_rollback_doc_snapshot(addr,
                            string.lower(docId), string.lower(snapshotId));
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null)
                            cleanable.clean();
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(future,
                        ClipManager::rollbackDocSnapshot$lambda$439,
                        ClipManager::rollbackDocSnapshot$lambda$440,
                        ClipManager::rollbackDocSnapshot$lambda$441,
                        ClipManager::rollbackDocSnapshot$lambda$442,
                        ClipException.ErrorHandler, continuation);
            }
        }
        Failures.raise(Formats.concat(manager, " object has already been destroyed"));
        return null;
    }

    private static final Unit runGcWithObserver$lambda$446(long handle,
            UniffiRustFutureContinuationCallback callback, long callbackData) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(handle, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue runGcWithObserver$lambda$447(long handle, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(handle, status);
    }

    private static final Unit runGcWithObserver$lambda$448(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    private static final GcReport runGcWithObserver$lambda$449(RustBuffer.ByValue result) {
        return FfiConverterTypeGcReport.INSTANCE.lift(result);
    }

    /**
     * Runs garbage collection with the given options and an optional observer, and yields a
     * GcReport.
     */
    public static Object runGcWithObserver$suspendImpl(ClipManager manager, GcOptions options,
            DataMaintenanceObserver observer, Continuation<? super GcReport> continuation) {
        while (true) {
            long countLong = manager.callCounter.get();
            if (countLong == 0L) {
                break;
            }
            if (countLong == Long.MAX_VALUE) {
                Failures.raise(Formats.concat(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(countLong, 1L + countLong)) {
                long future;
                try {
                    long addr = manager.uniffiCloneHandle();
                    // The observer goes through the optional converter, so null is passed as
                    // absent rather than rejected.
                    future = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_run_gc_with_observer(addr,
                            FfiConverterTypeGcOptions.INSTANCE.lower(options),
                            FfiConverterOptionalTypeDataMaintenanceObserver.INSTANCE.lower(observer));
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null)
                            cleanable.clean();
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(future,
                        ClipManager::runGcWithObserver$lambda$446,
                        ClipManager::runGcWithObserver$lambda$447,
                        ClipManager::runGcWithObserver$lambda$448,
                        ClipManager::runGcWithObserver$lambda$449,
                        ClipException.ErrorHandler, continuation);
            }
        }
        Failures.raise(Formats.concat(manager, " object has already been destroyed"));
        return null;
    }

    /**
     * The runMigrations functions are the void variants because the native method returns nothing.
     */
    private static final Unit runMigrations$lambda$451(long handle, UniffiRustFutureContinuationCallback callback,
            long callbackData) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void(handle, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final Unit runMigrations$lambda$452(long handle, UniffiRustCallStatus status) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void(handle, status);
        return Unit.INSTANCE;
    }

    private static final Unit runMigrations$lambda$453(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void(handle);
        return Unit.INSTANCE;
    }

    /**
     * A void future carries no payload, so lifting only hands back Unit.
     */
    public static final Unit runMigrations$lambda$454(Unit result) {
        return Unit.INSTANCE;
    }

    /**
     * Runs pending migrations. Unlike the other methods, it does not return the async result as
     * is.
     */
    public static Object runMigrations$suspendImpl(ClipManager manager, Continuation<? super Unit> continuation) {
        while (true) {
            long countLong = manager.callCounter.get();
            if (countLong == 0L) {
                break;
            }
            if (countLong == Long.MAX_VALUE) {
                Failures.raise(Formats.concat(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(countLong, 1L + countLong)) {
                long future;
                try {
                    long addr = manager.uniffiCloneHandle();
                    future = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_run_migrations(addr);
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null)
                            cleanable.clean();
                    }
                }
                Object result = Welrizo_kitKt.uniffiRustCallAsync(future,
                        ClipManager::runMigrations$lambda$451,
                        ClipManager::runMigrations$lambda$452,
                        ClipManager::runMigrations$lambda$453,
                        ClipManager::runMigrations$lambda$454,
                        ClipException.ErrorHandler, continuation);
                // uniffiRustCallAsync either suspends or returns the lifted Unit. Only the
                // suspension marker has to be passed through, and any other result is replaced by
                // Unit.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
        }
        Failures.raise(Formats.concat(manager, " object has already been destroyed"));
        return null;
    }

    // Static entry points to lambda bodies declared elsewhere in this class.
    public static Unit completePin(long handle, UniffiRustCallStatus status) {
        return pin$lambda$263(handle, status);
    }

    public static Unit completeDeleteFolder(long handle, UniffiRustCallStatus status) {
        return deleteFolder$lambda$124(handle, status);
    }

    public static Unit pollMoveFolderAfter(long handle, UniffiRustFutureContinuationCallback callback,
            long callbackData) {
        return moveFolderAfter$lambda$242(handle, callback, callbackData);
    }

    public static Unit completeMoveFolderItemAfter(long handle, UniffiRustCallStatus status) {
        return moveFolderItemAfter$lambda$253(handle, status);
    }

    public static Unit pollImportReceived(long handle, UniffiRustFutureContinuationCallback callback,
            long callbackData) {
        return importReceived$lambda$185(handle, callback, callbackData);
    }

    public static Unit pollQuerySourceDevicesByIds(long handle, UniffiRustFutureContinuationCallback callback,
            long callbackData) {
        return querySourceDevicesByIds$lambda$374(handle, callback, callbackData);
    }

    public static RustBuffer.ByValue completeIndexAll(long handle, UniffiRustCallStatus status) {
        return indexAll$lambda$191(handle, status);
    }

    public static RustBuffer.ByValue completeUpsert(long handle, UniffiRustCallStatus status) {
        return upsert$lambda$564(handle, status);
    }

    public static RustBuffer.ByValue completeQueryHistoryByClip(long handle, UniffiRustCallStatus status) {
        return queryHistoryByClip$lambda$360(handle, status);
    }

    /**
     * The saveDocAsBundle functions use the rust_buffer variants because the bundle comes back
     * serialized.
     */
    private static final Unit saveDocAsBundle$lambda$456(long handle, UniffiRustFutureContinuationCallback callback,
            long callbackData) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(handle, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue saveDocAsBundle$lambda$457(long handle, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(handle, status);
    }

    private static final Unit saveDocAsBundle$lambda$458(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    private static final ClipDocBundle saveDocAsBundle$lambda$459(RustBuffer.ByValue result) {
        return FfiConverterTypeClipDocBundle.INSTANCE.lift(result);
    }

    /**
     * Saves doc under rootDir together with the optional sidecar files, and yields the bundle
     * description.
     */
    public static Object saveDocAsBundle$suspendImpl(ClipManager manager, ClipDoc doc, String rootDir,
            Map<String, String> sidecarFiles, Continuation<? super ClipDocBundle> continuation) {
        while (true) {
            long countLong = manager.callCounter.get();
            if (countLong == 0L) {
                break;
            }
            if (countLong == Long.MAX_VALUE) {
                Failures.raise(Formats.concat(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(countLong, 1L + countLong)) {
                long future;
                try {
                    long addr = manager.uniffiCloneHandle();
                    // sidecarFiles goes through the optional-map converter, so null is sent as
                    // absent instead of as an empty map.
                    future = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_save_doc_as_bundle(addr,
                            FfiConverterTypeClipDoc.INSTANCE.lower(doc), FfiConverterString.INSTANCE.lower(rootDir),
                            FfiConverterOptionalMapStringString.INSTANCE.lower(sidecarFiles));
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null)
                            cleanable.clean();
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(future,
                        ClipManager::saveDocAsBundle$lambda$456,
                        ClipManager::saveDocAsBundle$lambda$457,
                        ClipManager::saveDocAsBundle$lambda$458,
                        ClipManager::saveDocAsBundle$lambda$459,
                        ClipException.ErrorHandler, continuation);
            }
        }
        Failures.raise(Formats.concat(manager, " object has already been destroyed"));
        return null;
    }

    /**
     * The scopeCounts functions use the rust_buffer variants because the counts come back
     * serialized.
     */
    private static final Unit scopeCounts$lambda$461(long handle, UniffiRustFutureContinuationCallback callback,
            long callbackData) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(handle, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue scopeCounts$lambda$462(long handle, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(handle, status);
    }

    private static final Unit scopeCounts$lambda$463(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    private static final ClipScopeCounts scopeCounts$lambda$464(RustBuffer.ByValue result) {
        return FfiConverterTypeClipScopeCounts.INSTANCE.lift(result);
    }

    /**
     * Takes no arguments beyond the handle and yields the scope counts.
     */
    public static Object scopeCounts$suspendImpl(ClipManager manager,
            Continuation<? super ClipScopeCounts> continuation) {
        while (true) {
            long countLong = manager.callCounter.get();
            if (countLong == 0L) {
                break;
            }
            if (countLong == Long.MAX_VALUE) {
                Failures.raise(Formats.concat(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(countLong, 1L + countLong)) {
                long future;
                try {
                    long addr = manager.uniffiCloneHandle();
                    future = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_scope_counts(addr);
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null)
                            cleanable.clean();
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(future,
                        ClipManager::scopeCounts$lambda$461,
                        ClipManager::scopeCounts$lambda$462,
                        ClipManager::scopeCounts$lambda$463,
                        ClipManager::scopeCounts$lambda$464,
                        ClipException.ErrorHandler, continuation);
            }
        }
        Failures.raise(Formats.concat(manager, " object has already been destroyed"));
        return null;
    }

    /**
     * The searchCollections functions use the rust_buffer variants because the result list comes
     * back serialized.
     */
    private static final Unit searchCollections$lambda$466(long handle, UniffiRustFutureContinuationCallback callback,
            long callbackData) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(handle, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue searchCollections$lambda$467(long handle, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(handle, status);
    }

    private static final Unit searchCollections$lambda$468(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    /**
     * The whole folder list is decoded from one buffer.
     */
    private static final List<CollectionFolder> searchCollections$lambda$469(RustBuffer.ByValue result) {
        return FfiConverterSequenceTypeCollectionFolder.INSTANCE.lift(result);
    }

    /**
     * Searches collections by query and yields the matching folders.
     */
    public static Object searchCollections$suspendImpl(ClipManager manager, String query,
            Continuation<? super List<CollectionFolder>> continuation) {
        while (true) {
            long countLong = manager.callCounter.get();
            if (countLong == 0L) {
                break;
            }
            if (countLong == Long.MAX_VALUE) {
                Failures.raise(Formats.concat(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(countLong, 1L + countLong)) {
                long future;
                try {
                    long addr = manager.uniffiCloneHandle();
                    future = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_search_collections(addr,
                            FfiConverterString.INSTANCE.lower(query));
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null)
                            cleanable.clean();
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(future,
                        ClipManager::searchCollections$lambda$466,
                        ClipManager::searchCollections$lambda$467,
                        ClipManager::searchCollections$lambda$468,
                        ClipManager::searchCollections$lambda$469,
                        ClipException.ErrorHandler, continuation);
            }
        }
        Failures.raise(Formats.concat(manager, " object has already been destroyed"));
        return null;
    }

    /**
     * The searchLifecycleSnapshot functions use the rust_buffer variants because the snapshot
     * comes back serialized.
     */
    private static final Unit searchLifecycleSnapshot$lambda$473(long handle,
            UniffiRustFutureContinuationCallback callback, long callbackData) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(handle, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue searchLifecycleSnapshot$lambda$474(long handle,
            UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(handle, status);
    }

    private static final Unit searchLifecycleSnapshot$lambda$475(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    private static final SearchLifecycleSnapshot searchLifecycleSnapshot$lambda$476(RustBuffer.ByValue result) {
        return FfiConverterTypeSearchLifecycleSnapshot.INSTANCE.lift(result);
    }

    /**
     * Takes no arguments beyond the handle and yields the current search lifecycle snapshot.
     */
    public static Object searchLifecycleSnapshot$suspendImpl(ClipManager manager,
            Continuation<? super SearchLifecycleSnapshot> continuation) {
        while (true) {
            long countLong = manager.callCounter.get();
            if (countLong == 0L) {
                break;
            }
            if (countLong == Long.MAX_VALUE) {
                Failures.raise(Formats.concat(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(countLong, 1L + countLong)) {
                long future;
                try {
                    long addr = manager.uniffiCloneHandle();
                    future = UniffiLib.INSTANCE
                            .uniffi_welrizo_kit_fn_method_clipmanager_search_lifecycle_snapshot(addr);
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null)
                            cleanable.clean();
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(future,
                        ClipManager::searchLifecycleSnapshot$lambda$473,
                        ClipManager::searchLifecycleSnapshot$lambda$474,
                        ClipManager::searchLifecycleSnapshot$lambda$475,
                        ClipManager::searchLifecycleSnapshot$lambda$476,
                        ClipException.ErrorHandler, continuation);
            }
        }
        Failures.raise(Formats.concat(manager, " object has already been destroyed"));
        return null;
    }

    /**
     * The void poll variant matches a setRetentionPolicy future that carries no payload.
     */
    private static final Unit setRetentionPolicy$lambda$478(long handle,
            UniffiRustFutureContinuationCallback callback, long callbackData) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void(handle, callback, callbackData);
        return Unit.INSTANCE;
    }

    /**
     * Completion step for the void future. Errors are written into status rather than returned.
     */
    private static final Unit setRetentionPolicy$lambda$479(long handle, UniffiRustCallStatus status) {
        // getClass() serves as a null check: a null status throws NullPointerException before it
        // reaches native code.
        status.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void(handle, status);
        return Unit.INSTANCE;
    }

    /**
     * Releases the native future. It must run after completion and only once per future handle.
     */
    private static final Unit setRetentionPolicy$lambda$480(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void(handle);
        return Unit.INSTANCE;
    }

    /**
     * The void call has no payload to lift, so the result is always Unit.
     */
    private static final Unit setRetentionPolicy$lambda$481(Unit unit) {
        unit.getClass();
        return Unit.INSTANCE;
    }

    public static Object setRetentionPolicy$suspendImpl(ClipManager manager, RetentionPolicy policy, Continuation continuation) {
        while (true) {
            long count = manager.callCounter.get();
            // Zero means the object is already destroyed. Leaving the loop leads to the "already
            // been destroyed" error, and the handle is never touched.
            if (count == 0) {
                break;
            }
            // A count of Long.MAX_VALUE is refused before incrementing. Adding one would wrap to
            // Long.MIN_VALUE and corrupt the zero test that guards the native handle.
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(manager, " call counter would overflow"));
                return null;
            }
            // The increment is a compare-and-set so that it cannot race with the release that
            // takes the count to zero. If another thread changed the count in between, the loop
            // rereads it and tries again rather than reviving a destroyed object.
            if (manager.callCounter.compareAndSet(count, 1 + count)) {
                long uniffi_welrizo_kit_fn_method_clipmanager_set_retention_policy;
                try {
                    long uniffiCloneHandle = manager.uniffiCloneHandle();
                    uniffi_welrizo_kit_fn_method_clipmanager_set_retention_policy = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_set_retention_policy(uniffiCloneHandle, ((FfiConverterRustBuffer) FfiConverterTypeRetentionPolicy.INSTANCE).lower((Object) policy));
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        // cleanable is checked for null before use, so a count reaching zero
                        // without a cleanable frees nothing here.
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                Object result = Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_clipmanager_set_retention_policy, new PollHandler((byte) 3), new CompleteHandler((byte) 4), new ClipManagerBridge((byte) 15), new ClipManagerBridge((byte) 16), ClipException.ErrorHandler, continuation);
                // The async helper's value is discarded because this method returns Unit. The
                // suspension marker must still be returned as is, so that the caller's coroutine
                // actually suspends instead of treating the call as finished.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
        }
        // Reached only after the counter was read as zero.
        Failures.fail(Formats.concat(manager, " object has already been destroyed"));
        return null;
    }

    /**
     * Poll step. The native side invokes callback with callbackData when the future can make
     * progress.
     */
    private static final Unit storageUsage$lambda$483(long handle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(handle, callback, callbackData);
        return Unit.INSTANCE;
    }

    /**
     * Completion step. Returns the result buffer and reports any error through status.
     */
    public static final RustBuffer.ByValue storageUsage$lambda$484(long handle, UniffiRustCallStatus status) {
        status.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(handle, status);
    }

    /**
     * Frees the native future once its buffer result has been taken.
     */
    private static final Unit storageUsage$lambda$485(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    /**
     * Lifts the completed buffer into a StorageUsage.
     */
    public static final StorageUsage storageUsage$lambda$486(RustBuffer.ByValue value) {
        value.getClass();
        return (StorageUsage) ((FfiConverterRustBuffer) FfiConverterTypeStorageUsage.INSTANCE).lift(value);
    }

    /**
     * Same reference-taking pattern as setRetentionPolicy. An optional usage dimension is passed
     * and a StorageUsage is resolved.
     */
    public static Object storageUsage$suspendImpl(ClipManager manager, UsageDimension dimension, Continuation continuation) {
        while (true) {
            long count = manager.callCounter.get();
            if (count == 0) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(count, 1 + count)) {
                long uniffi_welrizo_kit_fn_method_clipmanager_storage_usage;
                try {
                    long uniffiCloneHandle = manager.uniffiCloneHandle();
                    // dimension goes through the optional converter, so null is sent to the native
                    // side as an absent dimension rather than rejected.
                    uniffi_welrizo_kit_fn_method_clipmanager_storage_usage = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_storage_usage(uniffiCloneHandle, ((FfiConverterRustBuffer) FfiConverterOptionalTypeUsageDimension.INSTANCE).lower((Object) dimension));
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // The async helper's result is returned unchanged. It is either the suspension
                // marker or the lifted StorageUsage.
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_clipmanager_storage_usage, new PollBufferHandler((byte) 3), new ClipCallAdapter((byte) 4), new ErrorHandler2((byte) 16), new ErrorHandler2((byte) 17), ClipException.ErrorHandler, continuation);
            }
        }
        Failures.fail(Formats.concat(manager, " object has already been destroyed"));
        return null;
    }

    /**
     * Same reference-taking pattern. The scope and an unsigned threshold are passed, and a
     * CleanupSuggestion is resolved.
     */
    public static Object suggestCleanup_z13BHRw$suspendImpl(ClipManager manager, ItemScope scope, long threshold, Continuation continuation) {
        while (true) {
            long count = manager.callCounter.get();
            if (count == 0) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(count, 1 + count)) {
                long uniffi_welrizo_kit_fn_method_clipmanager_suggest_cleanup;
                try {
                    long uniffiCloneHandle = manager.uniffiCloneHandle();
                    // threshold holds an unsigned 64-bit value in a signed long. For example, -1
                    // passed here stands for 2^64 - 1 on the native side.
                    uniffi_welrizo_kit_fn_method_clipmanager_suggest_cleanup = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_suggest_cleanup(uniffiCloneHandle, ((FfiConverterRustBuffer) FfiConverterTypeItemScope.INSTANCE).lower((Object) scope), FfiConverterULong.INSTANCE.lower_VKZWuLQ(threshold));
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_clipmanager_suggest_cleanup, new PollHandler((byte) 2), new CompleteHandler((byte) 3), new ClipManagerBridge((byte) 13), new ClipManagerBridge((byte) 14), ClipException.ErrorHandler, continuation);
            }
        }
        Failures.fail(Formats.concat(manager, " object has already been destroyed"));
        return null;
    }

    private static final Unit suggestCleanup_z13BHRw$lambda$488(long handle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(handle, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue suggestCleanup_z13BHRw$lambda$489(long handle, UniffiRustCallStatus status) {
        status.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(handle, status);
    }

    private static final Unit suggestCleanup_z13BHRw$lambda$490(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    /**
     * Lifts the completed buffer into a CleanupSuggestion.
     */
    private static final CleanupSuggestion suggestCleanup_z13BHRw$lambda$491(RustBuffer.ByValue value) {
        value.getClass();
        return (CleanupSuggestion) ((FfiConverterRustBuffer) FfiConverterTypeCleanupSuggestion.INSTANCE).lift(value);
    }

    private static final Unit suspendSearchIndex$lambda$493(long handle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(handle, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue suspendSearchIndex$lambda$494(long handle, UniffiRustCallStatus status) {
        status.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(handle, status);
    }

    private static final Unit suspendSearchIndex$lambda$495(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    /**
     * Lifts the completed buffer into a SearchLifecycleSnapshot.
     */
    private static final SearchLifecycleSnapshot suspendSearchIndex$lambda$496(RustBuffer.ByValue value) {
        value.getClass();
        return (SearchLifecycleSnapshot) ((FfiConverterRustBuffer) FfiConverterTypeSearchLifecycleSnapshot.INSTANCE).lift(value);
    }

    /**
     * Takes no arguments beyond the handle, and resolves to a SearchLifecycleSnapshot.
     */
    public static Object suspendSearchIndex$suspendImpl(ClipManager manager, Continuation continuation) {
        while (true) {
            long count = manager.callCounter.get();
            if (count == 0) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(count, 1 + count)) {
                long uniffi_welrizo_kit_fn_method_clipmanager_suspend_search_index;
                try {
                    long uniffiCloneHandle = manager.uniffiCloneHandle();
                    uniffi_welrizo_kit_fn_method_clipmanager_suspend_search_index = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_suspend_search_index(uniffiCloneHandle);
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_clipmanager_suspend_search_index, new PollHandler((byte) 14), new CompleteHandler((byte) 14), new ClipResultConverter((byte) 8), new ClipResultConverter((byte) 9), ClipException.ErrorHandler, continuation);
            }
        }
        Failures.fail(Formats.concat(manager, " object has already been destroyed"));
        return null;
    }

    /**
     * Poll step for the void future of sweepReindexDirty.
     */
    private static final Unit sweepReindexDirty$lambda$498(long handle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void(handle, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final Unit sweepReindexDirty$lambda$499(long handle, UniffiRustCallStatus status) {
        status.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void(handle, status);
        return Unit.INSTANCE;
    }

    private static final Unit sweepReindexDirty$lambda$500(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void(handle);
        return Unit.INSTANCE;
    }

    /**
     * The void call has no payload to lift, so the result is always Unit.
     */
    public static final Unit sweepReindexDirty$lambda$501(Unit unit) {
        unit.getClass();
        return Unit.INSTANCE;
    }

    /**
     * Same reference-taking pattern. Completes with Unit once the native sweep finishes.
     */
    public static Object sweepReindexDirty$suspendImpl(ClipManager manager, Continuation continuation) {
        while (true) {
            long count = manager.callCounter.get();
            if (count == 0) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(count, 1 + count)) {
                long uniffi_welrizo_kit_fn_method_clipmanager_sweep_reindex_dirty;
                try {
                    long uniffiCloneHandle = manager.uniffiCloneHandle();
                    uniffi_welrizo_kit_fn_method_clipmanager_sweep_reindex_dirty = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_sweep_reindex_dirty(uniffiCloneHandle);
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                Object result = Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_clipmanager_sweep_reindex_dirty, new ReindexPollHandler((byte) 16), new ClipManagerCallDispatcher((byte) 17), new ReindexFreeHandler((byte) 12), new ReindexFreeHandler((byte) 13), ClipException.ErrorHandler, continuation);
                // The completed value carries nothing for a Unit method, so only the suspension
                // marker is forwarded.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
        }
        Failures.fail(Formats.concat(manager, " object has already been destroyed"));
        return null;
    }

    private static final Unit syncDatabasesToCloud$lambda$503(long handle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(handle, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue syncDatabasesToCloud$lambda$504(long handle, UniffiRustCallStatus status) {
        status.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(handle, status);
    }

    public static final Unit syncDatabasesToCloud$lambda$505(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    /**
     * Lifts the completed buffer into a DatabaseSyncBatchOutcome.
     */
    public static final DatabaseSyncBatchOutcome syncDatabasesToCloud$lambda$506(RustBuffer.ByValue value) {
        value.getClass();
        return (DatabaseSyncBatchOutcome) ((FfiConverterRustBuffer) FfiConverterTypeDatabaseSyncBatchOutcome.INSTANCE).lift(value);
    }

    /**
     * cloudSyncManager is lowered while this object's reference is held. The call resolves to a
     * DatabaseSyncBatchOutcome.
     */
    public static Object syncDatabasesToCloud$suspendImpl(ClipManager manager, CloudSyncManager cloudSyncManager, Continuation continuation) {
        while (true) {
            long count = manager.callCounter.get();
            if (count == 0) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(count, 1 + count)) {
                long uniffi_welrizo_kit_fn_method_clipmanager_sync_databases_to_cloud;
                try {
                    long uniffiCloneHandle = manager.uniffiCloneHandle();
                    uniffi_welrizo_kit_fn_method_clipmanager_sync_databases_to_cloud = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_sync_databases_to_cloud(uniffiCloneHandle, FfiConverterTypeCloudSyncManager.INSTANCE.lower(cloudSyncManager));
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_clipmanager_sync_databases_to_cloud, new SyncPollHandler((byte) 5), new SyncCompleteHandler((byte) 4), new ClipManagerConverter((byte) 18), new ClipManagerConverter((byte) 19), ClipException.ErrorHandler, continuation);
            }
        }
        Failures.fail(Formats.concat(manager, " object has already been destroyed"));
        return null;
    }

    private static final Unit syncDatabasesToCloudReport$lambda$508(long handle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(handle, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue syncDatabasesToCloudReport$lambda$509(long handle, UniffiRustCallStatus status) {
        status.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(handle, status);
    }

    private static final Unit syncDatabasesToCloudReport$lambda$510(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    /**
     * Lifts the completed buffer into a DatabaseSyncBatchReport.
     */
    public static final DatabaseSyncBatchReport syncDatabasesToCloudReport$lambda$511(RustBuffer.ByValue value) {
        value.getClass();
        return (DatabaseSyncBatchReport) ((FfiConverterRustBuffer) FfiConverterTypeDatabaseSyncBatchReport.INSTANCE).lift(value);
    }

    /**
     * Same as syncDatabasesToCloud, but resolves to a DatabaseSyncBatchReport.
     */
    public static Object syncDatabasesToCloudReport$suspendImpl(ClipManager manager, CloudSyncManager cloudSyncManager, Continuation continuation) {
        while (true) {
            long count = manager.callCounter.get();
            if (count == 0) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(count, 1 + count)) {
                long uniffi_welrizo_kit_fn_method_clipmanager_sync_databases_to_cloud_report;
                try {
                    long uniffiCloneHandle = manager.uniffiCloneHandle();
                    uniffi_welrizo_kit_fn_method_clipmanager_sync_databases_to_cloud_report = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_sync_databases_to_cloud_report(uniffiCloneHandle, FfiConverterTypeCloudSyncManager.INSTANCE.lower(cloudSyncManager));
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_clipmanager_sync_databases_to_cloud_report, new SyncPollHandler((byte) 25), new SyncCompleteHandler((byte) 25), new VoidResultHandler((byte) 0), new VoidResultHandler((byte) 1), ClipException.ErrorHandler, continuation);
            }
        }
        Failures.fail(Formats.concat(manager, " object has already been destroyed"));
        return null;
    }

    private static final Unit syncToCloud$lambda$513(long handle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void(handle, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final Unit syncToCloud$lambda$514(long handle, UniffiRustCallStatus status) {
        status.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void(handle, status);
        return Unit.INSTANCE;
    }

    private static final Unit syncToCloud$lambda$515(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void(handle);
        return Unit.INSTANCE;
    }

    /**
     * The void call has no payload to lift, so the result is always Unit.
     */
    public static final Unit syncToCloud$lambda$516(Unit unit) {
        unit.getClass();
        return Unit.INSTANCE;
    }

    /**
     * Same reference-taking pattern. Completes with Unit once the native sync finishes.
     */
    public static Object syncToCloud$suspendImpl(ClipManager manager, CloudSyncManager cloudSyncManager, Continuation continuation) {
        while (true) {
            long count = manager.callCounter.get();
            if (count == 0) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(count, 1 + count)) {
                long uniffi_welrizo_kit_fn_method_clipmanager_sync_to_cloud;
                try {
                    long uniffiCloneHandle = manager.uniffiCloneHandle();
                    uniffi_welrizo_kit_fn_method_clipmanager_sync_to_cloud = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_sync_to_cloud(uniffiCloneHandle, FfiConverterTypeCloudSyncManager.INSTANCE.lower(cloudSyncManager));
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                Object result = Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_clipmanager_sync_to_cloud, new PollBufferHandler((byte) 28), new SyncCompleteHandler((byte) 26), new ReindexFreeHandler((byte) 26), new ClipManagerBridge((byte) 29), ClipException.ErrorHandler, continuation);
                // The completed value carries nothing for a Unit method, so only the suspension
                // marker is forwarded.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
        }
        Failures.fail(Formats.concat(manager, " object has already been destroyed"));
        return null;
    }

    private static final Unit syncToCloudWithStats$lambda$518(long handle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(handle, callback, callbackData);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue syncToCloudWithStats$lambda$519(long handle, UniffiRustCallStatus status) {
        status.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(handle, status);
    }

    private static final Unit syncToCloudWithStats$lambda$520(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    /**
     * Lifts the completed buffer into a CollectionsMergeStats.
     */
    public static final CollectionsMergeStats syncToCloudWithStats$lambda$521(RustBuffer.ByValue value) {
        value.getClass();
        return (CollectionsMergeStats) ((FfiConverterRustBuffer) FfiConverterTypeCollectionsMergeStats.INSTANCE).lift(value);
    }

    // The call counter keeps the native handle alive while it is cloned; the last release cleans it up.
    public static Object syncToCloudWithStats$suspendImpl(ClipManager manager, CloudSyncManager cloudSyncManager, Continuation continuation) {
        // A count of zero means the object is already destroyed, so no new call may start.
        final long count = manager.callCounter.get();
        if (count == 0L) {
            Failures.fail(Formats.concat(manager, " object has already been destroyed"));
            return null;
        }
        // This value is Long.MAX_VALUE, and one more increment would wrap the count to a negative
        // number.
        if (count == 9223372036854775807L) {
            Failures.fail(Formats.concat(manager, " call counter would overflow"));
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
    public static Unit freeExportAll(final long future) {
        return exportAll$lambda$145(future);
    }

    public static Unit unwrapDeleteDoc(final Unit unit) {
        return deleteDoc$lambda$116(unit);
    }

    public static Unit completeRemoveAlias(final long future, final UniffiRustCallStatus uniffiRustCallStatus) {
        return removeAlias$lambda$395(future, uniffiRustCallStatus);
    }

    public static IntegrityReport liftIntegrityReport(final RustBuffer.ByValue byValue) {
        return checkIntegrityLocal$lambda$46(byValue);
    }

    public static Unit freeDeleteByCount(final long future) {
        return deleteByCount_V0uzKk8$lambda$95(future);
    }

    public static PrepareReport liftPrepareReport(final RustBuffer.ByValue byValue) {
        return prepareDataManager$lambda$280(byValue);
    }

    public static Unit freeRunMigrations(final long future) {
        return runMigrations$lambda$453(future);
    }

    public static Unit pollResumeSearchIndex(final long future, final UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, final long callbackData) {
        return resumeSearchIndex$lambda$429(future, uniffiRustFutureContinuationCallback, callbackData);
    }

    public static Unit freeQueryAllSourceApps(final long future) {
        return queryAllSourceApps$lambda$299(future);
    }

    private static final Unit tagCounts$lambda$523(final long future, final UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, final long callbackData) {
        // getClass() serves only as a null check. A null callback throws NullPointerException
        // here, before it reaches the native poll.
        uniffiRustFutureContinuationCallback.getClass();
        // The rust_buffer poll goes with methods whose result comes back as a serialized buffer.
        // Methods with no result use the _void poll, complete and free functions.
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(future, uniffiRustFutureContinuationCallback, callbackData);
        return Unit.INSTANCE;
    }

    public static final RustBuffer.ByValue tagCounts$lambda$524(final long future, final UniffiRustCallStatus uniffiRustCallStatus) {
        // Null check on the status object, which the native complete call fills in with the
        // outcome.
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(future, uniffiRustCallStatus);
    }

    /**
     * Returns Unit only so that it fits the shared callback signature, since the native free call
     * has no result.
     */
    private static final Unit tagCounts$lambda$525(final long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    public static final List tagCounts$lambda$526(final RustBuffer.ByValue byValue) {
        byValue.getClass();
        // The buffer is decoded as a sequence of ClipTagCount. The raw List cast depends on that
        // converter's output.
        return (List)((FfiConverterRustBuffer)FfiConverterSequenceTypeClipTagCount.INSTANCE).lift(byValue);
    }

    /**
     * Same hold, start, release and await steps as the other suspendImpl methods. The awaited
     * value is the list of tag counts.
     */
    public static Object tagCounts$suspendImpl(final ClipManager manager, final Continuation continuation) {
        final long count = manager.callCounter.get();
        if (count == 0L) {
            Failures.fail(Formats.concat(manager, " object has already been destroyed"));
            return null;
        }
        if (count == 9223372036854775807L) {
            Failures.fail(Formats.concat(manager, " call counter would overflow"));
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

    public static Unit freeUpsertWithOptions(final long future) {
        return upsertWithOptions$lambda$585(future);
    }

    public static Unit pollListItems(final long future, final UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, final long callbackData) {
        return listItems_xiodHJ4$lambda$207(future, uniffiRustFutureContinuationCallback, callbackData);
    }

    public static List liftDocSummaries(final RustBuffer.ByValue byValue) {
        return queryAllDocSummaries$lambda$290(byValue);
    }

    public static Unit pollSyncDatabasesToCloud(final long future, final UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, final long callbackData) {
        return syncDatabasesToCloud$lambda$503(future, uniffiRustFutureContinuationCallback, callbackData);
    }

    public static Unit freeQueryAllSourceDevices(final long future) {
        return queryAllSourceDevices$lambda$304(future);
    }

    public static Unit unwrapUpdateFolder(final Unit unit) {
        return updateFolder$lambda$556(unit);
    }

    public static Unit pollGetAliases(final long future, final UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, final long callbackData) {
        return getAliases$lambda$163(future, uniffiRustFutureContinuationCallback, callbackData);
    }

    public static UnpackAndImportResult liftUnpackAndImportWithInternalTime(final RustBuffer.ByValue byValue) {
        return unpackAndImportWithInternalTime$lambda$536(byValue);
    }

    public static Unit pollDeleteByCount(final long future, final UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, final long callbackData) {
        return deleteByCount_V0uzKk8$lambda$93(future, uniffiRustFutureContinuationCallback, callbackData);
    }

    private static final Unit unpackAndImport$lambda$528(final long future, final UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, final long callbackData) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(future, uniffiRustFutureContinuationCallback, callbackData);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue unpackAndImport$lambda$529(final long future, final UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(future, uniffiRustCallStatus);
    }

    private static final Unit unpackAndImport$lambda$530(final long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    private static final UnpackAndImportResult unpackAndImport$lambda$531(final RustBuffer.ByValue byValue) {
        byValue.getClass();
        return (UnpackAndImportResult)((FfiConverterRustBuffer)FfiConverterTypeUnpackAndImportResult.INSTANCE).lift(byValue);
    }

    /**
     * Same steps as the other suspendImpl methods. The CloudLocalFile is lowered into a buffer
     * inside the try, so a failure while lowering still releases the hold.
     */
    public static Object unpackAndImport$suspendImpl(final ClipManager manager, final CloudLocalFile cloudLocalFile, final Continuation continuation) {
        final long count = manager.callCounter.get();
        if (count == 0L) {
            Failures.fail(Formats.concat(manager, " object has already been destroyed"));
            return null;
        }
        if (count == 9223372036854775807L) {
            Failures.fail(Formats.concat(manager, " call counter would overflow"));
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

    private static final Unit unpackAndImportWithInternalTime$lambda$533(final long future, final UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, final long callbackData) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(future, uniffiRustFutureContinuationCallback, callbackData);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue unpackAndImportWithInternalTime$lambda$534(final long future, final UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(future, uniffiRustCallStatus);
    }

    public static final Unit unpackAndImportWithInternalTime$lambda$535(final long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    public static final UnpackAndImportResult unpackAndImportWithInternalTime$lambda$536(final RustBuffer.ByValue byValue) {
        byValue.getClass();
        return (UnpackAndImportResult)((FfiConverterRustBuffer)FfiConverterTypeUnpackAndImportResult.INSTANCE).lift(byValue);
    }

    /**
     * Same steps as unpackAndImport, against a separate native method. The result type is the same
     * UnpackAndImportResult.
     */
    public static Object unpackAndImportWithInternalTime$suspendImpl(final ClipManager manager, final CloudLocalFile cloudLocalFile, final Continuation continuation) {
        final long count = manager.callCounter.get();
        if (count == 0L) {
            Failures.fail(Formats.concat(manager, " object has already been destroyed"));
            return null;
        }
        if (count == 9223372036854775807L) {
            Failures.fail(Formats.concat(manager, " call counter would overflow"));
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
        return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_clipmanager_unpack_and_import_with_internal_time, (future, callback, data) -> { UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(future, callback, data); return Unit.INSTANCE; }, new ClipCallAdapter((byte)2), new ClipFutureCallbacks((byte)14), new ClipFutureCallbacks((byte)15), ClipException.ErrorHandler, continuation);
    }

    private static final Unit unpackAndImportWithOptions$lambda$538(final long future, final UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, final long callbackData) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(future, uniffiRustFutureContinuationCallback, callbackData);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue unpackAndImportWithOptions$lambda$539(final long future, final UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(future, uniffiRustCallStatus);
    }

    public static final Unit unpackAndImportWithOptions$lambda$540(final long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    public static final UnpackAndImportResult unpackAndImportWithOptions$lambda$541(final RustBuffer.ByValue byValue) {
        byValue.getClass();
        return (UnpackAndImportResult)((FfiConverterRustBuffer)FfiConverterTypeUnpackAndImportResult.INSTANCE).lift(byValue);
    }

    /**
     * A null upsertClipOptions goes through the optional converter, so it is sent as absent rather
     * than rejected here.
     */
    public static Object unpackAndImportWithOptions$suspendImpl(final ClipManager manager, final CloudLocalFile cloudLocalFile, final UpsertClipOptions upsertClipOptions, final Continuation continuation) {
        final long count = manager.callCounter.get();
        if (count == 0L) {
            Failures.fail(Formats.concat(manager, " object has already been destroyed"));
            return null;
        }
        if (count == 9223372036854775807L) {
            Failures.fail(Formats.concat(manager, " call counter would overflow"));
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
    private static final Unit unpin$lambda$543(final long future, final UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, final long callbackData) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void(future, uniffiRustFutureContinuationCallback, callbackData);
        return Unit.INSTANCE;
    }

    private static final Unit unpin$lambda$544(final long future, final UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void(future, uniffiRustCallStatus);
        return Unit.INSTANCE;
    }

    public static final Unit unpin$lambda$545(final long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void(future);
        return Unit.INSTANCE;
    }

    /**
     * Lift for a method with no result. The completed value is only null-checked, and Unit is
     * returned.
     */
    public static final Unit unpin$lambda$546(final Unit unit) {
        unit.getClass();
        return Unit.INSTANCE;
    }

    /**
     * Same steps as the other suspendImpl methods. The id is lowered as a non-optional string.
     */
    public static Object unpin$suspendImpl(final ClipManager manager, final String id, final Continuation continuation) {
        final long count = manager.callCounter.get();
        if (count == 0L) {
            Failures.fail(Formats.concat(manager, " object has already been destroyed"));
            return null;
        }
        if (count == 9223372036854775807L) {
            Failures.fail(Formats.concat(manager, " call counter would overflow"));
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
        final Object uniffiRustCallAsync = Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_clipmanager_unpin, (future, callback, data) -> { UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void(future, callback, data); return Unit.INSTANCE; }, new ClipCallAdapter((byte)25), new ClipVoidCallbacks((byte)5), new ClipVoidCallbacks((byte)11), ClipException.ErrorHandler, continuation);
        // The suspension marker is passed through unchanged so that the caller suspends. Any other
        // value means the call has finished. Unpin has no result, so Unit is returned in place of
        // whatever the await produced.
        if (uniffiRustCallAsync == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return uniffiRustCallAsync;
        }
        return Unit.INSTANCE;
    }

    private static final Unit updateDocInfo$lambda$548(final long future, final UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, final long callbackData) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(future, uniffiRustFutureContinuationCallback, callbackData);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue updateDocInfo$lambda$549(final long future, final UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(future, uniffiRustCallStatus);
    }

    public static final Unit updateDocInfo$lambda$550(final long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    public static final ClipDocSummary updateDocInfo$lambda$551(final RustBuffer.ByValue byValue) {
        byValue.getClass();
        return (ClipDocSummary)((FfiConverterRustBuffer)FfiConverterTypeClipDocSummary.INSTANCE).lift(byValue);
    }

    /**
     * text and clipDocMetadata go through optional converters and may be null. id and list use
     * non-optional converters.
     */
    public static Object updateDocInfo$suspendImpl(final ClipManager manager, final String id, final String text, final List<String> list, final ClipDocMetadata clipDocMetadata, final Continuation continuation) {
        final long count = manager.callCounter.get();
        if (count == 0L) {
            Failures.fail(Formats.concat(manager, " object has already been destroyed"));
            return null;
        }
        if (count == 9223372036854775807L) {
            Failures.fail(Formats.concat(manager, " call counter would overflow"));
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
    private static final Unit updateFolder$lambda$553(final long future, final UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, final long callbackData) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void(future, uniffiRustFutureContinuationCallback, callbackData);
        return Unit.INSTANCE;
    }

    public static final Unit updateFolder$lambda$554(final long future, final UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void(future, uniffiRustCallStatus);
        return Unit.INSTANCE;
    }

    public static final Unit updateFolder$lambda$555(final long future) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void(future);
        return Unit.INSTANCE;
    }

    /**
     * Same no-result lift as the one used by unpin. The completed value is ignored, and Unit is
     * returned.
     */
    public static final Unit updateFolder$lambda$556(final Unit unit) {
        unit.getClass();
        return Unit.INSTANCE;
    }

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
                Failures.fail(Formats.concat(clipManager, " call counter would overflow"));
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
                Object uniffiRustCallAsync = Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_clipmanager_update_folder, ClipManager::updateFolder$lambda$553, new ClipCallAdapter((byte) 5), new ErrorHandler2((byte) 18), new ErrorHandler2((byte) 19), ClipException.ErrorHandler, continuation);
                // COROUTINE_SUSPENDED is passed back unchanged so the caller can resume later. An
                // immediate result is replaced by Unit because this method has no value.
                return uniffiRustCallAsync == CoroutineSingletons.COROUTINE_SUSPENDED ? uniffiRustCallAsync : Unit.INSTANCE;
            }
        }
        // Reached only after reading a count of zero, meaning the native object was already freed.
        Failures.fail(Formats.concat(clipManager, " object has already been destroyed"));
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
                Failures.fail(Formats.concat(clipManager, " call counter would overflow"));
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
        Failures.fail(Formats.concat(clipManager, " object has already been destroyed"));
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

    public static final Unit upsert$lambda$565(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    /**
     * Decodes the completed buffer into an UpsertClipResult.
     */
    public static final UpsertClipResult upsert$lambda$566(RustBuffer.ByValue value) {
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
                Failures.fail(Formats.concat(clipManager, " call counter would overflow"));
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
        Failures.fail(Formats.concat(clipManager, " object has already been destroyed"));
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

    public static final Unit upsertAlias$lambda$571(Unit unit) {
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
                Failures.fail(Formats.concat(clipManager, " call counter would overflow"));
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
        Failures.fail(Formats.concat(clipManager, " object has already been destroyed"));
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
    public static final AliasUpsertOutcome upsertAliasWithStrategy$lambda$576(RustBuffer.ByValue value) {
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
                Failures.fail(Formats.concat(clipManager, " call counter would overflow"));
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
        Failures.fail(Formats.concat(clipManager, " object has already been destroyed"));
        return null;
    }

    private static final Unit upsertBundle$lambda$578(long handle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(handle, callback, callbackData);
        return Unit.INSTANCE;
    }

    public static final RustBuffer.ByValue upsertBundle$lambda$579(long handle, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(handle, status);
    }

    private static final Unit upsertBundle$lambda$580(long handle) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    /**
     * Decodes the completed buffer into an UpsertBundleResult.
     */
    public static final UpsertBundleResult upsertBundle$lambda$581(RustBuffer.ByValue value) {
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
                Failures.fail(Formats.concat(clipManager, " call counter would overflow"));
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
        Failures.fail(Formats.concat(clipManager, " object has already been destroyed"));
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
    public static final UpsertClipResult upsertWithOptions$lambda$586(RustBuffer.ByValue value) {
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
                Failures.fail(Formats.concat(clipManager, " call counter would overflow"));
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
        Failures.fail(Formats.concat(clipManager, " object has already been destroyed"));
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
    public static final VacuumReport vacuum$lambda$591(RustBuffer.ByValue value) {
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
                Failures.fail(Formats.concat(clipManager, " call counter would overflow"));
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
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_clipmanager_vacuum, ClipManager::vacuum$lambda$588, new ClipCallAdapter((byte) 23), new VacuumFreeLiftLambdas((byte) 26), new VacuumFreeLiftLambdas((byte) 27), ClipException.ErrorHandler, continuation);
            }
        }
        Failures.fail(Formats.concat(clipManager, " object has already been destroyed"));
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
                Failures.fail(Formats.concat(this, " call counter would overflow"));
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
        Failures.fail(Formats.concat(this, " object has already been destroyed"));
        return null;
    }

    @Override
    public Object appendTextSnapshot(String docId, String text, Continuation continuation) {
        // The suspending methods only pass this to their $suspendImpl counterpart. These wrappers
        // do no counting themselves.
        return appendTextSnapshot$suspendImpl(this, docId, text, continuation);
    }

    @Override
    public Object applyRetentionPolicyWithObserver(RetentionRunOptions options, DataMaintenanceObserver observer, Continuation<? super RetentionReport> continuation) {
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
    public Object backup(String destination, String name, BackupOptions options, Continuation<? super BackupReport> continuation) {
        return backup$suspendImpl(this, destination, name, options, continuation);
    }

    @Override
    public Object backupWithObserver(String destination, String name, BackupOptions options, DataMaintenanceObserver observer, Continuation<? super BackupReport> continuation) {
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
                Failures.fail(Formats.concat(this, " call counter would overflow"));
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
        Failures.fail(Formats.concat(this, " object has already been destroyed"));
    }

    @Override
    public void cancelGc() {
        while (true) {
            long l = this.callCounter.get();
            if (l == 0) {
                break;
            }
            if (l == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(this, " call counter would overflow"));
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
        Failures.fail(Formats.concat(this, " object has already been destroyed"));
    }

    @Override
    public void cancelIntegrity() {
        while (true) {
            long l = this.callCounter.get();
            if (l == 0) {
                break;
            }
            if (l == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(this, " call counter would overflow"));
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
        Failures.fail(Formats.concat(this, " object has already been destroyed"));
    }

    @Override
    public void cancelPrepare() {
        while (true) {
            long l = this.callCounter.get();
            if (l == 0) {
                break;
            }
            if (l == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(this, " call counter would overflow"));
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
        Failures.fail(Formats.concat(this, " object has already been destroyed"));
    }

    @Override
    public void cancelRetention() {
        while (true) {
            long l = this.callCounter.get();
            if (l == 0) {
                break;
            }
            if (l == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(this, " call counter would overflow"));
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
        Failures.fail(Formats.concat(this, " object has already been destroyed"));
    }

    @Override
    public Object checkIntegrityLocal(IntegrityCheckOptions options, DataMaintenanceObserver observer, Continuation<? super IntegrityReport> continuation) {
        return checkIntegrityLocal$suspendImpl(this, options, observer, continuation);
    }

    @Override
    public Object clearAll(Continuation<? super Unit> continuation) {
        return clearAll$suspendImpl(this, continuation);
    }

    @Override
    public Object clearAllUnfiled(Continuation<? super Unit> continuation) {
        return clearAllUnfiled$suspendImpl(this, continuation);
    }

    @Override
    public Object createDoc(String title, String body, List<String> tags, ClipDocMetadata metadata, Continuation<? super ClipDocSummary> continuation) {
        return createDoc$suspendImpl(this, title, body, tags, metadata, continuation);
    }

    @Override
    public Object createFolder(String name, String parentId, Continuation<? super CollectionFolder> continuation) {
        return createFolder$suspendImpl(this, name, parentId, continuation);
    }

    @Override
    public Object createFolderWithMarker(String name, CollectionMarker marker, Continuation<? super CollectionFolder> continuation) {
        return createFolderWithMarker$suspendImpl(this, name, marker, continuation);
    }

    @Override
    public Object createTextDoc(String text, Continuation<? super ClipDocSummary> continuation) {
        return createTextDoc$suspendImpl(this, text, continuation);
    }

    @Override
    public Object dailyCounts(ClipCountRequest request, Continuation<? super List<ClipDailyCount>> continuation) {
        return dailyCounts$suspendImpl(this, request, continuation);
    }

    @Override
    public Object delete(String id, Continuation<? super Unit> continuation) {
        return delete$suspendImpl(this, id, continuation);
    }

    @Override
    public Object deleteAll(List<String> ids, boolean flag, Continuation<? super List<String>> continuation) {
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
    public Object deleteByFilter(ItemFilter filter, boolean flag, DataMaintenanceObserver observer, Continuation<? super DeleteByFilterReport> continuation) {
        return deleteByFilter$suspendImpl(this, filter, flag, observer, continuation);
    }

    @Override
    public Object deleteByTime_V0uzKk8(long time, Continuation continuation) {
        return deleteByTime_V0uzKk8$suspendImpl(this, time, continuation);
    }

    @Override
    public Object deleteDoc(String id, Continuation<? super Unit> continuation) {
        return deleteDoc$suspendImpl(this, id, continuation);
    }

    @Override
    public Object deleteDocs(List<String> ids, Continuation<? super Unit> continuation) {
        return deleteDocs$suspendImpl(this, ids, continuation);
    }

    @Override
    public Object deleteFolder(String id, Continuation<? super Unit> continuation) {
        return deleteFolder$suspendImpl(this, id, continuation);
    }

    @Override
    public Object deleteFolderWithItems(String id, Continuation<? super Unit> continuation) {
        return deleteFolderWithItems$suspendImpl(this, id, continuation);
    }

    @Override
    public Object executeHistoryCleanup_ZIaKswc(HistoryCleanupPlan plan, Continuation continuation) {
        return executeHistoryCleanup_ZIaKswc$suspendImpl(this, plan, continuation);
    }

    @Override
    public Object expandBuiltinAlias_SLwFa_Y(BuiltInAliasType type, UnsignedInt value, Continuation<? super Clip> continuation) {
        return expandBuiltinAlias_SLwFa_Y$suspendImpl(this, type, value, continuation);
    }

    @Override
    public Object exportAll(String destination, String name, BackupOptions options, Continuation<? super BackupReport> continuation) {
        return exportAll$suspendImpl(this, destination, name, options, continuation);
    }

    @Override
    public Object filterChanges(List<? extends CloudFileChange> changes, Continuation<? super List<CloudFileChange>> continuation) {
        return filterChanges$suspendImpl(this, changes, continuation);
    }

    @Override
    public Object folderItemCounts(Continuation<? super List<ClipFolderItemCount>> continuation) {
        return folderItemCounts$suspendImpl(this, continuation);
    }

    @Override
    public Object gcOrphanIcons(boolean flag, Continuation<? super IconGcReport> continuation) {
        return gcOrphanIcons$suspendImpl(this, flag, continuation);
    }

    @Override
    public Object getAliases(Continuation<? super Map<String, String>> continuation) {
        return getAliases$suspendImpl(this, continuation);
    }

    @Override
    public Object getAllFolders(Boolean flag, Continuation<? super List<CollectionFolder>> continuation) {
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
                Failures.fail(Formats.concat(this, " call counter would overflow"));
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
        Failures.fail(Formats.concat(this, " object has already been destroyed"));
        return null;
    }

    @Override
    public Object getRetentionPolicy(Continuation<? super RetentionPolicyState> continuation) {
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
    public Object importCloudFiles(List<CloudLocalFile> files, Continuation<? super List<CloudImportOutcome>> continuation) {
        return importCloudFiles$suspendImpl(this, files, continuation);
    }

    @Override
    public Object importReceived(ReceivedItem item, Continuation<? super ImportedItem> continuation) {
        return importReceived$suspendImpl(this, item, continuation);
    }

    @Override
    public Object indexAll(Continuation<? super ClipReindexStats> continuation) {
        return indexAll$suspendImpl(this, continuation);
    }

    @Override
    public Object insertSampleClips(ClipApp app, String text, Continuation<? super Unit> continuation) {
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
                Failures.fail(Formats.concat(this, " call counter would overflow"));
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
        Failures.fail(Formats.concat(this, " object has already been destroyed"));
        return false;
    }

    @Override
    public Object keepLatest_V0uzKk8(long count, Continuation continuation) {
        return keepLatest_V0uzKk8$suspendImpl(this, count, continuation);
    }

    @Override
    public Object listItems_xiodHJ4(ItemFilter filter, ItemSort sort, SizeCursor cursor, long limit, Continuation<? super ItemPage> continuation) {
        return listItems_xiodHJ4$suspendImpl(this, filter, sort, cursor, limit, continuation);
    }

    @Override
    public Object listLargestItems_z13BHRw(ItemScope scope, long limit, Continuation<? super ItemPage> continuation) {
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
                Failures.fail(Formats.concat(this, " call counter would overflow"));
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
        Failures.fail(Formats.concat(this, " object has already been destroyed"));
        return null;
    }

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
                Failures.fail(Formats.concat(this, " call counter would overflow"));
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
        Failures.fail(Formats.concat(this, " object has already been destroyed"));
        return null;
    }

    @Override
    public Object loadClipFromBundle(ClipBundle clipBundle, Continuation continuation) {
        // Returns whatever the $suspendImpl helper returns, which is the result or a suspension
        // signal for the continuation.
        return loadClipFromBundle$suspendImpl(this, clipBundle, continuation);
    }

    @Override
    public Object loadDocBundleById(String str, Continuation<? super ClipDocBundle> continuation) {
        return loadDocBundleById$suspendImpl(this, str, continuation);
    }

    @Override
    public Object mergeFromLocal(CloudLocalFile cloudLocalFile, Continuation<? super CollectionsMergeStats> continuation) {
        return mergeFromLocal$suspendImpl(this, cloudLocalFile, continuation);
    }

    @Override
    public Object mergeRemoteDoc(ClipDocBundle clipDocBundle, Continuation<? super DocMergeOutcome> continuation) {
        return mergeRemoteDoc$suspendImpl(this, clipDocBundle, continuation);
    }

    @Override
    public Object moveFolderAfter(String str, String str2, Continuation<? super Unit> continuation) {
        return moveFolderAfter$suspendImpl(this, str, str2, continuation);
    }

    @Override
    public Object moveFolderBefore(String str, String str2, Continuation<? super Unit> continuation) {
        return moveFolderBefore$suspendImpl(this, str, str2, continuation);
    }

    @Override
    public Object moveFolderItemAfter(String str, String str2, Continuation<? super Unit> continuation) {
        return moveFolderItemAfter$suspendImpl(this, str, str2, continuation);
    }

    @Override
    public Object moveFolderItemBefore(String str, String str2, Continuation<? super Unit> continuation) {
        return moveFolderItemBefore$suspendImpl(this, str, str2, continuation);
    }

    @Override
    public Object pin(String str, Continuation<? super Unit> continuation) {
        return pin$suspendImpl(this, str, continuation);
    }

    @Override
    public Object placeItemToFolder(String str, String str2, Continuation<? super Unit> continuation) {
        return placeItemToFolder$suspendImpl(this, str, str2, continuation);
    }

    @Override
    public Object placeItemsToFolder(List<String> list, String str, Continuation<? super Unit> continuation) {
        return placeItemsToFolder$suspendImpl(this, list, str, continuation);
    }

    @Override
    public Object prepareDataManager(Continuation<? super PrepareReport> continuation) {
        return prepareDataManager$suspendImpl(this, continuation);
    }

    @Override
    public Object prepareHistoryCleanup(AppCommand appCommand, Continuation<? super HistoryCleanupPlan> continuation) {
        return prepareHistoryCleanup$suspendImpl(this, appCommand, continuation);
    }

    @Override
    public Object queryAllDocSummaries(Continuation<? super List<ClipDocSummary>> continuation) {
        return queryAllDocSummaries$suspendImpl(this, continuation);
    }

    @Override
    public Object queryAllIdsWithUpdatedAt(Boolean bool, Continuation continuation) {
        return queryAllIdsWithUpdatedAt$suspendImpl(this, bool, continuation);
    }

    @Override
    public Object queryAllSourceApps(Continuation<? super List<ClipApp>> continuation) {
        return queryAllSourceApps$suspendImpl(this, continuation);
    }

    @Override
    public Object queryAllSourceDevices(Continuation<? super List<ClipDevice>> continuation) {
        return queryAllSourceDevices$suspendImpl(this, continuation);
    }

    @Override
    public Object queryAllSourceSites(Continuation<? super List<ClipSite>> continuation) {
        return queryAllSourceSites$suspendImpl(this, continuation);
    }

    @Override
    public Object queryClipById(String str, Continuation<? super Clip> continuation) {
        return queryClipById$suspendImpl(this, str, continuation);
    }

    @Override
    public Object queryClips(ClipQueryRequest clipQueryRequest, Continuation<? super ClipQueryPage> continuation) {
        return queryClips$suspendImpl(this, clipQueryRequest, continuation);
    }

    @Override
    public Object queryClipsWithIntent(ClipQueryIntent clipQueryIntent, Continuation<? super ClipQueryPage> continuation) {
        return queryClipsWithIntent$suspendImpl(this, clipQueryIntent, continuation);
    }

    @Override
    public Object queryDocCurrentClip(String str, Continuation continuation) {
        return queryDocCurrentClip$suspendImpl(this, str, continuation);
    }

    @Override
    public Object queryDocSnapshots(String str, Continuation<? super List<ClipDocSnapshotInfo>> continuation) {
        return queryDocSnapshots$suspendImpl(this, str, continuation);
    }

    @Override
    public Object queryDocSummariesByTag(String str, Continuation<? super List<ClipDocSummary>> continuation) {
        return queryDocSummariesByTag$suspendImpl(this, str, continuation);
    }

    @Override
    public Object queryDocSummariesByTime(long start, long end, Continuation<? super List<ClipDocSummary>> continuation) {
        return queryDocSummariesByTime$suspendImpl(this, start, end, continuation);
    }

    @Override
    public Object queryDocSummaryById(String str, Continuation<? super ClipDocSummary> continuation) {
        return queryDocSummaryById$suspendImpl(this, str, continuation);
    }

    @Override
    public Object queryHistoriesByIds(List<String> list, Continuation<? super List<HistoryItem>> continuation) {
        return queryHistoriesByIds$suspendImpl(this, list, continuation);
    }

    @Override
    public Object queryHistoryByClip(Clip clip, Continuation<? super HistoryItem> continuation) {
        return queryHistoryByClip$suspendImpl(this, clip, continuation);
    }

    @Override
    public Object queryHistoryBySummary(ClipSummary clipSummary, Continuation<? super HistoryItem> continuation) {
        return queryHistoryBySummary$suspendImpl(this, clipSummary, continuation);
    }

    @Override
    public Object querySourceAppsByIds(List<String> list, Continuation<? super List<ClipApp>> continuation) {
        return querySourceAppsByIds$suspendImpl(this, list, continuation);
    }

    @Override
    public Object querySourceDevicesByIds(List<String> list, Continuation<? super List<ClipDevice>> continuation) {
        return querySourceDevicesByIds$suspendImpl(this, list, continuation);
    }

    @Override
    public Object querySourceSitesByIds(List<String> list, Continuation<? super List<ClipSite>> continuation) {
        return querySourceSitesByIds$suspendImpl(this, list, continuation);
    }

    @Override
    public Object queryUpdatedAtByIds(List<String> list, Continuation continuation) {
        return queryUpdatedAtByIds$suspendImpl(this, list, continuation);
    }

    @Override
    public Object reconcileStorage(Continuation<? super ReconcileReport> continuation) {
        return reconcileStorage$suspendImpl(this, continuation);
    }

    @Override
    public Object removeAlias(String str, Continuation<? super Unit> continuation) {
        return removeAlias$suspendImpl(this, str, continuation);
    }

    @Override
    public Object removeAliases(List<String> list, Continuation<? super Unit> continuation) {
        return removeAliases$suspendImpl(this, list, continuation);
    }

    @Override
    public Object removeItemFromFolder(String str, Continuation<? super Unit> continuation) {
        return removeItemFromFolder$suspendImpl(this, str, continuation);
    }

    @Override
    public Object reorderFolder(String str, List<String> list, Continuation<? super Unit> continuation) {
        return reorderFolder$suspendImpl(this, str, list, continuation);
    }

    @Override
    public Object repairIntegrityWithObserver(RepairPlan repairPlan, IntegrityReport integrityReport,
            DataMaintenanceObserver dataMaintenanceObserver, Continuation<? super RepairReport> continuation) {
        return repairIntegrityWithObserver$suspendImpl(this, repairPlan, integrityReport, dataMaintenanceObserver,
                continuation);
    }

    @Override
    public Object restore(String str, RestoreOptions restoreOptions, Continuation<? super RestoreReport> continuation) {
        return restore$suspendImpl(this, str, restoreOptions, continuation);
    }

    @Override
    public Object restoreWithObserver(String str, RestoreOptions restoreOptions,
            DataMaintenanceObserver dataMaintenanceObserver, Continuation<? super RestoreReport> continuation) {
        return restoreWithObserver$suspendImpl(this, str, restoreOptions, dataMaintenanceObserver, continuation);
    }

    @Override
    public Object resumeSearchIndex(Continuation<? super SearchLifecycleSnapshot> continuation) {
        return resumeSearchIndex$suspendImpl(this, continuation);
    }

    /**
     * The suffix is part of the interface method name and must match it exactly.
     */
    @Override
    public Object retentionDue_4PLdz1A(long time, Continuation<? super Boolean> continuation) {
        return retentionDue_4PLdz1A$suspendImpl(this, time, continuation);
    }

    @Override
    public Object rollbackDocSnapshot(String str, String str2, Continuation<? super ClipDocSummary> continuation) {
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
                Failures.fail(Formats.concat(this, " call counter would overflow"));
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
        Failures.fail(Formats.concat(this, " object has already been destroyed"));
        return null;
    }

    @Override
    public Object runGcWithObserver(GcOptions gcOptions, DataMaintenanceObserver dataMaintenanceObserver,
            Continuation<? super GcReport> continuation) {
        return runGcWithObserver$suspendImpl(this, gcOptions, dataMaintenanceObserver, continuation);
    }

    @Override
    public Object runMigrations(Continuation<? super Unit> continuation) {
        return runMigrations$suspendImpl(this, continuation);
    }

    @Override
    public Object saveDocAsBundle(ClipDoc clipDoc, String str, Map<String, String> map, Continuation<? super ClipDocBundle> continuation) {
        return saveDocAsBundle$suspendImpl(this, clipDoc, str, map, continuation);
    }

    @Override
    public Object scopeCounts(Continuation<? super ClipScopeCounts> continuation) {
        return scopeCounts$suspendImpl(this, continuation);
    }

    @Override
    public Object searchCollections(String str, Continuation<? super List<CollectionFolder>> continuation) {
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
                Failures.fail(Formats.concat(this, " call counter would overflow"));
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
        Failures.fail(Formats.concat(this, " object has already been destroyed"));
        return null;
    }

    @Override
    public Object searchLifecycleSnapshot(Continuation<? super SearchLifecycleSnapshot> continuation) {
        return searchLifecycleSnapshot$suspendImpl(this, continuation);
    }

    @Override
    public Object setRetentionPolicy(RetentionPolicy retentionPolicy, Continuation<? super Unit> continuation) {
        return setRetentionPolicy$suspendImpl(this, retentionPolicy, continuation);
    }

    @Override
    public Object storageUsage(UsageDimension usageDimension, Continuation<? super StorageUsage> continuation) {
        return storageUsage$suspendImpl(this, usageDimension, continuation);
    }

    @Override
    public Object suggestCleanup_z13BHRw(ItemScope itemScope, long amount, Continuation<? super CleanupSuggestion> continuation) {
        return suggestCleanup_z13BHRw$suspendImpl(this, itemScope, amount, continuation);
    }

    @Override
    public Object suspendSearchIndex(Continuation<? super SearchLifecycleSnapshot> continuation) {
        return suspendSearchIndex$suspendImpl(this, continuation);
    }

    @Override
    public Object sweepReindexDirty(Continuation<? super Unit> continuation) {
        return sweepReindexDirty$suspendImpl(this, continuation);
    }

    @Override
    public Object syncDatabasesToCloud(CloudSyncManager cloudSyncManager, Continuation<? super DatabaseSyncBatchOutcome> continuation) {
        return syncDatabasesToCloud$suspendImpl(this, cloudSyncManager, continuation);
    }

    @Override
    public Object syncDatabasesToCloudReport(CloudSyncManager cloudSyncManager, Continuation<? super DatabaseSyncBatchReport> continuation) {
        return syncDatabasesToCloudReport$suspendImpl(this, cloudSyncManager, continuation);
    }

    @Override
    public Object syncToCloud(CloudSyncManager cloudSyncManager, Continuation<? super Unit> continuation) {
        return syncToCloud$suspendImpl(this, cloudSyncManager, continuation);
    }

    @Override
    public Object syncToCloudWithStats(CloudSyncManager cloudSyncManager, Continuation<? super CollectionsMergeStats> continuation) {
        return syncToCloudWithStats$suspendImpl(this, cloudSyncManager, continuation);
    }

    @Override
    public Object tagCounts(Continuation<? super List<ClipTagCount>> continuation) {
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
    public Object unpackAndImport(CloudLocalFile cloudLocalFile, Continuation<? super UnpackAndImportResult> continuation) {
        return unpackAndImport$suspendImpl(this, cloudLocalFile, continuation);
    }

    @Override
    public Object unpackAndImportWithInternalTime(CloudLocalFile cloudLocalFile, Continuation<? super UnpackAndImportResult> continuation) {
        return unpackAndImportWithInternalTime$suspendImpl(this, cloudLocalFile, continuation);
    }

    @Override
    public Object unpackAndImportWithOptions(CloudLocalFile cloudLocalFile, UpsertClipOptions upsertClipOptions,
            Continuation<? super UnpackAndImportResult> continuation) {
        return unpackAndImportWithOptions$suspendImpl(this, cloudLocalFile, upsertClipOptions, continuation);
    }

    @Override
    public Object unpin(String str, Continuation<? super Unit> continuation) {
        return unpin$suspendImpl(this, str, continuation);
    }

    @Override
    public Object updateDocInfo(String str, String str2, List<String> list, ClipDocMetadata clipDocMetadata,
            Continuation<? super ClipDocSummary> continuation) {
        return updateDocInfo$suspendImpl(this, str, str2, list, clipDocMetadata, continuation);
    }

    @Override
    public Object updateFolder(String str, String str2, String str3, Continuation<? super Unit> continuation) {
        return updateFolder$suspendImpl(this, str, str2, str3, continuation);
    }

    @Override
    public Object updateFolderWithMarker(String str, String str2, CollectionMarker collectionMarker,
            Continuation<? super Unit> continuation) {
        return updateFolderWithMarker$suspendImpl(this, str, str2, collectionMarker, continuation);
    }

    @Override
    public Object upsert(Clip clip, Continuation<? super UpsertClipResult> continuation) {
        return upsert$suspendImpl(this, clip, continuation);
    }

    @Override
    public Object upsertAlias(String str, String str2, Continuation<? super Unit> continuation) {
        return upsertAlias$suspendImpl(this, str, str2, continuation);
    }

    @Override
    public Object upsertAliasWithStrategy(String str, String str2, AliasConflictStrategy aliasConflictStrategy,
            Continuation<? super AliasUpsertOutcome> continuation) {
        return upsertAliasWithStrategy$suspendImpl(this, str, str2, aliasConflictStrategy, continuation);
    }

    @Override
    public Object upsertBundle(ClipBundle clipBundle, UpsertClipOptions upsertClipOptions, Continuation<? super UpsertBundleResult> continuation) {
        return upsertBundle$suspendImpl(this, clipBundle, upsertClipOptions, continuation);
    }

    @Override
    public Object upsertWithOptions(Clip clip, UpsertClipOptions upsertClipOptions, Continuation<? super UpsertClipResult> continuation) {
        return upsertWithOptions$suspendImpl(this, clip, upsertClipOptions, continuation);
    }

    @Override
    public Object vacuum(Continuation<? super VacuumReport> continuation) {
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
        public Companion(DefaultConstructorMarker constructorMarker) {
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

    public static final Unit appendTextSnapshot$lambda$3(long it, UniffiRustFutureContinuationCallback callback, long data) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(it, callback, data);
        return Unit.INSTANCE;
    }

    public static final RustBuffer.ByValue appendTextSnapshot$lambda$4(long it, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(it, status);
    }

    public static final Unit appendTextSnapshot$lambda$5(long it) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(it);
        return Unit.INSTANCE;
    }

    public static final ClipDocSnapshot appendTextSnapshot$lambda$6(RustBuffer.ByValue buf) {
        return FfiConverterTypeClipDocSnapshot.INSTANCE.lift(buf);
    }

    /**
     * Starts appendTextSnapshot on the native side and awaits it: the call counter is held while
     * the future starts, and the await polls, completes, frees and lifts it.
     */
    public static Object appendTextSnapshot$suspendImpl(ClipManager clipManager, String docId, String text, Continuation continuation) {
        while (true) {
            long count = clipManager.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(clipManager, " call counter would overflow"));
                return null;
            }
            if (clipManager.callCounter.compareAndSet(count, count + 1L)) {
                long future;
                try {
                    future = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_append_text_snapshot(clipManager.uniffiCloneHandle(), FfiConverterString.INSTANCE.lower(docId), FfiConverterString.INSTANCE.lower(text));
                } finally {
                    if (clipManager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = clipManager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(future, ClipManager::appendTextSnapshot$lambda$3, ClipManager::appendTextSnapshot$lambda$4,
                        ClipManager::appendTextSnapshot$lambda$5, ClipManager::appendTextSnapshot$lambda$6, ClipException.ErrorHandler, continuation);
            }
        }
        Failures.fail(Formats.concat(clipManager, " object has already been destroyed"));
        return null;
    }

    public static final Unit applyRetentionPolicyWithObserver$lambda$8(long it, UniffiRustFutureContinuationCallback callback, long data) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(it, callback, data);
        return Unit.INSTANCE;
    }

    public static final RustBuffer.ByValue applyRetentionPolicyWithObserver$lambda$9(long it, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(it, status);
    }

    public static final Unit applyRetentionPolicyWithObserver$lambda$10(long it) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(it);
        return Unit.INSTANCE;
    }

    public static final RetentionReport applyRetentionPolicyWithObserver$lambda$11(RustBuffer.ByValue buf) {
        return FfiConverterTypeRetentionReport.INSTANCE.lift(buf);
    }

    /**
     * Starts applyRetentionPolicyWithObserver on the native side and awaits it: the call counter is held while
     * the future starts, and the await polls, completes, frees and lifts it.
     */
    public static Object applyRetentionPolicyWithObserver$suspendImpl(ClipManager clipManager, RetentionRunOptions options, DataMaintenanceObserver observer, Continuation continuation) {
        while (true) {
            long count = clipManager.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(clipManager, " call counter would overflow"));
                return null;
            }
            if (clipManager.callCounter.compareAndSet(count, count + 1L)) {
                long future;
                try {
                    future = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_apply_retention_policy_with_observer(clipManager.uniffiCloneHandle(), FfiConverterTypeRetentionRunOptions.INSTANCE.lower(options), FfiConverterOptionalTypeDataMaintenanceObserver.INSTANCE.lower(observer));
                } finally {
                    if (clipManager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = clipManager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(future, ClipManager::applyRetentionPolicyWithObserver$lambda$8, ClipManager::applyRetentionPolicyWithObserver$lambda$9,
                        ClipManager::applyRetentionPolicyWithObserver$lambda$10, ClipManager::applyRetentionPolicyWithObserver$lambda$11, ClipException.ErrorHandler, continuation);
            }
        }
        Failures.fail(Formats.concat(clipManager, " object has already been destroyed"));
        return null;
    }

    public static final Unit backfillPreviewType_I7RO_PI$lambda$13(long it, UniffiRustFutureContinuationCallback callback, long data) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_u64(it, callback, data);
        return Unit.INSTANCE;
    }

    public static final long backfillPreviewType_I7RO_PI$lambda$14(long it, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_u64(it, status);
    }

    public static final Unit backfillPreviewType_I7RO_PI$lambda$15(long it) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_u64(it);
        return Unit.INSTANCE;
    }

    // The count comes back as the raw bits of an unsigned 64-bit value.
    public static final long backfillPreviewType_I7RO_PI$lambda$16(long value) {
        return value;
    }

    /**
     * Starts backfillPreviewType on the native side and awaits it: the call counter is held while
     * the future starts, and the await polls, completes, frees and lifts it.
     */
    public static Object backfillPreviewType_I7RO_PI$suspendImpl(ClipManager clipManager, Continuation continuation) {
        while (true) {
            long count = clipManager.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(clipManager, " call counter would overflow"));
                return null;
            }
            if (clipManager.callCounter.compareAndSet(count, count + 1L)) {
                long future;
                try {
                    future = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_backfill_preview_type(clipManager.uniffiCloneHandle());
                } finally {
                    if (clipManager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = clipManager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(future, ClipManager::backfillPreviewType_I7RO_PI$lambda$13, ClipManager::backfillPreviewType_I7RO_PI$lambda$14,
                        ClipManager::backfillPreviewType_I7RO_PI$lambda$15, ClipManager::backfillPreviewType_I7RO_PI$lambda$16, ClipException.ErrorHandler, continuation);
            }
        }
        Failures.fail(Formats.concat(clipManager, " object has already been destroyed"));
        return null;
    }

    public static final Unit backfillStorageSizes_I7RO_PI$lambda$18(long it, UniffiRustFutureContinuationCallback callback, long data) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_u64(it, callback, data);
        return Unit.INSTANCE;
    }

    public static final long backfillStorageSizes_I7RO_PI$lambda$19(long it, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_u64(it, status);
    }

    public static final Unit backfillStorageSizes_I7RO_PI$lambda$20(long it) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_u64(it);
        return Unit.INSTANCE;
    }

    // The count comes back as the raw bits of an unsigned 64-bit value.
    public static final UnsignedLong backfillStorageSizes_I7RO_PI$lambda$21(long value) {
        return new UnsignedLong(value);
    }

    /**
     * Starts backfillStorageSizes on the native side and awaits it: the call counter is held while
     * the future starts, and the await polls, completes, frees and lifts it.
     */
    public static Object backfillStorageSizes_I7RO_PI$suspendImpl(ClipManager clipManager, Continuation continuation) {
        while (true) {
            long count = clipManager.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(clipManager, " call counter would overflow"));
                return null;
            }
            if (clipManager.callCounter.compareAndSet(count, count + 1L)) {
                long future;
                try {
                    future = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_backfill_storage_sizes(clipManager.uniffiCloneHandle());
                } finally {
                    if (clipManager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = clipManager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(future, ClipManager::backfillStorageSizes_I7RO_PI$lambda$18, ClipManager::backfillStorageSizes_I7RO_PI$lambda$19,
                        ClipManager::backfillStorageSizes_I7RO_PI$lambda$20, ClipManager::backfillStorageSizes_I7RO_PI$lambda$21, ClipException.ErrorHandler, continuation);
            }
        }
        Failures.fail(Formats.concat(clipManager, " object has already been destroyed"));
        return null;
    }

    public static final Unit folderItemCounts$lambda$153(long it, UniffiRustFutureContinuationCallback callback, long data) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(it, callback, data);
        return Unit.INSTANCE;
    }

    public static final RustBuffer.ByValue folderItemCounts$lambda$154(long it, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(it, status);
    }

    public static final Unit folderItemCounts$lambda$155(long it) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(it);
        return Unit.INSTANCE;
    }

    public static final List<ClipFolderItemCount> folderItemCounts$lambda$156(RustBuffer.ByValue buf) {
        return FfiConverterSequenceTypeClipFolderItemCount.INSTANCE.lift(buf);
    }

    /**
     * Starts folderItemCounts on the native side and awaits it: the call counter is held while
     * the future starts, and the await polls, completes, frees and lifts it.
     */
    public static Object folderItemCounts$suspendImpl(ClipManager clipManager, Continuation continuation) {
        while (true) {
            long count = clipManager.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(clipManager, " call counter would overflow"));
                return null;
            }
            if (clipManager.callCounter.compareAndSet(count, count + 1L)) {
                long future;
                try {
                    future = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_folder_item_counts(clipManager.uniffiCloneHandle());
                } finally {
                    if (clipManager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = clipManager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(future, ClipManager::folderItemCounts$lambda$153, ClipManager::folderItemCounts$lambda$154,
                        ClipManager::folderItemCounts$lambda$155, ClipManager::folderItemCounts$lambda$156, ClipException.ErrorHandler, continuation);
            }
        }
        Failures.fail(Formats.concat(clipManager, " object has already been destroyed"));
        return null;
    }

    public static final Unit gcOrphanIcons$lambda$158(long it, UniffiRustFutureContinuationCallback callback, long data) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(it, callback, data);
        return Unit.INSTANCE;
    }

    public static final RustBuffer.ByValue gcOrphanIcons$lambda$159(long it, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(it, status);
    }

    public static final Unit gcOrphanIcons$lambda$160(long it) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(it);
        return Unit.INSTANCE;
    }

    public static final IconGcReport gcOrphanIcons$lambda$161(RustBuffer.ByValue buf) {
        return FfiConverterTypeIconGcReport.INSTANCE.lift(buf);
    }

    /**
     * Starts gcOrphanIcons on the native side and awaits it: the call counter is held while
     * the future starts, and the await polls, completes, frees and lifts it.
     */
    public static Object gcOrphanIcons$suspendImpl(ClipManager clipManager, boolean dryRun, Continuation continuation) {
        while (true) {
            long count = clipManager.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(clipManager, " call counter would overflow"));
                return null;
            }
            if (clipManager.callCounter.compareAndSet(count, count + 1L)) {
                long future;
                try {
                    future = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_gc_orphan_icons(clipManager.uniffiCloneHandle(), FfiConverterBoolean.INSTANCE.lower(dryRun));
                } finally {
                    if (clipManager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = clipManager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(future, ClipManager::gcOrphanIcons$lambda$158, ClipManager::gcOrphanIcons$lambda$159,
                        ClipManager::gcOrphanIcons$lambda$160, ClipManager::gcOrphanIcons$lambda$161, ClipException.ErrorHandler, continuation);
            }
        }
        Failures.fail(Formats.concat(clipManager, " object has already been destroyed"));
        return null;
    }

    public static final Unit getAliases$lambda$163(long it, UniffiRustFutureContinuationCallback callback, long data) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(it, callback, data);
        return Unit.INSTANCE;
    }

    public static final RustBuffer.ByValue getAliases$lambda$164(long it, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(it, status);
    }

    public static final Unit getAliases$lambda$165(long it) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(it);
        return Unit.INSTANCE;
    }

    public static final Map<String, String> getAliases$lambda$166(RustBuffer.ByValue buf) {
        return FfiConverterMapStringString.INSTANCE.lift(buf);
    }

    /**
     * Starts getAliases on the native side and awaits it: the call counter is held while
     * the future starts, and the await polls, completes, frees and lifts it.
     */
    public static Object getAliases$suspendImpl(ClipManager clipManager, Continuation continuation) {
        while (true) {
            long count = clipManager.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(clipManager, " call counter would overflow"));
                return null;
            }
            if (clipManager.callCounter.compareAndSet(count, count + 1L)) {
                long future;
                try {
                    future = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_get_aliases(clipManager.uniffiCloneHandle());
                } finally {
                    if (clipManager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = clipManager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(future, ClipManager::getAliases$lambda$163, ClipManager::getAliases$lambda$164,
                        ClipManager::getAliases$lambda$165, ClipManager::getAliases$lambda$166, ClipException.ErrorHandler, continuation);
            }
        }
        Failures.fail(Formats.concat(clipManager, " object has already been destroyed"));
        return null;
    }

    public static final Unit getAllFolders$lambda$168(long it, UniffiRustFutureContinuationCallback callback, long data) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(it, callback, data);
        return Unit.INSTANCE;
    }

    public static final RustBuffer.ByValue getAllFolders$lambda$169(long it, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(it, status);
    }

    public static final Unit getAllFolders$lambda$170(long it) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(it);
        return Unit.INSTANCE;
    }

    public static final List<CollectionFolder> getAllFolders$lambda$171(RustBuffer.ByValue buf) {
        return FfiConverterSequenceTypeCollectionFolder.INSTANCE.lift(buf);
    }

    /**
     * Starts getAllFolders on the native side and awaits it: the call counter is held while
     * the future starts, and the await polls, completes, frees and lifts it.
     */
    public static Object getAllFolders$suspendImpl(ClipManager clipManager, Boolean includeHidden, Continuation continuation) {
        while (true) {
            long count = clipManager.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(clipManager, " call counter would overflow"));
                return null;
            }
            if (clipManager.callCounter.compareAndSet(count, count + 1L)) {
                long future;
                try {
                    future = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_get_all_folders(clipManager.uniffiCloneHandle(), FfiConverterOptionalBoolean.INSTANCE.lower(includeHidden));
                } finally {
                    if (clipManager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = clipManager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(future, ClipManager::getAllFolders$lambda$168, ClipManager::getAllFolders$lambda$169,
                        ClipManager::getAllFolders$lambda$170, ClipManager::getAllFolders$lambda$171, ClipException.ErrorHandler, continuation);
            }
        }
        Failures.fail(Formats.concat(clipManager, " object has already been destroyed"));
        return null;
    }

    public static final Unit getRetentionPolicy$lambda$175(long it, UniffiRustFutureContinuationCallback callback, long data) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(it, callback, data);
        return Unit.INSTANCE;
    }

    public static final RustBuffer.ByValue getRetentionPolicy$lambda$176(long it, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(it, status);
    }

    public static final Unit getRetentionPolicy$lambda$177(long it) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(it);
        return Unit.INSTANCE;
    }

    public static final RetentionPolicyState getRetentionPolicy$lambda$178(RustBuffer.ByValue buf) {
        return FfiConverterTypeRetentionPolicyState.INSTANCE.lift(buf);
    }

    /**
     * Starts getRetentionPolicy on the native side and awaits it: the call counter is held while
     * the future starts, and the await polls, completes, frees and lifts it.
     */
    public static Object getRetentionPolicy$suspendImpl(ClipManager clipManager, Continuation continuation) {
        while (true) {
            long count = clipManager.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(clipManager, " call counter would overflow"));
                return null;
            }
            if (clipManager.callCounter.compareAndSet(count, count + 1L)) {
                long future;
                try {
                    future = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_get_retention_policy(clipManager.uniffiCloneHandle());
                } finally {
                    if (clipManager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = clipManager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(future, ClipManager::getRetentionPolicy$lambda$175, ClipManager::getRetentionPolicy$lambda$176,
                        ClipManager::getRetentionPolicy$lambda$177, ClipManager::getRetentionPolicy$lambda$178, ClipException.ErrorHandler, continuation);
            }
        }
        Failures.fail(Formats.concat(clipManager, " object has already been destroyed"));
        return null;
    }

    public static final Unit importCloudFiles$lambda$180(long it, UniffiRustFutureContinuationCallback callback, long data) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(it, callback, data);
        return Unit.INSTANCE;
    }

    public static final RustBuffer.ByValue importCloudFiles$lambda$181(long it, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(it, status);
    }

    public static final Unit importCloudFiles$lambda$182(long it) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(it);
        return Unit.INSTANCE;
    }

    public static final List<CloudImportOutcome> importCloudFiles$lambda$183(RustBuffer.ByValue buf) {
        return FfiConverterSequenceTypeCloudImportOutcome.INSTANCE.lift(buf);
    }

    /**
     * Starts importCloudFiles on the native side and awaits it: the call counter is held while
     * the future starts, and the await polls, completes, frees and lifts it.
     */
    public static Object importCloudFiles$suspendImpl(ClipManager clipManager, List<CloudLocalFile> files, Continuation continuation) {
        while (true) {
            long count = clipManager.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(clipManager, " call counter would overflow"));
                return null;
            }
            if (clipManager.callCounter.compareAndSet(count, count + 1L)) {
                long future;
                try {
                    future = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_import_cloud_files(clipManager.uniffiCloneHandle(), FfiConverterSequenceTypeCloudLocalFile.INSTANCE.lower(files));
                } finally {
                    if (clipManager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = clipManager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(future, ClipManager::importCloudFiles$lambda$180, ClipManager::importCloudFiles$lambda$181,
                        ClipManager::importCloudFiles$lambda$182, ClipManager::importCloudFiles$lambda$183, ClipException.ErrorHandler, continuation);
            }
        }
        Failures.fail(Formats.concat(clipManager, " object has already been destroyed"));
        return null;
    }

    public static final Unit importReceived$lambda$185(long it, UniffiRustFutureContinuationCallback callback, long data) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(it, callback, data);
        return Unit.INSTANCE;
    }

    public static final RustBuffer.ByValue importReceived$lambda$186(long it, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(it, status);
    }

    public static final Unit importReceived$lambda$187(long it) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(it);
        return Unit.INSTANCE;
    }

    public static final ImportedItem importReceived$lambda$188(RustBuffer.ByValue buf) {
        return FfiConverterTypeImportedItem.INSTANCE.lift(buf);
    }

    /**
     * Starts importReceived on the native side and awaits it: the call counter is held while
     * the future starts, and the await polls, completes, frees and lifts it.
     */
    public static Object importReceived$suspendImpl(ClipManager clipManager, ReceivedItem item, Continuation continuation) {
        while (true) {
            long count = clipManager.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Failures.fail(Formats.concat(clipManager, " call counter would overflow"));
                return null;
            }
            if (clipManager.callCounter.compareAndSet(count, count + 1L)) {
                long future;
                try {
                    future = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_import_received(clipManager.uniffiCloneHandle(), FfiConverterTypeReceivedItem.INSTANCE.lower(item));
                } finally {
                    if (clipManager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = clipManager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(future, ClipManager::importReceived$lambda$185, ClipManager::importReceived$lambda$186,
                        ClipManager::importReceived$lambda$187, ClipManager::importReceived$lambda$188, ClipException.ErrorHandler, continuation);
            }
        }
        Failures.fail(Formats.concat(clipManager, " object has already been destroyed"));
        return null;
    }

    public static final Unit indexAll$lambda$190(long it, UniffiRustFutureContinuationCallback callback, long data) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(it, callback, data);
        return Unit.INSTANCE;
    }

    public static final RustBuffer.ByValue indexAll$lambda$191(long it, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(it, status);
    }

    public static final Unit indexAll$lambda$192(long it) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(it);
        return Unit.INSTANCE;
    }

    public static final ClipReindexStats indexAll$lambda$193(RustBuffer.ByValue buf) {
        return FfiConverterTypeClipReindexStats.INSTANCE.lift(buf);
    }

    // Poll step of backup: registers the callback that wakes the await when the future can progress.
    public static final Unit backup$lambda$23(long it, UniffiRustFutureContinuationCallback callback, long data) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(it, callback, data);
        return Unit.INSTANCE;
    }
}
