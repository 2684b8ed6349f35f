package app.welrizo.sdk;

import app.welrizo.clipboard.Clip;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.Continuation;
import unnamed.UnsignedInt;
import app.welrizo.clipboard.ClipApp;

/**
 * The calls ClipManager offers; the native object behind it does the work.
 */
public interface ClipManagerInterface {
    Object appendTextSnapshot(String docId, String text, Continuation continuation);

    Object applyRetentionPolicyWithObserver(RetentionRunOptions options, DataMaintenanceObserver observer, Continuation continuation);

    Object backfillPreviewType_I7RO_PI(Continuation continuation);

    Object backfillStorageSizes_I7RO_PI(Continuation continuation);

    Object backup(String destination, String name, BackupOptions options, Continuation continuation);

    Object backupWithObserver(String destination, String name, BackupOptions options, DataMaintenanceObserver observer, Continuation continuation);

    void cancelBackup();

    void cancelGc();

    void cancelIntegrity();

    void cancelPrepare();

    void cancelRetention();

    Object checkIntegrityLocal(IntegrityCheckOptions options, DataMaintenanceObserver observer, Continuation continuation);

    Object clearAll(Continuation continuation);

    Object clearAllUnfiled(Continuation continuation);

    Object createDoc(String title, String body, List<String> tags, ClipDocMetadata metadata, Continuation continuation);

    Object createFolder(String name, String parentId, Continuation continuation);

    Object createFolderWithMarker(String name, CollectionMarker marker, Continuation continuation);

    Object createTextDoc(String text, Continuation continuation);

    Object dailyCounts(ClipCountRequest request, Continuation continuation);

    Object delete(String id, Continuation continuation);

    Object deleteAll(List<String> ids, boolean flag, Continuation continuation);

    Object deleteByCount_V0uzKk8(long count, Continuation continuation);

    Object deleteByDays_V0uzKk8(long days, Continuation continuation);

    Object deleteByFilter(ItemFilter filter, boolean flag, DataMaintenanceObserver observer, Continuation continuation);

    Object deleteByTime_V0uzKk8(long time, Continuation continuation);

    Object deleteDoc(String id, Continuation continuation);

    Object deleteDocs(List<String> ids, Continuation continuation);

    Object deleteFolder(String id, Continuation continuation);

    Object deleteFolderWithItems(String id, Continuation continuation);

    Object executeHistoryCleanup_ZIaKswc(HistoryCleanupPlan plan, Continuation continuation);

    Object expandBuiltinAlias_SLwFa_Y(BuiltInAliasType type, UnsignedInt value, Continuation continuation);

    Object exportAll(String destination, String name, BackupOptions options, Continuation continuation);

    Object filterChanges(List<? extends CloudFileChange> changes, Continuation continuation);

    Object folderItemCounts(Continuation continuation);

    Object gcOrphanIcons(boolean flag, Continuation continuation);

    Object getAliases(Continuation continuation);

    Object getAllFolders(Boolean flag, Continuation continuation);

    List<BuiltInAlias> getBuiltinAliases();

    Object getRetentionPolicy(Continuation continuation);

    Object importCloudFiles(List<CloudLocalFile> files, Continuation continuation);

    Object importReceived(ReceivedItem item, Continuation continuation);

    Object indexAll(Continuation continuation);

    Object insertSampleClips(ClipApp app, String text, Continuation continuation);

    boolean isClippackEncrypted(CloudLocalFile file);

    Object keepLatest_V0uzKk8(long count, Continuation continuation);

    Object listItems_xiodHJ4(ItemFilter filter, ItemSort sort, SizeCursor cursor, long limit, Continuation continuation);

    Object listLargestItems_z13BHRw(ItemScope scope, long limit, Continuation continuation);

    ClipBundle loadBundleBySummary(ClipSummary summary);

    Clip loadClipBySummary(ClipSummary clipSummary);

    Object loadClipFromBundle(ClipBundle clipBundle, Continuation continuation);

    Object loadDocBundleById(String str, Continuation continuation);

    Object mergeFromLocal(CloudLocalFile cloudLocalFile, Continuation continuation);

    Object mergeRemoteDoc(ClipDocBundle clipDocBundle, Continuation continuation);

    Object moveFolderAfter(String str, String str2, Continuation continuation);

    Object moveFolderBefore(String str, String str2, Continuation continuation);

    Object moveFolderItemAfter(String str, String str2, Continuation continuation);

    Object moveFolderItemBefore(String str, String str2, Continuation continuation);

    Object pin(String str, Continuation continuation);

    Object placeItemToFolder(String str, String str2, Continuation continuation);

    Object placeItemsToFolder(List<String> list, String str, Continuation continuation);

    Object prepareDataManager(Continuation continuation);

    Object prepareHistoryCleanup(AppCommand appCommand, Continuation continuation);

    Object queryAllDocSummaries(Continuation continuation);

