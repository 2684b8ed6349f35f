package app.welrizo.sdk;

import app.welrizo.clipboard.Clip;
import app.welrizo.clipboard.ClipSite;
import app.welrizo.clipboard.ClipDevice;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import unnamed.UnsignedInt;
import app.welrizo.clipboard.ClipApp;

/**
 * The calls ClipManager offers; the native object behind it does the work.
 */
public interface ClipManagerInterface {
    Object appendTextSnapshot(String docId, String text, Continuation continuation);

    Object applyRetentionPolicyWithObserver(RetentionRunOptions options, DataMaintenanceObserver observer, Continuation<? super RetentionReport> continuation);

    Object backfillPreviewType_I7RO_PI(Continuation continuation);

    Object backfillStorageSizes_I7RO_PI(Continuation continuation);

    Object backup(String destination, String name, BackupOptions options, Continuation<? super BackupReport> continuation);

    Object backupWithObserver(String destination, String name, BackupOptions options, DataMaintenanceObserver observer, Continuation<? super BackupReport> continuation);

    void cancelBackup();

    void cancelGc();

    void cancelIntegrity();

    void cancelPrepare();

    void cancelRetention();

    Object checkIntegrityLocal(IntegrityCheckOptions options, DataMaintenanceObserver observer, Continuation<? super IntegrityReport> continuation);

    Object clearAll(Continuation<? super Unit> continuation);

    Object clearAllUnfiled(Continuation<? super Unit> continuation);

    Object createDoc(String title, String body, List<String> tags, ClipDocMetadata metadata, Continuation<? super ClipDocSummary> continuation);

    Object createFolder(String name, String parentId, Continuation<? super CollectionFolder> continuation);

    Object createFolderWithMarker(String name, CollectionMarker marker, Continuation<? super CollectionFolder> continuation);

    Object createTextDoc(String text, Continuation<? super ClipDocSummary> continuation);

    Object dailyCounts(ClipCountRequest request, Continuation<? super List<ClipDailyCount>> continuation);

    Object delete(String id, Continuation<? super Unit> continuation);

    Object deleteAll(List<String> ids, boolean flag, Continuation<? super List<String>> continuation);

    Object deleteByCount_V0uzKk8(long count, Continuation continuation);

    Object deleteByDays_V0uzKk8(long days, Continuation continuation);

    Object deleteByFilter(ItemFilter filter, boolean flag, DataMaintenanceObserver observer, Continuation<? super DeleteByFilterReport> continuation);

    Object deleteByTime_V0uzKk8(long time, Continuation continuation);

    Object deleteDoc(String id, Continuation<? super Unit> continuation);

    Object deleteDocs(List<String> ids, Continuation<? super Unit> continuation);

    Object deleteFolder(String id, Continuation<? super Unit> continuation);

    Object deleteFolderWithItems(String id, Continuation<? super Unit> continuation);

    Object executeHistoryCleanup_ZIaKswc(HistoryCleanupPlan plan, Continuation continuation);

    Object expandBuiltinAlias_SLwFa_Y(BuiltInAliasType type, UnsignedInt value, Continuation<? super Clip> continuation);

    Object exportAll(String destination, String name, BackupOptions options, Continuation<? super BackupReport> continuation);

    Object filterChanges(List<? extends CloudFileChange> changes, Continuation<? super List<CloudFileChange>> continuation);

    Object folderItemCounts(Continuation<? super List<ClipFolderItemCount>> continuation);

    Object gcOrphanIcons(boolean flag, Continuation<? super IconGcReport> continuation);

    Object getAliases(Continuation<? super Map<String, String>> continuation);

    Object getAllFolders(Boolean flag, Continuation<? super List<CollectionFolder>> continuation);

    List<BuiltInAlias> getBuiltinAliases();

    Object getRetentionPolicy(Continuation<? super RetentionPolicyState> continuation);

    Object importCloudFiles(List<CloudLocalFile> files, Continuation<? super List<CloudImportOutcome>> continuation);

    Object importReceived(ReceivedItem item, Continuation<? super ImportedItem> continuation);

    Object indexAll(Continuation<? super ClipReindexStats> continuation);

    Object insertSampleClips(ClipApp app, String text, Continuation<? super Unit> continuation);

