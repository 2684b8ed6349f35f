/*
 * Adapts ClipManager's static helpers to one Kotlin Function1, choosing the helper by the kind
 * byte given at construction. The argument is cast to the type the chosen helper takes. Some kinds
 * take a Long and others a RustBuffer.ByValue, so a wrong argument type for a kind raises
 * ClassCastException. Kinds 5, 11, 20 and 22 go to Unreachable.fail instead of a helper.
 */
package unnamed;

import app.welrizo.clipboard.RustBuffer;
import app.welrizo.sdk.ClipManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClipManagerConverter implements Function1 {
    public final byte kind;

    public ClipManagerConverter(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 to 28 have their own case. Any other byte value, including negative ones, falls
        // to the default branch.
        switch (this.kind) {
            case 0:
                return ClipManager.queryDocCurrentClip$lambda$331((Long) obj);
            case 1:
                // Kinds 1 and 3 cast to the RustBuffer imported from the clipboard package. Every
                // other buffer case casts to the one in the sdk package, so the two are not
                // interchangeable.
                return ClipManager.queryDocCurrentClipLift((RustBuffer.ByValue) obj);
            case 2:
                return ClipManager.queryClipByIdFree((Long) obj);
            case 3:
                return ClipManager.liftClipById((RustBuffer.ByValue) obj);
            case 4:
                return ClipManager.upsertBundleLambda580((Long) obj);
            case 5:
                // The trailing return null matters only if Unreachable.fail comes back.
                Unreachable.fail();
                return null;
            case 6:
                return ClipManager.upsertBundle$lambda$581((app.welrizo.sdk.RustBuffer.ByValue) obj);
            case 7:
                return ClipManager.queryDocSummariesByTimeFree((Long) obj);
            case 8:
                return ClipManager.liftDocSummariesByTime((app.welrizo.sdk.RustBuffer.ByValue) obj);
            case 9:
                return ClipManager.queryAllSourceSites$lambda$309((Long) obj);
            case 10:
                return ClipManager.liftQueryAllSourceSites((app.welrizo.sdk.RustBuffer.ByValue) obj);
            case 11:
                // No call uses kind 11.
                Unreachable.fail();
                return null;
            case 12:
                return ClipManager.filterChangesStart((Long) obj);
            case 13:
                return ClipManager.filterChanges$lambda$151((app.welrizo.sdk.RustBuffer.ByValue) obj);
            case 14:
                return ClipManager.gcOrphanIconsStart((Long) obj);
            case 15:
                return ClipManager.liftIconGcReport((app.welrizo.sdk.RustBuffer.ByValue) obj);
            case 16:
                return ClipManager.checkIntegrityLocalStart((Long) obj);
            case 17:
                return ClipManager.liftIntegrityReport((app.welrizo.sdk.RustBuffer.ByValue) obj);
            case 18:
                return ClipManager.syncDatabasesToCloud$lambda$505((Long) obj);
            case 19:
                return ClipManager.syncDatabasesToCloud$lambda$506((app.welrizo.sdk.RustBuffer.ByValue) obj);
            case 20:
                Unreachable.fail();
                return null;
            case 21:
                return ClipManager.liftClipReindexStats((app.welrizo.sdk.RustBuffer.ByValue) obj);
            case 22:
                Unreachable.fail();
                return null;
            case 23:
                return ClipManager.liftFolderItemCounts((app.welrizo.sdk.RustBuffer.ByValue) obj);
            case 24:
                return ClipManager.upsert$lambda$565((Long) obj);
            case 25:
                return ClipManager.upsertLift((app.welrizo.sdk.RustBuffer.ByValue) obj);
            case 26:
                return ClipManager.deleteAll$lambda$90((Long) obj);
            case 27:
                return ClipManager.keepLatestStart((Long) obj);
            case 28:
                return ClipManager.deleteAll$lambda$91((app.welrizo.sdk.RustBuffer.ByValue) obj);
            // Every kind without its own case ends up here, and the argument must then be a Long.
            default:
                return ClipManager.freeExportAll((Long) obj);
        }
    }
}