    Object queryAllIdsWithUpdatedAt(Boolean bool, Continuation continuation);

    Object queryAllSourceApps(Continuation continuation);

    Object queryAllSourceDevices(Continuation continuation);

    Object queryAllSourceSites(Continuation continuation);

    Object queryClipById(String str, Continuation continuation);

    Object queryClips(ClipQueryRequest clipQueryRequest, Continuation continuation);

    Object queryClipsWithIntent(ClipQueryIntent clipQueryIntent, Continuation continuation);

    Object queryDocCurrentClip(String str, Continuation continuation);

    Object queryDocSnapshots(String str, Continuation continuation);

    Object queryDocSummariesByTag(String str, Continuation continuation);

    Object queryDocSummariesByTime(long start, long end, Continuation continuation);

    Object queryDocSummaryById(String str, Continuation continuation);

    Object queryHistoriesByIds(List<String> list, Continuation continuation);

    Object queryHistoryByClip(Clip clip, Continuation continuation);

    Object queryHistoryBySummary(ClipSummary clipSummary, Continuation continuation);

    Object querySourceAppsByIds(List<String> list, Continuation continuation);

    Object querySourceDevicesByIds(List<String> list, Continuation continuation);

    Object querySourceSitesByIds(List<String> list, Continuation continuation);

    Object queryUpdatedAtByIds(List<String> list, Continuation continuation);

    Object reconcileStorage(Continuation continuation);

    Object removeAlias(String str, Continuation continuation);

    Object removeAliases(List<String> list, Continuation continuation);

    Object removeItemFromFolder(String str, Continuation continuation);

    Object reorderFolder(String str, List<String> list, Continuation continuation);

    Object repairIntegrityWithObserver(RepairPlan repairPlan, IntegrityReport integrityReport, DataMaintenanceObserver dataMaintenanceObserver, Continuation continuation);

    Object restore(String str, RestoreOptions restoreOptions, Continuation continuation);

    Object restoreWithObserver(String str, RestoreOptions restoreOptions, DataMaintenanceObserver dataMaintenanceObserver, Continuation continuation);

    Object resumeSearchIndex(Continuation continuation);

    Object retentionDue_4PLdz1A(long time, Continuation continuation);

    Object rollbackDocSnapshot(String str, String str2, Continuation continuation);

    String rootPathString();

    Object runGcWithObserver(GcOptions gcOptions, DataMaintenanceObserver dataMaintenanceObserver, Continuation continuation);

    Object runMigrations(Continuation continuation);

    Object saveDocAsBundle(ClipDoc clipDoc, String str, Map<String, String> map, Continuation continuation);

    Object scopeCounts(Continuation continuation);

    Object searchCollections(String str, Continuation continuation);

    String searchIndexVersion();

    Object searchLifecycleSnapshot(Continuation continuation);

    Object setRetentionPolicy(RetentionPolicy retentionPolicy, Continuation continuation);

    Object storageUsage(UsageDimension usageDimension, Continuation continuation);

    Object suggestCleanup_z13BHRw(ItemScope itemScope, long amount, Continuation continuation);

    Object suspendSearchIndex(Continuation continuation);

    Object sweepReindexDirty(Continuation continuation);

    Object syncDatabasesToCloud(CloudSyncManager cloudSyncManager, Continuation continuation);

    Object syncDatabasesToCloudReport(CloudSyncManager cloudSyncManager, Continuation continuation);

    Object syncToCloud(CloudSyncManager cloudSyncManager, Continuation continuation);

    Object syncToCloudWithStats(CloudSyncManager cloudSyncManager, Continuation continuation);

    Object tagCounts(Continuation continuation);

    Object unpackAndImport(CloudLocalFile cloudLocalFile, Continuation continuation);

    Object unpackAndImportWithInternalTime(CloudLocalFile cloudLocalFile, Continuation continuation);

    Object unpackAndImportWithOptions(CloudLocalFile cloudLocalFile, UpsertClipOptions upsertClipOptions, Continuation continuation);

    Object unpin(String str, Continuation continuation);

    Object updateDocInfo(String str, String str2, List<String> list, ClipDocMetadata clipDocMetadata, Continuation continuation);

    Object updateFolder(String str, String str2, String str3, Continuation continuation);

    Object updateFolderWithMarker(String str, String str2, CollectionMarker collectionMarker, Continuation continuation);

    Object upsert(Clip clip, Continuation continuation);

    Object upsertAlias(String str, String str2, Continuation continuation);

    Object upsertAliasWithStrategy(String str, String str2, AliasConflictStrategy aliasConflictStrategy, Continuation continuation);

    Object upsertBundle(ClipBundle clipBundle, UpsertClipOptions upsertClipOptions, Continuation continuation);

    Object upsertWithOptions(Clip clip, UpsertClipOptions upsertClipOptions, Continuation continuation);

    Object vacuum(Continuation continuation);
}