    boolean isClippackEncrypted(CloudLocalFile file);

    Object keepLatest_V0uzKk8(long count, Continuation continuation);

    Object listItems_xiodHJ4(ItemFilter filter, ItemSort sort, SizeCursor cursor, long limit, Continuation<? super ItemPage> continuation);

    Object listLargestItems_z13BHRw(ItemScope scope, long limit, Continuation<? super ItemPage> continuation);

    ClipBundle loadBundleBySummary(ClipSummary summary);

    Clip loadClipBySummary(ClipSummary clipSummary);

    Object loadClipFromBundle(ClipBundle clipBundle, Continuation continuation);

    Object loadDocBundleById(String str, Continuation<? super ClipDocBundle> continuation);

    Object mergeFromLocal(CloudLocalFile cloudLocalFile, Continuation<? super CollectionsMergeStats> continuation);

    Object mergeRemoteDoc(ClipDocBundle clipDocBundle, Continuation<? super DocMergeOutcome> continuation);

    Object moveFolderAfter(String str, String str2, Continuation<? super Unit> continuation);

    Object moveFolderBefore(String str, String str2, Continuation<? super Unit> continuation);

    Object moveFolderItemAfter(String str, String str2, Continuation<? super Unit> continuation);

    Object moveFolderItemBefore(String str, String str2, Continuation<? super Unit> continuation);

    Object pin(String str, Continuation<? super Unit> continuation);

    Object placeItemToFolder(String str, String str2, Continuation<? super Unit> continuation);

    Object placeItemsToFolder(List<String> list, String str, Continuation<? super Unit> continuation);

    Object prepareDataManager(Continuation<? super PrepareReport> continuation);

    Object prepareHistoryCleanup(AppCommand appCommand, Continuation<? super HistoryCleanupPlan> continuation);

    Object queryAllDocSummaries(Continuation<? super List<ClipDocSummary>> continuation);

    Object queryAllIdsWithUpdatedAt(Boolean bool, Continuation continuation);

    Object queryAllSourceApps(Continuation<? super List<ClipApp>> continuation);

    Object queryAllSourceDevices(Continuation<? super List<ClipDevice>> continuation);

    Object queryAllSourceSites(Continuation<? super List<ClipSite>> continuation);

    Object queryClipById(String str, Continuation<? super Clip> continuation);

    Object queryClips(ClipQueryRequest clipQueryRequest, Continuation<? super ClipQueryPage> continuation);

    Object queryClipsWithIntent(ClipQueryIntent clipQueryIntent, Continuation<? super ClipQueryPage> continuation);

    Object queryDocCurrentClip(String str, Continuation continuation);

    Object queryDocSnapshots(String str, Continuation<? super List<ClipDocSnapshotInfo>> continuation);

    Object queryDocSummariesByTag(String str, Continuation<? super List<ClipDocSummary>> continuation);

    Object queryDocSummariesByTime(long start, long end, Continuation<? super List<ClipDocSummary>> continuation);

    Object queryDocSummaryById(String str, Continuation<? super ClipDocSummary> continuation);

    Object queryHistoriesByIds(List<String> list, Continuation<? super List<HistoryItem>> continuation);

    Object queryHistoryByClip(Clip clip, Continuation<? super HistoryItem> continuation);

    Object queryHistoryBySummary(ClipSummary clipSummary, Continuation<? super HistoryItem> continuation);

    Object querySourceAppsByIds(List<String> list, Continuation<? super List<ClipApp>> continuation);

    Object querySourceDevicesByIds(List<String> list, Continuation<? super List<ClipDevice>> continuation);

    Object querySourceSitesByIds(List<String> list, Continuation<? super List<ClipSite>> continuation);

    Object queryUpdatedAtByIds(List<String> list, Continuation continuation);

    Object reconcileStorage(Continuation<? super ReconcileReport> continuation);

    Object removeAlias(String str, Continuation<? super Unit> continuation);

    Object removeAliases(List<String> list, Continuation<? super Unit> continuation);

    Object removeItemFromFolder(String str, Continuation<? super Unit> continuation);

    Object reorderFolder(String str, List<String> list, Continuation<? super Unit> continuation);

