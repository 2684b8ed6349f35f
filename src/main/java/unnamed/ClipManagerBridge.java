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
                return ClipManager.freeImportCloudFiles((Long) obj);
            case 1:
                return ClipManager.liftImportCloudFiles((RustBuffer.ByValue) obj);
            case 2:
                return ClipManager.liftHistoryCleanupPlan((Long) obj);
            case 3:
                return ClipManager.tagCountsStart((Long) obj);
            case 4:
                return ClipManager.liftTagCounts((RustBuffer.ByValue) obj);
            case 5:
                return ClipManager.runGcWithObserverFuture((Long) obj);
            case 6:
                return ClipManager.liftGcReport((RustBuffer.ByValue) obj);
            case 7:
                return ClipManager.freeDailyCounts((Long) obj);
            case 8:
                return ClipManager.liftDailyCounts((RustBuffer.ByValue) obj);
            case 9:
                return ClipManager.expandBuiltinAliasFuture((Long) obj);
            case 10:
                return ClipManager.liftBuiltinAliasExpansion((RustBuffer.ByValue) obj);
            case 11:
                return ClipManager.freeQueryAllSourceApps((Long) obj);
            case 12:
                return ClipManager.liftSourceApps((RustBuffer.ByValue) obj);
            case 13:
                return ClipManager.suggestCleanup((Long) obj);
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
                return ClipManager.liftAppendTextSnapshot((RustBuffer.ByValue) obj);
            case 22:
                return ClipManager.applyRetentionPolicyWithObserverStart((Long) obj);
            case 23:
                return ClipManager.liftRetentionReport((RustBuffer.ByValue) obj);
            case 24:
                return ClipManager.unitUpdateFolderWithMarker((Unit) obj);
            case 25:
                return ClipManager.placeItemsToFolderStart((Long) obj);
            case 26:
                return ClipManager.consumeVoidResult((Unit) obj);
            case 27:
                return ClipManager.mergeRemoteDocStart((Long) obj);
            case 28:
                return ClipManager.liftDocMergeOutcome((RustBuffer.ByValue) obj);
            // Kinds above 28, and any negative byte, all call confirmSyncToCloud.
            default:
                return ClipManager.confirmSyncToCloud((Unit) obj);
        }
    }
}
