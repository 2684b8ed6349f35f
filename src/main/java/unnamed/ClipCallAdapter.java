package unnamed;

import app.welrizo.sdk.ClipInjectorImpl;
import app.welrizo.sdk.ClipManager;
import app.welrizo.sdk.UniffiRustCallStatus;
import kotlin.jvm.functions.Function2;

/**
 * Routes a (Long, UniffiRustCallStatus) call to one ClipManager or ClipInjectorImpl method chosen
 * by type, so one class can stand in for many two-argument callbacks.
 */
public final class ClipCallAdapter implements Function2 {
    /**
     * Picks the target method. It is fixed at construction, so one instance always calls the same
     * method.
     */
    public final byte type;

    public ClipCallAdapter(byte type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Both arguments are cast before the call, and any other runtime type throws
        // ClassCastException. Renumbering the cases changes which method every existing instance
        // calls.
        return switch (this.type) {
            case 0 -> ClipInjectorImpl.completeCall((Long)object, (UniffiRustCallStatus)object2);
            case 1 -> ClipManager.getAllFolders2((Long)object, (UniffiRustCallStatus)object2);
            case 2 -> ClipManager.completeUnpackAndImportWithInternalTime((Long)object, (UniffiRustCallStatus)object2);
            case 3 -> ClipManager.searchCollectionsSync((Long)object, (UniffiRustCallStatus)object2);
            case 4 -> ClipManager.completeStorageUsage((Long)object, (UniffiRustCallStatus)object2);
            case 5 -> ClipManager.updateFolderSync((Long)object, (UniffiRustCallStatus)object2);
            case 6 -> ClipManager.completeDeleteByFilter((Long)object, (UniffiRustCallStatus)object2);
            case 7 -> ClipManager.onResumeSearchIndexComplete((Long)object, (UniffiRustCallStatus)object2);
            case 8 -> ClipManager.completeQueryHistoryBySummary((Long)object, (UniffiRustCallStatus)object2);
            case 9 -> ClipManager.onListLargestItemsComplete((Long)object, (UniffiRustCallStatus)object2);
            case 10 -> ClipManager.reorderFolderSync((Long)object, (UniffiRustCallStatus)object2);
            case 11 -> ClipManager.completeRollbackDocSnapshot((Long)object, (UniffiRustCallStatus)object2);
            case 12 -> ClipManager.completeQueryHistoriesByIds((Long)object, (UniffiRustCallStatus)object2);
            case 13 -> ClipManager.clearAllUnfiledSync((Long)object, (UniffiRustCallStatus)object2);
            case 14 -> ClipManager.completeDeleteByTime((Long)object, (UniffiRustCallStatus)object2);
            case 15 -> ClipManager.deleteByCountSync((Long)object, (UniffiRustCallStatus)object2);
            case 16 -> ClipManager.invokeMoveFolderItemAfter((Long)object, (UniffiRustCallStatus)object2);
            case 17 -> ClipManager.moveFolderAfter2((Long)object, (UniffiRustCallStatus)object2);
            case 18 -> ClipManager.queryClipsWithIntentSync((Long)object, (UniffiRustCallStatus)object2);
            case 19 -> ClipManager.querySourceSitesByIdsSync((Long)object, (UniffiRustCallStatus)object2);
            case 20 -> ClipManager.completeBackupWithObserver((Long)object, (UniffiRustCallStatus)object2);
            case 21 -> ClipManager.deleteDocsSync((Long)object, (UniffiRustCallStatus)object2);
            case 22 -> ClipManager.completeListItems((Long)object, (UniffiRustCallStatus)object2);
            case 23 -> ClipManager.vacuumSync((Long)object, (UniffiRustCallStatus)object2);
            case 24 -> ClipManager.completeSaveDocAsBundle((Long)object, (UniffiRustCallStatus)object2);
            case 25 -> ClipManager.unpinSync((Long)object, (UniffiRustCallStatus)object2);
            case 26 -> ClipManager.completeQueryDocCurrentClip((Long)object, (UniffiRustCallStatus)object2);
            case 27 -> ClipManager.onQueryClipByIdComplete((Long)object, (UniffiRustCallStatus)object2);
            case 28 -> ClipManager.upsertBundleSync((Long)object, (UniffiRustCallStatus)object2);
            // Every type not listed above lands here, including negative values and values above
            // 28.
            default -> ClipManager.queryDocSummariesByTimeSync((Long)object, (UniffiRustCallStatus)object2);
        };
    }
}