    Object repairIntegrityWithObserver(RepairPlan repairPlan, IntegrityReport integrityReport, DataMaintenanceObserver dataMaintenanceObserver, Continuation<? super RepairReport> continuation);

    Object restore(String str, RestoreOptions restoreOptions, Continuation<? super RestoreReport> continuation);

    Object restoreWithObserver(String str, RestoreOptions restoreOptions, DataMaintenanceObserver dataMaintenanceObserver, Continuation<? super RestoreReport> continuation);

    Object resumeSearchIndex(Continuation<? super SearchLifecycleSnapshot> continuation);

    Object retentionDue_4PLdz1A(long time, Continuation<? super Boolean> continuation);

    Object rollbackDocSnapshot(String str, String str2, Continuation<? super ClipDocSummary> continuation);

    String rootPathString();

    Object runGcWithObserver(GcOptions gcOptions, DataMaintenanceObserver dataMaintenanceObserver, Continuation<? super GcReport> continuation);

    Object runMigrations(Continuation<? super Unit> continuation);

    Object saveDocAsBundle(ClipDoc clipDoc, String str, Map<String, String> map, Continuation<? super ClipDocBundle> continuation);

    Object scopeCounts(Continuation<? super ClipScopeCounts> continuation);

    Object searchCollections(String str, Continuation<? super List<CollectionFolder>> continuation);

    String searchIndexVersion();

    Object searchLifecycleSnapshot(Continuation<? super SearchLifecycleSnapshot> continuation);

    Object setRetentionPolicy(RetentionPolicy retentionPolicy, Continuation<? super Unit> continuation);

    Object storageUsage(UsageDimension usageDimension, Continuation<? super StorageUsage> continuation);

    Object suggestCleanup_z13BHRw(ItemScope itemScope, long amount, Continuation<? super CleanupSuggestion> continuation);

    Object suspendSearchIndex(Continuation<? super SearchLifecycleSnapshot> continuation);

    Object sweepReindexDirty(Continuation<? super Unit> continuation);

    Object syncDatabasesToCloud(CloudSyncManager cloudSyncManager, Continuation<? super DatabaseSyncBatchOutcome> continuation);

    Object syncDatabasesToCloudReport(CloudSyncManager cloudSyncManager, Continuation<? super DatabaseSyncBatchReport> continuation);

    Object syncToCloud(CloudSyncManager cloudSyncManager, Continuation<? super Unit> continuation);

    Object syncToCloudWithStats(CloudSyncManager cloudSyncManager, Continuation<? super CollectionsMergeStats> continuation);

    Object tagCounts(Continuation<? super List<ClipTagCount>> continuation);

    Object unpackAndImport(CloudLocalFile cloudLocalFile, Continuation<? super UnpackAndImportResult> continuation);

    Object unpackAndImportWithInternalTime(CloudLocalFile cloudLocalFile, Continuation<? super UnpackAndImportResult> continuation);

    Object unpackAndImportWithOptions(CloudLocalFile cloudLocalFile, UpsertClipOptions upsertClipOptions, Continuation<? super UnpackAndImportResult> continuation);

    Object unpin(String str, Continuation<? super Unit> continuation);

    Object updateDocInfo(String str, String str2, List<String> list, ClipDocMetadata clipDocMetadata, Continuation<? super ClipDocSummary> continuation);

    Object updateFolder(String str, String str2, String str3, Continuation<? super Unit> continuation);

    Object updateFolderWithMarker(String str, String str2, CollectionMarker collectionMarker, Continuation<? super Unit> continuation);

    Object upsert(Clip clip, Continuation<? super UpsertClipResult> continuation);

    Object upsertAlias(String str, String str2, Continuation<? super Unit> continuation);

    Object upsertAliasWithStrategy(String str, String str2, AliasConflictStrategy aliasConflictStrategy, Continuation<? super AliasUpsertOutcome> continuation);

    Object upsertBundle(ClipBundle clipBundle, UpsertClipOptions upsertClipOptions, Continuation<? super UpsertBundleResult> continuation);

    Object upsertWithOptions(Clip clip, UpsertClipOptions upsertClipOptions, Continuation<? super UpsertClipResult> continuation);

    Object vacuum(Continuation<? super VacuumReport> continuation);
}
