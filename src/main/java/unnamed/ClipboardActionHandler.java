/*
 * Packs many unrelated one-argument callbacks into one Function1, chosen by the type byte fixed at
 * construction. The early cases tag an Intent, test a package name, or classify a ClipPreviewItem,
 * and case 6 applies a SyncConfig through SyncStateManager. Most remaining cases forward the
 * argument to CloudSyncCoordinator or CloudSyncManager functions, which come in free, lift or ack
 * pairs for each operation, and return their results. Each case casts its argument to the type it
 * expects, so a wrong argument type for the configured case throws ClassCastException.
 */
package unnamed;

import android.content.Intent;

import app.welrizo.clipboard.ClipDescriptor;
import app.welrizo.clipboard.ClipboardKt;
import app.welrizo.sdk.BuiltInAlias;
import app.welrizo.sdk.ClipPreviewItem;
import app.welrizo.sdk.CloudSyncCoordinator;
import app.welrizo.sdk.CloudSyncManager;
import app.welrizo.sdk.Entitlements;
import app.welrizo.sdk.RustBuffer;
import app.welrizo.sdk.SyncType;
import app.welrizo.v1.ui.clips.ClipsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClipboardActionHandler implements Function1 {
    /**
     * Selects the case in invoke. Values without a case of their own, such as 3 or anything above
     * 28, go to the default branch.
     */
    public final byte type;

    public ClipboardActionHandler(byte b) {
        this.type = b;
    }

    public final Object invoke(Object obj) {
        boolean conforms;
        switch (this.type) {
            // Adds the boolean extra word_picker set to true and returns Unit.
            case 0:
                ((Intent) obj).putExtra("word_picker", true);
                return Unit.INSTANCE;
            case 1:
                // Returns true only for an exact, case-sensitive match with the fixed package
                // name. A null name throws at getClass().
                String packageName = (String) obj;
                packageName.getClass();
                return Boolean.valueOf(packageName.equals("com.tencent.mm"));
            case 2:
                ClipPreviewItem previewItem = (ClipPreviewItem) obj;
                previewItem.getClass();
                // Yields true only for an image item whose descriptor conforms to an image type
                // and is not a GIF. Every other item, including any non-image item, yields false.
                // The descriptor is fetched a second time through the same getter chain for the
                // GIF test.
                conforms = false;
                if (previewItem instanceof ClipPreviewItem.Image) {
                    ClipPreviewItem.Image image = (ClipPreviewItem.Image)previewItem;
                    ClipDescriptor descriptor = image.getInner().getData().getDescriptor();
                    descriptor.getClass();
                    conforms = ClipboardKt.isConformsToImage(descriptor);
                    if (conforms) {
                        ClipDescriptor descriptor2 = image.getInner().getData().getDescriptor();
                        descriptor2.getClass();
                        conforms = !ClipboardKt.isGif(descriptor2);
                    } else {
                        conforms = false;
                    }
                }
                return Boolean.valueOf(conforms);
            // Cases 4 and 5 behave the same: true for ClipPreviewItem.Image and false otherwise. A
            // null item throws at getClass().
            case 4:
                ClipPreviewItem previewItem2 = (ClipPreviewItem) obj;
                previewItem2.getClass();
                return previewItem2 instanceof ClipPreviewItem.Image;
            case 5:
                ClipPreviewItem item = (ClipPreviewItem) obj;
                item.getClass();
                return item instanceof ClipPreviewItem.Image;
            case 6:
                SyncConfig syncConfig = (SyncConfig) obj;
                ClipsFragment.Companion platformBridge = ClipsFragment.Companion;
                // startSync chooses between applySyncState and updateSyncState, and both receive
                // the same type and mode. The companion read above has no effect on the result.
                boolean startSync = syncConfig.startSync;
                SyncMode syncMode = syncConfig.syncMode;
                SyncType syncType = syncConfig.syncType;
                if (startSync) {
                    SyncStateManager.applySyncState(syncType, syncMode);
                } else {
                    SyncStateManager.updateSyncState(syncType, syncMode);
                }
                return Unit.INSTANCE;
            case 7:
                // Accepts any BuiltInAlias and always answers true. The cast still rejects other
                // types.
                BuiltInAlias builtInAlias = (BuiltInAlias) obj;
                return Boolean.TRUE;
            case 8:
                return ((Entitlements)obj).getClipHistory();
            case 9:
                // Logs the failure under the CloudSyncController tag and returns Unit instead of
                // rethrowing, so a failed stop does not propagate to the caller.
                Exception stopMonitoringException = (Exception) obj;
                stopMonitoringException.getClass();
                LogUtil.logException("stopMonitoring failed: " + stopMonitoringException, "CloudSyncController", null);
                return Unit.INSTANCE;
            case 10:
                // From here on each case is a plain forward. The Long, Unit or RustBuffer.ByValue
                // argument goes straight to the named function, and its result is returned.
                Long result10 = (Long) obj;
                return CloudSyncCoordinator.startFullSyncFree(result10);
            case 11:
                return CloudSyncCoordinator.startFullSyncLift((Unit) obj);
            case 12:
                return CloudSyncCoordinator.recoverManagedUploadsFree((Long) obj);
            case 13:
                return CloudSyncCoordinator.recoverManagedUploadsLift((RustBuffer.ByValue) obj);
            case 14:
                return CloudSyncCoordinator.stopSyncFree((Long) obj);
            case 15:
                return CloudSyncCoordinator.stopSyncLift((Unit) obj);
            case 16:
                return CloudSyncCoordinator.startFavoritesSyncFree((Long) obj);
            case 17:
                return CloudSyncCoordinator.startFavoritesSyncLift((Unit) obj);
            case 18:
                return CloudSyncManager.liftCheckChanges((RustBuffer.ByValue) obj);
            case 19:
                return CloudSyncManager.freeReconnect((Long) obj);
            case 20:
                return CloudSyncManager.ackReconnect((Unit) obj);
            case 21:
                return CloudSyncManager.freeShareConfigToDevice((Long) obj);
            case 22:
                return CloudSyncManager.ackShareConfigToDevice((Unit) obj);
            case 23:
                return CloudSyncManager.freeClearAll((Long) obj);
            case 24:
                return CloudSyncManager.liftClearAllResult((Long) obj);
            case 25:
                return CloudSyncManager.freeDeleteById((Long) obj);
            case 26:
                return CloudSyncManager.ackDeleteById((Unit) obj);
            case 27:
                return CloudSyncManager.freePush((Long) obj);
            case 28:
                return CloudSyncManager.liftPush((RustBuffer.ByValue) obj);
            // The default branch also serves every unlisted type value. An unexpected byte
            // therefore calls freePushRealtimeToDevice after a cast to Long.
            default:
                return CloudSyncManager.freePushRealtimeToDevice((Long) obj);
        }
    }
}
