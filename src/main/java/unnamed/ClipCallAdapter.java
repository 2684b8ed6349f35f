/*
 * Adapts two-argument callbacks that take a Long handle and a UniffiRustCallStatus onto static
 * ClipManager methods. The byte chosen at construction fixes which method each instance reaches.
 * Both arguments are cast and passed on unchanged, and the method's return value becomes the
 * callback's result.
 */
package unnamed;

import app.welrizo.sdk.ClipManager;
import app.welrizo.sdk.UniffiRustCallStatus;
import kotlin.jvm.functions.Function2;

/**
 * Routes a (Long, UniffiRustCallStatus) call to one ClipManager method chosen by type, so one
 * class can stand in for many two-argument callbacks.
 */
public final class ClipCallAdapter implements Function2 {
    /**
     * Set once in the constructor and read on every invoke, so one instance always routes to the
     * same target.
     */
    public final byte type;

    public ClipCallAdapter(byte type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The byte is matched on each call. Values 0 to 28 have listed targets, but 1, 9, 24 and
        // 27 call Unreachable.fail() instead. Any other value, such as 29 or a negative byte,
        // falls to queryDocSummariesByTimeSync.
        return switch (this.type) {
            // A first argument that is not a Long, or a second that is not a UniffiRustCallStatus,
            // throws ClassCastException before ClipManager is reached.
            case 0 -> ClipManager.querySourceSitesSync((Long)object, (UniffiRustCallStatus)object2);
            // No ClipManager target is wired for this type. The yield null only completes the
            // switch expression.
            case 1 -> { Unreachable.fail(); yield null; }
            case 2 -> ClipManager.completeUnpackAndImportWithInternalTime((Long)object, (UniffiRustCallStatus)object2);
            case 3 -> ClipManager.searchCollectionsSync((Long)object, (UniffiRustCallStatus)object2);
            case 4 -> ClipManager.storageUsage$lambda$484((Long)object, (UniffiRustCallStatus)object2);
            case 5 -> ClipManager.updateFolder$lambda$554((Long)object, (UniffiRustCallStatus)object2);
            case 6 -> ClipManager.deleteByFilterComplete((Long)object, (UniffiRustCallStatus)object2);
            case 7 -> ClipManager.resumeSearchIndexLambda430((Long)object, (UniffiRustCallStatus)object2);
            case 8 -> ClipManager.queryHistoryBySummary$lambda$365((Long)object, (UniffiRustCallStatus)object2);
            case 9 -> { Unreachable.fail(); yield null; }
            case 10 -> ClipManager.reorderFolderSync((Long)object, (UniffiRustCallStatus)object2);
            case 11 -> ClipManager.queryClipsLambda319((Long)object, (UniffiRustCallStatus)object2);
            case 12 -> ClipManager.completeQueryHistoriesByIds((Long)object, (UniffiRustCallStatus)object2);
            case 13 -> ClipManager.clearAllUnfiledSync((Long)object, (UniffiRustCallStatus)object2);
            case 14 -> ClipManager.deleteByTime_V0uzKk8$lambda$109((Long)object, (UniffiRustCallStatus)object2);
            case 15 -> ClipManager.deleteByCountSync((Long)object, (UniffiRustCallStatus)object2);
            case 16 -> ClipManager.completeMoveFolderItemAfter((Long)object, (UniffiRustCallStatus)object2);
            case 17 -> ClipManager.moveFolderAfterComplete((Long)object, (UniffiRustCallStatus)object2);
            case 18 -> ClipManager.queryClipsWithIntentSync((Long)object, (UniffiRustCallStatus)object2);
            case 19 -> ClipManager.querySourceSitesByIds$lambda$380((Long)object, (UniffiRustCallStatus)object2);
            case 20 -> ClipManager.completeBackupWithObserver((Long)object, (UniffiRustCallStatus)object2);
            case 21 -> ClipManager.deleteDocsSync((Long)object, (UniffiRustCallStatus)object2);
            case 22 -> ClipManager.completeListItems((Long)object, (UniffiRustCallStatus)object2);
            case 23 -> ClipManager.vacuumSync((Long)object, (UniffiRustCallStatus)object2);
            case 24 -> { Unreachable.fail(); yield null; }
            case 25 -> ClipManager.unpinSync((Long)object, (UniffiRustCallStatus)object2);
            case 26 -> ClipManager.completeQueryDocCurrentClip((Long)object, (UniffiRustCallStatus)object2);
            case 27 -> { Unreachable.fail(); yield null; }
            case 28 -> ClipManager.upsertBundle$lambda$579((Long)object, (UniffiRustCallStatus)object2);
            default -> ClipManager.queryDocSummariesByTimeSync((Long)object, (UniffiRustCallStatus)object2);
        };
    }
}
