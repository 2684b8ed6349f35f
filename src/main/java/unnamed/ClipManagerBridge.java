package unnamed;

import app.welrizo.sdk.ClipManager;
import app.welrizo.sdk.RustBuffer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Each kind value is tied to one ClipManager call, so renumbering changes what existing callers
 * invoke.
 */
public final class ClipManagerBridge implements Function1 {
    public final byte kind;

    public ClipManagerBridge(byte b) {
        kind = b;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must match the case's cast (Long, RustBuffer.ByValue or Unit), or a
        // ClassCastException is thrown.
        switch (this.kind) {
            case 0:
                Unreachable.fail();
                return null;
            case 1:
                return ClipManager.liftImportCloudFiles((RustBuffer.ByValue) obj);
            case 2:
                return ClipManager.liftHistoryCleanupPlan((Long) obj);
            case 3:
                return ClipManager.tagCountsStart((Long) obj);
            case 4:
                return ClipManager.tagCounts$lambda$526((RustBuffer.ByValue) obj);
            case 5:
                Unreachable.fail();
                return null;
            case 6:
                return ClipManager.liftGcReport((RustBuffer.ByValue) obj);
            case 7:
                return ClipManager.freeDailyCounts((Long) obj);
            case 8:
                return ClipManager.dailyCounts$lambda$81((RustBuffer.ByValue) obj);
            case 9:
                return ClipManager.expandBuiltinAlias_SLwFa_Y$lambda$140((Long) obj);
            case 10:
                return ClipManager.expandBuiltinAliasLift((RustBuffer.ByValue) obj);
            case 11:
                return ClipManager.freeQueryAllSourceApps((Long) obj);
            case 12:
                return ClipManager.liftSourceApps((RustBuffer.ByValue) obj);
            case 13:
                return ClipManager.freeSuggestCleanup((Long) obj);
            case 14:
                return ClipManager.liftCleanupSuggestion((RustBuffer.ByValue) obj);
            case 15:
                return ClipManager.setRetentionPolicyStart((Long) obj);
            case 16:
                return ClipManager.setRetentionPolicyComplete((Unit) obj);
            case 17:
                return ClipManager.importReceivedStart((Long) obj);
            case 18:
                return ClipManager.updateFolderWithMarkerStart((Long) obj);
            case 19:
                return ClipManager.liftImportedItem((RustBuffer.ByValue) obj);
            case 20:
                return ClipManager.appendTextSnapshotStart((Long) obj);
            case 21:
                Unreachable.fail();
                return null;
            case 22:
                return ClipManager.applyRetentionPolicyWithObserverStart((Long) obj);
            case 23:
                Unreachable.fail();
                return null;
            case 24:
                return ClipManager.updateFolderWithMarkerLift((Unit) obj);
            case 25:
                return ClipManager.placeItemsToFolderStart((Long) obj);
            case 26:
                return ClipManager.consumePlaceItemsToFolderResult((Unit) obj);
            case 27:
                return ClipManager.mergeRemoteDocStart((Long) obj);
            case 28:
                return ClipManager.liftDocMergeOutcome((RustBuffer.ByValue) obj);
            // Kinds above 28, and any negative byte, all call confirmSyncToCloud.
            default:
                return ClipManager.syncToCloud$lambda$516((Unit) obj);
        }
    }
}
