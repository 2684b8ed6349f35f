package unnamed;

import app.welrizo.clipboard.RustBuffer;
import app.welrizo.sdk.ClipManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One class for many ClipManager calls: kind selects the call, and obj must have that call's
 * argument type.
 */
public final class ClipManagerConverter implements Function1 {
    public final byte kind;

    public ClipManagerConverter(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Most even kinds take a Long and most odd kinds a buffer, but the pattern breaks at
            // 4, 5, 11, 26 and 27. A wrong argument type throws a ClassCastException.
            case 0:
                return ClipManager.queryDocCurrentClipFuture((Long) obj);
            case 1:
                // Kinds 1 and 3 take the clipboard RustBuffer; every other buffer kind takes the
                // sdk RustBuffer.
                return ClipManager.liftQueryDocCurrentClip((RustBuffer.ByValue) obj);
            case 2:
                return ClipManager.queryClipById2((Long) obj);
            case 3:
                return ClipManager.liftClipById((RustBuffer.ByValue) obj);
            case 4:
                return ClipManager.freeUpsertBundle((Long) obj);
            case 5:
                return ClipManager.freeUnpin((Long) obj);
            case 6:
                return ClipManager.liftUpsertBundle((app.welrizo.sdk.RustBuffer.ByValue) obj);
            case 7:
                return ClipManager.freeQueryDocSummariesByTime((Long) obj);
            case 8:
                return ClipManager.liftDocSummariesByTime((app.welrizo.sdk.RustBuffer.ByValue) obj);
            case 9:
                return ClipManager.queryAllSourceSitesFuture((Long) obj);
            case 10:
                return ClipManager.queryAllSourceSites2((app.welrizo.sdk.RustBuffer.ByValue) obj);
            case 11:
                // Kind 11 takes an Unit value rather than a Long.
                return ClipManager.confirmUnpin((Unit) obj);
            case 12:
                return ClipManager.filterChangesStart((Long) obj);
            case 13:
                return ClipManager.liftFilterChanges((app.welrizo.sdk.RustBuffer.ByValue) obj);
            case 14:
                return ClipManager.gcOrphanIconsStart((Long) obj);
            case 15:
                return ClipManager.liftIconGcReport((app.welrizo.sdk.RustBuffer.ByValue) obj);
            case 16:
                return ClipManager.checkIntegrityLocalStart((Long) obj);
            case 17:
                return ClipManager.liftIntegrityReport((app.welrizo.sdk.RustBuffer.ByValue) obj);
            case 18:
                return ClipManager.freeSyncDatabasesToCloud((Long) obj);
            case 19:
                return ClipManager.liftDatabaseSyncBatch((app.welrizo.sdk.RustBuffer.ByValue) obj);
            case 20:
                return ClipManager.freeIndexAll((Long) obj);
            case 21:
                return ClipManager.liftClipReindexStats((app.welrizo.sdk.RustBuffer.ByValue) obj);
            case 22:
                return ClipManager.folderItemCountsFuture((Long) obj);
            case 23:
                return ClipManager.liftFolderItemCounts((app.welrizo.sdk.RustBuffer.ByValue) obj);
            case 24:
                return ClipManager.freeUpsert((Long) obj);
            case 25:
                return ClipManager.liftUpsert((app.welrizo.sdk.RustBuffer.ByValue) obj);
            case 26:
                return ClipManager.freeDeleteAll((Long) obj);
            case 27:
                return ClipManager.keepLatestStart((Long) obj);
            case 28:
                return ClipManager.liftDeleteAll((app.welrizo.sdk.RustBuffer.ByValue) obj);
            // Every kind above 28, and any negative kind, reaches freeExportAll.
            default:
                return ClipManager.freeExportAll((Long) obj);
        }
    }
}
